<%@ include file="/init.jsp" %>

<%
long classPK = GetterUtil.getLong(request.getAttribute("dp-util:relation-container-row:class-pk"));
String deleteRelationURL = (String)request.getAttribute("dp-util:relation-container-row:delete-relation-url");
String displayClass = (String)request.getAttribute("dp-util:relation-container-row:display-class");
boolean hasUpdatePermission = GetterUtil.getBoolean(request.getAttribute("dp-util:relation-container-row:has-update-permission"));
String keyProperty = (String)request.getAttribute("dp-util:relation-container-row:key-property");
String relationId = (String)request.getAttribute("dp-util:relation-container-row:relation-id");
String relationIdParam = (String)request.getAttribute("dp-util:relation-container-row:relation-id-param");
String relationName = (String)request.getAttribute("dp-util:relation-container-row:relation-name");
String relationType = (String)request.getAttribute("dp-util:relation-container-row:relation-type");

if (Validator.isNull(relationName) && Validator.isNotNull(displayClass)) {
	relationName = getAssetTitle(displayClass, classPK, locale);
}
%>

<div class="<%= v(relationType) %>">
	<input name="<portlet:namespace /><%= relationIdParam %>" type="hidden" value="<%= v(relationId) %>" />
	<input name="<portlet:namespace /><%= keyProperty %>" type="hidden" value="<%= classPK %>" />

	<%= HtmlUtil.escape(relationName) %>

	<%
	if (hasUpdatePermission && Validator.isNotNull(deleteRelationURL)) {
	%>

		<a href="<%= deleteRelationURL %>"><liferay-ui:message key="delete" /></a>

	<%
	}
	%>

</div>
