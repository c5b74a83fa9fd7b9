<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.documentlibrary.model.DLFileEntry" %>

<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.Location" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.service.LocationLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil" %>

<%
long organizationId = ParamUtil.getLong(request, "organizationId", ParamUtil.getLong(request, "classPK"));
String mvcPath = ParamUtil.getString(request, "mvcPath", "/jsp/organization_portlet/edit_organization_popup.jsp");
String redirectURL = ParamUtil.getString(request, "redirectURL");
String historyKey = ParamUtil.getString(request, "historyKey");

Organization entity = (Organization)request.getAttribute("ORGANIZATION");

if ((entity == null) && (organizationId > 0)) {
	entity = OrganizationLocalServiceUtil.fetchOrganization(organizationId);
}

boolean exists = (entity != null);

if (portletSession.getAttribute("gazetteer-is-not-available") != null) {
	portletSession.removeAttribute("gazetteer-is-not-available");
%>

	<div class="portlet-msg-error"><liferay-ui:message key="gazetteer-is-not-available" /></div>

<%
}
%>

<liferay-ui:success key="the-summary-has-more-than-x-characters" message='<%= (String)com.liferay.portal.kernel.servlet.SessionMessages.get(renderRequest, "the-summary-has-more-than-x-characters") %>' />

<portlet:renderURL var="gazetteerBackURL">
	<portlet:param name="mvcPath" value="<%= mvcPath %>" />
	<portlet:param name="organizationId" value="<%= String.valueOf(organizationId) %>" />
	<portlet:param name="redirectURL" value="<%= redirectURL %>" />
</portlet:renderURL>

<portlet:actionURL name="addOrUpdateOrganization" var="saveURL" />

<aui:form action="<%= saveURL %>" method="post" name="fm">
	<aui:input name="organizationId" type="hidden" value="<%= organizationId %>" />
	<aui:input name="mvcPath" type="hidden" value="<%= mvcPath %>" />
	<aui:input name="redirectURL" type="hidden" value="<%= redirectURL %>" />
	<aui:input name="historyKey" type="hidden" value="<%= historyKey %>" />

	<div><liferay-ui:message key="name" />: <liferay-ui:input-localized name="name" xml='<%= exists ? entity.getName() : "" %>' /></div>
	<div><liferay-ui:message key="summary" />: <liferay-ui:input-localized name="summary" type="textarea" xml='<%= exists ? entity.getSummary() : "" %>' /></div>
	<div><liferay-ui:message key="url-title" />: <liferay-ui:input-localized name="urlTitle" xml='<%= exists ? entity.getUrlTitle() : "" %>' /></div>

	<aui:input name="organizationTypeId" value="<%= exists ? entity.getOrganizationTypeId() : 0 %>" />
	<aui:input name="showSubProjects" type="checkbox" value="<%= exists && entity.isShowSubProjects() %>" />
	<aui:input name="sortField" value="<%= exists ? entity.getSortField() : StringPool.BLANK %>" />
	<aui:input name="status" value="<%= exists ? entity.getStatus() : 0 %>" />

	<%
	List<Organization> organizations = OrganizationLocalServiceUtil.getOrganizations(-1, -1);
	List<Organization> subOrganizations = exists ? entity.getSubOrganizations() : new ArrayList<Organization>();
	long parentOrganizationId = exists ? entity.getParentOrganizationId() : -1;
	%>

	<liferay-ui:message key="parent-organization" />:
	<select name="<portlet:namespace />ParentOrganizationSearchContainerPrimaryKeys">
		<option value="-1">-</option>

		<%
		for (Organization organization : organizations) {
		%>

			<option <%= (organization.getOrganizationId() == parentOrganizationId) ? "selected" : "" %> value="<%= organization.getOrganizationId() %>"><%= HtmlUtil.escape(organization.getName(locale)) %></option>

		<%
		}
		%>

	</select>

	<%
	if (exists) {
	%>

	<liferay-ui:message key="suborganizations" />:
	<select multiple="multiple" name="<portlet:namespace />SubOrganizationSearchContainerPrimaryKeys">

		<%
		for (Organization organization : organizations) {
		%>

			<option <%= subOrganizations.contains(organization) ? "selected" : "" %> value="<%= organization.getOrganizationId() %>"><%= HtmlUtil.escape(organization.getName(locale)) %></option>

		<%
		}
		%>

	</select>

	<%
	String[][] sections = {
		{"findingAidsSection", "general", "finding-aids"}, {"historySection", "general", "history"},
		{"holdingsSection", "general", "holdings"}, {"notesSection", "miscellaneous", "notes"},
		{"openingHoursSection", "general", "opening-hours"}, {"organizationSection", "general", "organization"},
		{"profileSection", "general", "profile"}, {"servicesSection", "general", "services"},
		{"termsOfUseSection", "general", "terms-of-use"}
	};

	List<SectionItem> currentSectionItems = exists ? SectionItemLocalServiceUtil.getSectionItems(Organization.class.getName(), organizationId) : new ArrayList<SectionItem>();
%>

	<%@ include file="/jsp/shared/section_items.jspf" %>

	<%
	String locationContainer = "OrganizationLocationSearchContainer";
	List<Location> locations = exists ? LocationLocalServiceUtil.getOrganizationLocations(organizationId) : new ArrayList<Location>();
	%>

	<%@ include file="/jsp/shared/locations.jspf" %>

	<%
		String[][] relationTypes = {
			{"ContactOrganization", Contact.class.getName()}, {"DocumentOrganization", DLFileEntry.class.getName()},
			{"OrganizationEmployment", Person.class.getName()}, {"OrganizationMembership", Person.class.getName()},
			{"OrganizationProject", Project.class.getName()}, {"OrganizationVisit", Person.class.getName()},
			{"ProjectGrant", Project.class.getName()}, {"ProjectPartnership", Project.class.getName()},
			{"ProjectSupport", Project.class.getName()}
		};

		for (String[] relationType : relationTypes) {
	%>

			<dp-util:relation-container
				classPK="<%= String.valueOf(organizationId) %>"
				className="<%= Organization.class.getName() %>"
				hasUpdatePermission="<%= true %>"
				historyKey="<%= historyKey %>"
				parentMvcPath="<%= mvcPath %>"
				parentPKParam="organizationId"
				redirectURL="<%= redirectURL %>"
				relatedClass="<%= relationType[1] %>"
				relationEditable="<%= true %>"
				relations="<%= AssetRelationLocalServiceUtil.getAssetRelations(Organization.class.getName(), organizationId, relationType[0]) %>"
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
	String entityName = "Organization";
	String pkParam = "organizationId";
	long entityPK = organizationId;
	boolean activatable = false;
%>

	<%@ include file="/jsp/shared/gazetteer_search.jspf" %>

	<%@ include file="/jsp/shared/entity_actions.jspf" %>

<%
}
%>
