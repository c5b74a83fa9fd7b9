<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.model.ResourceConstants" %>
<%@ page import="com.liferay.portal.model.Role" %>
<%@ page import="com.liferay.portal.model.RoleConstants" %>
<%@ page import="com.liferay.portal.security.permission.ActionKeys" %>
<%@ page import="com.liferay.portal.security.permission.PermissionChecker" %>
<%@ page import="com.liferay.portal.service.ResourcePermissionLocalServiceUtil" %>
<%@ page import="com.liferay.portal.service.RoleLocalServiceUtil" %>

<%
String className = (String)request.getAttribute("dp-util:visibility:class-name");
String classPK = (String)request.getAttribute("dp-util:visibility:class-pk");
long companyId = GetterUtil.getLong(request.getAttribute("dp-util:visibility:company-id"));
long groupId = GetterUtil.getLong(request.getAttribute("dp-util:visibility:group-id"));
PermissionChecker visibilityPermissionChecker = (PermissionChecker)request.getAttribute("dp-util:visibility:permission-checker");
String visibilityPortletResource = (String)request.getAttribute("dp-util:visibility:portlet-resource");

Role guestRole = RoleLocalServiceUtil.getRole(companyId, RoleConstants.GUEST);

boolean publicVisible = ResourcePermissionLocalServiceUtil.hasResourcePermission(companyId, className, ResourceConstants.SCOPE_INDIVIDUAL, classPK, guestRole.getRoleId(), ActionKeys.VIEW);
boolean canView = (visibilityPermissionChecker != null) && visibilityPermissionChecker.hasPermission(groupId, className, GetterUtil.getLong(classPK), ActionKeys.VIEW);
%>

<span title="<%= v(visibilityPortletResource) %>">
	<liferay-ui:message key='<%= publicVisible ? "public" : "private" %>' />

	<%
	if (!canView) {
	%>

		(<liferay-ui:message key="you-do-not-have-permission-to-view-this-page" />)

	<%
	}
	%>

</span>
