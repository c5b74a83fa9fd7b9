/*
 * Stores the settings of a scrolling view portlet as preferences and names its configuration JSP.
 * The settings are scroll axis, maximum item height and width, the minDistance and minVelocity
 * thresholds, a folder, a query string, display flags and a width. processAction reads the form
 * values, most of them with a fallback, and logs them. It records the settings with setPreference
 * under their own parameter names, then lets the Liferay superclass save them.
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

public class ScrollViewConfigurationActionImpl
		extends DefaultConfigurationAction {
	
	private final static Log _log = LogFactoryUtil.getLog(
			ScrollViewConfigurationActionImpl.class.getName());

	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
					throws Exception {
		_log.info("Executing processAction().");
		
		// The three-argument getString substitutes the given fallback when the parameter is
		// absent. A form that omits axis stores "x", and one that omits maxHeight stores "100px".
		String axis = ParamUtil.getString(actionRequest, "axis", "x");
		String cmd = ParamUtil.getString(actionRequest, "cmd");
		String folderId = ParamUtil.getString(actionRequest, "folderId");
		String maxHeight = ParamUtil.getString(actionRequest, "maxHeight", "100px");
		String maxWidth = ParamUtil.getString(actionRequest, "maxWidth", "100px");
		// Numeric fallbacks stay text, so minDistance defaults to "10" and minVelocity to "0.3".
		// Submitted values are stored as the text the form sent, with no parsing.
		String minDistance = ParamUtil.getString(actionRequest, "minDistance", "10");
		String minVelocity = ParamUtil.getString(actionRequest, "minVelocity", "0.3");
		String queryString = ParamUtil.getString(actionRequest, "queryString");
		// Flags are kept as the strings "true" or "false": showParameters is off by default and
		// showSeparator is on.
		String showParameters = 
				ParamUtil.getString(actionRequest, "showParameters", "false");
		String showSeparator = 
				ParamUtil.getString(actionRequest, "showSeparator", "true");
		// Unlike maxHeight and maxWidth, the width fallback carries no unit: "200".
		String width = ParamUtil.getString(actionRequest, "width", "200");
		
		_log.debug("axis = " + axis);
		_log.debug("cmd = " + cmd);
		_log.debug("folderId = " + folderId);
		_log.debug("maxHeight = " + maxHeight);
		_log.debug("maxWidth = " + maxWidth);
		_log.debug("minDistance = " + minDistance);
		_log.debug("minVelocity = " + minVelocity);
		_log.debug("queryString = " + queryString);
		_log.debug("showParameters = " + showParameters);
		_log.debug("showSeparator = " + showSeparator);
		_log.debug("width = " + width);
		
		// Each preference key equals its request parameter name, and the keys are distinct, so the
		// order of these calls does not matter.
		setPreference(actionRequest, "axis", axis);
		setPreference(actionRequest, "folderId", folderId);
		setPreference(actionRequest, "maxHeight", maxHeight);
		setPreference(actionRequest, "maxWidth", maxWidth);
		setPreference(actionRequest, "minDistance", minDistance);
		setPreference(actionRequest, "minVelocity", minVelocity);
		setPreference(actionRequest, "queryString", queryString);
		setPreference(actionRequest, "showParameters", showParameters);
		setPreference(actionRequest, "showSeparator", showSeparator);
		setPreference(actionRequest, "width", width);
		
		// Runs after all setPreference calls, because the superclass is what applies and stores
		// the recorded values.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}
	
	public String render(PortletConfig portletConfig,
			RenderRequest renderRequest, RenderResponse renderResponse)
					throws Exception {

		_log.info("Executing render().");
		
		return "/jsp/scroll_view/configuration.jsp";
	}
}
