<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.asset.model.AssetCategory" %>
<%@ page import="com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil" %>

<%@ page import="org.evvotro.portlet.edai.model.Location" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.service.LocationLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil" %>

<%
long organizationId = ParamUtil.getLong(request, "organizationId");

Organization entity = (Organization)request.getAttribute("ORGANIZATION");

if (entity == null) {
	entity = OrganizationLocalServiceUtil.fetchOrganization(organizationId);
}
%>

<%
if (entity != null) {
	organizationId = entity.getOrganizationId();

	AssetCategory organizationType = AssetCategoryLocalServiceUtil.fetchAssetCategory(entity.getOrganizationTypeId());
	Organization parentOrganization = OrganizationLocalServiceUtil.fetchOrganization(entity.getParentOrganizationId());
%>

	<h3><%= HtmlUtil.escape(entity.getName(locale)) %></h3>

	<dl>
		<dt><liferay-ui:message key="summary" /></dt><dd><%= HtmlUtil.escape(entity.getSummary(locale)) %></dd>
		<dt><liferay-ui:message key="url-title" /></dt><dd><%= HtmlUtil.escape(entity.getUrlTitle(locale)) %></dd>
		<dt><liferay-ui:message key="organization-type" /></dt><dd><%= (organizationType != null) ? HtmlUtil.escape(organizationType.getTitle(locale)) : "" %></dd>
		<dt><liferay-ui:message key="parent-organization" /></dt><dd><%= (parentOrganization != null) ? HtmlUtil.escape(parentOrganization.getName(locale)) : "" %></dd>
		<dt><liferay-ui:message key="show-sub-projects" /></dt><dd><%= entity.isShowSubProjects() %></dd>
		<dt><liferay-ui:message key="sort-field" /></dt><dd><%= HtmlUtil.escape(entity.getSortField()) %></dd>
		<dt><liferay-ui:message key="status" /></dt><dd><%= entity.getStatus() %></dd>

		<%
		for (Location location : LocationLocalServiceUtil.getOrganizationLocations(organizationId)) {
		%>

			<dt><liferay-ui:message key="location" /></dt><dd><%= HtmlUtil.escape(location.getGazName(locale)) %> (<%= location.getGazId() %>) <%= location.getLatitude() %>, <%= location.getLongitude() %></dd>

		<%
		}

		for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Organization.class.getName(), organizationId)) {
		%>

			<dt><liferay-ui:message key="<%= assetRelation.getRelationType() %>" /></dt><dd><%= HtmlUtil.escape(getRelatedTitle(assetRelation, Organization.class.getName(), organizationId, locale)) %></dd>

		<%
		}
		%>

	</dl>

	<%
	SectionItem[] sectionItems = {entity.getFindingAids(), entity.getHistory(), entity.getHoldings(), entity.getOpeningHours(), entity.getOrganization(), entity.getProfile(), entity.getServices(), entity.getTermsOfUse()};

	for (SectionItem sectionItem : sectionItems) {
		if (sectionItem != null) {
	%>

			<dp-util:section-item sectionItem="<%= sectionItem %>" />

	<%
		}
	}
	%>

	<portlet:renderURL var="editURL">
		<portlet:param name="mvcPath" value="/jsp/organization_portlet/edit_organization_popup.jsp" />
		<portlet:param name="organizationId" value="<%= String.valueOf(organizationId) %>" />
		<portlet:param name="redirectURL" value="<%= currentURL %>" />
	</portlet:renderURL>

	<a href="<%= editURL %>"><liferay-ui:message key="edit" /></a>

<%
}
%>
