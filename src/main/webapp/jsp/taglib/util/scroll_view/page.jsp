<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.repository.model.FileEntry" %>

<%
List<AssetRelation> assetRelations = (List<AssetRelation>)request.getAttribute("dp-util:scroll-view:assetRelations");
String axis = (String)request.getAttribute("dp-util:scroll-view:axis");
String categoryId = (String)request.getAttribute("dp-util:scroll-view:categoryid");
List<FileEntry> fileEntries = (List<FileEntry>)request.getAttribute("dp-util:scroll-view:fileEntries");
List<Map<String, Object>> fileEntryMaps = (List<Map<String, Object>>)request.getAttribute("dp-util:scroll-view:fileEntryMaps");
String folderId = (String)request.getAttribute("dp-util:scroll-view:folderId");
boolean imageViewerEnabled = GetterUtil.getBoolean(request.getAttribute("dp-util:scroll-view:imageViewerEnabled"));
String maxHeight = (String)request.getAttribute("dp-util:scroll-view:maxHeight");
String maxWidth = (String)request.getAttribute("dp-util:scroll-view:maxWidth");
String minDistance = (String)request.getAttribute("dp-util:scroll-view:minDistance");
String minVelocity = (String)request.getAttribute("dp-util:scroll-view:minVelocity");
String namespace = (String)request.getAttribute("dp-util:scroll-view:namespace");
String pKey = (String)request.getAttribute("dp-util:scroll-view:pKey");
String pKeyParameter = (String)request.getAttribute("dp-util:scroll-view:pKeyParameter");
boolean showParameters = GetterUtil.getBoolean(request.getAttribute("dp-util:scroll-view:showParameters"));
String suffix = GetterUtil.getString((String)request.getAttribute("dp-util:scroll-view:suffix"));
String width = (String)request.getAttribute("dp-util:scroll-view:width");

List<FileEntry> entries = new ArrayList<FileEntry>();

if (fileEntries != null) {
	entries.addAll(fileEntries);
}

if (fileEntryMaps != null) {
	for (Map<String, Object> fileEntryMap : fileEntryMaps) {
		entries.add((FileEntry)fileEntryMap.get("fileEntry"));
	}
}
%>

<div data-axis="<%= v(axis) %>" data-max-height="<%= v(maxHeight) %>" data-max-width="<%= v(maxWidth) %>" data-min-distance="<%= v(minDistance) %>" data-min-velocity="<%= v(minVelocity) %>" data-width="<%= v(width) %>" id="<%= v(namespace) %>scroll-view<%= v(suffix) %>">
	<ul>

		<%
		for (FileEntry fileEntry : entries) {
		%>

			<li><a href="<%= themeDisplay.getPathContext() %>/documents/<%= fileEntry.getRepositoryId() %>/<%= fileEntry.getFolderId() %>/<%= HtmlUtil.escapeAttribute(fileEntry.getTitle()) %>"><%= HtmlUtil.escape(fileEntry.getTitle()) %></a></li>

		<%
		}
		%>

	</ul>

	<%
	if (imageViewerEnabled) {
	%>

		<dp-util:image-viewer prefix="<%= GetterUtil.getString(namespace) %>" suffix="<%= suffix %>" />

	<%
	}

	if (showParameters) {
	%>

		<p><%= HtmlUtil.escape(pKeyParameter + "=" + pKey) %>, folderId=<%= HtmlUtil.escape(GetterUtil.getString(folderId)) %>, categoryId=<%= HtmlUtil.escape(GetterUtil.getString(categoryId)) %>, <liferay-ui:message key="relations" />: <%= (assetRelations != null) ? assetRelations.size() : 0 %></p>

	<%
	}
	%>

</div>
