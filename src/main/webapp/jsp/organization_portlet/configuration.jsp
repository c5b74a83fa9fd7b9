<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"portlet-instance", "portlet-instance"},
	{"preview-page", "preview-page"},
	{"summaryLength", "summary-length"},
	{"truncateStrict", "truncate-strict"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
