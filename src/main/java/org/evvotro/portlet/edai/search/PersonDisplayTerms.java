package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class PersonDisplayTerms extends CommonDisplayTerms {

	public PersonDisplayTerms(PortletRequest portletRequest) {
		super(portletRequest);

		degree = ParamUtil.getString(portletRequest, "degree");
		firstName = ParamUtil.getString(portletRequest, "firstName");
		middleName = ParamUtil.getString(portletRequest, "middleName");
		lastName = ParamUtil.getString(portletRequest, "lastName");
		nationality = ParamUtil.getString(portletRequest, "nationality");
		birthPlace = ParamUtil.getString(portletRequest, "birthPlace");
		deathPlace = ParamUtil.getString(portletRequest, "deathPlace");
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	protected String birthPlace;
	protected String deathPlace;
	protected String degree;
	protected String firstName;
	protected String lastName;
	protected String middleName;
	protected String nationality;

}
