/*
 * Holds the organization search criteria taken from a portlet request: name, summary and status
 * are read from the parameters named by the constants, and allGroups from the literal parameter
 * "allGroups". Each value has a getter and setter. groupId is never read from the request, so it
 * stays 0 until setGroupId is called.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class OrganizationDisplayTerms extends CommonDisplayTerms {

	public static final String NAME = "name";

	public static final String STATUS = "status";

	public static final String SUMMARY = "summary";

	public static final String TYPE_CATEGORY_ID = "typeCategoryId";

	/**
	 * The parent constructor runs first. The assignments below then set this class's own fields,
	 * and a missing parameter falls back to ParamUtil's default.
	 */
	public OrganizationDisplayTerms(PortletRequest portletRequest) {
		super(portletRequest);

		name = ParamUtil.getString(portletRequest, NAME);
		summary = ParamUtil.getString(portletRequest, SUMMARY);
		status = ParamUtil.getInteger(portletRequest, STATUS);
		
		_log.debug("Inititializing OrganizationDisplayTerms.");
		_log.debug("name = " + name);
		_log.debug("summary = " + summary);
		_log.debug("status = " + status);
		
		// Unlike the other criteria, this parameter name is a literal and not one of the constants
		// above.
		allGroups = ParamUtil.getBoolean(portletRequest, "allGroups");
	}

	public boolean getAllGroups() {
		return allGroups;
	}

	public String getName() {
		return name;
	}
	
	public String getSummary() {
		return summary;
	}
	
	@Override
	public long getGroupId() {
		return groupId;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public void setAllGroups(boolean allGroups) {
		this.allGroups = allGroups;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	@Override
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	protected boolean allGroups = false;
	protected String name;
	protected String summary;
	/**
	 * Only setGroupId changes this field, so it is 0 for terms built straight from a request.
	 */
	protected long groupId;
	protected int status;
	
    private static final Log _log = LogFactoryUtil.getLog(OrganizationDisplayTerms.class.getName());

}
