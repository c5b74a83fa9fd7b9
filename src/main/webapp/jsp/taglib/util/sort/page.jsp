<%@ include file="/init.jsp" %>

<%
String ajaxNode = (String)request.getAttribute("dp-util:facet:ajax-node");
%>

<span id="<%= v(ajaxNode) %>">
	<select name="<portlet:namespace />sortField">
		<option value=""><liferay-ui:message key="relevance" /></option>
		<option value="title"><liferay-ui:message key="title" /></option>
		<option value="modified"><liferay-ui:message key="modified-date" /></option>
	</select>

	<select name="<portlet:namespace />sortOrder">
		<option value="asc"><liferay-ui:message key="ascending" /></option>
		<option value="desc"><liferay-ui:message key="descending" /></option>
	</select>
</span>
