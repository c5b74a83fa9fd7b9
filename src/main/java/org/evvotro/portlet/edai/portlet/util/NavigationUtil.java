/*
 * Returns the cached navigation menu for a page; the web cache pool builds it through a
 * `NavigationWebCacheItem` when no fresh entry exists under the key.
 */
package org.evvotro.portlet.edai.portlet.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.webcache.WebCacheItem;
import com.liferay.portal.kernel.webcache.WebCachePoolUtil;
import com.liferay.portal.model.Layout;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class NavigationUtil {

    public static Navigation getNavigation(ThemeDisplay themeDisplay, HttpServletRequest request, Layout current, long plid, int tab, Locale locale) {

        // Built on every call, but its `convert` runs only when the pool needs a new value.
        WebCacheItem wci = new NavigationWebCacheItem(themeDisplay, request, current, plid, locale);
        
        // The key holds the current layout's plid, the tab and the locale, but not the `plid`
        // argument, e.g. "org.evvotro.portlet.edai.portlet.util.NavigationUtil.10452.0.en_US".
        // Calls that differ only in `plid` share one entry.
        return (Navigation) WebCachePoolUtil.get(NavigationUtil.class.getName() + "." + current.getPlid() + "." + tab + "." + locale, wci);
    }

    private static final Log _log = LogFactoryUtil.getLog(NavigationUtil.class.getName());
    
    
}
