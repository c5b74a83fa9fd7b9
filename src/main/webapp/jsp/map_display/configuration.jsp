<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"autoConfig", "autoConfig"},
	{"categoryIds", "categoryIds"},
	{"currentPage", "currentPage"},
	{"defaultKeywords", "defaultKeywords"},
	{"defaultModels", "defaultModels"},
	{"departmentCategoryId", "departmentCategoryId"},
	{"is-standalone", "is-standalone"},
	{"keywordsPlaceholder", "keywordsPlaceholder"},
	{"mapDoubleClickZoom", "mapDoubleClickZoom"},
	{"mapDragging", "mapDragging"},
	{"centerOrganizations", "centerOrganizations"},
	{"centerProjects", "centerProjects"},
	{"mapDefaultX", "mapDefaultX"},
	{"mapDefaultY", "mapDefaultY"},
	{"mapDefaultZoom", "mapDefaultZoom"},
	{"mapZoomMin1", "mapZoomMin1"},
	{"mapZoomMax1", "mapZoomMax1"},
	{"mapZoomMin0", "mapZoomMin0"},
	{"mapZoomMax0", "mapZoomMax0"},
	{"mapAttributionName1", "mapAttributionName1"},
	{"mapAttributionURL1", "mapAttributionURL1"},
	{"mapURL1", "mapURL1"},
	{"mapAttributionName0", "mapAttributionName0"},
	{"mapAttributionURL0", "mapAttributionURL0"},
	{"mapURL0", "mapURL0"},
	{"marker-target", "marker-target"},
	{"model.resource.org.evvotro.portlet.edai.model.Organization", "model.resource.org.evvotro.portlet.edai.model.Organization"},
	{"model.resource.org.evvotro.portlet.edai.model.Project", "model.resource.org.evvotro.portlet.edai.model.Project"},
	{"searchModelOrganizationOverviewPage", "searchModelOrganizationOverviewPage"},
	{"searchModelProjectOverviewPage", "searchModelProjectOverviewPage"},
	{"projectDiscipline0", "projectDiscipline0"},
	{"projectDisciplineId", "projectDisciplineId"},
	{"showCoverageOnHover", "showCoverageOnHover"},
	{"search-portlet-id", "search-portlet-id"},
	{"showJSONLink", "showJSONLink"},
	{"showOrganization", "showOrganization"},
	{"showProject", "showProject"},
	{"showQuery", "showQuery"},
	{"showResults", "showResults"},
	{"showShortcuts", "showShortcuts"},
	{"group-markers", "group-markers"},
	{"showSearch", "showSearch"},
	{"mapSSL", "mapSSL"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
