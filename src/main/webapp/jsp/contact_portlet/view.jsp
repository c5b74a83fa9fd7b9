<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.service.ContactLocalServiceUtil" %>

<portlet:renderURL var="addURL">
	<portlet:param name="mvcPath" value="/edit_contact.jsp" />
	<portlet:param name="redirectURL" value="<%= currentURL %>" />
</portlet:renderURL>

<a href="<%= addURL %>"><liferay-ui:message key="add" /></a>

<ul>

	<%
	for (Contact item : ContactLocalServiceUtil.getContacts(0, Integer.MAX_VALUE)) {
	%>

		<portlet:renderURL var="viewURL">
			<portlet:param name="mvcPath" value="/view_contact.jsp" />
			<portlet:param name="contactId" value="<%= String.valueOf(item.getContactId()) %>" />
		</portlet:renderURL>

		<li><a href="<%= viewURL %>"><%= HtmlUtil.escape(item.getFullName()) %></a></li>

	<%
	}
	%>

</ul>
