<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.service.ProjectLocalServiceUtil" %>

<portlet:renderURL var="addURL">
	<portlet:param name="mvcPath" value="/jsp/project_portlet/edit_project_popup.jsp" />
	<portlet:param name="redirectURL" value="<%= currentURL %>" />
</portlet:renderURL>

<a href="<%= addURL %>"><liferay-ui:message key="add" /></a>

<ul>

	<%
	for (Project item : ProjectLocalServiceUtil.getProjects(-1, -1)) {
	%>

		<portlet:renderURL var="viewURL">
			<portlet:param name="mvcPath" value="/view_project.jsp" />
			<portlet:param name="projectId" value="<%= String.valueOf(item.getProjectId()) %>" />
		</portlet:renderURL>

		<li><a href="<%= viewURL %>"><%= HtmlUtil.escape(item.getName(locale)) %></a></li>

	<%
	}
	%>

</ul>
