<%@ include file="/init.jsp" %>

<%@ page import="java.util.Calendar" %>
<%@ page import="java.util.Date" %>

<%@ page import="com.liferay.portlet.documentlibrary.model.DLFileEntry" %>

<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.PersonSectionItem" %>
<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.service.PersonLocalServiceUtil" %>

<%
long personId = ParamUtil.getLong(request, "personId", ParamUtil.getLong(request, "classPK"));
String mvcPath = ParamUtil.getString(request, "mvcPath", "/edit_person.jsp");
String redirectURL = ParamUtil.getString(request, "redirectURL");
String historyKey = ParamUtil.getString(request, "historyKey");

Person entity = (Person)request.getAttribute("person");

if ((entity == null) && (personId > 0)) {
	entity = PersonLocalServiceUtil.fetchPerson(personId);
}

boolean exists = (entity != null);

int[][] dates = new int[2][];

Date[] personDates = {exists ? entity.getBirthDate() : null, exists ? entity.getDeathDate() : null};

for (int i = 0; i < 2; i++) {
	dates[i] = new int[] {-1, -1, -1};

	if (personDates[i] != null) {
		Calendar calendar = Calendar.getInstance(timeZone);

		calendar.setTime(personDates[i]);

		dates[i] = new int[] {calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)};
	}
}
%>

<portlet:actionURL name="addOrUpdatePerson" var="saveURL" />

