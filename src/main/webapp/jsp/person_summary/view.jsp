<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.portlet.LiferayPortletURL" %>

<%@ page import="org.evvotro.portlet.edai.util.PortletUtil" %>

<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.service.PersonLocalServiceUtil" %>

<%
Person entity = PersonLocalServiceUtil.fetchPerson(GetterUtil.getLong(preferences.getValue("personId", null)));

if (entity != null) {
	String detailPage = preferences.getValue("detail-page", StringPool.BLANK);
%>

	<h3><%= HtmlUtil.escape(entity.getFullName()) %></h3>

	<p><%= HtmlUtil.escape(entity.getJobTitle(locale)) %></p>

	<%
	if (GetterUtil.getBoolean(preferences.getValue("show-profile", null))) {
		for (org.evvotro.portlet.edai.model.PersonSectionItem item : PersonLocalServiceUtil.getPersonSectionItems(entity.getPersonId(), "profile", new ArrayList<org.evvotro.portlet.edai.model.PersonSectionItem>())) {
	%>

			<div><%= HtmlUtil.escape(item.getContent(locale)) %></div>

	<%
		}
	}
	%>

	<liferay-portlet:renderURL varImpl="detailURL">
		<liferay-portlet:param name="mvcPath" value="/view_person.jsp" />
		<liferay-portlet:param name="personId" value="<%= String.valueOf(entity.getPrimaryKey()) %>" />
	</liferay-portlet:renderURL>

	<%
	if (Validator.isNotNull(detailPage)) {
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
