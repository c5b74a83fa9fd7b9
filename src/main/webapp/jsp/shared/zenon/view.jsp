<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.HttpUtil" %>

<%@ page import="org.dom4j.Element" %>

<%
List<Element> results = (List<Element>)request.getAttribute("results");
String description = (String)request.getAttribute("description");
String backURL = ParamUtil.getString(request, "backURL");
%>

<p><%= HtmlUtil.escape(GetterUtil.getString(description)) %></p>

<ul>

	<%
	if (results != null) {
		for (Element item : results) {
			String link = item.elementText("link");
			String zenonId = (link != null) ? link.substring(link.lastIndexOf('/') + 1) : StringPool.BLANK;
	%>

			<li>
				<%= HtmlUtil.escape(item.elementText("title")) %> (<%= HtmlUtil.escape(zenonId) %>)

				<%
				if (Validator.isNotNull(backURL)) {
				%>

					<a href="<%= HtmlUtil.escapeAttribute(HttpUtil.setParameter(backURL, liferayPortletResponse.getNamespace() + "addZenonId", zenonId)) %>"><liferay-ui:message key="add" /></a>

				<%
				}
				%>

			</li>

	<%
		}
	}
	%>

</ul>
