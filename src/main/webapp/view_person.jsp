<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.FastDateFormatFactoryUtil" %>

<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.PersonSectionItem" %>
<%@ page import="org.evvotro.portlet.edai.service.PersonLocalServiceUtil" %>

<%
long personId = ParamUtil.getLong(request, "personId");

Person entity = (Person)request.getAttribute("person");

if (entity == null) {
	entity = PersonLocalServiceUtil.fetchPerson(personId);
}
%>

<%
if (entity != null) {
	personId = entity.getPersonId();
%>

	<h3><%= HtmlUtil.escape(entity.getFullName()) %></h3>

	<dl>
		<dt><liferay-ui:message key="salutation" /></dt><dd><%= HtmlUtil.escape(entity.getSalutation(locale)) %></dd>
		<dt><liferay-ui:message key="degree" /></dt><dd><%= HtmlUtil.escape(entity.getDegree(locale)) %></dd>
		<dt><liferay-ui:message key="first-name" /></dt><dd><%= HtmlUtil.escape(entity.getFirstName(locale)) %></dd>
		<dt><liferay-ui:message key="middle-name" /></dt><dd><%= HtmlUtil.escape(entity.getMiddleName(locale)) %></dd>
		<dt><liferay-ui:message key="last-name" /></dt><dd><%= HtmlUtil.escape(entity.getLastName(locale)) %></dd>
		<dt><liferay-ui:message key="suffix" /></dt><dd><%= HtmlUtil.escape(entity.getSuffix(locale)) %></dd>
		<dt><liferay-ui:message key="job-title" /></dt><dd><%= HtmlUtil.escape(entity.getJobTitle(locale)) %></dd>
		<dt><liferay-ui:message key="job-function" /></dt><dd><%= HtmlUtil.escape(entity.getJobFunction(locale)) %></dd>
		<dt><liferay-ui:message key="email-address" /></dt><dd><%= HtmlUtil.escape(entity.getEmailAddress()) %></dd>
		<dt><liferay-ui:message key="nationality" /></dt><dd><%= HtmlUtil.escape(entity.getNationality(locale)) %></dd>
		<dt><liferay-ui:message key="birthday" /></dt><dd><%= (entity.getBirthDate() != null) ? FastDateFormatFactoryUtil.getDate(locale, timeZone).format(entity.getBirthDate()) : "" %></dd>
		<dt><liferay-ui:message key="birth-place" /></dt><dd><%= HtmlUtil.escape(entity.getBirthPlace(locale)) %></dd>
		<dt><liferay-ui:message key="deceased" /></dt><dd><%= entity.isDeceased() %></dd>
		<dt><liferay-ui:message key="death-date" /></dt><dd><%= (entity.getDeathDate() != null) ? FastDateFormatFactoryUtil.getDate(locale, timeZone).format(entity.getDeathDate()) : "" %></dd>
		<dt><liferay-ui:message key="death-place" /></dt><dd><%= HtmlUtil.escape(entity.getDeathPlace(locale)) %></dd>
		<dt><liferay-ui:message key="status" /></dt><dd><%= entity.getStatus() %></dd>

		<%
		for (PersonSectionItem item : PersonLocalServiceUtil.getPersonSectionItems(personId)) {
		%>

			<dt><%= HtmlUtil.escape(item.getSection()) %> <%= HtmlUtil.escape(item.getSubSection()) %>: <%= HtmlUtil.escape(item.getTitle(locale)) %></dt>
			<dd>
				<%= formatDate(item.getStartDateDay(), item.getStartDateMonth(), item.getStartDateYear()) %> <%= HtmlUtil.escape(item.getStartPlace(locale)) %> -
				<%= formatDate(item.getEndDateDay(), item.getEndDateMonth(), item.getEndDateYear()) %> <%= HtmlUtil.escape(item.getEndPlace(locale)) %>
				<%= HtmlUtil.escape(item.getContent(locale)) %> <%= HtmlUtil.escape(item.getLongName()) %> <%= HtmlUtil.escape(item.getReference()) %> <%= HtmlUtil.escape(item.getType()) %>
			</dd>

		<%
		}

		for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Person.class.getName(), personId)) {
		%>

			<dt><liferay-ui:message key="<%= assetRelation.getRelationType() %>" /></dt><dd><%= HtmlUtil.escape(getRelatedTitle(assetRelation, Person.class.getName(), personId, locale)) %></dd>

		<%
		}
		%>

	</dl>

	<portlet:renderURL var="editURL">
		<portlet:param name="mvcPath" value="/edit_person.jsp" />
		<portlet:param name="personId" value="<%= String.valueOf(personId) %>" />
		<portlet:param name="redirectURL" value="<%= currentURL %>" />
	</portlet:renderURL>

	<a href="<%= editURL %>"><liferay-ui:message key="edit" /></a>

<%
}
%>
