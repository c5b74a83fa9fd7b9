/*
 * String constants for map display portlet settings. Extending CommonPortletKeys makes the
 * inherited keys reachable through this class too. Code that compares against these strings
 * depends on the exact values, so changing one breaks every lookup that uses the old string.
 */
package org.evvotro.portlet.edai.util;

/**
 * Constants for various MapDisplayPortlet-specific settings.
 *
 */
public class MapDisplayPortletKeys extends CommonPortletKeys {

    /**
     * Values mix camelCase and hyphenated styles, so each key must be used exactly as written.
     */
    public static final String AUTO_CONFIG = "autoConfig";
    public static final String DEFAULT_KEYWORDS = "defaultKeywords";
    public static final String DEFAULT_MODELS = "defaultModels";
    public static final String DETAIL_MAP = "map-detail";
    public static final String GLOBAL_MAP = "map-global";
    public static final String GOAL_MODELS = "goal-models";
    public static final String GROUP_MARKERS = "group-markers";
    public static final String J_S_SEARCH = "javaScriptSearch";
    public static final String MAP_CENTER_ORGANIZATIONS = "centerOrganizations";
    public static final String MAP_CENTER_PROJECTS = "centerProjects";
    public static final String MAP_DEFAULT_X = "mapDefaultX";
    public static final String MAP_DEFAULT_Y = "mapDefaultY";
    public static final String MAP_DEFAULT_ZOOM = "mapDefaultZoom";
    /**
     * Numbered keys pair by suffix: 1 belongs to the detail map settings, as in mapURL1 and
     * mapZoomMin1.
     */
    public static final String MAP_DETAIL_U_R_L = "mapURL1";
    public static final String MAP_DETAIL_ATTRIBUTION_NAME = "mapAttributionName1";
    public static final String MAP_DETAIL_ATTRIBUTION_U_R_L = "mapAttributionURL1";
    public static final String MAP_DETAIL_ZOOM_MAX = "mapZoomMax1";
    public static final String MAP_DETAIL_ZOOM_MIN = "mapZoomMin1";
    public static final String MAP_DOUBLE_CLICK_ZOOM = "mapDoubleClickZoom";
    public static final String MAP_DRAGGING = "mapDragging";
    /**
     * Suffix 0 marks the global map counterparts, as in mapURL0 and mapZoomMin0.
     */
    public static final String MAP_GLOBAL_U_R_L = "mapURL0";
    public static final String MAP_GLOBAL_ATTRIBUTION_NAME = "mapAttributionName0";
    public static final String MAP_GLOBAL_ATTRIBUTION_U_R_L = "mapAttributionURL0";
    public static final String MAP_GLOBAL_ZOOM_MAX = "mapZoomMax0";
    public static final String MAP_GLOBAL_ZOOM_MIN = "mapZoomMin0";
    /**
     * These hyphenated keys are separate strings from the numbered attribution, URL and zoom keys
     * above. Neither set resolves to the other.
     */
    public static final String MAP_ATTRIBUTION_NAME = "map-attribution-name";
    public static final String MAP_ATTRIBUTION_U_R_L = "map-attribution-u-r-l";
    public static final String MAP_U_R_L = "map-u-r-l";
    public static final String MAP_ZOOM_MAX = "map-zoom-max";
    public static final String MAP_ZOOM_MIN = "map-zoom-min";
    public static final String MARKER_TARGET = "marker-target";
    /**
     * INTERFACE_MODE_ALL has the value interface-overview, not a value spelled from its constant
     * name.
     */
    public static final String INTERFACE_MODE = "interface-mode";
    public static final String INTERFACE_MODE_ALL = "interface-overview";
    public static final String INTERFACE_MODE_EMPTY = "interface-empty";
    public static final String INTERFACE_MODE_SPECIFIC = "interface-specific";
    /**
     * These two interface modes use camelCase values, unlike the hyphenated interface values
     * before them.
     */
    public static final String INTERFACE_MODE_ORGANIZATION = "organizationSearch";
    public static final String INTERFACE_MODE_PROJECT = "projectSearch";
    public static final String KEYWORDS_PLACEHOLDER = "keywordsPlaceholder";
    /**
     * Organization and project detail and overview keys mirror each other, mostly under the
     * searchModel prefix. The detail page keys use hyphenated values instead.
     */
    public static final String ORGANIZATION_DETAILS_ACTION = "searchModelOrganizationDetailsAction";
    public static final String ORGANIZATION_DETAILS_MVC_PATH = "searchModelOrganizationDetailsMvcPath";
    public static final String ORGANIZATION_DETAILS_PAGE = "organization-detail-page";
    public static final String ORGANIZATION_DETAILS_PORTLET_ID = "searchModelOrganizationDetailsPortletId";
    public static final String ORGANIZATION_OVERVIEW_PAGE = "searchModelOrganizationOverviewPage";
    public static final String PROJECT_CATEGORY_DISCIPLINE = "project-category-discipline";
    public static final String PROJECT_DETAILS_ACTION = "searchModelProjectDetailsAction";
    public static final String PROJECT_DETAILS_MVC_PATH = "searchModelProjectDetailsMvcPath";
    public static final String PROJECT_DETAILS_PAGE = "project-detail-page";
    public static final String PROJECT_DETAILS_PORTLET_ID = "searchModelProjectDetailsPortletId";
    public static final String PROJECT_OVERVIEW_PAGE = "searchModelProjectOverviewPage";
    /**
     * The discipline vocabulary key carries a 0 suffix, while the id key has none.
     */
    public static final String PROJECT_VOCABULARY_DISCIPLINE = "projectDiscipline0";
    public static final String PROJECT_VOCABULARY_DISCIPLINES_ID = "projectDisciplineId";
    public static final String S_S_L_MAPS = "mapSSL";
    /**
     * The search keys share the hyphenated search- prefix.
     */
    public static final String SEARCH_DATING = "search-dating";
    public static final String SEARCH_LOCATING = "search-locating";
    public static final String SEARCH_PORTLET_ID = "search-portlet-id";
    public static final String SEARCH_QUERY = "search-query";
    public static final String SEARCH_STATUS = "search-status";
    /**
     * The show keys are camelCase values.
     */
    public static final String SHOW_COVERAGE = "showCoverageOnHover";
    public static final String SHOW_J_S_O_N_LINK = "showJSONLink";
    public static final String SHOW_ORGANIZATION = "showOrganization";
    public static final String SHOW_PROJECT = "showProject";
    public static final String SHOW_QUERY = "showQuery";
    public static final String SHOW_RESULTS = "showResults";
    public static final String SHOW_SHORTCUTS = "showShortcuts";
    public static final String SHOW_SEARCH = "showSearch";
}
