/*
 * Reads degree, names, nationality, birth and death places and status from the request through
 * DAOParamUtil, replacing the values the PersonDisplayTerms constructor set.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;

import javax.portlet.PortletRequest;

public class PersonSearchTerms extends PersonDisplayTerms {

	public PersonSearchTerms(PortletRequest portletRequest) {
		
		super(portletRequest);

		// These assignments run after super, so they override the fields the parent constructor
		// filled.
		degree = DAOParamUtil.getString(portletRequest, "degree");
		firstName = DAOParamUtil.getString(portletRequest, "firstName");
		middleName = DAOParamUtil.getString(portletRequest, "middleName");
		lastName = DAOParamUtil.getString(portletRequest, "lastName");
		nationality = DAOParamUtil.getString(portletRequest, "nationality");
		birthPlace = DAOParamUtil.getString(portletRequest, "birthPlace");
		deathPlace = DAOParamUtil.getString(portletRequest, "deathPlace");
		status = DAOParamUtil.getInteger(portletRequest, "status");

	}

}
