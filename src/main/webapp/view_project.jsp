<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Location" %>
<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.model.Reference" %>
<%@ page import="org.evvotro.portlet.edai.service.LocationLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.ProjectLocalServiceUtil" %>

<%
long projectId = ParamUtil.getLong(request, "projectId");

Project entity = (Project)request.getAttribute("PROJECT");

if (entity == null) {
	entity = ProjectLocalServiceUtil.fetchProject(projectId);
}
%>

<%
if (entity != null) {
	projectId = entity.getProjectId();
%>

	<h3><%= HtmlUtil.escape(entity.getName(locale)) %></h3>

	<dl>
		<dt><liferay-ui:message key="short-title" /></dt><dd><%= HtmlUtil.escape(entity.getShortTitle(locale)) %></dd>
		<dt><liferay-ui:message key="acronym" /></dt><dd><%= HtmlUtil.escape(entity.getAcronym(locale)) %></dd>
		<dt><liferay-ui:message key="summary" /></dt><dd><%= HtmlUtil.escape(entity.getSummary(locale)) %></dd>
		<dt><liferay-ui:message key="start-date" /></dt><dd><%= formatDate(entity.getStartDateDay(), entity.getStartDateMonth(), entity.getStartDateYear()) %></dd>
		<dt><liferay-ui:message key="end-date" /></dt><dd><%= formatDate(entity.getEndDateDay(), entity.getEndDateMonth(), entity.getEndDateYear()) %></dd>
		<dt><liferay-ui:message key="earliest-findings-year" /></dt><dd><%= entity.getEarliestFindingsYear() %></dd>
		<dt><liferay-ui:message key="latest-findings-year" /></dt><dd><%= entity.getLatestFindingsYear() %></dd>
		<dt><liferay-ui:message key="status" /></dt><dd><%= entity.getStatus() %></dd>

		<%
		for (Location location : LocationLocalServiceUtil.getProjectLocations(projectId)) {
		%>

			<dt><liferay-ui:message key="location" /></dt><dd><%= HtmlUtil.escape(location.getGazName(locale)) %> (<%= location.getGazId() %>) <%= location.getLatitude() %>, <%= location.getLongitude() %></dd>

		<%
		}

		for (Reference reference : entity.fetchReferences()) {
		%>

			<dt><liferay-ui:message key="reference" /></dt><dd><%= HtmlUtil.escape(reference.getZenonId()) %></dd>

		<%
		}

		for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Project.class.getName(), projectId)) {
		%>

			<dt><liferay-ui:message key="<%= assetRelation.getRelationType() %>" /></dt><dd><%= HtmlUtil.escape(getRelatedTitle(assetRelation, Project.class.getName(), projectId, locale)) %></dd>

		<%
		}
		%>

	</dl>

	<%
	SectionItem[] sectionItems = {entity.getDescription(), entity.getGoals(), entity.getHistory(), entity.getMethodology(), entity.getNotes(), entity.getQuestions(), entity.getResearchHistory(), entity.getResults(), entity.getTopography()};

	for (SectionItem sectionItem : sectionItems) {
		if (sectionItem != null) {
	%>

			<dp-util:section-item sectionItem="<%= sectionItem %>" />

	<%
		}
	}
	%>

	<portlet:renderURL var="editURL">
		<portlet:param name="mvcPath" value="/jsp/project_portlet/edit_project_popup.jsp" />
		<portlet:param name="projectId" value="<%= String.valueOf(projectId) %>" />
		<portlet:param name="redirectURL" value="<%= currentURL %>" />
	</portlet:renderURL>

	<a href="<%= editURL %>"><liferay-ui:message key="edit" /></a>

<%
}
%>
