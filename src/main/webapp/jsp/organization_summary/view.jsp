<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.portlet.LiferayPortletURL" %>

<%@ page import="org.evvotro.portlet.edai.util.PortletUtil" %>

<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil" %>

<%
Organization entity = OrganizationLocalServiceUtil.fetchOrganization(GetterUtil.getLong(preferences.getValue("organizationId", null)));

if (entity != null) {
	String detailPage = preferences.getValue("detail-page", StringPool.BLANK);
	String showMoreLink = preferences.getValue("show-more-link", StringPool.BLANK);
%>

	<h3><%= HtmlUtil.escape(entity.getName(locale)) %></h3>

	<p><%= HtmlUtil.escape(entity.getSummary(locale)) %></p>

	<liferay-portlet:renderURL varImpl="detailURL">
		<liferay-portlet:param name="mvcPath" value="/view_organization.jsp" />
		<liferay-portlet:param name="organizationId" value="<%= String.valueOf(entity.getPrimaryKey()) %>" />
	</liferay-portlet:renderURL>

	<%
	if (Validator.isNotNull(detailPage) && (Validator.isNull(showMoreLink) || GetterUtil.getBoolean(showMoreLink))) {
		String moreURL = PortletUtil.composeDetailURL((LiferayPortletURL)detailURL, PortletUtil.getCurrentLayoutURL(themeDisplay), detailPage, preferences.getValue("detail-portlet-id", StringPool.BLANK), null);
	%>

		<a href="<%= HtmlUtil.escapeAttribute(moreURL) %>"><liferay-ui:message key="more" /></a>

	<%
	}
}
else {
%>

	<liferay-ui:message key="please-configure-this-portlet" />

<%
}
%>
