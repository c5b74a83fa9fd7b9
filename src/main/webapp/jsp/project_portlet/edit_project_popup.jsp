<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.documentlibrary.model.DLFileEntry" %>

<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.Location" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.model.Reference" %>
<%@ page import="org.evvotro.portlet.edai.service.LocationLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.ProjectLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil" %>

<%
long projectId = ParamUtil.getLong(request, "projectId", ParamUtil.getLong(request, "classPK"));
String mvcPath = ParamUtil.getString(request, "mvcPath", "/jsp/project_portlet/edit_project_popup.jsp");
String redirectURL = ParamUtil.getString(request, "redirectURL");
String historyKey = ParamUtil.getString(request, "historyKey");

Project entity = (Project)request.getAttribute("PROJECT");

if ((entity == null) && (projectId > 0)) {
	entity = ProjectLocalServiceUtil.fetchProject(projectId);
}

boolean exists = (entity != null);
%>

<liferay-ui:success key="the-summary-has-more-than-x-characters" message='<%= (String)com.liferay.portal.kernel.servlet.SessionMessages.get(renderRequest, "the-summary-has-more-than-x-characters") %>' />

<portlet:renderURL var="gazetteerBackURL">
	<portlet:param name="mvcPath" value="<%= mvcPath %>" />
	<portlet:param name="projectId" value="<%= String.valueOf(projectId) %>" />
	<portlet:param name="redirectURL" value="<%= redirectURL %>" />
	<portlet:param name="addGazId" value='<%= ParamUtil.getString(request, "addGazId") %>' />
	<portlet:param name="addZenonId" value='<%= ParamUtil.getString(request, "addZenonId") %>' />
</portlet:renderURL>

<portlet:actionURL name="addOrUpdateProject" var="saveURL" />

