/*
 * Saves the configuration form of a person summary portlet as portlet preferences and names the
 * JSP that draws that form. processAction reads six form values and logs them at debug level. It
 * records each one with setPreference under a key spelled like its request parameter, then hands
 * off to the Liferay superclass, which applies the recorded values. render only returns the
 * configuration page path.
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

public class PersonSummaryConfigurationActionImpl
		extends DefaultConfigurationAction {
	
	/**
	 * Logger keyed by the class name: info marks entry to each method, and debug shows the
	 * submitted values.
	 */
	private final static Log _log = LogFactoryUtil.getLog(
			PersonSummaryConfigurationActionImpl.class.getName());

	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
					throws Exception {
		_log.info("Executing processAction().");
		
		String cmd = ParamUtil.getString(actionRequest, "cmd");
		// Read with getParameter rather than ParamUtil, so a field missing from the form gives
		// null here, while the ParamUtil reads give an empty string.
		String defaultImageCategoryId = 
				actionRequest.getParameter("defaultImageCategoryId");
		String detailPage = ParamUtil.getString(actionRequest, "detail-page");
		String detailPortletId = 
				ParamUtil.getString(actionRequest, "detail-portlet-id");
		String personId = actionRequest.getParameter("personId");
		String showProfile = ParamUtil.getString(actionRequest, "show-profile");
		// Same null-when-absent read as defaultImageCategoryId.
		String summaryImageCategoryId = 
				actionRequest.getParameter("summaryImageCategoryId");
		
		_log.debug("cmd = " + cmd);
		_log.debug("defaultImageCategoryId = " + defaultImageCategoryId);
		_log.debug("detail-page = " + detailPage);
		_log.debug("detail-portlet-id = " + detailPortletId);
		_log.debug("personId = " + personId);
		_log.debug("show-profile = " + showProfile);
		_log.debug("summaryImageCategoryId = " + summaryImageCategoryId);
		
		setPreference(actionRequest, 
				"defaultImageCategoryId", defaultImageCategoryId);
		setPreference(actionRequest, "detail-page", detailPage);
		setPreference(actionRequest, "detail-portlet-id", detailPortletId);
		setPreference(actionRequest, "personId", personId);
		setPreference(actionRequest, "show-profile", showProfile);
		setPreference(actionRequest, 
				"summaryImageCategoryId", summaryImageCategoryId);
		
		// Must stay last, because setPreference only records values and this superclass call is
		// where they are applied and stored.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}
	
	public String render(PortletConfig portletConfig,
			RenderRequest renderRequest, RenderResponse renderResponse)
					throws Exception {

		_log.info("Executing render().");
		
		// Liferay includes the JSP at this path as the portlet's configuration page.
		return "/jsp/person_summary/configuration.jsp";
	}
}
