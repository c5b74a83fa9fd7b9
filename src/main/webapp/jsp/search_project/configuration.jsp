<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryIds", "categoryIds"},
	{"default-path", "default-path"},
	{"delta", "delta"},
	{"disciplineVocabularyId", "disciplineVocabularyId"},
	{"projectStatus", "projectStatus"},
	{"mainFacet", "mainFacet"},
	{"organizerCategoryId", "organizerCategoryId"},
	{"showHidden", "showHidden"},
	{"sortField", "sortField"},
	{"sortLocalized", "sortLocalized"},
	{"sortOrder", "sortOrder"},
	{"vocabularyId", "vocabularyId"}
};

String[][] localizedFields = {
	{"facetLabel", "facetLabel"}
};
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
