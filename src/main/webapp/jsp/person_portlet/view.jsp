<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.service.PersonLocalServiceUtil" %>

<portlet:renderURL var="addURL">
	<portlet:param name="mvcPath" value="/edit_person.jsp" />
	<portlet:param name="redirectURL" value="<%= currentURL %>" />
</portlet:renderURL>

<a href="<%= addURL %>"><liferay-ui:message key="add" /></a>

<ul>

	<%
	for (Person item : PersonLocalServiceUtil.getPersons(0, Integer.MAX_VALUE)) {
	%>

		<portlet:renderURL var="viewURL">
			<portlet:param name="mvcPath" value="/view_person.jsp" />
			<portlet:param name="personId" value="<%= String.valueOf(item.getPersonId()) %>" />
		</portlet:renderURL>

		<li><a href="<%= viewURL %>"><%= HtmlUtil.escape(item.getFullName()) %></a></li>

	<%
	}
	%>

</ul>
