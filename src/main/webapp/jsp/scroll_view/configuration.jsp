<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"axis", "axis"},
	{"folderId", "folderId"},
	{"maxHeight", "maxHeight"},
	{"maxWidth", "maxWidth"},
	{"minDistance", "minDistance"},
	{"minVelocity", "minVelocity"},
	{"queryString", "queryString"},
	{"showParameters", "showParameters"},
	{"showSeparator", "showSeparator"},
	{"width", "width"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
