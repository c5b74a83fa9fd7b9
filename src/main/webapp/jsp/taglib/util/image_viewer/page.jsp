<%@ include file="/init.jsp" %>

<%
String prefix = (String)request.getAttribute("dp-util:image-viewer:prefix");
String suffix = (String)request.getAttribute("dp-util:image-viewer:suffix");
%>

<div id="<%= v(prefix) %>image-viewer<%= v(suffix) %>"></div>
