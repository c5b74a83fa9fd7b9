<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.asset.model.AssetVocabulary" %>
<%@ page import="com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil" %>

<%
long vocabularyId = GetterUtil.getLong(request.getAttribute("dp-util:select-category:vocabulary-id"));
String fieldName = (String)request.getAttribute("dp-util:select-category:field-name");
%>

<aui:select label="<%= fieldName %>" name="<%= fieldName %>">
	<aui:option value="0" />

	<%
	for (AssetVocabulary vocabulary : AssetVocabularyLocalServiceUtil.getGroupVocabularies(scopeGroupId)) {
	%>

		<aui:option label="<%= HtmlUtil.escape(vocabulary.getTitle(locale)) %>" selected="<%= vocabulary.getVocabularyId() == vocabularyId %>" value="<%= vocabulary.getVocabularyId() %>" />

	<%
	}
	%>

</aui:select>