<aui:form action="<%= saveURL %>" method="post" name="fm">
	<aui:input name="projectId" type="hidden" value="<%= projectId %>" />
	<aui:input name="mvcPath" type="hidden" value="<%= mvcPath %>" />
	<aui:input name="redirectURL" type="hidden" value="<%= redirectURL %>" />
	<aui:input name="historyKey" type="hidden" value="<%= historyKey %>" />

	<div><liferay-ui:message key="name" />: <liferay-ui:input-localized name="name" xml='<%= exists ? entity.getName() : "" %>' /></div>
	<div><liferay-ui:message key="short-title" />: <liferay-ui:input-localized name="shortTitle" xml='<%= exists ? entity.getShortTitle() : "" %>' /></div>
	<div><liferay-ui:message key="acronym" />: <liferay-ui:input-localized name="acronym" xml='<%= exists ? entity.getAcronym() : "" %>' /></div>
	<div><liferay-ui:message key="summary" />: <liferay-ui:input-localized name="summary" type="textarea" xml='<%= exists ? entity.getSummary() : "" %>' /></div>

	<div><liferay-ui:message key="start-date" />: <dp-util:date-picker day="<%= exists ? entity.getStartDateDay() : -1 %>" month="<%= exists ? entity.getStartDateMonth() : -1 %>" name="startDate" year="<%= exists ? entity.getStartDateYear() : -1 %>" /></div>
	<div><liferay-ui:message key="end-date" />: <dp-util:date-picker day="<%= exists ? entity.getEndDateDay() : -1 %>" month="<%= exists ? entity.getEndDateMonth() : -1 %>" name="endDate" year="<%= exists ? entity.getEndDateYear() : -1 %>" /></div>

	<aui:input name="earliestFindingsYear" value="<%= exists ? entity.getEarliestFindingsYear() : 0 %>" />
	<aui:input name="latestFindingsYear" value="<%= exists ? entity.getLatestFindingsYear() : 0 %>" />
	<aui:input name="status" value="<%= exists ? entity.getStatus() : 0 %>" />

	<%
	if (exists) {
	String[][] sections = {
		{"descriptionSection", "introduction", "description"}, {"goalsSection", "methodology", "goals"},
		{"historySection", "history", "history"}, {"methodologySection", "methodology", "methodology"},
		{"notesSection", "notes", "notes"}, {"questionsSection", "methodology", "questions"},
		{"researchHistorySection", "history", "research-history"}, {"resultsSection", "results", "results"},
		{"topographySection", "introduction", "topography"}
	};

	List<SectionItem> currentSectionItems = exists ? SectionItemLocalServiceUtil.getSectionItems(Project.class.getName(), projectId) : new ArrayList<SectionItem>();
	%>

	<%@ include file="/jsp/shared/section_items.jspf" %>

	<%
	String locationContainer = "ProjectLocationSearchContainer";
	List<Location> locations = exists ? LocationLocalServiceUtil.getProjectLocations(projectId) : new ArrayList<Location>();
	%>

	<%@ include file="/jsp/shared/locations.jspf" %>

	<fieldset>
		<legend><liferay-ui:message key="references" /></legend>

		<%
		if (exists) {
			for (Reference reference : entity.fetchReferences()) {
		%>

				<div><input checked name="<portlet:namespace />ProjectReferenceSearchContainerPrimaryKeys" type="checkbox" value="<%= v(reference.getZenonId()) %>" /> <%= HtmlUtil.escape(reference.getZenonId()) %></div>

		<%
			}
		}

		String addZenonId = ParamUtil.getString(request, "addZenonId");

		if (Validator.isNotNull(addZenonId)) {
		%>

			<div><input checked name="<portlet:namespace />ProjectReferenceSearchContainerPrimaryKeys" type="checkbox" value="<%= v(addZenonId) %>" /> <%= HtmlUtil.escape(addZenonId) %></div>

		<%
		}
		%>

	</fieldset>

	<%
		String[][] relationTypes = {
			{"ContactProject", Contact.class.getName()}, {"DocumentProject", DLFileEntry.class.getName()},
			{"OrganizationProject", Organization.class.getName()}, {"ProjectDependency", Project.class.getName()},
			{"ParentProjectDependency", Project.class.getName()}, {"ProjectGrant", Organization.class.getName()},
			{"ProjectMembership", Person.class.getName()}, {"ProjectPartnership", Organization.class.getName()},
			{"ProjectSupport", Organization.class.getName()}
		};

		for (String[] relationType : relationTypes) {
			String storedType = "ParentProjectDependency".equals(relationType[0]) ? "ProjectDependency" : relationType[0];

			List<AssetRelation> relations = new ArrayList<AssetRelation>();

			for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Project.class.getName(), projectId, storedType)) {
				boolean parentSide = (assetRelation.getClassPK1() == projectId) && assetRelation.getClassName1().equals(Project.class.getName());

				if (!"ProjectDependency".equals(storedType) || (parentSide == relationType[0].startsWith("Parent"))) {
					relations.add(assetRelation);
				}
			}
	%>

			<dp-util:relation-container
				classPK="<%= String.valueOf(projectId) %>"
				className="<%= Project.class.getName() %>"
				hasUpdatePermission="<%= true %>"
				historyKey="<%= historyKey %>"
				parentMvcPath="<%= mvcPath %>"
				parentPKParam="projectId"
				redirectURL="<%= redirectURL %>"
				relatedClass="<%= relationType[1] %>"
				relationEditable="<%= true %>"
				relations="<%= relations %>"
				relationType="<%= relationType[0] %>"
				showAddButton="<%= true %>"
			/>

	<%
		}
	}
	%>

	<aui:button-row>
		<aui:button type="submit" />
	</aui:button-row>
</aui:form>

<%
if (exists) {
%>

<%@ include file="/jsp/shared/gazetteer_search.jspf" %>

<liferay-portlet:resourceURL id="searchZenon" var="searchZenonURL">
	<liferay-portlet:param name="mvcPath" value="/jsp/shared/zenon/view.jsp" />
	<liferay-portlet:param name="backURL" value="<%= gazetteerBackURL %>" />
</liferay-portlet:resourceURL>

<form action="<%= searchZenonURL %>" method="post">
	<liferay-ui:message key="search-zenon" />: <input name="<portlet:namespace />arg" />
	<input type="submit" value="<liferay-ui:message key="search" />" />
</form>

<%
	String entityName = "Project";
	String pkParam = "projectId";
	long entityPK = projectId;
	boolean activatable = false;
%>

	<%@ include file="/jsp/shared/entity_actions.jspf" %>

<%
}
%>
