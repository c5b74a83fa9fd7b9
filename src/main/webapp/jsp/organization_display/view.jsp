<%@ include file="/init.jsp" %>

<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "OrganizationSearch";
String entryClassName = Organization.class.getName();
String browseAction = "browseOrganizations";
String viewPath = "/jsp/organization_display/view.jsp";
String detailPath = "/view_organization.jsp";
String pkParam = "organizationId";

if (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null) {
	SearchUtil.searchOrganizations(portletRequest);
}
%>

<%@ include file="/jsp/shared/search_results.jspf" %>
