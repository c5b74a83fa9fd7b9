<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"defaultImageCategoryId", "defaultImageCategoryId"},
	{"detail-page", "detail-page"},
	{"detail-portlet-id", "detail-portlet-id"},
	{"personId", "personId"},
	{"show-profile", "show-profile"},
	{"summaryImageCategoryId", "summaryImageCategoryId"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
