<%@ include file="/init.jsp" %>

<%
long classPK = GetterUtil.getLong(request.getAttribute("dp-util:lookup:class-pk"));
String className = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:class-name"));
String labelKey = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:label-key"), "select");
String methodName = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:method-name"));
String mvcPath = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:mvc-path"));
String openerPortletNamespace = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:opener-portlet-namespace"));
String relationType = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:relation-type"));
String strutsAction = GetterUtil.getString((String)request.getAttribute("dp-util:lookup:struts-action"));
%>

<liferay-portlet:renderURL var="lookupURL">
	<liferay-portlet:param name="mvcPath" value="<%= mvcPath %>" />
	<liferay-portlet:param name="className" value="<%= className %>" />
	<liferay-portlet:param name="classPK" value="<%= String.valueOf(classPK) %>" />
	<liferay-portlet:param name="relationType" value="<%= relationType %>" />
	<liferay-portlet:param name="OPENER_METHOD" value="<%= methodName %>" />
	<liferay-portlet:param name="openerPortletNamespace" value="<%= openerPortletNamespace %>" />
	<liferay-portlet:param name="struts_action" value="<%= strutsAction %>" />
</liferay-portlet:renderURL>

<a href="<%= lookupURL %>"><liferay-ui:message key="<%= labelKey %>" /></a>
