/*
 * Static helpers that build portal paths and look up translated text. composeFriendlyURL and
 * getCurrentLayoutURL assemble paths from strings and the current theme display. getViewURL maps a
 * model class name to a fixed detail path, and getMVCPath picks a JSP path from a request
 * parameter or a portlet preference. manipulatePortletURL rewrites the string form of a portlet
 * URL by text substitution, and composeDetailURL only forwards to it. The translate overloads read
 * the "Language" bundle and fill its placeholders with MessageFormat. The class keeps no state
 * apart from its logger.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletURL;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.util.portlet.PortletProps;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;

/**
 * This Class contains wrappers for generic stuff like Detail-URLs, friendly
 * URLs, view URLs and translations.
 */
public class PortletUtil {

    private static final Log _log = LogFactoryUtil.getLog(PortletUtil.class.getName());

    @Deprecated
    public static String composeDetailURL(LiferayPortletURL portletURL, String currentPage, String detailPage,
        String detailPortletId, Map<String, String> params) {
        // Passes every argument through unchanged, so its results are those of
        // manipulatePortletURL, including null for an empty currentPage.
        return manipulatePortletURL(portletURL, currentPage, detailPage, detailPortletId, params);
    }

    public static String composeFriendlyURL(String targetLayout, String portletName, String instanceId,
        String redirectURL, long classPK) {
        // Read from the portlet properties on every call; it becomes the query parameter name that
        // carries the redirect URL.
        String redirecURLParameter = PortletProps.get("redirect.url.parameter");
        StringBuffer sb = new StringBuffer();
        sb.append(targetLayout);
        sb.append("/-/");
        sb.append(portletName);
        // Without an instance ID the segment is left out. Example: targetLayout
        // "/web/guest/people", portletName "person", a null instanceId, no redirect and classPK 42
        // give "/web/guest/people/-/person/42".
        if (instanceId != null) {
            sb.append("/");
            sb.append(instanceId);
        }
        sb.append("/");
        sb.append(classPK);
        // A null or blank redirect adds no query string. Otherwise the redirect is URL-escaped, so
        // its own "?" and "&" stay inside the single parameter value.
        if (Validator.isNotNull(redirectURL)) {
            sb.append("?");
            sb.append(redirecURLParameter);
            sb.append("=");
            sb.append(HtmlUtil.escapeURL(redirectURL));
        }
        return sb.toString();
    }

    public static String composeFriendlyURL(String targetLayout, String portletName, String redirectURL, long classPK) {
        // Same as the five-argument form with a null instance ID, so the URL has no instance
        // segment.
        return composeFriendlyURL(targetLayout, portletName, null, redirectURL, classPK);
    }

    public static String getCurrentLayoutURL(ThemeDisplay themeDisplay) {
        // The group name is fixed to "guest" whatever site the layout belongs to; only the public
        // or private prefix comes from the layout.
        String groupName = "guest";
        String layout = themeDisplay.getLayout().getFriendlyURL();
        boolean isPrivate = themeDisplay.getLayout().isPrivateLayout();
        String portalURL = themeDisplay.getPortalURL();
        StringBuffer sb = new StringBuffer();
        sb.append(portalURL);
        // Example: portal URL P and a private layout whose friendly URL is "/home" give P +
        // "/group/guest/home". A public layout gives P + "/web/guest/home".
        if (isPrivate) {
            sb.append("/group");
        }
        else {
            sb.append("/web");
        }
        sb.append("/");
        sb.append(groupName);
        sb.append(layout);
        return sb.toString();
    }

    public static String getMVCPath(RenderRequest renderRequest) throws PortletException, IOException {
        String path = null;
        // The "default-path" preference is the fallback; it is null when the preference is unset.
        String defaultPath = renderRequest.getPreferences().getValue("default-path", null);
        String mvcPath = renderRequest.getParameter("mvcPath");
        if (Validator.isNotNull(defaultPath)) {
            path = defaultPath;
        }
        // The request's mvcPath wins over the preference, but any value containing ".." is
        // ignored. A blank or ignored mvcPath leaves the preference value, and with neither
        // present the result is null.
        if (Validator.isNotNull(mvcPath) && !mvcPath.contains("..")) {
            path = mvcPath;
        }
        return path;
    }

    /**
     * This method constructs a viewURL out of params.
     * 
     * @param parameterName
     * @param classPK
     * @return the view URL, or null for an unknown class name
     */
    public static String getViewURL(String parameterName, long classPK) {
        // Converts the key to its decimal string and reuses the string overload. Example: the
        // Project class name with 7 gives "/forschung/projekt/7".
        String value = String.valueOf(classPK);
        return getViewURL(parameterName, value);
    }

    /**
     * This method constructs a viewURL out of params.
     * 
     * @param parameterName
     * @param value
     * @return the view URL, or null for an unknown class name
     */
    public static String getViewURL(String parameterName, String value) {
        StringBuilder sb = new StringBuilder();
        // Compares against fully qualified class names; PersonPortletKeys.MODEL_NAME, for
        // instance, matches the Person branch. The value is appended as given, without escaping.
        // Any other name, including null, returns null.
        if (Event.class.getName().equals(parameterName)) {
            sb.append("/dai/termin/");
            sb.append(value);
            return sb.toString();
        }
        else if (Organization.class.getName().equals(parameterName)) {
            sb.append("/dai/standort/");
            sb.append(value);
            return sb.toString();
        }
        else if (Person.class.getName().equals(parameterName)) {
            sb.append("/dai/mitarbeiter/detail/");
            sb.append(value);
            return sb.toString();
        }
        else if (Project.class.getName().equals(parameterName)) {
            sb.append("/forschung/projekt/");
            sb.append(value);
            return sb.toString();
        }
        return null;
    }

