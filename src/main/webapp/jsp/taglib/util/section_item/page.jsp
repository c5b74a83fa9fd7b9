<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portal.kernel.repository.model.FileEntry" %>

<%
String content = (String)request.getAttribute("dp-util:section-item:content");
List<FileEntry> fileEntries = (List<FileEntry>)request.getAttribute("dp-util:section-item:fileEntries");
List<Map<String, Object>> fileEntryMaps = (List<Map<String, Object>>)request.getAttribute("dp-util:section-item:fileEntryMaps");
String pKey = (String)request.getAttribute("dp-util:section-item:pKey");
String pKeyParameter = (String)request.getAttribute("dp-util:section-item:pKeyParameter");
SectionItem sectionItem = (SectionItem)request.getAttribute("dp-util:section-item:sectionItem");
String title = (String)request.getAttribute("dp-util:section-item:title");

if (sectionItem != null) {
	if (Validator.isNull(title)) {
		title = sectionItem.getTitle(locale);
	}

	if (Validator.isNull(content)) {
		content = sectionItem.getContent(locale);
	}
}
%>

<div>
	<h4><%= HtmlUtil.escape(title) %></h4>

	<div><%= GetterUtil.getString(content) %></div>

	<%
	if (sectionItem != null) {
		for (WebLink webLink : sectionItem.fetchWebLinks()) {
	%>

			<a href="<%= HtmlUtil.escapeAttribute(webLink.getURL()) %>"><%= HtmlUtil.escape(Validator.isNotNull(webLink.getLabel(locale)) ? webLink.getLabel(locale) : webLink.getURL()) %></a>

	<%
		}
	}

	List<FileEntry> allFileEntries = new ArrayList<FileEntry>();

	if (fileEntries != null) {
		allFileEntries.addAll(fileEntries);
	}

	if (fileEntryMaps != null) {
		for (Map<String, Object> fileEntryMap : fileEntryMaps) {
			allFileEntries.add((FileEntry)fileEntryMap.get("fileEntry"));
		}
	}

	for (FileEntry fileEntry : allFileEntries) {
	%>

		<div><%= HtmlUtil.escape(fileEntry.getTitle()) %></div>

	<%
	}
	%>

	<input name="<portlet:namespace /><%= v(pKeyParameter) %>" type="hidden" value="<%= v(pKey) %>" />
</div>
