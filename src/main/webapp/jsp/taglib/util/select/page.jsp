<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.search.facet.Facet" %>
<%@ page import="com.liferay.portal.kernel.search.facet.collector.TermCollector" %>
<%@ page import="com.liferay.portlet.asset.model.AssetCategory" %>
<%@ page import="com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil" %>

<%
List<AssetEntry> assetEntries = (List<AssetEntry>)request.getAttribute("dp-util:select:asset-entries");
String currentOption = GetterUtil.getString((String)request.getAttribute("dp-util:select:current-option"));
Facet facet = (Facet)request.getAttribute("dp-util:select:facet");
String labelKey = (String)request.getAttribute("dp-util:select:label-key");
String name = (String)request.getAttribute("dp-util:select:name");
String onChange = (String)request.getAttribute("dp-util:select:on-change");
Map<String, String> options = (Map<String, String>)request.getAttribute("dp-util:select:options");
String resetValue = (String)request.getAttribute("dp-util:select:reset-value");
long vocabularyId = GetterUtil.getLong(request.getAttribute("dp-util:select:vocabulary-id"));

Map<String, String> allOptions = new java.util.LinkedHashMap<String, String>();

if (options != null) {
	allOptions.putAll(options);
}

if (assetEntries != null) {
	for (AssetEntry assetEntry : assetEntries) {
		allOptions.put(String.valueOf(assetEntry.getClassPK()), assetEntry.getTitle(locale));
	}
}

if (vocabularyId > 0) {
	for (AssetCategory category : AssetCategoryLocalServiceUtil.getVocabularyCategories(vocabularyId, -1, -1, null)) {
		allOptions.put(String.valueOf(category.getCategoryId()), category.getTitle(locale));
	}
}

if (facet != null) {
	for (TermCollector termCollector : facet.getFacetCollector().getTermCollectors()) {
		if (!allOptions.containsKey(termCollector.getTerm())) {
			allOptions.put(termCollector.getTerm(), termCollector.getTerm());
		}

		allOptions.put(termCollector.getTerm(), allOptions.get(termCollector.getTerm()) + " (" + termCollector.getFrequency() + ")");
	}
}
%>

<label>
	<liferay-ui:message key="<%= GetterUtil.getString(labelKey) %>" />

	<select name="<portlet:namespace /><%= v(name) %>" onChange="<%= v(onChange) %>">

		<%
		if (resetValue != null) {
		%>

			<option value="<%= v(resetValue) %>">-</option>

		<%
		}

		for (Map.Entry<String, String> option : allOptions.entrySet()) {
		%>

			<option <%= option.getKey().equals(currentOption) ? "selected" : "" %> value="<%= v(option.getKey()) %>"><%= HtmlUtil.escape(option.getValue()) %></option>

		<%
		}
		%>

	</select>
</label>