<aui:form action="<%= saveURL %>" method="post" name="fm">
	<aui:input name="personId" type="hidden" value="<%= personId %>" />
	<aui:input name="mvcPath" type="hidden" value="<%= mvcPath %>" />
	<aui:input name="redirectURL" type="hidden" value="<%= redirectURL %>" />
	<aui:input name="historyKey" type="hidden" value="<%= historyKey %>" />

	<%
	String[][] localizedFields = {
		{"salutation", exists ? entity.getSalutation() : ""},
		{"degree", exists ? entity.getDegree() : ""},
		{"firstName", exists ? entity.getFirstName() : ""},
		{"middleName", exists ? entity.getMiddleName() : ""},
		{"lastName", exists ? entity.getLastName() : ""},
		{"suffix", exists ? entity.getSuffix() : ""},
		{"jobTitle", exists ? entity.getJobTitle() : ""},
		{"jobFunction", exists ? entity.getJobFunction() : ""},
		{"nationality", exists ? entity.getNationality() : ""},
		{"birthPlace", exists ? entity.getBirthPlace() : ""},
		{"deathPlace", exists ? entity.getDeathPlace() : ""}
	};

	for (String[] field : localizedFields) {
	%>

		<div><liferay-ui:message key="<%= field[0] %>" />: <liferay-ui:input-localized name="<%= field[0] %>" xml="<%= field[1] %>" /></div>

	<%
	}
	%>

	<aui:input name="emailAddress" value="<%= exists ? entity.getEmailAddress() : StringPool.BLANK %>" />

	<div><liferay-ui:message key="birthday" />: <dp-util:date-picker day="<%= dates[0][0] %>" month="<%= dates[0][1] %>" name="birthDate" year="<%= dates[0][2] %>" /></div>

	<aui:input name="deceased" type="checkbox" value="<%= exists && entity.isDeceased() %>" />

	<div><liferay-ui:message key="death-date" />: <dp-util:date-picker day="<%= dates[1][0] %>" month="<%= dates[1][1] %>" name="deathDate" year="<%= dates[1][2] %>" /></div>

	<aui:input name="status" value="<%= exists ? entity.getStatus() : 0 %>" />

	<%
	String[][] sections = {
		{"award", ""}, {"academicBiography", ""}, {"publication", ""}, {"activity", "publication"},
		{"activity", "publicationPop"}, {"note", ""}, {"profile", ""}, {"activity", "event"},
		{"activity", "interview"}, {"activity", "guidance"}, {"activity", "lecture"}, {"activity", "calling"},
		{"activity", "expertise"}, {"activity", "stay"}, {"activity", "award"}, {"activity", "milestone"},
		{"activity", "mentoring"}, {"activity", "visit"}, {"activity", "training"}
	};

	for (String[] section : sections) {
		String key = "person-" + section[0] + (Validator.isNotNull(section[1]) ? "-" + section[1] : "") + "-";

		List<PersonSectionItem> items = exists ? PersonLocalServiceUtil.getPersonSectionItems(personId, section[0], section[1], new ArrayList<PersonSectionItem>()) : new ArrayList<PersonSectionItem>();
	%>

		<fieldset>
			<legend><liferay-ui:message key="<%= section[0] %>" /> <liferay-ui:message key="<%= section[1] %>" /></legend>

			<%
			for (int i = 0; i <= items.size(); i++) {
				PersonSectionItem item = (i < items.size()) ? items.get(i) : null;
				boolean hasItem = (item != null);
			%>

				<div>
					<input name="<portlet:namespace /><%= key %>indexes" type="checkbox" value="<%= i %>" <%= hasItem ? "checked" : "" %> />
					<input name="<portlet:namespace /><%= key %>id<%= i %>" type="hidden" value="<%= hasItem ? item.getSectionItemId() : 0 %>" />
					<%
					String[][] dateFields = {
						{"startDateDay", hasItem ? String.valueOf(item.getStartDateDay()) : ""},
						{"startDateMonth", hasItem ? String.valueOf(item.getStartDateMonth()) : ""},
						{"startDateYear", hasItem ? String.valueOf(item.getStartDateYear()) : ""},
						{"endDateDay", hasItem ? String.valueOf(item.getEndDateDay()) : ""},
						{"endDateMonth", hasItem ? String.valueOf(item.getEndDateMonth()) : ""},
						{"endDateYear", hasItem ? String.valueOf(item.getEndDateYear()) : ""}
					};

					for (String[] dateField : dateFields) {
					%>

						<liferay-ui:message key="<%= dateField[0] %>" />:

						<%
						if (dateField[0].endsWith("Month")) {
							String monthName = key + dateField[0] + i;
							int month = GetterUtil.getInteger(dateField[1], -1);
						%>

							<%@ include file="/jsp/shared/month_select.jspf" %>

						<%
						}
						else {
						%>

							<input name="<portlet:namespace /><%= key + dateField[0] + i %>" size="4" value="<%= dateField[1] %>" />

						<%
						}
					}
					%>

					<liferay-ui:message key="start-place" />: <liferay-ui:input-localized name='<%= key + "startPlace" + i %>' xml='<%= hasItem ? item.getStartPlace() : "" %>' />
					<liferay-ui:message key="end-place" />: <liferay-ui:input-localized name='<%= key + "endPlace" + i %>' xml='<%= hasItem ? item.getEndPlace() : "" %>' />
					<liferay-ui:message key="title" />: <liferay-ui:input-localized name='<%= key + "title" + i %>' xml='<%= hasItem ? item.getTitle() : "" %>' />
					<liferay-ui:message key="content" />: <liferay-ui:input-localized name='<%= key + "content" + i %>' type="textarea" xml='<%= hasItem ? item.getContent() : "" %>' />
					<liferay-ui:message key="long-name" />: <input name="<portlet:namespace /><%= key %>longName<%= i %>" value="<%= v(hasItem ? item.getLongName() : null) %>" />
					<liferay-ui:message key="reference" />: <input name="<portlet:namespace /><%= key %>reference<%= i %>" value="<%= v(hasItem ? item.getReference() : null) %>" />
					<liferay-ui:message key="preference" />: <input name="<portlet:namespace /><%= key %>preference<%= i %>" value="<%= hasItem ? item.getPreference() : 0 %>" />
					<liferay-ui:message key="off-on" />: <input name="<portlet:namespace /><%= key %>offOn<%= i %>" type="checkbox" value="true" <%= (hasItem && item.isOffOn()) ? "checked" : "" %> />
					<liferay-ui:message key="type" />: <input name="<portlet:namespace /><%= key %>type<%= i %>" value="<%= v(hasItem ? item.getType() : null) %>" />
				</div>

			<%
			}
			%>

		</fieldset>

	<%
	}

	if (exists) {
		String[][] relationTypes = {
			{"DocumentPerson", DLFileEntry.class.getName()}, {"OrganizationEmployment", Organization.class.getName()},
			{"OrganizationMembership", Organization.class.getName()}, {"ProjectMembership", Project.class.getName()},
			{"ContactPerson", Contact.class.getName()}
		};

		for (String[] relationType : relationTypes) {
	%>

			<dp-util:relation-container
				classPK="<%= String.valueOf(personId) %>"
				className="<%= Person.class.getName() %>"
				hasUpdatePermission="<%= true %>"
				historyKey="<%= historyKey %>"
				parentMvcPath="<%= mvcPath %>"
				parentPKParam="personId"
				redirectURL="<%= redirectURL %>"
				relatedClass="<%= relationType[1] %>"
				relationEditable="<%= true %>"
				relations="<%= AssetRelationLocalServiceUtil.getAssetRelations(Person.class.getName(), personId, relationType[0]) %>"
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
	String entityName = "Person";
	String pkParam = "personId";
	long entityPK = personId;
	boolean activatable = true;
%>

	<%@ include file="/jsp/shared/entity_actions.jspf" %>

<%
}
%>

<portlet:actionURL name="importMembers" var="importMembersURL" />

<form action="<%= importMembersURL %>" enctype="multipart/form-data" method="post">
	<input name="<portlet:namespace />redirect" type="hidden" value="<%= v(currentURL) %>" />
	<liferay-ui:message key="import-members" />: <input name="<portlet:namespace />file" type="file" />
	<input type="submit" value="<liferay-ui:message key="import" />" />
</form>
