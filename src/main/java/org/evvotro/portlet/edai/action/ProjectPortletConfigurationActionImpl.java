/*
 * Saves two display settings of a project portlet, a summary length and a strict-truncation flag,
 * as preferences and names its configuration JSP.
 */
package org.evvotro.portlet.edai.action;

import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class ProjectPortletConfigurationActionImpl 
		extends DefaultConfigurationAction {
	
	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
			throws Exception {
		
		String summaryLength = 
				ParamUtil.getString(actionRequest, "summaryLength");
		String truncateStrict = 
				ParamUtil.getString(actionRequest, "truncateStrict");
		
		// Preference keys are hyphenated while the form parameters are camel-case, so the form
		// field summaryLength is stored as summary-length. Both values stay strings, so a length
		// of 200 is saved as "200".
		setPreference(actionRequest, "summary-length", summaryLength);
		setPreference(actionRequest, "truncate-strict", truncateStrict);
		
		// Must come after the setPreference calls, since the superclass applies what they
		// recorded.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}
	
	public String render(PortletConfig portletConfig, 
			RenderRequest renderRequest, RenderResponse renderResponse)
					throws Exception {
		return "/jsp/project/configuration.jsp";
	}
}
