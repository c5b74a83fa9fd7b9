/*
 * Search container for person lists in the portlet UI. It builds display and search terms from the
 * request and copies the first name, last name and status filters onto the iterator URL so paging
 * keeps them. The sort column and type come from the request when both are given and are saved to
 * portal preferences; otherwise the saved values are used, with lastName ascending as the default.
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

import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.util.PersonPortletUtil;

public class PersonSearch extends SearchContainer<Person> {

	public static final Log _log = LogFactoryUtil
			.getLog(PersonSearch.class.getName());
	public static final String EMPTY_RESULTS_MESSAGE = "no-person-found";
	/**
	 * Column header names, in display order, passed to the superclass.
	 */
	static List<String> headerNames = new ArrayList<String>();
	/**
	 * Maps each orderable header to the same name as its sort key.
	 */
	static Map<String, String> orderableHeaders = new HashMap<String, String>();

	static {
		headerNames.add("id");

		headerNames.add("degree");

		headerNames.add("suffix");

		headerNames.add("salutation");

		headerNames.add("jobTitle");

		headerNames.add("jobFunction");

		headerNames.add("firstName");

		headerNames.add("middleName");

		headerNames.add("lastName");

		headerNames.add("nationality");

		headerNames.add("birthDate");

		headerNames.add("birthPlace");

		headerNames.add("deathDate");

		headerNames.add("deathPlace");

		headerNames.add("status");

		
		orderableHeaders.put("id", "id");

		orderableHeaders.put("degree", "degree");

		orderableHeaders.put("suffix", "suffix");

		orderableHeaders
				.put("salutation", "salutation");

		orderableHeaders.put("jobTitle", "jobTitle");

		orderableHeaders.put("jobFunction",
				"jobFunction");

		orderableHeaders.put("firstName",
				"firstName");

		orderableHeaders.put("middleName",
				"middleName");

		orderableHeaders.put("lastName",
				"lastName");
		
		orderableHeaders.put("nationality",
				"nationality");

		orderableHeaders.put("birthDate",
				"birthDate");

		orderableHeaders.put("birthPlace",
				"birthPlace");

		orderableHeaders.put("deathDate",
				"deathDate");

		orderableHeaders.put("deathPlace",
				"deathPlace");

		orderableHeaders.put("status",
				"status");

	}

	public PersonSearch(PortletRequest portletRequest,
			PortletURL iteratorURL) {
		this(portletRequest, DEFAULT_CUR_PARAM, iteratorURL);
	}

	public PersonSearch(PortletRequest portletRequest, String curParam,
			PortletURL iteratorURL) {
		super(portletRequest, new PersonDisplayTerms(portletRequest),
				new PersonSearchTerms(portletRequest), curParam, DEFAULT_DELTA,
				iteratorURL, headerNames, EMPTY_RESULTS_MESSAGE);

		_log.debug("Creating a new PersonSearch object.");

		PersonDisplayTerms displayTerms = (PersonDisplayTerms) getDisplayTerms();

		// Putting the filters on the iterator URL keeps them in page and sort links.
		iteratorURL.setParameter("firstName", displayTerms.getFirstName());
		iteratorURL.setParameter("lastName", displayTerms.getLastName());
		iteratorURL.setParameter("status",
				String.valueOf(displayTerms.getStatus()));

		try {
			PortalPreferences prefs = PortletPreferencesFactoryUtil
					.getPortalPreferences(portletRequest);

			String orderByCol = ParamUtil.getString(portletRequest,
					"orderByCol");

			String orderByType = ParamUtil.getString(portletRequest,
					"orderByType");
			
			// Both parameters must be present; if only one is given, the stored preferences are
			// used for both.
			if (Validator.isNotNull(orderByCol)
					&& Validator.isNotNull(orderByType)) {
				
				// Saving the choice lets later requests without sort parameters reuse it.
				prefs.setValue("NAME_SPACE", "order-by-col", orderByCol);
				prefs.setValue("NAME_SPACE", "order-by-type", orderByType);
				
			} else {
				
				// Falls back to lastName ascending when nothing has been stored.
				orderByCol = prefs.getValue("NAME_SPACE",
						"order-by-col", "lastName");
				
				orderByType = prefs.getValue("NAME_SPACE",
						"order-by-type", "asc");
				
			}
			
			OrderByComparator obc = PersonPortletUtil.getOrderByComparator(
					orderByCol, orderByType);

			super.setOrderByCol(orderByCol);
			super.setOrderByType(orderByType);
			super.setOrderByComparator(obc);
		} catch (Exception e) {
			_log.error(e);
		}
	}

}
