<%@ include file="/init.jsp" %>

<%
for (String actionName : new String[] {"setPermissions", "updateLocations", "updateProjectContacts"}) {
%>

	<portlet:actionURL name="<%= actionName %>" var="maintenanceURL" />

	<aui:form action="<%= maintenanceURL %>" method="post" name='<%= actionName + "Fm" %>'>
		<aui:button type="submit" value="<%= actionName %>" />
	</aui:form>

<%
}
%>
