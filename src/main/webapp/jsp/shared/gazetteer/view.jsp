<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.dao.search.SearchContainer" %>
<%@ page import="com.liferay.portal.kernel.util.HttpUtil" %>

<%@ page import="org.evvotro.portlet.edai.util.GazetteerUtil" %>

<%@ page import="org.json.simple.JSONArray" %>
<%@ page import="org.json.simple.JSONObject" %>

<%
JSONArray results = (JSONArray)request.getAttribute("results");
long total = GetterUtil.getLong(request.getAttribute("total"));
PortletURL iteratorURL = (PortletURL)request.getAttribute("searchGazetteer-iteratorURL");

String arg = ParamUtil.getString(request, "arg", ParamUtil.getString(request, "iteratorArg"));
int cur = ParamUtil.getInteger(request, "cur");
String backURL = ParamUtil.getString(request, "backURL");

if ((results == null) && (Validator.isNotNull(arg) || (cur > 0))) {
	String data = GazetteerUtil.searchGazetteer(arg, cur);

	results = GazetteerUtil.getResults(data);
	total = GazetteerUtil.getTotal(data);
}

if (results == null) {
	results = new JSONArray();
}
%>

<p><liferay-ui:message key="results" />: <%= total %></p>

<ul>

	<%
	for (Object object : results) {
		JSONObject place = (JSONObject)object;

		Object gazId = place.get("gazId");
		JSONObject prefName = (JSONObject)place.get("prefName");
	%>

		<li>
			<%= HtmlUtil.escape((prefName != null) ? String.valueOf(prefName.get("title")) : StringPool.BLANK) %> (<%= HtmlUtil.escape(String.valueOf(gazId)) %>)

			<%
			if (Validator.isNotNull(backURL)) {
			%>

				<a href="<%= HtmlUtil.escapeAttribute(HttpUtil.setParameter(backURL, liferayPortletResponse.getNamespace() + "addGazId", String.valueOf(gazId))) %>"><liferay-ui:message key="add" /></a>

			<%
			}
			%>

		</li>

	<%
	}
	%>

</ul>

<%
if (iteratorURL == null) {
%>

	<liferay-portlet:actionURL name="browseGazetteer" varImpl="browseGazetteerURL">
		<liferay-portlet:param name="iteratorArg" value="<%= arg %>" />
		<liferay-portlet:param name="mvcPath" value="/jsp/shared/gazetteer/view.jsp" />
		<liferay-portlet:param name="OPENER_METHOD" value='<%= ParamUtil.getString(request, "OPENER_METHOD") %>' />
	</liferay-portlet:actionURL>

<%
	iteratorURL = browseGazetteerURL;
}

iteratorURL.setParameter("backURL", backURL);

if (cur > 1) {
	iteratorURL.setParameter("cur", String.valueOf(cur - 1));
%>

	<a href="<%= iteratorURL %>"><liferay-ui:message key="previous" /></a>

<%
}

if (cur * SearchContainer.DEFAULT_DELTA < total) {
	iteratorURL.setParameter("cur", String.valueOf(cur + 1));
%>

	<a href="<%= iteratorURL %>"><liferay-ui:message key="next" /></a>

<%
}
%>
