<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.HttpUtil" %>

<%
String filter1 = (String)request.getAttribute("dp-util:list-display:filter1");
String filter2 = (String)request.getAttribute("dp-util:list-display:filter2");
String headline = (String)request.getAttribute("dp-util:list-display:headline");
int numPages = GetterUtil.getInteger((String)request.getAttribute("dp-util:list-display:num-pages"));
String paginatorURL = (String)request.getAttribute("dp-util:list-display:paginator-url");
%>

<div>
	<h3><%= HtmlUtil.escape(GetterUtil.getString(headline)) %></h3>

	<p><%= HtmlUtil.escape(GetterUtil.getString(filter1)) %> <%= HtmlUtil.escape(GetterUtil.getString(filter2)) %></p>

	<%
	for (int i = 1; (i <= numPages) && Validator.isNotNull(paginatorURL); i++) {
	%>

		<a href="<%= HtmlUtil.escapeAttribute(HttpUtil.setParameter(paginatorURL, liferayPortletResponse.getNamespace() + "cur", i)) %>"><%= i %></a>

	<%
	}
	%>

</div>
