/*
 * Activity type codes that the organization interpreter matches against activity types.
 */
package org.evvotro.portlet.edai.social;

public class OrganizationActivityKeys {

	public static final int ADD_COMMENT = 1;
	public static final int ADD_ORGANIZATION = 2;
	public static final int UPDATE_ORGANIZATION = 3;
}
