<%@ include file="/init.jsp" %>

<%
long assetRelationId = ParamUtil.getLong(request, "assetRelationId");
boolean showDuration = ParamUtil.getBoolean(request, "showDuration");

AssetRelation assetRelation = AssetRelationLocalServiceUtil.fetchAssetRelation(assetRelationId);
%>

<%
if (assetRelation != null) {
%>

	<portlet:actionURL name="updateAssetRelation" var="updateAssetRelationURL" />

	<aui:form action="<%= updateAssetRelationURL %>" method="post" name="fm">
		<aui:input name="assetRelationId" type="hidden" value="<%= assetRelationId %>" />
		<aui:input name="mvcPath" type="hidden" value="/jsp/shared/edit_asset_relation.jsp" />
		<aui:input name="redirectURL" type="hidden" value='<%= ParamUtil.getString(request, "redirectURL") %>' />
		<aui:input name="historyKey" type="hidden" value='<%= ParamUtil.getString(request, "historyKey") %>' />
		<aui:input name="showDuration" type="hidden" value="<%= showDuration %>" />
		<aui:input name="relationType" value="<%= assetRelation.getRelationType() %>" />

		<div><liferay-ui:message key="title" />: <liferay-ui:input-localized name="title" xml="<%= assetRelation.getTitle() %>" /></div>
		<div><liferay-ui:message key="description" />: <liferay-ui:input-localized name="description" type="textarea" xml="<%= assetRelation.getDescription() %>" /></div>

		<%
		if (showDuration) {
		%>

		<div><liferay-ui:message key="start-date" />: <dp-util:date-picker day="<%= assetRelation.getStartDateDay() %>" month="<%= assetRelation.getStartDateMonth() %>" name="startDate" year="<%= assetRelation.getStartDateYear() %>" /></div>
		<div><liferay-ui:message key="end-date" />: <dp-util:date-picker day="<%= assetRelation.getEndDateDay() %>" month="<%= assetRelation.getEndDateMonth() %>" name="endDate" year="<%= assetRelation.getEndDateYear() %>" /></div>

		<%
		}
		%>

		<aui:input name="weight" value="<%= assetRelation.getWeight() %>" />

		<aui:button-row>
			<aui:button type="submit" />
		</aui:button-row>
	</aui:form>

<%
}

String backURL = ParamUtil.getString(request, "redirectURL");

if (Validator.isNotNull(backURL)) {
%>

	<a href="<%= HtmlUtil.escapeAttribute(backURL) %>"><liferay-ui:message key="back" /></a>

<%
}
%>
