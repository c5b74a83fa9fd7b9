package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class ContactDisplayTerms extends CommonDisplayTerms {

	public ContactDisplayTerms(PortletRequest portletRequest) {
		super(portletRequest);

		givenName = ParamUtil.getString(portletRequest, "givenName");
		familyName = ParamUtil.getString(portletRequest, "familyName");
		organizationalName = ParamUtil.getString(
			portletRequest, "organizationalName");
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getGivenName() {
		return givenName;
	}

	public String getOrganizationalName() {
		return organizationalName;
	}

	protected String familyName;
	protected String givenName;
	protected String organizationalName;

}
