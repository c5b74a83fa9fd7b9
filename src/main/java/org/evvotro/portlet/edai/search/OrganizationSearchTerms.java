/*
 * Search-form variant of the display terms. After the parent constructor runs, name, summary and
 * status are read again through DAOParamUtil, replacing the values set by ParamUtil, while
 * allGroups and groupId keep the parent's handling.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import javax.portlet.PortletRequest;

public class OrganizationSearchTerms extends OrganizationDisplayTerms {

	public OrganizationSearchTerms(PortletRequest portletRequest) {
		super(portletRequest);

		name = DAOParamUtil.getString(portletRequest, NAME);
		summary = DAOParamUtil.getString(portletRequest, SUMMARY);
		status = DAOParamUtil.getInteger(portletRequest, STATUS);
	}

	private static final Log _log = LogFactoryUtil.getLog(
			OrganizationSearchTerms.class.getName());

}
