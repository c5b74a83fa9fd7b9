<%@ include file="/init.jsp" %>

<%
String contentBox = (String)request.getAttribute("dp-util:section-item-editor:contentBox");
boolean editable = GetterUtil.getBoolean(request.getAttribute("dp-util:section-item-editor:editable"));
String name = (String)request.getAttribute("dp-util:section-item-editor:name");
SectionItem sectionItem = (SectionItem)request.getAttribute("dp-util:section-item-editor:sectionItem");
boolean webLinksEnabled = GetterUtil.getBoolean(request.getAttribute("dp-util:section-item-editor:webLinksEnabled"));

List<WebLink> webLinks = (sectionItem != null) ? sectionItem.fetchWebLinks() : new ArrayList<WebLink>();
%>

<div id="<portlet:namespace /><%= v(contentBox) %>">

	<%
	if (editable) {
	%>

		<input name="<portlet:namespace /><%= name %>ItemId" type="hidden" value="<%= (sectionItem != null) ? sectionItem.getSectionItemId() : 0 %>" />

		<div><liferay-ui:message key="title" />: <liferay-ui:input-localized name='<%= name + "Title" %>' xml='<%= (sectionItem != null) ? sectionItem.getTitle() : "" %>' /></div>
		<div><liferay-ui:message key="content" />: <liferay-ui:input-localized name='<%= name + "Content" %>' type="textarea" xml='<%= (sectionItem != null) ? sectionItem.getContent() : "" %>' /></div>

		<%
		if (webLinksEnabled) {
			for (int i = 0; i <= webLinks.size(); i++) {
				WebLink webLink = (i < webLinks.size()) ? webLinks.get(i) : null;
		%>

				<div>
					<input <%= (webLink != null) ? "checked" : "" %> name="<portlet:namespace /><%= name %>WebLinkIndexes" type="checkbox" value="<%= i %>" />
					<input name="<portlet:namespace /><%= name %>WebLinkId<%= i %>" type="hidden" value="<%= (webLink != null) ? webLink.getWebLinkId() : 0 %>" />
					<liferay-ui:message key="url" />: <input name="<portlet:namespace /><%= name %>WebLinkAddress<%= i %>" value="<%= v((webLink != null) ? webLink.getURL() : null) %>" />
					<liferay-ui:message key="label" />: <liferay-ui:input-localized name='<%= name + "WebLinkLabel" + i %>' xml='<%= (webLink != null) ? webLink.getLabel() : "" %>' />
				</div>

		<%
			}
		}
	}
	else if (sectionItem != null) {
	%>

		<h4><%= HtmlUtil.escape(sectionItem.getTitle(locale)) %></h4>

		<div><%= sectionItem.getContent(locale) %></div>

	<%
	}
	%>

</div>
