<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "ProjectSearch";
String entryClassName = Project.class.getName();
String browseAction = "browseProjects";
String viewPath = "/jsp/project_display/view.jsp";
String detailPath = "/view_project.jsp";
String pkParam = "projectId";

if (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null) {
	SearchUtil.searchProjects(portletRequest);
}
%>

<%@ include file="/jsp/shared/search_results.jspf" %>
