<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Event" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "EventSearch";
String entryClassName = Event.class.getName();
String browseAction = "browseEvents";
String viewPath = "/jsp/event_display/view.jsp";
String detailPath = "/view_event.jsp";
String pkParam = "eventId";

if (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null) {
	SearchUtil.searchEvents(portletRequest);
}
%>

<%@ include file="/jsp/shared/search_results.jspf" %>
