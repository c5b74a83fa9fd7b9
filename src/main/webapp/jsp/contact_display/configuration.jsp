<%@ include file="/init.jsp" %>

<%
String[][] fields = new String[0][0];

String[][] localizedFields = new String[0][0];
%>

<%@ include file="/jsp/shared/configuration.jspf" %>
