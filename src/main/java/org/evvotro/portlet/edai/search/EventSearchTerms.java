/*
 * Replaces title, groupId and status with DAOParamUtil readings after the parent constructors have
 * set them, and leaves the other event filter fields as those constructors read them.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;

import javax.portlet.PortletRequest;

/**
 * Search-specific wrapper for event display terms.
 */
public class EventSearchTerms extends EventDisplayTerms {

	public EventSearchTerms(PortletRequest portletRequest) {
		super(portletRequest);
		
		title = DAOParamUtil.getString(portletRequest, EventDisplayTerms.TITLE);
		groupId = DAOParamUtil.getLong(portletRequest, "groupId");
		status = DAOParamUtil.getInteger(portletRequest, "status");
	}
}
