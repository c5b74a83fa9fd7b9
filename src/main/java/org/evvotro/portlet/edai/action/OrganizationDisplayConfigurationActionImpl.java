/*
 * Saves the organization display portlet's configuration form. processAction reads 24 fields and
 * stages each one with setPreference under the name it was submitted with, then calls the
 * superclass processAction, which writes the staged values into the portlet preferences. render
 * returns the JSP that draws the form, so the field names there and the keys here must stay
 * identical. No value is checked or converted: category ids, page references, lengths and flags
 * all pass through as strings.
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

public class OrganizationDisplayConfigurationActionImpl extends DefaultConfigurationAction {
	
	public static final Log _log = LogFactoryUtil.getLog(
			OrganizationDisplayConfigurationActionImpl.class.getName());	

	/**
	 * Runs on submit of the configuration form. A field missing from the request is read by
	 * ParamUtil.getString as an empty string and saved that way; for example, an absent maxLength
	 * is stored as "", not 0, so readers of the preference must cope with blank text.
	 */
	@Override
    public void processAction(
            PortletConfig portletConfig, ActionRequest actionRequest,
            ActionResponse actionResponse)
        throws Exception {
        
        String categoryId = ParamUtil.getString(actionRequest, "categoryId");
        String categoryIds = ParamUtil.getString(actionRequest, "categoryIds");
        String confirmLicense = ParamUtil.getString(actionRequest, "confirmLicense");
        String currentPage = ParamUtil.getString(actionRequest, "currentPage");
        // The keys mix hyphenated and camelCase spellings, and each must match its form field
        // exactly; "default-license" and "defaultLicense" would be two different preferences.
        String defaultLicense = ParamUtil.getString(actionRequest, "default-license");
        String defaultPath = ParamUtil.getString(actionRequest, "default-path");
        String employeeCategoryId = ParamUtil.getString(actionRequest, "employeeCategoryId");
        String downloadCategoryId = ParamUtil.getString(actionRequest, "downloadCategoryId");
        String findingAidsCategoryId = ParamUtil.getString(actionRequest, "findingAidsCategoryId");
        String historyCategoryId = ParamUtil.getString(actionRequest, "historyCategoryId");
        String holdingsCategoryId = ParamUtil.getString(actionRequest, "holdingsCategoryId");
        String isStandalone = ParamUtil.getString(actionRequest, "is-standalone");
        String maxLength = ParamUtil.getString(actionRequest, "maxLength");
        String newsDetailPage = ParamUtil.getString(actionRequest, "news-detail-page");
        String newsPublisherPortletId = ParamUtil.getString(actionRequest, "news-publisher-portlet-id");
        String organizationCategoryId = ParamUtil.getString(actionRequest, "organizationCategoryId");
        String paginate = ParamUtil.getString(actionRequest, "paginate");
        String profileCategoryId = ParamUtil.getString(actionRequest, "profileCategoryId");
        String projectDetailPage = ParamUtil.getString(actionRequest, "project-detail-page");
        String publicationsDetailPage = ParamUtil.getString(actionRequest, "publications-detail-page");
        String publicationPublisherPortletId = ParamUtil.getString(actionRequest, "publications-publisher-portlet-id");
        // Unlike the ParamUtil reads, the plain portlet getParameter returns null rather than an
        // empty string when the field is absent, and that null is handed to setPreference
        // unchanged.
        String relationClassName = actionRequest.getParameter("relation-class-name");
        String servicesCategoryId = ParamUtil.getString(actionRequest, "servicesCategoryId");
        String termsOfUseCategoryId = ParamUtil.getString(actionRequest, "termsOfUseCategoryId");
                
        setPreference(actionRequest, "categoryId", categoryId);
        setPreference(actionRequest, "categoryIds", categoryIds);
        setPreference(actionRequest, "confirmLicense", confirmLicense);
        setPreference(actionRequest, "currentPage", currentPage);        
        setPreference(actionRequest, "default-license", defaultLicense);
        setPreference(actionRequest, "default-path", defaultPath);
        setPreference(actionRequest, "employeeCategoryId", employeeCategoryId);
        setPreference(actionRequest, "findingAidsCategoryId", findingAidsCategoryId);
        setPreference(actionRequest, "historyCategoryId", historyCategoryId);
        setPreference(actionRequest, "holdingsCategoryId", holdingsCategoryId);
        setPreference(actionRequest, "is-standalone", isStandalone);
        setPreference(actionRequest, "maxLength", maxLength);
        setPreference(actionRequest, "news-detail-page", newsDetailPage);
        setPreference(actionRequest, "news-publisher-portlet-id", newsPublisherPortletId);
        setPreference(actionRequest, "organizationCategoryId", organizationCategoryId);
        setPreference(actionRequest, "paginate", paginate);
        setPreference(actionRequest, "profileCategoryId", profileCategoryId);
        setPreference(actionRequest, "project-detail-page", projectDetailPage);
        setPreference(actionRequest, "publications-detail-page", publicationsDetailPage);
        setPreference(actionRequest, "publications-publisher-portlet-id", publicationPublisherPortletId);
        setPreference(actionRequest, "relation-class-name", relationClassName);
        setPreference(actionRequest, "servicesCategoryId", servicesCategoryId);
        setPreference(actionRequest, "termsOfUseCategoryId", termsOfUseCategoryId);
        // Staged last, although it is read next to the other category ids. Its position does not
        // matter as long as it comes before the superclass call, because nothing is stored until
        // then.
        setPreference(actionRequest, "downloadCategoryId", downloadCategoryId);
           
        // Applies and saves every value staged above, so it has to remain the last step.
        super.processAction(portletConfig, actionRequest, actionResponse);
    }

    /**
     * Returns the fixed JSP path for the configuration screen; the request is not consulted.
     */
    public String render(
            PortletConfig portletConfig, RenderRequest renderRequest,
            RenderResponse renderResponse)
        throws Exception {
                
        return "/jsp/organization_display/configuration.jsp";
    }
}
