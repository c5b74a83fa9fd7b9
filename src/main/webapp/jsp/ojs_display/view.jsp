<%@ include file="/init.jsp" %>

<%@ page import="org.dom4j.Element" %>

<%@ page import="org.evvotro.portlet.edai.util.RSSUtil" %>

<%
String rssURL = preferences.getValue("rssURL", StringPool.BLANK);
int delta = GetterUtil.getInteger(preferences.getValue("delta", null), 5);

if (Validator.isNotNull(rssURL)) {
	org.dom4j.Document rssDocument = RSSUtil.parse(rssURL);
	String cover = RSSUtil.getJournalCover(rssDocument);
%>

	<h3><%= HtmlUtil.escape(RSSUtil.getTitle(rssDocument)) %></h3>

	<%
	if (Validator.isNotNull(cover)) {
	%>

		<img alt="" src="<%= HtmlUtil.escapeAttribute(cover) %>" />

	<%
	}
	%>

	<p><%= HtmlUtil.escape(RSSUtil.getDescription(rssDocument)) %></p>

	<ul>

		<%
		List<Element> items = RSSUtil.getArticleNodes(rssDocument);

		for (int i = 0; (i < items.size()) && (i < delta); i++) {
			Element item = items.get(i);
		%>

			<li><a href="<%= HtmlUtil.escapeAttribute(item.elementText("link")) %>"><%= HtmlUtil.escape(item.elementText("title")) %></a></li>

		<%
		}
		%>

	</ul>

<%
}
else {
%>

	<liferay-ui:message key="please-configure-this-portlet" />

<%
}
%>
