<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.journal.model.JournalArticle" %>
<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "ArticleSearch";
String entryClassName = JournalArticle.class.getName();
String browseAction = null;
String viewPath = "/jsp/search_article/view.jsp";
String detailPath = null;
String pkParam = null;

if ((request.getParameter("keywords") != null) || (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null)) {
	SearchUtil.searchArticles(portletRequest);
}

Map<String, String> defaultValues = new java.util.HashMap<String, String>();

for (String key : new String[] {"delta", "sortField", "sortLocalized", "sortOrder", "structureIds"}) {
	if (Validator.isNotNull(preferences.getValue(key, null)) || key.equals("structureIds")) {
		defaultValues.put(key, preferences.getValue(key, null));
	}
}
%>

<dp-util:search
	categoryIds='<%= preferences.getValue("categoryIds", StringPool.BLANK) %>'
	defaultValues="<%= defaultValues %>"
	entryClassName="<%= entryClassName %>"
	mainFacet='<%= GetterUtil.getBoolean(preferences.getValue("mainFacet", null)) %>'
	namespace="<%= liferayPortletResponse.getNamespace() %>"
	prefix="<%= searchPrefix %>"
	showHidden='<%= GetterUtil.getBoolean(preferences.getValue("showHidden", null)) %>'
/>

<dp-util:facet
	categoryIds='<%= preferences.getValue("categoryIds", StringPool.BLANK) %>'
	entryClassName="<%= entryClassName %>"
	facetLabel='<%= preferences.getValue("facetLabel", StringPool.BLANK) %>'
	mainFacet='<%= GetterUtil.getBoolean(preferences.getValue("mainFacet", null)) %>'
	namespace="<%= liferayPortletResponse.getNamespace() %>"
	rootCategoryId='<%= preferences.getValue("rootCategoryId", StringPool.BLANK) %>'
	showHidden='<%= GetterUtil.getBoolean(preferences.getValue("showHidden", null)) %>'
	vocabularyId='<%= preferences.getValue("vocabularyId", StringPool.BLANK) %>'
/>

<dp-util:sort />

<%@ include file="/jsp/shared/search_results.jspf" %>
