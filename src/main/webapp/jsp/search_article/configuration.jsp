<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryIds", "categoryIds"},
	{"default-path", "default-path"},
	{"delta", "delta"},
	{"earliestYear", "earliestYear"},
	{"mainFacet", "mainFacet"},
	{"organizationCategoryId", "organizationCategoryId"},
	{"showHidden", "showHidden"},
	{"sortField", "sortField"},
	{"sortLocalized", "sortLocalized"},
	{"sortOrder", "sortOrder"},
	{"structureIds", "structureIds"},
	{"vocabularyId", "vocabularyId"}
};

String[][] localizedFields = {
	{"facetLabel", "facetLabel"}
};
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
