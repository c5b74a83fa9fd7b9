<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "PersonSearch";
String entryClassName = Person.class.getName();
String browseAction = "browsePeople";
String viewPath = "/jsp/person_display/view.jsp";
String detailPath = "/view_person.jsp";
String pkParam = "personId";

if (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null) {
	SearchUtil.searchPeople(portletRequest);
}
%>

<%@ include file="/jsp/shared/search_results.jspf" %>
