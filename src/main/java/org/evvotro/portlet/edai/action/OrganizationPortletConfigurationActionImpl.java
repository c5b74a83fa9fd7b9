/*
 * Saves four settings of the organization portlet's configuration form and names the JSP that
 * shows it. processAction stages the values with setPreference and then lets the superclass
 * processAction store them. Two of the fields are saved under keys that differ from their request
 * names.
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

public class OrganizationPortletConfigurationActionImpl extends
        DefaultConfigurationAction {
	
	public static final Log _log = LogFactoryUtil.getLog(
			OrganizationPortletConfigurationActionImpl.class.getName());	

	@Override
    public void processAction(
            PortletConfig portletConfig, ActionRequest actionRequest,
            ActionResponse actionResponse)
        throws Exception {
        
        String portletInstance = ParamUtil.getString(
                actionRequest, "portlet-instance");
        String previewPage = ParamUtil.getString(actionRequest, "preview-page");
        String summaryLength = ParamUtil.getString(
                actionRequest, "summaryLength");
        String truncateStrict = ParamUtil.getString(actionRequest, "truncateStrict");
        
        setPreference(actionRequest, "portlet-instance", portletInstance);
        setPreference(actionRequest, "preview-page", previewPage);
        // The camelCase request fields summaryLength and truncateStrict are stored under the
        // hyphenated keys summary-length and truncate-strict. Code that reads these preferences
        // must use the hyphenated names, while the form must keep sending the camelCase ones.
        setPreference(actionRequest, "summary-length", summaryLength); 
        setPreference(actionRequest, "truncate-strict", truncateStrict);  
                
        // Stores the staged values, so it must follow the setPreference calls.
        super.processAction(portletConfig, actionRequest, actionResponse);
    }

    public String render(
            PortletConfig portletConfig, RenderRequest renderRequest,
            RenderResponse renderResponse)
        throws Exception {
                
        // Fixed path of the configuration JSP; its field names must match the request names read
        // above.
        return "/jsp/organization_portlet/configuration.jsp";
    }
}
