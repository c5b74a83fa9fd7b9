/*
 * A search container for contacts. It is built from display and search terms of the same request,
 * with a fixed column list, the default page size and the no-contact-found message. Its
 * constructor copies the name and status filters into the iterator URL and then settles the
 * ordering. Request values are used when both are given and are saved in portal preferences;
 * otherwise the saved pair is used. The chosen column and direction are applied together with a
 * comparator from ContactPortletUtil.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portlet.PortalPreferences;
import com.liferay.portlet.PortletPreferencesFactoryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.util.ContactPortletUtil;

public class ContactSearch extends SearchContainer<Contact> {

    /**
     * Column headers, filled once in the static block, shared by all instances and passed to the
     * container.
     */
    static List<String> headerNames = new ArrayList<String>();

    public static final String EMPTY_RESULTS_MESSAGE = "no-contact-found";

    static Map<String, String> orderableHeaders = new HashMap<String, String>();

    static {
        headerNames.add("id");
        headerNames.add("givenName");
        headerNames.add("familyName");
        headerNames.add("organizationalName");
        headerNames.add("groupId");
        headerNames.add("status");

        orderableHeaders.put("id", "id");
        orderableHeaders.put("givenName", "givenName");
        orderableHeaders.put("familyName", "familyName");
        orderableHeaders.put("organizationalName", "organizationalName");
        orderableHeaders.put("groupId", "groupId");
        orderableHeaders.put("status", "status");
    }

    public ContactSearch(PortletRequest portletRequest, PortletURL iteratorURL) {
        this(portletRequest, SearchContainer.DEFAULT_CUR_PARAM, iteratorURL);
    }


    public static final Log _log = LogFactoryUtil.getLog(ContactSearch.class.getName());

    public ContactSearch(PortletRequest portletRequest, String curParam, PortletURL iteratorURL) {

        super(portletRequest, new ContactDisplayTerms(portletRequest),
            new ContactSearchTerms(portletRequest), curParam, DEFAULT_DELTA,
            iteratorURL, headerNames, EMPTY_RESULTS_MESSAGE);

        // The cast holds because a ContactDisplayTerms was passed to super.
        ContactDisplayTerms displayTerms = (ContactDisplayTerms) getDisplayTerms();

        // Carrying the filters on the iterator URL keeps them when the user pages.
        iteratorURL.setParameter("givenName", displayTerms.getGivenName());
        iteratorURL.setParameter("familyName", displayTerms.getFamilyName());
        iteratorURL.setParameter("organizationalName", displayTerms.getOrganizationalName());
        iteratorURL.setParameter("status", String.valueOf(displayTerms.getStatus()));

        String orderByCol;
        String orderByType;

        try {
            PortalPreferences prefs = PortletPreferencesFactoryUtil
                .getPortalPreferences(portletRequest);
            orderByCol = ParamUtil.getString(portletRequest, "orderByCol");
            orderByType = ParamUtil.getString(portletRequest, "orderByType");

            // Both values must be present before they replace the saved pair; one alone is
            // ignored.
            if (Validator.isNotNull(orderByCol) && Validator.isNotNull(orderByType)) {
                prefs.setValue("NAME_SPACE", "order-by-col", orderByCol);
                prefs.setValue("NAME_SPACE", "order-by-type", orderByType);
            }
            else {
                // With nothing saved, the list is ordered by familyName ascending.
                orderByCol = prefs.getValue("NAME_SPACE", "order-by-col",
                    "familyName");
                orderByType = prefs.getValue("NAME_SPACE", "order-by-type",
                    "asc");
            }

            // Column, direction and comparator are set from the same pair, so they describe the
            // same ordering.
            OrderByComparator obc = ContactPortletUtil.getOrderByComparator(orderByCol, orderByType);
            super.setOrderByCol(orderByCol);
            super.setOrderByType(orderByType);
            super.setOrderByComparator(obc);

        }
        catch (Exception e) {
            // Any failure in this step is logged, and the constructor still completes.
            _log.error(e);
        }
    }

}
