<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Address" %>
<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.ContactSectionItem" %>
<%@ page import="org.evvotro.portlet.edai.model.Email" %>
<%@ page import="org.evvotro.portlet.edai.model.InstantMessenger" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.Phone" %>
<%@ page import="org.evvotro.portlet.edai.service.ContactLocalServiceUtil" %>

<%
long contactId = ParamUtil.getLong(request, "contactId");
String mvcPath = ParamUtil.getString(request, "mvcPath", "/edit_contact.jsp");
String redirectURL = ParamUtil.getString(request, "redirectURL");
String historyKey = ParamUtil.getString(request, "historyKey");

Contact entity = (Contact)request.getAttribute(StringPool.BLANK);

if ((entity == null) && (contactId > 0)) {
	entity = ContactLocalServiceUtil.fetchContact(contactId);
}

boolean exists = (entity != null);
%>

<portlet:actionURL name="addOrUpdateContact" var="saveURL" />

<aui:form action="<%= saveURL %>" method="post" name="fm">
	<aui:input name="contactId" type="hidden" value="<%= contactId %>" />
	<aui:input name="mvcPath" type="hidden" value="<%= mvcPath %>" />
	<aui:input name="redirectURL" type="hidden" value="<%= redirectURL %>" />
	<aui:input name="historyKey" type="hidden" value="<%= historyKey %>" />
	<aui:input name="className" type="hidden" value='<%= ParamUtil.getString(request, "className") %>' />
	<aui:input name="classPK" type="hidden" value='<%= ParamUtil.getLong(request, "classPK") %>' />
	<aui:input name="relationType" type="hidden" value='<%= ParamUtil.getString(request, "relationType") %>' />
	<aui:input name="parentPortletId" type="hidden" value='<%= ParamUtil.getString(request, "parentPortletId") %>' />

	<%
	String[][] localizedFields = {
		{"namePrefix", exists ? entity.getNamePrefix() : ""},
		{"givenName", exists ? entity.getGivenName() : ""},
		{"familyName", exists ? entity.getFamilyName() : ""},
		{"nameSuffix", exists ? entity.getNameSuffix() : ""},
		{"nickName", exists ? entity.getNickName() : ""},
		{"jobTitle", exists ? entity.getJobTitle() : ""},
		{"organizationalName", exists ? entity.getOrganizationalName() : ""}
	};

	for (String[] field : localizedFields) {
	%>

		<div><liferay-ui:message key="<%= field[0] %>" />: <liferay-ui:input-localized name="<%= field[0] %>" xml="<%= field[1] %>" /></div>

	<%
	}
	%>

	<aui:input name="gender" value="<%= exists ? entity.getGender() : StringPool.BLANK %>" />
	<aui:input name="photoURL" value="<%= exists ? entity.getPhotoURL() : StringPool.BLANK %>" />
	<aui:input name="preference" value="<%= exists ? entity.getPreference() : 0 %>" />
	<aui:input name="sharingStatus" value="<%= exists ? entity.getSharingStatus() : 0 %>" />
	<aui:input name="contactStatus" value="<%= exists ? entity.getContactStatus() : 0 %>" />
	<aui:input name="status" value="<%= exists ? entity.getStatus() : 0 %>" />

	<%
	for (String section : new String[] {"note", "custom"}) {
		String key = "contact-" + section + "-";

		List<ContactSectionItem> items = exists ? ContactLocalServiceUtil.getContactSectionItems(contactId, section, new ArrayList<ContactSectionItem>()) : new ArrayList<ContactSectionItem>();
	%>

		<h4><liferay-ui:message key="<%= section %>" /></h4>

		<%
		for (int i = 0; i <= items.size(); i++) {
			ContactSectionItem item = (i < items.size()) ? items.get(i) : null;
		%>

			<div>
				<input name="<portlet:namespace /><%= key %>indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
				<input name="<portlet:namespace /><%= key %>id<%= i %>" type="hidden" value="<%= (item != null) ? item.getSectionItemId() : 0 %>" />
				<liferay-ui:message key="title" />: <input name="<portlet:namespace /><%= key %>title<%= i %>" value="<%= v((item != null) ? item.getTitle() : null) %>" />
				<liferay-ui:message key="content" />: <textarea name="<portlet:namespace /><%= key %>content<%= i %>"><%= HtmlUtil.escape((item != null) ? item.getContent() : "") %></textarea>
			</div>

		<%
		}
		%>

	<%
	}
	%>

	<h4><liferay-ui:message key="phones" /></h4>

	<%
	List<Phone> phones = exists ? ContactLocalServiceUtil.getPhones(contactId) : new ArrayList<Phone>();

	for (int i = 0; i <= phones.size(); i++) {
		Phone item = (i < phones.size()) ? phones.get(i) : null;
	%>

		<div>
			<input name="<portlet:namespace />contact-phone-indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
			<input name="<portlet:namespace />contact-phone-id<%= i %>" type="hidden" value="<%= (item != null) ? item.getPhoneId() : 0 %>" />
			<liferay-ui:message key="number" />: <input name="<portlet:namespace />contact-phone-phoneNumber<%= i %>" value="<%= v((item != null) ? item.getPhoneNumber() : null) %>" />
			<liferay-ui:message key="extension" />: <input name="<portlet:namespace />contact-phone-extension<%= i %>" value="<%= v((item != null) ? item.getExtension() : null) %>" />
			<liferay-ui:message key="type" />: <input name="<portlet:namespace />contact-phone-type<%= i %>" value="<%= v((item != null) ? item.getType() : null) %>" />
		</div>

	<%
	}
	%>

	<h4><liferay-ui:message key="emails" /></h4>

	<%
	List<Email> emails = exists ? ContactLocalServiceUtil.getEmails(contactId) : new ArrayList<Email>();

	for (int i = 0; i <= emails.size(); i++) {
		Email item = (i < emails.size()) ? emails.get(i) : null;
	%>

		<div>
			<input name="<portlet:namespace />contact-email-indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
			<input name="<portlet:namespace />contact-email-id<%= i %>" type="hidden" value="<%= (item != null) ? item.getEmailId() : 0 %>" />
			<liferay-ui:message key="email-address" />: <input name="<portlet:namespace />contact-email-email-address<%= i %>" value="<%= v((item != null) ? item.getEmailAddress() : null) %>" />
			<liferay-ui:message key="type" />: <input name="<portlet:namespace />contact-email-type<%= i %>" value="<%= v((item != null) ? item.getType() : null) %>" />
		</div>

	<%
	}
	%>

	<h4><liferay-ui:message key="addresses" /></h4>

	<%
	List<Address> addresses = exists ? ContactLocalServiceUtil.getAddresses(contactId) : new ArrayList<Address>();

	for (int i = 0; i <= addresses.size(); i++) {
		Address item = (i < addresses.size()) ? addresses.get(i) : null;
	%>

		<div>
			<input name="<portlet:namespace />contact-address-indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
			<input name="<portlet:namespace />contact-address-id<%= i %>" type="hidden" value="<%= (item != null) ? item.getAddressId() : 0 %>" />

			<%
			String[][] addressFields = {
				{"street0", (item != null) ? item.getStreet0() : ""},
				{"street1", (item != null) ? item.getStreet1() : ""},
				{"street2", (item != null) ? item.getStreet2() : ""},
				{"postal-code", (item != null) ? item.getPostalCode() : ""},
				{"city", (item != null) ? item.getCity() : ""},
				{"region", (item != null) ? item.getRegion() : ""},
				{"country", (item != null) ? item.getCountry() : ""}
			};

			for (String[] field : addressFields) {
			%>

				<liferay-ui:message key="<%= field[0] %>" />: <liferay-ui:input-localized name='<%= "contact-address-" + field[0] + i %>' xml="<%= field[1] %>" />

			<%
			}
			%>

			<liferay-ui:message key="type" />: <input name="<portlet:namespace />contact-address-type<%= i %>" value="<%= v((item != null) ? item.getType() : null) %>" />
		</div>

	<%
	}
	%>

	<h4><liferay-ui:message key="websites" /></h4>

	<%
	List<WebLink> webLinks = exists ? ContactLocalServiceUtil.getWebLinks(contactId) : new ArrayList<WebLink>();

	for (int i = 0; i <= webLinks.size(); i++) {
		WebLink item = (i < webLinks.size()) ? webLinks.get(i) : null;
	%>

		<div>
			<input name="<portlet:namespace />contact-web-link-indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
			<input name="<portlet:namespace />contact-web-link-id<%= i %>" type="hidden" value="<%= (item != null) ? item.getWebLinkId() : 0 %>" />
			<liferay-ui:message key="url" />: <input name="<portlet:namespace />contact-web-link-web-link-address<%= i %>" value="<%= v((item != null) ? item.getURL() : null) %>" />
			<liferay-ui:message key="type" />: <input name="<portlet:namespace />contact-web-link-type<%= i %>" value="<%= v((item != null) ? item.getType() : null) %>" />
		</div>

	<%
	}
	%>

	<h4><liferay-ui:message key="instant-messengers" /></h4>

	<%
	List<InstantMessenger> instantMessengers = exists ? ContactLocalServiceUtil.getInstantMessengers(contactId) : new ArrayList<InstantMessenger>();

	for (int i = 0; i <= instantMessengers.size(); i++) {
		InstantMessenger item = (i < instantMessengers.size()) ? instantMessengers.get(i) : null;
	%>

		<div>
			<input name="<portlet:namespace />contact-instant-messenger-indexes" type="checkbox" value="<%= i %>" <%= (item != null) ? "checked" : "" %> />
			<input name="<portlet:namespace />contact-instant-messenger-id<%= i %>" type="hidden" value="<%= (item != null) ? item.getInstantMessengerId() : 0 %>" />
			<liferay-ui:message key="account-name" />: <input name="<portlet:namespace />contact-instant-messenger-account-name<%= i %>" value="<%= v((item != null) ? item.getAccountName() : null) %>" />
			<liferay-ui:message key="type" />: <input name="<portlet:namespace />contact-instant-messenger-type<%= i %>" value="<%= v((item != null) ? item.getType() : null) %>" />
		</div>

	<%
	}
	%>

	<%
	if (exists) {
		String[][] relationTypes = {{"ContactOrganization", Organization.class.getName()}, {"ContactPerson", Person.class.getName()}};

		for (String[] relationType : relationTypes) {
	%>

			<dp-util:relation-container
				classPK="<%= String.valueOf(contactId) %>"
				className="<%= Contact.class.getName() %>"
				hasUpdatePermission="<%= true %>"
				historyKey="<%= historyKey %>"
				parentMvcPath="<%= mvcPath %>"
				parentPKParam="contactId"
				redirectURL="<%= redirectURL %>"
				relatedClass="<%= relationType[1] %>"
				relations="<%= AssetRelationLocalServiceUtil.getAssetRelations(Contact.class.getName(), contactId, relationType[0]) %>"
				relationEditable="<%= false %>"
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
	String entityName = "Contact";
	String pkParam = "contactId";
	long entityPK = contactId;
	boolean activatable = true;
%>

	<%@ include file="/jsp/shared/entity_actions.jspf" %>

<%
}
%>
