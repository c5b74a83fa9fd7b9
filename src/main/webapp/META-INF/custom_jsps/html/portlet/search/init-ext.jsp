<%--
Hook (liferay-hook.xml): the portal's Search portlet looks only in the asset types its configuration lists, by default
the portal's own; the plugin's indexed entities join them.
--%>

<%
if (!advancedConfiguration) {
	searchConfiguration = StringUtil.replace(searchConfiguration, "'com.liferay.portal.model.User'", "'com.liferay.portal.model.User','org.evvotro.portlet.edai.model.Contact','org.evvotro.portlet.edai.model.Event','org.evvotro.portlet.edai.model.Organization','org.evvotro.portlet.edai.model.Person','org.evvotro.portlet.edai.model.Project'");
}
%>
