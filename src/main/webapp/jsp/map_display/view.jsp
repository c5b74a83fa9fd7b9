<%@ include file="/init.jsp" %>

<liferay-portlet:resourceURL id="loadLocations" var="loadLocationsURL" />

<dp-util:map
	mapCenter='<%= preferences.getValue("mapDefaultY", StringPool.BLANK) + "," + preferences.getValue("mapDefaultX", StringPool.BLANK) %>'
	mapCopyright='<%= preferences.getValue("mapAttributionName0", StringPool.BLANK) %>'
	mapURL='<%= preferences.getValue("mapURL0", StringPool.BLANK) %>'
	zoomLevel='<%= GetterUtil.getInteger(preferences.getValue("mapDefaultZoom", null)) %>'
/>

<a href="<%= loadLocationsURL %>"><liferay-ui:message key="locations" /></a>
