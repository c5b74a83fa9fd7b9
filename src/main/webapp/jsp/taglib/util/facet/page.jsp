<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.util.LocalizationUtil" %>
<%@ page import="com.liferay.portal.kernel.util.StringUtil" %>
<%@ page import="com.liferay.portlet.asset.model.AssetCategory" %>
<%@ page import="com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil" %>

<%
String ajaxNode = (String)request.getAttribute("dp-util:facet:ajax-node");
String categoryIds = GetterUtil.getString((String)request.getAttribute("dp-util:facet:category-ids"));
String categoryName = GetterUtil.getString((String)request.getAttribute("dp-util:facet:category-name"), "categoryIds");
String entryClassName = (String)request.getAttribute("dp-util:facet:entry-class-name");
String facetLabel = (String)request.getAttribute("dp-util:facet:facet-label");
boolean mainFacet = GetterUtil.getBoolean(request.getAttribute("dp-util:facet:main-facet"));
String namespace = GetterUtil.getString((String)request.getAttribute("dp-util:facet:namespace"));
long rootCategoryId = GetterUtil.getLong((String)request.getAttribute("dp-util:facet:root-category-id"));
boolean showHidden = GetterUtil.getBoolean(request.getAttribute("dp-util:facet:show-hidden"));
long vocabularyId = GetterUtil.getLong((String)request.getAttribute("dp-util:facet:vocabulary-id"));

List<AssetCategory> categories = (rootCategoryId > 0) ? AssetCategoryLocalServiceUtil.getChildCategories(rootCategoryId) : AssetCategoryLocalServiceUtil.getVocabularyRootCategories(vocabularyId, -1, -1, null);
%>

<fieldset class="<%= mainFacet ? "main-facet" : "facet" %>" id="<%= v(ajaxNode) %>">
	<legend><%= HtmlUtil.escape(LocalizationUtil.getLocalization(GetterUtil.getString(facetLabel), themeDisplay.getLanguageId())) %></legend>

	<input name="<%= v(namespace) %>entryClassName" type="hidden" value="<%= v(entryClassName) %>" />

	<%
	for (AssetCategory category : categories) {
		String hidden = category.getName().startsWith("_") ? "hidden" : "";

		if (showHidden || hidden.isEmpty()) {
	%>

			<div>
				<input <%= StringUtil.contains(categoryIds, String.valueOf(category.getCategoryId())) ? "checked" : "" %> name="<%= v(namespace + categoryName) %>" type="checkbox" value="<%= category.getCategoryId() %>" />
				<%= HtmlUtil.escape(category.getTitle(locale)) %>
			</div>

	<%
		}
	}
	%>

</fieldset>
