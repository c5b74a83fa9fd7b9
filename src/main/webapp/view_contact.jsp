<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Address" %>
<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.ContactSectionItem" %>
<%@ page import="org.evvotro.portlet.edai.model.Email" %>
<%@ page import="org.evvotro.portlet.edai.model.InstantMessenger" %>
<%@ page import="org.evvotro.portlet.edai.model.Phone" %>
<%@ page import="org.evvotro.portlet.edai.service.ContactLocalServiceUtil" %>

<%
long contactId = ParamUtil.getLong(request, "contactId");

Contact entity = (Contact)request.getAttribute(StringPool.BLANK);

if (entity == null) {
	entity = ContactLocalServiceUtil.fetchContact(contactId);
}
%>

<%
if (entity != null) {
%>

	<h3><%= HtmlUtil.escape(entity.getFullName()) %></h3>

	<dl>
		<dt><liferay-ui:message key="prefix" /></dt><dd><%= HtmlUtil.escape(entity.getNamePrefix(locale)) %></dd>
		<dt><liferay-ui:message key="given-name" /></dt><dd><%= HtmlUtil.escape(entity.getGivenName(locale)) %></dd>
		<dt><liferay-ui:message key="family-name" /></dt><dd><%= HtmlUtil.escape(entity.getFamilyName(locale)) %></dd>
		<dt><liferay-ui:message key="suffix" /></dt><dd><%= HtmlUtil.escape(entity.getNameSuffix(locale)) %></dd>
		<dt><liferay-ui:message key="nickname" /></dt><dd><%= HtmlUtil.escape(entity.getNickName(locale)) %></dd>
		<dt><liferay-ui:message key="job-title" /></dt><dd><%= HtmlUtil.escape(entity.getJobTitle(locale)) %></dd>
		<dt><liferay-ui:message key="organizational-name" /></dt><dd><%= HtmlUtil.escape(entity.getOrganizationalName(locale)) %></dd>
		<dt><liferay-ui:message key="gender" /></dt><dd><%= HtmlUtil.escape(entity.getGender()) %></dd>
		<dt><liferay-ui:message key="photo-url" /></dt><dd><%= HtmlUtil.escape(entity.getPhotoURL()) %></dd>
		<dt><liferay-ui:message key="preference" /></dt><dd><%= entity.getPreference() %></dd>
		<dt><liferay-ui:message key="sharing-status" /></dt><dd><%= entity.getSharingStatus() %></dd>
		<dt><liferay-ui:message key="contact-status" /></dt><dd><%= entity.getContactStatus() %></dd>
		<dt><liferay-ui:message key="status" /></dt><dd><%= entity.getStatus() %></dd>

		<%
		for (Phone item : ContactLocalServiceUtil.getPhones(contactId)) {
		%>

			<dt><liferay-ui:message key="phone" /> <%= HtmlUtil.escape(item.getType()) %></dt><dd><%= HtmlUtil.escape(item.getPhoneNumber()) %> <%= HtmlUtil.escape(item.getExtension()) %></dd>

		<%
		}

		for (Email item : ContactLocalServiceUtil.getEmails(contactId)) {
		%>

			<dt><liferay-ui:message key="email-address" /> <%= HtmlUtil.escape(item.getType()) %></dt><dd><%= HtmlUtil.escape(item.getEmailAddress()) %></dd>

		<%
		}

		for (Address item : ContactLocalServiceUtil.getAddresses(contactId)) {
		%>

			<dt><liferay-ui:message key="address" /> <%= HtmlUtil.escape(item.getType()) %></dt>
			<dd><%= HtmlUtil.escape(item.getStreet0(locale)) %> <%= HtmlUtil.escape(item.getStreet1(locale)) %> <%= HtmlUtil.escape(item.getStreet2(locale)) %>, <%= HtmlUtil.escape(item.getPostalCode(locale)) %> <%= HtmlUtil.escape(item.getCity(locale)) %>, <%= HtmlUtil.escape(item.getRegion(locale)) %>, <%= HtmlUtil.escape(item.getCountry(locale)) %></dd>

		<%
		}

		for (WebLink item : ContactLocalServiceUtil.getWebLinks(contactId)) {
		%>

			<dt><liferay-ui:message key="website" /> <%= HtmlUtil.escape(item.getType()) %></dt><dd><%= HtmlUtil.escape(item.getURL()) %></dd>

		<%
		}

		for (InstantMessenger item : ContactLocalServiceUtil.getInstantMessengers(contactId)) {
		%>

			<dt><liferay-ui:message key="instant-messenger" /> <%= HtmlUtil.escape(item.getType()) %></dt><dd><%= HtmlUtil.escape(item.getAccountName()) %></dd>

		<%
		}

		for (ContactSectionItem item : ContactLocalServiceUtil.getContactSectionItems(contactId)) {
		%>

			<dt><%= HtmlUtil.escape(item.getSection()) %>: <%= HtmlUtil.escape(item.getTitle()) %></dt><dd><%= HtmlUtil.escape(item.getContent()) %></dd>

		<%
		}

		for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Contact.class.getName(), contactId)) {
		%>

			<dt><liferay-ui:message key="<%= assetRelation.getRelationType() %>" /></dt><dd><%= HtmlUtil.escape(getRelatedTitle(assetRelation, Contact.class.getName(), contactId, locale)) %></dd>

		<%
		}
		%>

	</dl>

	<portlet:renderURL var="editURL">
		<portlet:param name="mvcPath" value="/edit_contact.jsp" />
		<portlet:param name="contactId" value="<%= String.valueOf(contactId) %>" />
		<portlet:param name="redirectURL" value="<%= currentURL %>" />
	</portlet:renderURL>

	<a href="<%= editURL %>"><liferay-ui:message key="edit" /></a>

<%
}
%>
