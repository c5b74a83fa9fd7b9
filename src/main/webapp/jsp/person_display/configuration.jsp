<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"categoryIds", "categoryIds"},
	{"confirmLicense", "confirmLicense"},
	{"default-license", "default-license"},
	{"downloadCategoryId", "downloadCategoryId"},
	{"hasDetailLink", "hasDetailLink"},
	{"isGallery", "isGallery"},
	{"is-standalone", "is-standalone"},
	{"maxPublications", "maxPublications"},
	{"maxPublicationsFiles", "maxPublicationsFiles"},
	{"paginate", "paginate"},
	{"publicationsCatId", "publicationsCatId"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
