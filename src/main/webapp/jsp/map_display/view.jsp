<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.HttpUtil" %>

<%
String mapURL = preferences.getValue("mapURL0", StringPool.BLANK);

if (GetterUtil.getBoolean(preferences.getValue("mapSSL", null))) {
	mapURL = HttpUtil.protocolize(mapURL, true);
}

int zoomLevel = Math.max(GetterUtil.getInteger(preferences.getValue("mapDefaultZoom", null)), GetterUtil.getInteger(preferences.getValue("mapZoomMin0", null)));
int zoomMax = GetterUtil.getInteger(preferences.getValue("mapZoomMax0", null));

if (zoomMax > 0) {
	zoomLevel = Math.min(zoomLevel, zoomMax);
}
%>

<liferay-portlet:resourceURL id="loadLocations" var="loadLocationsURL" />

<dp-util:map
	mapCenter='<%= preferences.getValue("mapDefaultY", StringPool.BLANK) + "," + preferences.getValue("mapDefaultX", StringPool.BLANK) %>'
	mapCopyright='<%= preferences.getValue("mapAttributionName0", StringPool.BLANK) %>'
	mapURL="<%= mapURL %>"
	zoomLevel="<%= zoomLevel %>"
/>

<a href="<%= loadLocationsURL %>"><liferay-ui:message key="locations" /></a>
