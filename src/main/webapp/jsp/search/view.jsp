<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.LocalizationUtil" %>
<%@ page import="com.liferay.portlet.journal.model.JournalArticle" %>

<%@ page import="org.evvotro.portlet.edai.model.Event" %>
<%@ page import="org.evvotro.portlet.edai.model.Organization" %>
<%@ page import="org.evvotro.portlet.edai.model.Person" %>
<%@ page import="org.evvotro.portlet.edai.model.Project" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String[][] models = {
	{Event.class.getName(), "EventSearch"}, {JournalArticle.class.getName(), "ArticleSearch"},
	{Organization.class.getName(), "OrganizationSearch"}, {Person.class.getName(), "PersonSearch"},
	{Project.class.getName(), "ProjectSearch"}
};

String entryClassName = ParamUtil.getString(request, "entryClassName", Person.class.getName());
String searchPrefix = "PersonSearch";

for (String[] model : models) {
	if (model[0].equals(entryClassName)) {
		searchPrefix = model[1];
	}
}

String browseAction = null;
String viewPath = "/jsp/search/view.jsp";
String detailPath = null;
String pkParam = null;

String facetLabel = LocalizationUtil.getLocalization(preferences.getValue("facet-label", StringPool.BLANK), themeDisplay.getLanguageId());

if ((request.getParameter("keywords") != null) || (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null)) {
	if (searchPrefix.equals("EventSearch")) {
		SearchUtil.searchEvents(portletRequest);
	}
	else if (searchPrefix.equals("ArticleSearch")) {
		SearchUtil.searchArticles(portletRequest);
	}
	else if (searchPrefix.equals("OrganizationSearch")) {
		SearchUtil.searchOrganizations(portletRequest);
	}
	else if (searchPrefix.equals("ProjectSearch")) {
		SearchUtil.searchProjects(portletRequest);
	}
	else {
		SearchUtil.searchPeople(portletRequest);
	}
}
%>

<portlet:renderURL var="searchURL">
	<portlet:param name="mvcPath" value="/jsp/search/view.jsp" />
</portlet:renderURL>

<aui:form action="<%= searchURL %>" method="post" name="searchFm">
	<aui:input name="keywords" value='<%= ParamUtil.getString(request, "keywords") %>' />

	<aui:select name="entryClassName">

		<%
		for (String[] model : models) {
		%>

			<aui:option label="<%= model[1] %>" selected="<%= model[0].equals(entryClassName) %>" value="<%= model[0] %>" />

		<%
		}
		%>

	</aui:select>

	<dp-util:select currentOption='<%= ParamUtil.getString(request, "currentCategoryId") %>' labelKey='<%= Validator.isNotNull(facetLabel) ? facetLabel : "category" %>' name="currentCategoryId" resetValue="0" vocabularyId='<%= GetterUtil.getLong(preferences.getValue("vocabularyId", null)) %>' />

	<aui:button type="submit" value="search" />
</aui:form>

<%@ include file="/jsp/shared/search_results.jspf" %>
