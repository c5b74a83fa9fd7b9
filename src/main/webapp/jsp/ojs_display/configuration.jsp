<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"delta", "delta"},
	{"rssURL", "rssURL"}
};

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
