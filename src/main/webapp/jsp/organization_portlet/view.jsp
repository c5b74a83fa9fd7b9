<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil" %>

<portlet:renderURL var="addURL">
	<portlet:param name="mvcPath" value="/jsp/organization_portlet/edit_organization_popup.jsp" />
	<portlet:param name="redirectURL" value="<%= currentURL %>" />
</portlet:renderURL>

<a href="<%= addURL %>"><liferay-ui:message key="add" /></a>

<ul>

	<%
	for (Organization item : OrganizationLocalServiceUtil.getOrganizations(-1, -1)) {
	%>

		<portlet:renderURL var="viewURL">
			<portlet:param name="mvcPath" value="/view_organization.jsp" />
			<portlet:param name="organizationId" value="<%= String.valueOf(item.getOrganizationId()) %>" />
		</portlet:renderURL>

		<li><a href="<%= viewURL %>"><%= HtmlUtil.escape(item.getName(locale)) %></a></li>

	<%
	}
	%>

</ul>
