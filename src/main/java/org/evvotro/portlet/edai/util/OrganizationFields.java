package org.evvotro.portlet.edai.util;

/**
 * Helper class: Contains names for use on portlet form pages.
 * Includes fields from CommonFields.java.
 */
public class OrganizationFields extends CommonFields {

	/* organization data keys/fields */

	public static final String NAME = "name";
	
	/**
	 * Each value is the camel-case form of its constant name, e.g. ORGANIZATION_TYPE_ID is
	 * "organizationTypeId".
	 */
	public static final String ORGANIZATION_ID = "organizationId";
	
	public static final String ORGANIZATION_TYPE_ID = "organizationTypeId";
	
	public static final String SHOW_SUB_PROJECTS = "showSubProjects";
	
	public static final String SORT_FIELD = "sortField";
	
	public static final String SUMMARY = "summary";
	
	public static final String URL_TITLE = "urlTitle";
	
}
