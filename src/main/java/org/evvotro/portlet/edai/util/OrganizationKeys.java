/*
 * Holds the string and int constants shared by the organization portlet code: request parameter
 * names, command names, search container ids, section and sub-section values, and a set of int
 * codes. It extends PortletKeys, so callers reach both sets of keys through this one class.
 * OrganizationPortletImpl reads PARAM_ORGANIZATION_ID and PRIMARY_KEY from here to find the
 * organization id in a request. Several values repeat those in OrganizationPortletKeys and
 * OrganizationPortletValues, so changing one string may call for the same change in those classes.
 */
package org.evvotro.portlet.edai.util;

public class OrganizationKeys extends PortletKeys {

	public static final String ADD_ORGANIZATION = "ADD_ORGANIZATION";

	/**
	 * The seven int constants ARCHIVE, COLLECTION, DEPARTMENT, EDITORIAL_DEPARTMENT, LIBRARY,
	 * SUPPORT_ORGANIZATION and FUNDING_ORGANIZATION take the values 1 through 7, each once, so no
	 * two share a value; a new one needs a value outside that range to stay distinct.
	 */
	public static final int ARCHIVE = 5;

	public static final int COLLECTION = 2;

	public static final String DELETE_ORGANIZATION = "DELETE_ORGANIZATION";

	public static final int DEPARTMENT = 1;

	public static final String EDIT_ORGANIZATION = "EDIT_ORGANIZATION";

	public static final int EDITORIAL_DEPARTMENT = 3;

	/**
	 * The day, month and year keys are the base name plus a Day, Month or Year suffix, so endDate
	 * becomes endDateDay; the start date keys follow the same pattern, and renaming a base means
	 * renaming all four.
	 */
	public static final String END_DATE = "endDate";

	public static final String END_DATE_DAY = "endDateDay";

	public static final String END_DATE_MONTH = "endDateMonth";

	public static final String END_DATE_YEAR = "endDateYear";

	/**
	 * Each *_SECTION_VALUE and *_SUB_SECTION_VALUE pair holds the same strings as the matching
	 * pair in OrganizationPortletValues, such as general and finding-aids.
	 */
	public static final String FINDING_AIDS_SECTION_VALUE = "general";

	public static final String FINDING_AIDS_SUB_SECTION_VALUE = "finding-aids";

	public static final int FUNDING_ORGANIZATION = 7;

	public static final String HISTORY_SECTION_VALUE = "general";

	public static final String HISTORY_SUB_SECTION_VALUE = "history";

	public static final String HOLDINGS_SECTION_VALUE = "general";

	public static final String HOLDINGS_SUB_SECTION_VALUE = "holdings";

	public static final int LIBRARY = 4;

	public static final String NOTES_SECTION_VALUE = "miscellaneous";

	public static final String NOTES_SUB_SECTION_VALUE = "notes";

	public static final String ORGANIZATION = "ORGANIZATION";

	public static final String ORGANIZATION_EMPLOYMENT = "ORGANIZATION_EMPLOYMENT";

	public static final String ORGANIZATION_EMPLOYMENT_ID = "organizationEmploymentId";

	/**
	 * The *_IDS and *_SEARCH_CONTAINER names end in Ids and SearchContainer, the same suffixes
	 * OrganizationPortletImpl.getAssetRelations adds to a relation type when it builds the request
	 * parameter names it reads.
	 */
	public static final String ORGANIZATION_EMPLOYMENT_IDS = "organizationEmploymentIds";

	public static final String ORGANIZATION_EMPLOYMENT_SEARCH_CONTAINER = "OrganizationEmploymentSearchContainer";

	public static final String ORGANIZATION_MEMBERSHIP = "ORGANIZATION_MEMBERSHIP";

	public static final String ORGANIZATION_MEMBERSHIP_ID = "organizationMembershipId";

	public static final String ORGANIZATION_MEMBERSHIP_IDS = "organizationMembershipIds";

	public static final String ORGANIZATION_MEMBERSHIP_SEARCH_CONTAINER = "OrganizationMembershipSearchContainer";

	public static final String ORGANIZATION_MODEL_RESOURCE_DESCRIPTION_KEY = "organization-model-resource-description-key";

