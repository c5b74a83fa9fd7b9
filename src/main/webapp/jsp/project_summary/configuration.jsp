<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"defaultImageCategoryId", "defaultImageCategoryId"},
	{"detail-page", "detail-page"},
	{"detail-portlet-id", "detail-portlet-id"},
	{"projectId", "projectId"},
	{"show-more-link", "show-more-link"},
	{"summaryImageCategoryId", "summaryImageCategoryId"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
