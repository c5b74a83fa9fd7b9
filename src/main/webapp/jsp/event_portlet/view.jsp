<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Event" %>
<%@ page import="org.evvotro.portlet.edai.service.EventLocalServiceUtil" %>

<portlet:renderURL var="addURL">
	<portlet:param name="mvcPath" value="/edit_event.jsp" />
	<portlet:param name="redirectURL" value="<%= currentURL %>" />
</portlet:renderURL>

<a href="<%= addURL %>"><liferay-ui:message key="add" /></a>

<ul>

	<%
	for (Event item : EventLocalServiceUtil.getEvents(-1, -1)) {
	%>

		<portlet:renderURL var="viewURL">
			<portlet:param name="mvcPath" value="/view_event.jsp" />
			<portlet:param name="eventId" value="<%= String.valueOf(item.getEventId()) %>" />
		</portlet:renderURL>

		<li><a href="<%= viewURL %>"><%= HtmlUtil.escape(item.getTitle(locale)) %></a></li>

	<%
	}
	%>

</ul>