	/**
	 * Same value as OrganizationPortletKeys.ORGANIZATION_PORTLET_ID.
	 */
	public static final String ORGANIZATION_PORTLET_ID =
		"org.evvotro.portlet.organization";

	public static final String ORGANIZATION_PROJECT_SEARCH_CONTAINER =
		"OrganizationProjectSearchContainer";

	public static final String ORGANIZATION_PROJECT = "ORGANIZATION_PROJECT";

	public static final String ORGANIZATION_PROJECT_ID =
		"organizationProjectId";

	public static final String ORGANIZATION_PROJECT_IDS =
		"organizationProjectIds";

	public static final String ORGANIZATION_VISIT_SEARCH_CONTAINER =
		"OrganizationVisitSearchContainer";

	public static final String ORGANIZATION_VISIT = "ORGANIZATION_VISIT";

	public static final String ORGANIZATION_VISIT_ID = "organizationVisitId";

	public static final String ORGANIZATION_VISIT_IDS = "organizationVisitIds";

	public static final String PARAM_ORGANIZATION_ID = "organizationId";

	public static final String PARAM_ORGANIZATION_TYPE_ID =
		"organizationTypeId";

	public static final String PARAM_NAME = "name";

	public static final String PARAM_SUMMARY = "summary";

	public static final String PARENT_ORGANIZATION_SEARCH_CONTAINER =
		"ParentOrganizationSearchContainer";

	public static final String PERMISSIONS_ORGANIZATION =
		"PERMISSIONS_ORGANIZATION";

	/**
	 * PRIMARY_KEY and PARAM_ORGANIZATION_ID both hold organizationId. getSectionItem passes
	 * PRIMARY_KEY and getAssetRelations reads PARAM_ORGANIZATION_ID, so both name the same request
	 * parameter and must keep the same value.
	 */
	public static final String PRIMARY_KEY = "organizationId";

	public static final String PROFILE_SECTION_VALUE = "general";

	public static final String PROFILE_SUB_SECTION_VALUE = "profile";

	public static final String PROJECT_GRANT = "PROJECT_GRANT";

	public static final String PROJECT_GRANT_ID = "projectGrantId";

	public static final String PROJECT_GRANT_IDS = "projectGrantIds";

	public static final String PROJECT_GRANT_SEARCH_CONTAINER =
		"ProjectGrantSearchContainer";

	public static final String PROJECT_PARTNERSHIP = "PROJECT_PARTNERSHIP";

	public static final String PROJECT_PARTNERSHIP_ID = "projectPartnershipId";

	public static final String PROJECT_PARTNERSHIP_IDS =
		"projectPartnershipIds";

	public static final String PROJECT_PARTNERSHIP_SEARCH_CONTAINER =
		"ProjectPartnershipSearchContainer";

	public static final String PROJECT_IDS = "projectIds";

	public static final String PROJECT_SUPPORT = "PROJECT_SUPPORT";

	public static final String PROJECT_SUPPORT_ID = "projectSupportId";

	public static final String PROJECT_SUPPORT_IDS = "projectSupportIds";

	public static final String PROJECT_SUPPORT_SEARCH_CONTAINER =
		"ProjectSupportSearchContainer";

	public static final String SERVICES_SECTION_VALUE = "general";

	public static final String SERVICES_SUB_SECTION_VALUE = "services";

	public static final String START_DATE = "startDate";

	public static final String START_DATE_DAY = "startDateDay";

	public static final String START_DATE_MONTH = "startDateMonth";

	public static final String START_DATE_YEAR = "startDateYear";

	public static final String SUB_ORGANIZATION_SEARCH_CONTAINER =
		"SubOrganizationSearchContainer";

	public static final int SUPPORT_ORGANIZATION = 6;

	public static final String TERMS_OF_USE_SECTION_VALUE = "general";

	public static final String TERMS_OF_USE_SUB_SECTION_VALUE = "terms-of-use";

	public static final String TITLE = "title";

	public static final String UPDATE_ORGANIZATION = "UPDATE_ORGANIZATION";

	/**
	 * This value differs from OrganizationPortletKeys.VIEW_ORGANIZATION, which holds
	 * viewOrganization, so the class a caller imports decides which string it gets.
	 */
	public static final String VIEW_ORGANIZATION = "VIEW_ORGANIZATION";

}
