<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.asset.model.AssetCategory" %>
<%@ page import="com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil" %>

<%
long categoryId = GetterUtil.getLong(request.getAttribute("dp-util:select-category:categoryId"));
String fieldName = (String)request.getAttribute("dp-util:select-category:fieldName");

AssetCategory category = (categoryId > 0) ? AssetCategoryLocalServiceUtil.fetchCategory(categoryId) : null;
%>

<aui:input label="<%= fieldName %>" name="<%= fieldName %>" type="text" value="<%= categoryId %>" />

<%= (category != null) ? HtmlUtil.escape(category.getTitle(locale)) : StringPool.BLANK %>
