/*
 * Provides a paged, sortable search container of AssetEntry rows with five columns: id, title,
 * summary, groupId and status. The constructor hands request-built display and search terms to
 * SearchContainer. It then copies the current title, summary and status filters onto the iterator
 * URL, so paging links repeat the same search. Finally it settles the sort order from the request,
 * or from stored portal preferences, defaulting to title ascending. The header list and orderable
 * map are static, filled once and shared by every instance.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portlet.PortalPreferences;
import com.liferay.portlet.PortletPreferencesFactoryUtil;
import com.liferay.portlet.asset.model.AssetEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;

public class AssetEntrySearch extends SearchContainer<AssetEntry> {

    public static final Log _log = LogFactoryUtil.getLog(AssetEntrySearch.class.getName());

    /**
     * Column order passed to the superclass; this order is the order the container's headers are
     * given in.
     */
    static List<String> headerNames = new ArrayList<String>();

    /**
     * Maps each of the five headers to itself as its sort column name.
     */
    static Map<String, String> orderableHeaders = new HashMap<String, String>();

    static {
        headerNames.add("id");
        headerNames.add("title");
        headerNames.add("summary");
        headerNames.add("groupId");
        headerNames.add("status");

        orderableHeaders.put("id", "id");
        orderableHeaders.put("title", "title");
        orderableHeaders.put("summary", "summary");
        orderableHeaders.put("groupId", "groupId");
        orderableHeaders.put("status", "status");
    }

    /**
     * Uses SearchContainer's default cursor parameter name, so this is the usual entry point for a
     * single container on a page.
     */
    public AssetEntrySearch(PortletRequest portletRequest, PortletURL iteratorURL) {
        this(portletRequest, SearchContainer.DEFAULT_CUR_PARAM, iteratorURL);
    }

    public AssetEntrySearch(PortletRequest portletRequest, String curParam, PortletURL iteratorURL) {

        // The super call must come first; it builds the display terms from the request, and the
        // cast below relies on them being AssetEntryDisplayTerms.
        super(portletRequest, new AssetEntryDisplayTerms(portletRequest),
            new AssetEntrySearchTerms(portletRequest), curParam, DEFAULT_DELTA,
            iteratorURL, headerNames, "no-asset-entries-found");

        _log.debug("Creating a new AssetEntrySearch object.");

        AssetEntryDisplayTerms displayTerms = (AssetEntryDisplayTerms) getDisplayTerms();

        // Without these parameters, moving to another page would drop the filter; status is
        // numeric, so it is turned into its string form.
        iteratorURL.setParameter("title", displayTerms.getTitle());
        iteratorURL.setParameter("summary", displayTerms.getSummary());
        iteratorURL.setParameter("status", String.valueOf(displayTerms.getStatus()));

        try {
            PortalPreferences prefs = PortletPreferencesFactoryUtil
                .getPortalPreferences(portletRequest);

            String orderByCol = ParamUtil.getString(portletRequest, "orderByCol");
            _log.debug("orderByCol = " + orderByCol);
            String orderByType = ParamUtil.getString(portletRequest, "orderByType");
            _log.debug("orderByType = " + orderByType);

            // A new order is stored only when both values arrive, e.g. orderByCol=title with no
            // orderByType falls to the else branch and uses the stored pair instead.
            if (Validator.isNotNull(orderByCol) && Validator.isNotNull(orderByType)) {
                prefs.setValue("NAME_SPACE", "order-by-col", orderByCol);
                prefs.setValue("NAME_SPACE", "order-by-type", orderByType);
            }
            else {
                orderByCol = prefs.getValue("NAME_SPACE", "order-by-col",
                    "title");
                orderByType = prefs.getValue("NAME_SPACE", "order-by-type",
                    "asc");
            }

            setOrderByCol(orderByCol);
            setOrderByType(orderByType);
        }
        catch (Exception e) {
            _log.error(e);
        }
    }

}
