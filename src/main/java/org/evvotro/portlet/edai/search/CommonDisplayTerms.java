package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DisplayTerms;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class CommonDisplayTerms extends DisplayTerms {

	public CommonDisplayTerms(PortletRequest portletRequest) {
		super(portletRequest);

		groupId = ParamUtil.getLong(portletRequest, "groupId");
		status = ParamUtil.getInteger(portletRequest, "status");
	}

	public long getGroupId() {
		return groupId;
	}

	public int getStatus() {
		return status;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	protected long groupId;
	protected int status;

}
