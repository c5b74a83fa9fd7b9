/*
 * Persists the configuration form of a project display portlet: processAction copies twenty-four
 * submitted values into portlet preferences, then lets the Liferay superclass apply them, and
 * render names the configuration JSP. Every value is read with ParamUtil.getString, so a field the
 * form did not send is stored as an empty string rather than skipped. Preference keys are spelled
 * exactly like the request parameter names, hyphenated or camel-case as each happens to be, so
 * code that reads these preferences must use the same spellings.
 */
package org.evvotro.portlet.edai.action;

import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class ProjectDisplayConfigurationActionImpl 
		extends DefaultConfigurationAction {
	
	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
					throws Exception {
		// categoryIds arrives as one string, and it is stored unparsed, with whatever separators
		// the form used.
		String categoryIds = ParamUtil.getString(actionRequest, "categoryIds");

		String confirmLicense = 
				ParamUtil.getString(actionRequest, "confirmLicense");
		String currentPage = ParamUtil.getString(actionRequest, "currentPage");
		String defaultLicense = 
				ParamUtil.getString(actionRequest, "default-license");
		String descriptionCategoryId = 
				ParamUtil.getString(actionRequest, "descriptionCategoryId");
		
		String detailPage = ParamUtil.getString(actionRequest, "detail-page");
		String detailPortletId = 
				ParamUtil.getString(actionRequest, "detail-portlet-id");
		
		String downloadCategoryId = 
				ParamUtil.getString(actionRequest, "downloadCategoryId");
		String downloadResultsCategoryId = 
				ParamUtil.getString(actionRequest, "downloadResultsCategoryId");

		String goalsCategoryId = 
				ParamUtil.getString(actionRequest, "goalsCategoryId");
		String historyCategoryId = 
				ParamUtil.getString(actionRequest, "historyCategoryId");
		String isStandalone = 
				ParamUtil.getString(actionRequest, "is-standalone");
		
		String methodologyCategoryId = 
				ParamUtil.getString(actionRequest, "methodologyCategoryId");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		
		String newsDetailPage = 
				ParamUtil.getString(actionRequest, "news-detail-page");
		String newsPublisherPortletId = 
				ParamUtil.getString(actionRequest, "news-publisher-portlet-id");
		
		String notesCategoryId = 
				ParamUtil.getString(actionRequest, "notesCategoryId");
		
		String paginate = ParamUtil.getString(actionRequest, "paginate");
		// javax.portlet.action is the standard portlet parameter naming the action being invoked,
		// and mvcPath is the page parameter of Liferay's MVC portlets. Here their submitted values
		// are also kept as ordinary preferences under the same names.
		String portletAction = 
				ParamUtil.getString(actionRequest, "javax.portlet.action");
		
		String questionsCategoryId = 
				ParamUtil.getString(actionRequest, "questionsCategoryId");
		
		String researchHistoryCategoryId = 
				ParamUtil.getString(actionRequest, "researchHistoryCategoryId");
		String resultsCategoryId = 
				ParamUtil.getString(actionRequest, "resultsCategoryId");
		
		String showMembers = ParamUtil.getString(actionRequest, "showMembers");
		
		String topographyCategoryId = 
				ParamUtil.getString(actionRequest, "topographyCategoryId");
		
		// setPreference only records a key and value for the superclass to apply. The order of
		// these calls does not matter, because all twenty-four keys are distinct.
		setPreference(actionRequest, "categoryIds", categoryIds);
		setPreference(actionRequest, "currentPage", currentPage);
		
		setPreference(actionRequest, "confirmLicense", confirmLicense);
		setPreference(actionRequest, "default-license", defaultLicense);
		setPreference(actionRequest, "descriptionCategoryId", descriptionCategoryId);
		
		setPreference(actionRequest, "detail-page", detailPage);
		setPreference(actionRequest, "detail-portlet-id", detailPortletId);
		
		setPreference(actionRequest, "downloadCategoryId", downloadCategoryId);
		setPreference(actionRequest, "downloadResultsCategoryId", downloadResultsCategoryId);
		
		setPreference(actionRequest, "goalsCategoryId", goalsCategoryId);
		setPreference(actionRequest, "historyCategoryId", historyCategoryId);
		setPreference(actionRequest, "is-standalone", isStandalone);

		setPreference(actionRequest, "methodologyCategoryId", methodologyCategoryId);
		setPreference(actionRequest, "mvcPath", mvcPath);
		
		setPreference(actionRequest, "news-detail-page", newsDetailPage);
		setPreference(actionRequest, 
				"news-publisher-portlet-id", newsPublisherPortletId);
		
		setPreference(actionRequest, "notesCategoryId", notesCategoryId);
		
		setPreference(actionRequest, "javax.portlet.action", portletAction);
		setPreference(actionRequest, "paginate", paginate);
		
		setPreference(actionRequest, "questionsCategoryId", questionsCategoryId);
		
		setPreference(actionRequest, "researchHistoryCategoryId", researchHistoryCategoryId);
		setPreference(actionRequest, "resultsCategoryId", resultsCategoryId);
		
		setPreference(actionRequest, "showMembers", showMembers);
		
		setPreference(actionRequest, "topographyCategoryId", topographyCategoryId);

		// Applies and stores everything recorded above, so any setPreference call added after this
		// line would not be saved.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}
	
	public String render(PortletConfig portletConfig, 
			RenderRequest renderRequest, RenderResponse renderResponse)
					throws Exception {
		// Path of the configuration page JSP that Liferay includes for this portlet.
		return "/jsp/project_display/configuration.jsp";
	}
}
