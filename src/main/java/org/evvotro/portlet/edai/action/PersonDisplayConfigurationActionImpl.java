/*
 * Saves the person display portlet's configuration form. processAction reads eleven fields as
 * strings and stages each one under the name it was submitted with. It then calls the superclass
 * processAction, which writes the staged values into the portlet preferences. render returns the
 * JSP that draws the form.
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

public class PersonDisplayConfigurationActionImpl extends
        DefaultConfigurationAction {

    private static final Log _log = LogFactoryUtil.getLog(PersonDisplayConfigurationActionImpl.class.getName());

    @Override
    public void processAction(PortletConfig portletConfig, ActionRequest actionRequest, ActionResponse actionResponse) throws Exception {

        String categoryIds = ParamUtil.getString(actionRequest, "categoryIds");
        String confirmLicense = ParamUtil.getString(actionRequest, "confirmLicense");
        String defaultLicense = ParamUtil.getString(actionRequest, "default-license");
        String downloadCategoryId = ParamUtil.getString(actionRequest, "downloadCategoryId");
        String hasDetailLink = ParamUtil.getString(actionRequest, "hasDetailLink");
        String isGallery = ParamUtil.getString(actionRequest, "isGallery");
        String isStandalone = ParamUtil.getString(actionRequest, "is-standalone");
        // The two maximums stay strings with no range check; a missing field is saved as an empty
        // string, so a blank maxPublications is stored as "" rather than as a number.
        String maxPublications = ParamUtil.getString(actionRequest, "maxPublications");
        String maxPublicationsFiles = ParamUtil.getString(actionRequest, "maxPublicationsFiles");
        String paginate = ParamUtil.getString(actionRequest, "paginate");
        // The local variable is named publicationsCategoryId, but both the request field and the
        // stored key are publicationsCatId, so form and readers must use the short form.
        String publicationsCategoryId = ParamUtil.getString(actionRequest, "publicationsCatId");

        setPreference(actionRequest, "categoryIds", categoryIds);
        setPreference(actionRequest, "confirmLicense", confirmLicense);
        setPreference(actionRequest, "default-license", defaultLicense);
        setPreference(actionRequest, "downloadCategoryId", downloadCategoryId);
        setPreference(actionRequest, "hasDetailLink", hasDetailLink);
        setPreference(actionRequest, "isGallery", isGallery);
        setPreference(actionRequest, "is-standalone", isStandalone);
        setPreference(actionRequest, "maxPublications", maxPublications);
        setPreference(actionRequest, "maxPublicationsFiles", maxPublicationsFiles);
        setPreference(actionRequest, "paginate", paginate);
        setPreference(actionRequest, "publicationsCatId", publicationsCategoryId);

        // Saves the staged values, so every setPreference call has to come before it.
        super.processAction(portletConfig, actionRequest, actionResponse);
    }

    /**
     * Returns the fixed configuration JSP path without consulting the request.
     */
    public String render(PortletConfig portletConfig, RenderRequest renderRequest, RenderResponse renderResponse) throws Exception {

        return "/jsp/person_display/configuration.jsp";
    }
}
