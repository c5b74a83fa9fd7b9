<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryIds", "categoryIds"},
	{"default-path", "default-path"},
	{"departmentCategoryId", "departmentCategoryId"},
	{"disciplineVocabularyId", "disciplineVocabularyId"},
	{"duration", "duration"},
	{"searchEventDepartmentCategoryId", "searchEventDepartmentCategoryId"},
	{"searchEventDuration", "searchEventDuration"},
	{"searchHasParentProjects", "searchHasParentProjects"},
	{"isMaster", "isMaster"},
	{"searchProjectOrganizationCategoryId", "searchProjectOrganizationCategoryId"},
	{"searchProjectDisciplineVocabularyId", "searchProjectDisciplineVocabularyId"},
	{"searchProjectDuration", "searchProjectDuration"},
	{"structureId", "structureId"},
	{"vocabularyId", "vocabularyId"}
};

String[][] localizedFields = {
	{"facet-label", "facet-label"}
};
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