    /**
     * This method is a bit hacky.. it changes the portletId in ActionUrls to
     * make them point to the 'ViewPortlets'. Additionally it
     * 'insert's parameters to the URLs given by the 'content-data'.
     * 
     * @param portletURL
     * @param currentPage
     */
    @Deprecated
    public static String manipulatePortletURL(LiferayPortletURL portletURL, String currentPage, String farPage,
        String destinationPortletId, Map<String, String> parameterMap) {

        // Read before the URL string is taken, so this ID can be found in the URL text and
        // swapped.
        String currentPortletId = portletURL.getPortletId();
        // All later edits work on this string, and the returned value is built from it.
        String portletURLString = portletURL.toString();

        // Returns null, and does nothing else, unless currentPage is non-null and non-empty.
        if (currentPage != null && !"".equals(currentPage)) {

            // StringUtil.replace swaps every occurrence of the current ID in the URL text, not
            // only the parameter that names the portlet.
            if (destinationPortletId != null && !"".equals(destinationPortletId)) {
                // swap Ids
                portletURLString = StringUtil.replace(portletURLString, currentPortletId, destinationPortletId);
            }

            if (parameterMap != null) {
                for (Map.Entry<String, String> e : parameterMap.entrySet()) {

                    // Also sets the parameter on the caller's portletURL object. The string above
                    // was taken earlier, and only the text edits below change it.
                    portletURL.setParameter(e.getKey(), e.getValue(), false);
                    String k = e.getKey() + "=";
                    String v = e.getValue();
                    // n is "key=value", or empty when the value is null or empty. An empty n
                    // removes the parameter's text instead of setting it.
                    String n = "";
                    if (v != null && !"".equals(v)) {
                        n = k + v;
                    }
                    // k is used as a regular expression here, and the branch matches when an "&"
                    // follows k somewhere later. Example: "...&a=1&b=2" with key a and value 5
                    // becomes "...&a=5&b=2"; with an empty value it becomes "...&&b=2".
                    if (portletURLString.matches(".*" + k + ".*&.*")) {
                        if (_log.isDebugEnabled()) {
                            _log.debug(" replacing wrong value for " + k + "..");
                        }
                        // replace the old value with new one
                        portletURLString = portletURLString.replaceFirst(k + ".*?&", n + "&");
                    }
                    else if (portletURLString.contains(k)) {
                        if (_log.isDebugEnabled()) {
                            _log.debug(" replacing wrong value for " + k + ".");
                        }
                        // With no "&" after k, the parameter is last, so everything from k to the
                        // end is replaced. Example: "...&a=1" with value 5 gives "...&a=5".
                        portletURLString = portletURLString.replaceFirst(k + ".*", n);
                    }
                    else {
                        // An absent parameter is appended only when it has a value; an empty value
                        // for an absent key changes nothing.
                        if (!"".equals(n)) {
                            if (_log.isDebugEnabled()) {
                                _log.debug(" setting new value for " + k);
                            }
                            portletURLString = portletURLString + "&" + n;
                        }
                    }

                    if (_log.isDebugEnabled()) {
                        _log.debug(" currently URL is: " + portletURLString);
                    }
                }
            }

            // remove parameters for further manipulation..
            int qIndex = currentPage.indexOf("?");
            // Drops the query so currentPage can be searched for as a path. A "?" at index 0
            // stays, because only positive indexes are cut.
            if (qIndex > 0) {
                currentPage = currentPage.substring(0, qIndex);
            }

            if (farPage != null && !"".equals(farPage)) {
                int slashIndex = farPage.indexOf("/");
                // A farPage not starting with "/" is taken as relative to currentPage's directory,
                // so currentPage must then contain a "/" or substring throws. Example: currentPage
                // "/web/guest/a/b?x=1" and farPage "c" give "/web/guest/a/c", which then replaces
                // the first "/web/guest/a/b" in the URL.
                if (slashIndex != 0) {
                    farPage = currentPage.substring(0, currentPage.lastIndexOf("/")) + "/" + farPage;
                }
                portletURLString = StringUtil.replaceFirst(portletURLString, currentPage, farPage);
            }

            return portletURLString;

        }
        return null;
    }

    public static String translate(String key, Locale locale) {
        // The null goes to the Object[] overload, the more specific match. MessageFormat then gets
        // no arguments and leaves placeholders such as {0} as written.
        return translate(key, locale, null);
    }

    public static String translate(String key, Locale locale, Object object) {
        // Wraps the one object in an array, so a null object fills {0} with "null" rather than
        // leaving the placeholder.
        return translate(key, locale, new Object[] {object});
    }

    public static String translate(String key, Locale locale, Object[] objects) {
        try {
            // The bundle named "Language" is looked up for the locale on each call. Its text is a
            // MessageFormat pattern, so a single quote starts quoted text and braces mark
            // arguments.
            ResourceBundle bundle = ResourceBundle.getBundle("Language", locale);
            return MessageFormat.format(bundle.getString(key), objects);
        }
        catch (MissingResourceException mre) {
            // A missing bundle and a missing key both end here: a warning is logged and the key
            // itself is returned in place of the text.
            _log.warn(mre.getMessage());
            return key;
        }
    }
}
