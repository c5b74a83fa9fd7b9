<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.LocalizationUtil" %>

<%@ page import="org.dom4j.Element" %>

<%@ page import="org.evvotro.portlet.edai.util.RSSUtil" %>

<%
String rssURL = preferences.getValue("rssURL", StringPool.BLANK);
int delta = GetterUtil.getInteger(preferences.getValue("delta", null), 5);
String previewImage = preferences.getValue("previewImage", StringPool.BLANK);
String summary = LocalizationUtil.getLocalization(preferences.getValue("summary", StringPool.BLANK), themeDisplay.getLanguageId());
%>

<%
if (Validator.isNotNull(previewImage)) {
%>

	<img alt="" src="<%= HtmlUtil.escapeAttribute(previewImage) %>" />

<%
}
%>

<p><%= HtmlUtil.escape(summary) %></p>

<%
if (Validator.isNotNull(rssURL)) {
	org.dom4j.Document rssDocument = RSSUtil.parse(rssURL);
	List<Element> items = RSSUtil.getArticleNodes(rssDocument);
%>

	<ul>

		<%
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
%>
