<%@ include file="/init.jsp" %>

<p><%= HtmlUtil.escape(portletDisplay.getTitle()) %></p>
