<%@ include file="/init.jsp" %>

<%
String mapCenter = (String)request.getAttribute("dp-util:map:mapCenter");
String mapCopyright = (String)request.getAttribute("dp-util:map:mapCopyright");
String mapHeight = (String)request.getAttribute("dp-util:map:mapHeight");
String mapURL = (String)request.getAttribute("dp-util:map:mapURL");
String mapWidth = (String)request.getAttribute("dp-util:map:mapWidth");
String placesArrayString = (String)request.getAttribute("dp-util:map:placesArrayString");
int zoomLevel = GetterUtil.getInteger(request.getAttribute("dp-util:map:zoomLevel"));
%>

<div data-center="<%= v(mapCenter) %>" data-height="<%= v(mapHeight) %>" data-places="<%= v(placesArrayString) %>" data-url="<%= v(mapURL) %>" data-width="<%= v(mapWidth) %>" data-zoom="<%= zoomLevel %>" id="<portlet:namespace />map">
	<%= HtmlUtil.escape(GetterUtil.getString(placesArrayString)) %>

	<small><%= HtmlUtil.escape(GetterUtil.getString(mapCopyright)) %></small>
</div>
