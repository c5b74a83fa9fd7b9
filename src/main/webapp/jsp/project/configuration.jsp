<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"summaryLength", "summary-length"},
	{"truncateStrict", "truncate-strict"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
