<%@ include file="/init.jsp" %>

<%
String categoryIds = GetterUtil.getString((String)request.getAttribute("dp-util:search:category-ids"));
Map<String, String> defaultValues = (Map<String, String>)request.getAttribute("dp-util:search:default-values");
String entryClassName = (String)request.getAttribute("dp-util:search:entry-class-name");
String loadFacetURL = (String)request.getAttribute("dp-util:search:load-facet-url");
boolean mainFacet = GetterUtil.getBoolean(request.getAttribute("dp-util:search:main-facet"));
String namespace = GetterUtil.getString((String)request.getAttribute("dp-util:search:namespace"));
String prefix = GetterUtil.getString((String)request.getAttribute("dp-util:search:prefix"));
boolean showHidden = GetterUtil.getBoolean(request.getAttribute("dp-util:search:show-hidden"));

SearchContext searchContext = (SearchContext)portletSession.getAttribute(prefix + ".searchContext", PortletSession.APPLICATION_SCOPE);

String keywords = ParamUtil.getString(request, "keywords", (searchContext != null) ? searchContext.getKeywords() : StringPool.BLANK);
%>

<liferay-portlet:renderURL var="searchURL" />

<form action="<%= searchURL %>" method="post">
	<input name="<%= v(namespace) %>keywords" value="<%= v(keywords) %>" />
	<input name="<%= v(namespace) %>entryClassName" type="hidden" value="<%= v(entryClassName) %>" />
	<input name="<%= v(namespace) %>categoryIds" type="hidden" value="<%= v(categoryIds) %>" />
	<input name="<%= v(namespace) %>showHidden" type="hidden" value="<%= showHidden %>" />
	<input name="<%= v(namespace) %>mainFacet" type="hidden" value="<%= mainFacet %>" />

	<%
	if (defaultValues != null) {
		for (Map.Entry<String, String> entry : defaultValues.entrySet()) {
	%>

			<input name="<%= v(namespace + entry.getKey()) %>" type="hidden" value="<%= v(entry.getValue()) %>" />

	<%
		}
	}
	%>

	<input type="submit" value="<liferay-ui:message key="search" />" />

	<%
	if (Validator.isNotNull(loadFacetURL)) {
	%>

		<a href="<%= HtmlUtil.escapeAttribute(loadFacetURL) %>"><liferay-ui:message key="filter" /></a>

	<%
	}
	%>

</form>
