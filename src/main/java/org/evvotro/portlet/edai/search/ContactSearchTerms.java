/*
 * Reads the contact filter fields from the request with DAOParamUtil, assigning them after the
 * parent constructor has run, so these values replace whatever that constructor set.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;

import javax.portlet.PortletRequest;

/**
 * Search-specific wrapper for contact display terms.
 */
public class ContactSearchTerms extends ContactDisplayTerms {

	public ContactSearchTerms(PortletRequest portletRequest) {
		super(portletRequest);
		
		givenName = DAOParamUtil.getString(portletRequest, "givenName");
		familyName = DAOParamUtil.getString(portletRequest, "familyName");
		organizationalName = DAOParamUtil.getString(portletRequest, "organizationalName");
		groupId = DAOParamUtil.getLong(portletRequest, "groupId");
		status = DAOParamUtil.getInteger(portletRequest, "status");
	}
}
