/*
 * Holds more request parameter names and ids for the organization portlet, on top of those
 * inherited from CommonPortletKeys: section and category id parameter names, search container ids
 * and the portlet id. Several names match OrganizationKeys. Some have equal values (PRIMARY_KEY,
 * ORGANIZATION_PORTLET_ID, and the parent and sub-organization containers), and one has a
 * different value (VIEW_ORGANIZATION).
 */
package org.evvotro.portlet.edai.util;

public class OrganizationPortletKeys extends CommonPortletKeys {

	public static final String EMPLOYEE_CATEGORY_ID = "employeeCategoryId";

	public static final String FINDING_AIDS_CATEGORY_ID =
		"findingAidsCategoryId";

	/**
	 * Each *_SECTION key here has a matching section and sub-section pair in
	 * OrganizationPortletValues; for example, findingAidsSection pairs with general and
	 * finding-aids.
	 */
	public static final String FINDING_AIDS_SECTION = "findingAidsSection";

	public static final String HISTORY_CATEGORY_ID = "historyCategoryId";

	public static final String HISTORY_SECTION = "historySection";

	public static final String HOLDINGS_CATEGORY_ID = "holdingsCategoryId";

	public static final String HOLDINGS_SECTION = "holdingsSection";

	public static final String NOTES_SECTION = "notesSection";

	public static final String NUM_ORGANIZATION_PUBLICATIONS =
		"numOrganizationPublications";

	public static final String OPENING_HOURS_SECTION = "openingHoursSection";

	public static final String ORGANIZATION = "ORGANIZATION";

	public static final String ORGANIZATION_CATEGORY_ID =
		"organizationCategoryId";

	/**
	 * OrganizationPortletImpl.getLocations passes this value to LocationUtil as the search
	 * container id.
	 */
	public static final String ORGANIZATION_LOCATION_SEARCH_CONTAINER =
		"OrganizationLocationSearchContainer";

	public static final String ORGANIZATION_PORTLET_ID =
		"org.evvotro.portlet.organization";

	public static final String ORGANIZATION_SECTION = "organizationSection";

	public static final String PARENT_ORGANIZATION_SEARCH_CONTAINER =
		"ParentOrganizationSearchContainer";

	public static final String PORTLET_ID =
		"organizationportlet_WAR_organizationportlet";

	public static final String PRIMARY_KEY = "organizationId";

	public static final String PROFILE_CATEGORY_ID = "profileCategoryId";

	public static final String PROFILE_SECTION = "profileSection";

	public static final String SERVICES_CATEGORY_ID = "servicesCategoryId";

	public static final String SERVICES_SECTION = "servicesSection";

	public static final String SUB_ORGANIZATION_SEARCH_CONTAINER =
		"SubOrganizationSearchContainer";

	public static final String TERMS_OF_USE_CATEGORY_ID =
		"termsOfUseCategoryId";

	public static final String TERMS_OF_USE_SECTION = "termsOfUseSection";

	public static final String VIEW_ORGANIZATION = "viewOrganization";

}
