<%@ include file="/init.jsp" %>

<%@ page import="java.util.Calendar" %>
<%@ page import="java.util.Date" %>

<%@ page import="com.liferay.portlet.documentlibrary.model.DLFileEntry" %>

<%@ page import="org.evvotro.portlet.edai.model.Contact" %>
<%@ page import="org.evvotro.portlet.edai.model.Event" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.service.EventLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil" %>

<%
long eventId = ParamUtil.getLong(request, "eventId", ParamUtil.getLong(request, "classPK"));
String mvcPath = ParamUtil.getString(request, "mvcPath", "/edit_event.jsp");
String redirectURL = ParamUtil.getString(request, "redirectURL");
String historyKey = ParamUtil.getString(request, "historyKey");

Event entity = (Event)request.getAttribute("EVENT");

if ((entity == null) && (eventId > 0)) {
	entity = EventLocalServiceUtil.fetchEvent(eventId);
}

boolean exists = (entity != null);

Date[] eventDates = {exists ? entity.getStartDate() : null, exists ? entity.getEndDate() : null};
String[] datePrefixes = {"startDate", "endDate"};
%>

<liferay-ui:success key="the-summary-has-more-than-x-characters" message='<%= (String)com.liferay.portal.kernel.servlet.SessionMessages.get(renderRequest, "the-summary-has-more-than-x-characters") %>' />

<portlet:actionURL name="addOrUpdateEvent" var="saveURL" />

<aui:form action="<%= saveURL %>" method="post" name="fm">
	<aui:input name="eventId" type="hidden" value="<%= eventId %>" />
	<aui:input name="mvcPath" type="hidden" value="<%= mvcPath %>" />
	<aui:input name="redirectURL" type="hidden" value="<%= redirectURL %>" />
	<aui:input name="historyKey" type="hidden" value="<%= historyKey %>" />

	<div><liferay-ui:message key="title" />: <liferay-ui:input-localized name="title" xml='<%= exists ? entity.getTitle() : "" %>' /></div>
	<div><liferay-ui:message key="summary" />: <liferay-ui:input-localized name="summary" type="textarea" xml='<%= exists ? entity.getSummary() : "" %>' /></div>

	<aui:input name="allDay" type="checkbox" value="<%= exists && entity.isAllDay() %>" />

	<%
	for (int i = 0; i < 2; i++) {
		Calendar calendar = Calendar.getInstance(timeZone, locale);

		if (eventDates[i] != null) {
			calendar.setTime(eventDates[i]);
		}
	%>

		<div>
			<liferay-ui:message key="<%= datePrefixes[i] %>" />:
			<dp-util:date-picker day="<%= calendar.get(Calendar.DATE) %>" month="<%= calendar.get(Calendar.MONTH) %>" name="<%= datePrefixes[i] %>" year="<%= calendar.get(Calendar.YEAR) %>" />
			<input name="<portlet:namespace /><%= datePrefixes[i] %>Hour" size="2" value="<%= calendar.get(Calendar.HOUR_OF_DAY) %>" />:<input name="<portlet:namespace /><%= datePrefixes[i] %>Minute" size="2" value="<%= calendar.get(Calendar.MINUTE) %>" />
		</div>

	<%
	}
	%>

	<aui:input name="status" value="<%= exists ? entity.getStatus() : 0 %>" />

	<%
	long parentEventId = exists ? entity.getParentEventId() : -1;
	%>

	<liferay-ui:message key="parent-event" />:
	<select name="<portlet:namespace />ParentEventSearchContainerPrimaryKeys">
		<option value="-1">-</option>

		<%
		for (Event event : EventLocalServiceUtil.getEvents(-1, -1)) {
		%>

			<option <%= (event.getEventId() == parentEventId) ? "selected" : "" %> value="<%= event.getEventId() %>"><%= HtmlUtil.escape(event.getTitle(locale)) %></option>

		<%
		}
		%>

	</select>

	<%
	if (exists) {
	String[][] sections = {{"descriptionSection", "description", ""}, {"linkSection", "link", ""}, {"noteSection", "note", ""}};

	List<SectionItem> currentSectionItems = exists ? SectionItemLocalServiceUtil.getSectionItems(Event.class.getName(), eventId) : new ArrayList<SectionItem>();
	%>

	<%@ include file="/jsp/shared/section_items.jspf" %>

	<%
		String[][] relationTypes = {
			{"EventContact", Contact.class.getName()}, {"DocumentEvent", DLFileEntry.class.getName()},
			{"EventHost", Organization.class.getName()}, {"EventOrganizer", Organization.class.getName()},
			{"EventPartner", Organization.class.getName()}, {"EventSupporter", Organization.class.getName()}
		};

		for (String[] relationType : relationTypes) {
	%>

			<dp-util:relation-container
				classPK="<%= String.valueOf(eventId) %>"
				className="<%= Event.class.getName() %>"
				hasUpdatePermission="<%= true %>"
				historyKey="<%= historyKey %>"
				parentMvcPath="<%= mvcPath %>"
				parentPKParam="eventId"
				redirectURL="<%= redirectURL %>"
				relatedClass="<%= relationType[1] %>"
				relationEditable="<%= true %>"
				relations="<%= AssetRelationLocalServiceUtil.getAssetRelations(Event.class.getName(), eventId, relationType[0]) %>"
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
	String entityName = "Event";
	String pkParam = "eventId";
	long entityPK = eventId;
	boolean activatable = false;
%>

	<%@ include file="/jsp/shared/entity_actions.jspf" %>

<%
}
%>
