<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.FastDateFormatFactoryUtil" %>

<%@ page import="org.evvotro.portlet.edai.model.Event" %>
<%@ page import="org.evvotro.portlet.edai.service.EventLocalServiceUtil" %>
<%@ page import="org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil" %>

<%
long eventId = ParamUtil.getLong(request, "eventId");

Event entity = (Event)request.getAttribute("EVENT");

if (entity == null) {
	entity = EventLocalServiceUtil.fetchEvent(eventId);
}
%>

<%
if (entity != null) {
	eventId = entity.getEventId();

	Event parentEvent = EventLocalServiceUtil.fetchEvent(entity.getParentEventId());
%>

	<h3><%= HtmlUtil.escape(entity.getTitle(locale)) %></h3>

	<dl>
		<dt><liferay-ui:message key="summary" /></dt><dd><%= HtmlUtil.escape(entity.getSummary(locale)) %></dd>
		<dt><liferay-ui:message key="start-date" /></dt><dd><%= FastDateFormatFactoryUtil.getDateTime(locale, timeZone).format(entity.getStartDate()) %></dd>
		<dt><liferay-ui:message key="end-date" /></dt><dd><%= FastDateFormatFactoryUtil.getDateTime(locale, timeZone).format(entity.getEndDate()) %></dd>
		<dt><liferay-ui:message key="all-day" /></dt><dd><%= entity.isAllDay() %></dd>
		<dt><liferay-ui:message key="parent-event" /></dt><dd><%= (parentEvent != null) ? HtmlUtil.escape(parentEvent.getTitle(locale)) : "" %></dd>
		<dt><liferay-ui:message key="status" /></dt><dd><%= entity.getStatus() %></dd>

		<%
		for (AssetRelation assetRelation : AssetRelationLocalServiceUtil.getAssetRelations(Event.class.getName(), eventId)) {
		%>

			<dt><liferay-ui:message key="<%= assetRelation.getRelationType() %>" /></dt><dd><%= HtmlUtil.escape(getRelatedTitle(assetRelation, Event.class.getName(), eventId, locale)) %></dd>

		<%
		}
		%>

	</dl>

	<%
	for (SectionItem sectionItem : SectionItemLocalServiceUtil.getSectionItems(Event.class.getName(), eventId)) {
	%>

		<dp-util:section-item sectionItem="<%= sectionItem %>" />

	<%
	}
	%>

	<portlet:renderURL var="editURL">
		<portlet:param name="mvcPath" value="/edit_event.jsp" />
		<portlet:param name="eventId" value="<%= String.valueOf(eventId) %>" />
		<portlet:param name="redirectURL" value="<%= currentURL %>" />
	</portlet:renderURL>

	<a href="<%= editURL %>"><liferay-ui:message key="edit" /></a>

<%
}
%>
