<%@ include file="/init.jsp" %>

<liferay-portlet:resourceURL var="navigationURL">
	<liferay-portlet:param name="plid" value="<%= String.valueOf(plid) %>" />
	<liferay-portlet:param name="tab" value='<%= ParamUtil.getString(request, "tab") %>' />
</liferay-portlet:resourceURL>

<a href="<%= navigationURL %>"><liferay-ui:message key="navigation" /></a>
