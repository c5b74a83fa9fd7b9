/*
 * Builds a horizontal YUI3 split-button menu as HTML from the children of layout `_plid`. Each
 * visible child becomes a top-level entry, with an optional submenu of its own children, and
 * entries on the path to the current page are marked selected. The web cache pool calls `convert`
 * to produce the `Navigation` value and uses `getRefreshTime` to decide when to build it again.
 */
package org.evvotro.portlet.edai.portlet.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Time;
import com.liferay.portal.kernel.webcache.WebCacheException;
import com.liferay.portal.kernel.webcache.WebCacheItem;
import com.liferay.portal.model.Layout;
import com.liferay.portal.service.LayoutLocalServiceUtil;
import com.liferay.portal.theme.NavItem;
import com.liferay.portal.theme.RequestVars;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class NavigationWebCacheItem implements WebCacheItem {

    /**
     * Half an hour: `Time.HOUR` is 3,600,000 milliseconds, so this is 1,800,000.
     */
    private static final long _REFRESH_TIME = Time.HOUR / 2;

    public NavigationWebCacheItem(ThemeDisplay themeDisplay, HttpServletRequest request, Layout current, long plid, Locale locale) {
        _current = current;
        _locale = locale;
        _plid = plid;
        _request = request;
        _themeDisplay = themeDisplay;
    }

    public Object convert(String key) throws WebCacheException {

        Navigation navigation = new Navigation(null, _plid, _locale);
        try {
            // Ancestor plids are taken counting from the end of this list. With three ancestors,
            // index 1 becomes `ancestor2Plid` and index 0 becomes `ancestor3Plid`; with one
            // ancestor, both stay 0.
            List<Layout> ancestors = _current.getAncestors();

            long currentPlid = _current.getPlid();

            long ancestor2Plid = 0;
            long ancestor3Plid = 0;
            
            if (ancestors.size() > 1)
                ancestor2Plid = ancestors.get(ancestors.size()-2).getPlid();

            if (ancestors.size() > 2)
                ancestor3Plid = ancestors.get(ancestors.size()-3).getPlid();

            Layout layout = null;

            List<Layout> layouts = new ArrayList<Layout>();
            List<NavItem> navItems = new ArrayList<NavItem>();

            // With no positive plid, nothing is loaded, `navItems` stays empty, and the result is
            // only the empty menu wrapper.
            if (_plid > 0) {
                layout = LayoutLocalServiceUtil.getLayout(_plid);
                layouts = layout.getChildren();

                RequestVars vars = null;

                // The request vars are built from the menu layout's ancestor plid and layout ID,
                // and `NavItem.fromLayouts` uses them to wrap each child layout.
                vars = new RequestVars(
                _request, _themeDisplay, layout.getAncestorPlid(),
                layout.getAncestorLayoutId(), null);
                
                navItems = NavItem.fromLayouts(vars, layouts);
            }

            StringBuffer sb = new StringBuffer();
            sb.append("<div id=\"menu-0\" class=\"yui3-menu yui3-menu-horizontal yui3-splitbuttonnav\">");
            sb.append("   <div class=\"yui3-menu-content\">");
            sb.append("       <ul class=\"first-of-type\">");


            // Counts every nav item, hidden ones included, so submenu IDs follow list position and
            // can skip numbers: visible A, then hidden B, then C with children gives C the ID
            // opts-3.
            int i=1;
            for (NavItem navItem : navItems) {

                boolean selected = false;
                
                boolean hasChildren = navItem.hasChildren();

                long navItemPlid = navItem.getLayout().getPlid();
                
                // A top-level entry is selected when it is the current page or one of the two
                // ancestors picked above.
                if ((navItemPlid == currentPlid) ||
                    (navItemPlid == ancestor2Plid) ||
                    (navItemPlid == ancestor3Plid))
                    selected = true;

                // Hidden layouts are skipped entirely, along with their children.
                if (!navItem.getLayout().isHidden()) {
                    if (selected)
                        sb.append("           <li class=\"selected\">");
                    else
                        sb.append("           <li>");

                    sb.append("               <span class=\"yui3-menu-label\">");
                    // The same counter value is passed so the toggle link targets this submenu's
                    // opts-N ID.
                    sb.append(formatNavItem(navItem, hasChildren, i));
                    sb.append("               </span>");

                    if (hasChildren) {
                        sb.append("<div id=\"opts-"+i+"\" class=\"yui3-menu yui3-menu-hidden thirdlevel\">");
                        sb.append("<div class=\"yui3-menu-content\">");
                        sb.append("<ul>");
                        for (NavItem child : navItem.getChildren()) {
                            long childPlid = child.getLayout().getPlid();

                            // Submenu entries are selected only for the current page itself, not
                            // for its ancestors.
                            if (childPlid == currentPlid)
                                sb.append("<li class=\"yui3-menuitem selected\">");
                            else
                                sb.append("<li class=\"yui3-menuitem\">");
                            sb.append("<a class=\"yui3-menuitem-content\" href=\"" + child.getURL() + "\">" + child.getName() + "</a>");
                            sb.append("</li>");
                        }
                        sb.append("</ul>");
                        sb.append("</div>");
                        sb.append("</div>");
                    }
                    sb.append("             </li>");
                }

                i++;

            }

            sb.append("       </ul>");
            sb.append("   </div>");
            sb.append("</div>");


            navigation.setHTML(sb.toString());

            return navigation;

        } catch (Exception e) {
            // Any failure while loading layouts or building items is rethrown as a
            // `WebCacheException`, so `convert` never returns a partial menu.
            throw new WebCacheException(e);
        }
    }

    /**
     * Renders an entry's link and, when it has children, a second link whose #opts-N anchor
     * matches the submenu built in `convert`. An exception is logged, and whatever was appended
     * before it is returned.
     */
    private String formatNavItem(NavItem navItem, boolean hasChildren, int idx) {

        StringBuffer sb = new StringBuffer();
        try {
            sb.append("<a href=\"");
            sb.append(navItem.getURL());
            sb.append("\" ");

            sb.append(">");
            sb.append(navItem.getName());
            sb.append("</a>");

            if (hasChildren)
                sb.append("<a href=\"#opts-"+idx+"\" class=\"yui3-menu-toggle\">opts</a>");

        } catch (Exception e) {
            _log.error(e);
        }

        return sb.toString();
    }
        
    public long getRefreshTime() {
        return _REFRESH_TIME;
    }

    private static final Log _log = LogFactoryUtil.getLog(NavigationWebCacheItem.class.getName());

    private Layout _current;
    private Locale _locale;
    private long _plid;
    private HttpServletRequest _request;
    private ThemeDisplay _themeDisplay;
}
