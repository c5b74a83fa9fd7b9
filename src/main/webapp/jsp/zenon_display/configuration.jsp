<%@ include file="/init.jsp" %>

<%
String[][] fields = {
	{"delta", "delta"},
	{"previewImage", "previewImage"},
	{"rssURL", "rssURL"}
};

String[][] localizedFields = {
	{"summary", "summary"}
};
%>

<%@ include file="/jsp/shared/configuration.jspf" %>

<p><liferay-ui:message key="portlet-id" />: <%= HtmlUtil.escape(GetterUtil.getString((String)request.getAttribute("parentPortletId"))) %></p>
