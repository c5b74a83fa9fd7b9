/*
 * Holds the action key for assigning a single organization.
 */
package org.evvotro.portlet.edai.util;

public class OrganizationActionKeys {
	
	// single organization
	
	public static final String ASSIGN_ORGANIZATION = 
		"ASSIGN_ORGANIZATION";

}
