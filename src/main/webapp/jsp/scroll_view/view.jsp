<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.repository.model.FileEntry" %>
<%@ page import="com.liferay.portlet.documentlibrary.service.DLAppServiceUtil" %>

<%
long folderId = GetterUtil.getLong(preferences.getValue("folderId", null));

List<FileEntry> fileEntries = (folderId > 0) ? DLAppServiceUtil.getFileEntries(scopeGroupId, folderId) : new ArrayList<FileEntry>();
%>

<dp-util:scroll-view
	axis='<%= preferences.getValue("axis", "x") %>'
	fileEntries="<%= fileEntries %>"
	folderId="<%= String.valueOf(folderId) %>"
	maxHeight='<%= preferences.getValue("maxHeight", "100px") %>'
	maxWidth='<%= preferences.getValue("maxWidth", "100px") %>'
	minDistance='<%= preferences.getValue("minDistance", "10") %>'
	minVelocity='<%= preferences.getValue("minVelocity", "0.3") %>'
	namespace="<%= liferayPortletResponse.getNamespace() %>"
	showParameters='<%= GetterUtil.getBoolean(preferences.getValue("showParameters", null)) %>'
	width='<%= preferences.getValue("width", "200") %>'
/>
