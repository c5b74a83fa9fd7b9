<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<%@ taglib uri="http://liferay.com/tld/aui" prefix="aui" %>
<%@ taglib uri="http://liferay.com/tld/portlet" prefix="liferay-portlet" %>
<%@ taglib uri="http://liferay.com/tld/theme" prefix="liferay-theme" %>
<%@ taglib uri="http://liferay.com/tld/ui" prefix="liferay-ui" %>
<%@ taglib uri="http://evvotro.org/tld/dp-util" prefix="dp-util" %>

<%@ page import="com.liferay.portal.kernel.search.Document" %>
<%@ page import="com.liferay.portal.kernel.search.Field" %>
<%@ page import="com.liferay.portal.kernel.search.Hits" %>
<%@ page import="com.liferay.portal.kernel.search.IndexerRegistryUtil" %>
<%@ page import="com.liferay.portal.kernel.search.SearchContext" %>
<%@ page import="com.liferay.portal.kernel.util.GetterUtil" %>
<%@ page import="com.liferay.portal.kernel.util.HtmlUtil" %>
<%@ page import="com.liferay.portal.kernel.util.ParamUtil" %>
<%@ page import="com.liferay.portal.kernel.util.StringPool" %>
<%@ page import="com.liferay.portal.kernel.util.StringUtil" %>
<%@ page import="com.liferay.portal.kernel.util.Validator" %>
<%@ page import="com.liferay.portal.util.PortalUtil" %>
<%@ page import="com.liferay.portlet.PortletPreferencesFactoryUtil" %>
<%@ page import="com.liferay.portlet.asset.model.AssetEntry" %>
<%@ page import="com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil" %>

<%@ page import="java.util.ArrayList" %>
<%@ page import="java.util.List" %>
<%@ page import="java.util.Map" %>

<%@ page import="javax.portlet.PortletPreferences" %>
<%@ page import="javax.portlet.PortletRequest" %>
<%@ page import="javax.portlet.PortletSession" %>
<%@ page import="javax.portlet.PortletURL" %>

<%@ page import="org.evvotro.portlet.edai.model.AssetRelation" %>
<%@ page import="org.evvotro.portlet.edai.model.SectionItem" %>
<%@ page import="org.evvotro.portlet.edai.model.WebLink" %>
<%@ page import="org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil" %>

<portlet:defineObjects />

<liferay-theme:defineObjects />

<%
PortletRequest portletRequest = liferayPortletRequest;

String portletResource = ParamUtil.getString(request, "portletResource");

PortletPreferences preferences = portletPreferences;

if (Validator.isNotNull(portletResource)) {
	preferences = PortletPreferencesFactoryUtil.getPortletSetup(request, portletResource);
}

String currentURL = PortalUtil.getCurrentURL(request);
%>

<%!
private static String v(Object value) {
	return (value == null) ? StringPool.BLANK : HtmlUtil.escapeAttribute(String.valueOf(value));
}

private static String formatDate(int day, int month, int year) {
	List<String> parts = new ArrayList<String>();

	if (day != -1) {
		parts.add(String.valueOf(day));
	}

	if (month != -1) {
		parts.add(String.valueOf(month + 1));
	}

	if (year != -1) {
		parts.add(String.valueOf(year));
	}

	return StringUtil.merge(parts, StringPool.PERIOD);
}

private static String getAssetTitle(String className, long classPK, java.util.Locale locale) throws Exception {
	AssetEntry assetEntry = AssetEntryLocalServiceUtil.fetchEntry(className, classPK);

	return (assetEntry != null) ? assetEntry.getTitle(locale) : className + " " + classPK;
}

private static String getRelatedTitle(AssetRelation assetRelation, String className, long classPK, java.util.Locale locale) throws Exception {
	if (assetRelation.getClassName1().equals(className) && (assetRelation.getClassPK1() == classPK)) {
		return getAssetTitle(assetRelation.getClassName2(), assetRelation.getClassPK2(), locale);
	}

	return getAssetTitle(assetRelation.getClassName1(), assetRelation.getClassPK1(), locale);
}
%>
