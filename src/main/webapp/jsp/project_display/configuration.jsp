<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryIds", "categoryIds"},
	{"confirmLicense", "confirmLicense"},
	{"currentPage", "currentPage"},
	{"default-license", "default-license"},
	{"descriptionCategoryId", "descriptionCategoryId"},
	{"detail-page", "detail-page"},
	{"detail-portlet-id", "detail-portlet-id"},
	{"downloadCategoryId", "downloadCategoryId"},
	{"downloadResultsCategoryId", "downloadResultsCategoryId"},
	{"goalsCategoryId", "goalsCategoryId"},
	{"historyCategoryId", "historyCategoryId"},
	{"is-standalone", "is-standalone"},
	{"methodologyCategoryId", "methodologyCategoryId"},
	{"mvcPath", "mvcPath"},
	{"news-detail-page", "news-detail-page"},
	{"news-publisher-portlet-id", "news-publisher-portlet-id"},
	{"notesCategoryId", "notesCategoryId"},
	{"paginate", "paginate"},
	{"javax.portlet.action", "javax.portlet.action"},
	{"questionsCategoryId", "questionsCategoryId"},
	{"researchHistoryCategoryId", "researchHistoryCategoryId"},
	{"resultsCategoryId", "resultsCategoryId"},
	{"showMembers", "showMembers"},
	{"topographyCategoryId", "topographyCategoryId"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
