<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryId", "categoryId"},
	{"categoryIds", "categoryIds"},
	{"confirmLicense", "confirmLicense"},
	{"currentPage", "currentPage"},
	{"default-license", "default-license"},
	{"default-path", "default-path"},
	{"employeeCategoryId", "employeeCategoryId"},
	{"downloadCategoryId", "downloadCategoryId"},
	{"findingAidsCategoryId", "findingAidsCategoryId"},
	{"historyCategoryId", "historyCategoryId"},
	{"holdingsCategoryId", "holdingsCategoryId"},
	{"is-standalone", "is-standalone"},
	{"maxLength", "maxLength"},
	{"news-detail-page", "news-detail-page"},
	{"news-publisher-portlet-id", "news-publisher-portlet-id"},
	{"organizationCategoryId", "organizationCategoryId"},
	{"paginate", "paginate"},
	{"profileCategoryId", "profileCategoryId"},
	{"project-detail-page", "project-detail-page"},
	{"publications-detail-page", "publications-detail-page"},
	{"publications-publisher-portlet-id", "publications-publisher-portlet-id"},
	{"relation-class-name", "relation-class-name"},
	{"servicesCategoryId", "servicesCategoryId"},
	{"termsOfUseCategoryId", "termsOfUseCategoryId"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
