<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.asset.service.persistence.AssetEntryQuery" %>

<%
String className = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:class-name"));
String labelKey = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:label-key"), "select");
String relationType = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:relation-type"));

AssetEntryQuery assetEntryQuery = new AssetEntryQuery();

assetEntryQuery.setClassNameIds(new long[] {PortalUtil.getClassNameId(className)});
assetEntryQuery.setGroupIds(new long[] {scopeGroupId});
%>

<liferay-ui:message key="<%= labelKey %>" />:
<select multiple="multiple" name="<portlet:namespace /><%= relationType %>SearchContainerPrimaryKeys">

	<%
	for (AssetEntry assetEntry : AssetEntryLocalServiceUtil.getEntries(assetEntryQuery)) {
	%>

		<option value="<%= assetEntry.getClassPK() %>"><%= HtmlUtil.escape(assetEntry.getTitle(locale)) %></option>

	<%
	}
	%>

</select>
