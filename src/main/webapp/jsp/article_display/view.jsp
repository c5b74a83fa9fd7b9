<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.journal.model.JournalArticle" %>
<%@ page import="com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil" %>

<%@ page import="org.evvotro.portlet.edai.util.SearchUtil" %>

<%
String searchPrefix = "ArticleSearch";
String entryClassName = JournalArticle.class.getName();
String browseAction = "browseArticles";
String viewPath = "/jsp/article_display/view.jsp";
String detailPath = null;
String pkParam = null;

JournalArticle article = (JournalArticle)request.getAttribute("ARTICLE");
String articleId = ParamUtil.getString(request, "articleId");

if ((article == null) && Validator.isNotNull(articleId)) {
	article = JournalArticleLocalServiceUtil.getLatestArticle(scopeGroupId, articleId, 0);
}

if (article != null) {
%>

	<h3><%= HtmlUtil.escape(article.getTitle(locale)) %></h3>

	<p><%= HtmlUtil.escape(article.getDescription(locale)) %></p>

<%
}

if (portletSession.getAttribute(searchPrefix + ".hits", PortletSession.APPLICATION_SCOPE) == null) {
	SearchUtil.searchArticles(portletRequest);
}
%>

<%@ include file="/jsp/shared/search_results.jspf" %>
