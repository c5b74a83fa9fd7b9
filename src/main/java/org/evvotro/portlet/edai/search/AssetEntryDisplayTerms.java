package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class AssetEntryDisplayTerms extends CommonDisplayTerms {

	public AssetEntryDisplayTerms(PortletRequest portletRequest) {
		super(portletRequest);

		title = ParamUtil.getString(portletRequest, "title");
		summary = ParamUtil.getString(portletRequest, "summary");
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	protected String summary;
	protected String title;

}
