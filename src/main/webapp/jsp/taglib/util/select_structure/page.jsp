<%@ include file="/init.jsp" %>

<%@ page import="com.liferay.portlet.journal.model.JournalStructure" %>
<%@ page import="com.liferay.portlet.journal.service.JournalStructureLocalServiceUtil" %>

<%
String fieldName = (String)request.getAttribute("dp-util:select-structure:fieldName");
String structureId = GetterUtil.getString((String)request.getAttribute("dp-util:select-structure:structureId"));
%>

<aui:select label="<%= fieldName %>" name="<%= fieldName %>">
	<aui:option value="" />

	<%
	for (JournalStructure structure : JournalStructureLocalServiceUtil.getStructures(scopeGroupId)) {
	%>

		<aui:option label="<%= HtmlUtil.escape(structure.getName(locale)) %>" selected="<%= structure.getStructureId().equals(structureId) %>" value="<%= structure.getStructureId() %>" />

	<%
	}
	%>

</aui:select>
