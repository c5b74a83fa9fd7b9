/*
 * Holds section and sub-section string pairs for the organization sections, which fit the section
 * and subSection arguments of getSectionItem, plus one fixed text value. The pairs repeat the
 * values in OrganizationKeys, except the opening hours and organization pairs, which appear only
 * here.
 */
package org.evvotro.portlet.edai.util;

public class OrganizationPortletValues {

	public static final String DAI_ORGANIZATION = "DAI Abteilung";

	public static final String FINDING_AIDS_SECTION = "general";

	public static final String FINDING_AIDS_SUB_SECTION = "finding-aids";

	public static final String HISTORY_SECTION = "general";

	public static final String HISTORY_SUB_SECTION = "history";

	public static final String HOLDINGS_SECTION = "general";

	public static final String HOLDINGS_SUB_SECTION = "holdings";

	public static final String NOTES_SECTION = "miscellaneous";

	public static final String NOTES_SUB_SECTION = "notes";

	/**
	 * Every section in this class is general except notes, which is miscellaneous.
	 */
	public static final String OPENING_HOURS_SECTION = "general";

	public static final String OPENING_HOURS_SUB_SECTION = "opening-hours";

	public static final String ORGANIZATION_SECTION = "general";

	public static final String ORGANIZATION_SUB_SECTION = "organization";

	public static final String PROFILE_SECTION = "general";

	public static final String PROFILE_SUB_SECTION = "profile";

	public static final String SERVICES_SECTION = "general";

	public static final String SERVICES_SUB_SECTION = "services";

	public static final String TERMS_OF_USE_SECTION = "general";

	public static final String TERMS_OF_USE_SUB_SECTION = "terms-of-use";

}
