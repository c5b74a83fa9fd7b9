/*
 * Saves the map display portlet's configuration form and names the JSP that draws it.
 * processAction reads each form field as a string and stages it with setPreference under the same
 * key it was submitted with. Only after that does it call the superclass processAction, which
 * writes the staged values into the portlet preferences and stores them. render only returns the
 * JSP path, so a field renamed in that JSP must also be renamed in both its read and its
 * setPreference call here, or the old preference silently stops being updated.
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

import org.evvotro.portlet.edai.util.MapDisplayPortletKeys;

/**
 * Keeps the storing logic of DefaultConfigurationAction and only adds the mapping from this
 * portlet's form fields to preference keys.
 */
public class MapDisplayConfigurationActionImpl extends
        DefaultConfigurationAction {
    
    /**
     * Used by both methods; each logs one info line per call, so every save and every opening of
     * the configuration screen leaves a log entry.
     */
    private static final Log _log = LogFactoryUtil.getLog(MapDisplayConfigurationActionImpl.class.getName());

    /**
     * Runs when the configuration form is submitted. Nothing is parsed or validated here:
     * coordinates, zoom levels and on/off flags all stay strings. ParamUtil.getString turns a
     * missing field into an empty string, which is then saved as is; for example, an absent
     * mapDefaultZoom is stored as "" rather than as a number.
     */
    @Override
    public void processAction(PortletConfig portletConfig,
            ActionRequest actionRequest, ActionResponse actionResponse)
            throws Exception {
        
        _log.info("Executing processAction(.).");
        
        String autoConfig = ParamUtil.getString(actionRequest, "autoConfig");
        String categoryIds = ParamUtil.getString(actionRequest, "categoryIds");
        String currentPage = ParamUtil.getString(actionRequest, "currentPage");
        String defaultKeywords = ParamUtil.getString(actionRequest, "defaultKeywords");
        String defaultModels = ParamUtil.getString(actionRequest, "defaultModels");
        String departmentCategoryId = ParamUtil.getString(actionRequest, "departmentCategoryId");
        String isStandalone = ParamUtil.getString(actionRequest, "is-standalone");
        String keywordsPlaceholder = ParamUtil.getString(actionRequest, "keywordsPlaceholder");
        String mapDoubleClickZoom = ParamUtil.getString(actionRequest, "mapDoubleClickZoom");
        String mapDragging = ParamUtil.getString(actionRequest, "mapDragging");
        String centerOnOrganizations = ParamUtil.getString(actionRequest, "centerOrganizations");
        String centerOnProjects = ParamUtil.getString(actionRequest, "centerProjects");
        String mapDefaultX = ParamUtil.getString(actionRequest, "mapDefaultX");
        String mapDefaultY = ParamUtil.getString(actionRequest, "mapDefaultY");
        String mapDefaultZoom = ParamUtil.getString(actionRequest, "mapDefaultZoom");
        // The numbered keys come in two sets: suffix 1 fills the mapDetail locals and suffix 0
        // fills the mapGlobal locals, for zoom bounds, tile URL and attribution alike. A new
        // per-layer setting has to follow the same suffix pairing as the form.
        String mapDetailZoomMin = ParamUtil.getString(actionRequest, "mapZoomMin1");
        String mapDetailZoomMax = ParamUtil.getString(actionRequest, "mapZoomMax1");
        String mapGlobalZoomMin = ParamUtil.getString(actionRequest, "mapZoomMin0");
        String mapGlobalZoomMax = ParamUtil.getString(actionRequest, "mapZoomMax0");
        String mapDetailAttributionName = ParamUtil.getString(actionRequest, "mapAttributionName1");
        String mapDetailAttributionURL = ParamUtil.getString(actionRequest, "mapAttributionURL1");
        String mapDetailURL = ParamUtil.getString(actionRequest, "mapURL1");
        String mapGlobalAttributionName = ParamUtil.getString(actionRequest, "mapAttributionName0");
        String mapGlobalAttributionURL = ParamUtil.getString(actionRequest, "mapAttributionURL0");
        String mapGlobalURL = ParamUtil.getString(actionRequest, "mapURL0");
        String markerTarget = ParamUtil.getString(actionRequest, "marker-target");
        // These two keys come from MapDisplayPortletKeys rather than from literals, so the form
        // must submit fields whose names equal those constant values exactly.
        String modelResourceOrganization = ParamUtil.getString(actionRequest, MapDisplayPortletKeys.MODEL_RESOURCE_ORGANIZATION);
        String modelResourceProject = ParamUtil.getString(actionRequest, MapDisplayPortletKeys.MODEL_RESOURCE_PROJECT);
        String organizationOverviewPage = ParamUtil.getString(actionRequest, "searchModelOrganizationOverviewPage");
        String projectOverviewPage = ParamUtil.getString(actionRequest, "searchModelProjectOverviewPage");
        String projectVocabularyGroupName = ParamUtil.getString(actionRequest, "projectDiscipline0");
        String projectVocabularyDisciplinesId = ParamUtil.getString(actionRequest, "projectDisciplineId");
        String showCoverage = ParamUtil.getString(actionRequest, "showCoverageOnHover");
        String searchPortletId = ParamUtil.getString(actionRequest, "search-portlet-id");
        String showJSONLink = ParamUtil.getString(actionRequest, "showJSONLink");
        String showOrganization = ParamUtil.getString(actionRequest, "showOrganization");
        String showProject = ParamUtil.getString(actionRequest, "showProject");
        String showQuery = ParamUtil.getString(actionRequest, "showQuery");
        String showResults = ParamUtil.getString(actionRequest, "showResults");
        String showShortcuts = ParamUtil.getString(actionRequest, "showShortcuts");
        String groupMarkers = ParamUtil.getString(actionRequest, "group-markers");
        String showSearch = ParamUtil.getString(actionRequest, "showSearch");
        String sslMaps = ParamUtil.getString(actionRequest, "mapSSL");
        
        // setPreference only stages each value on the request; nothing is persisted until the
        // superclass call at the end of the method.
        setPreference(actionRequest, "autoConfig", autoConfig);
        setPreference(actionRequest, "categoryIds", categoryIds);
        setPreference(actionRequest, "currentPage", currentPage);
        setPreference(actionRequest, "defaultKeywords", defaultKeywords);
        setPreference(actionRequest, "defaultModels", defaultModels);
        setPreference(actionRequest, "is-standalone", isStandalone);
        setPreference(actionRequest, "keywordsPlaceholder", keywordsPlaceholder);
        setPreference(actionRequest, "mapDoubleClickZoom", mapDoubleClickZoom);
        setPreference(actionRequest, "mapDragging", mapDragging);
        setPreference(actionRequest, "centerOrganizations", centerOnOrganizations);
        setPreference(actionRequest, "centerProjects", centerOnProjects);
        setPreference(actionRequest, "mapDefaultX", mapDefaultX);
        setPreference(actionRequest, "mapDefaultY", mapDefaultY);
        setPreference(actionRequest, "mapDefaultZoom", mapDefaultZoom);
        setPreference(actionRequest, "mapZoomMin1", mapDetailZoomMin);
        setPreference(actionRequest, "mapZoomMax1", mapDetailZoomMax);
        setPreference(actionRequest, "mapZoomMin0", mapGlobalZoomMin);
        setPreference(actionRequest, "mapZoomMax0", mapGlobalZoomMax);
        setPreference(actionRequest, "mapAttributionName1", mapDetailAttributionName);
        setPreference(actionRequest, "mapAttributionURL1", mapDetailAttributionURL);
        setPreference(actionRequest, "mapURL1", mapDetailURL);
        setPreference(actionRequest, "mapAttributionName0", mapGlobalAttributionName);
        setPreference(actionRequest, "mapAttributionURL0", mapGlobalAttributionURL);
        setPreference(actionRequest, "mapURL0", mapGlobalURL);
        setPreference(actionRequest, "marker-target", markerTarget);      
        setPreference(actionRequest, MapDisplayPortletKeys.MODEL_RESOURCE_PROJECT, modelResourceProject);
        setPreference(actionRequest, MapDisplayPortletKeys.MODEL_RESOURCE_ORGANIZATION, modelResourceOrganization);
        setPreference(actionRequest, "searchModelOrganizationOverviewPage", organizationOverviewPage);
        setPreference(actionRequest, "searchModelProjectOverviewPage", projectOverviewPage);
        setPreference(actionRequest, "projectDisciplineId", projectVocabularyDisciplinesId);
        setPreference(actionRequest, "search-portlet-id", searchPortletId);
        setPreference(actionRequest, "showCoverageOnHover", showCoverage);
        setPreference(actionRequest, "showJSONLink", showJSONLink);
        setPreference(actionRequest, "showOrganization", showOrganization);
        setPreference(actionRequest, "showProject", showProject);
        setPreference(actionRequest, "showQuery", showQuery);
        setPreference(actionRequest, "showResults", showResults);
        setPreference(actionRequest, "showShortcuts", showShortcuts);
        setPreference(actionRequest, "group-markers", groupMarkers);
        setPreference(actionRequest, "showSearch", showSearch);
        setPreference(actionRequest, "mapSSL", sslMaps);
        setPreference(actionRequest, "departmentCategoryId", departmentCategoryId);
        
        // Must stay after every setPreference call, because the superclass processAction is what
        // applies the staged values and saves the preferences; a value staged after this line
        // would not be saved by this request.
        super.processAction(portletConfig, actionRequest, actionResponse);
    }

    /**
     * Called by the portal to show the configuration screen. The returned context-relative path
     * names the JSP whose form fields processAction reads, and since the request is not consulted,
     * every instance gets the same page.
     */
    public String render(PortletConfig config, RenderRequest renderRequest,
            RenderResponse renderResponse) throws Exception {
        
        _log.info("Executing render(.).");
        
        return "/jsp/map_display/configuration.jsp";
    }
}
