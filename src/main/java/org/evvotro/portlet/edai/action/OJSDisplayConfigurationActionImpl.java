/*
 * Saves the OJS display portlet's configuration: processAction copies the delta and rssURL form
 * fields into staged preferences, then calls the superclass processAction, which stores them.
 * render returns the JSP that draws the form.
 */
package org.evvotro.portlet.edai.action;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class OJSDisplayConfigurationActionImpl extends DefaultConfigurationAction {
	
	public static final Log _log = LogFactoryUtil.getLog(
			OJSDisplayConfigurationActionImpl.class.getName());	

	@Override
    public void processAction(
            PortletConfig portletConfig, ActionRequest actionRequest,
            ActionResponse actionResponse)
        throws Exception {
        
        // Both values stay strings, and a missing field becomes an empty string, so an absent
        // delta is saved as "" rather than as a number.
        String delta = ParamUtil.getString(actionRequest, "delta");
        String rssURL = ParamUtil.getString(actionRequest, "rssURL");
        
        setPreference(actionRequest, "delta", delta);
        setPreference(actionRequest, "rssURL", rssURL);
               
        // Must follow the setPreference calls, since this call is what saves them.
        super.processAction(portletConfig, actionRequest, actionResponse);
    }

    public String render(
            PortletConfig portletConfig, RenderRequest renderRequest,
            RenderResponse renderResponse)
        throws Exception {
                
        return "/jsp/ojs_display/configuration.jsp";
    }
}
