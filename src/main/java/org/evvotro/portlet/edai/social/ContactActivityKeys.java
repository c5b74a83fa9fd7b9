/*
 * Activity type codes that the contact interpreter matches against activity types.
 */
package org.evvotro.portlet.edai.social;

public class ContactActivityKeys {

	public static final int ADD_COMMENT = 1;
	public static final int ADD_CONTACT = 2;
	public static final int UPDATE_CONTACT = 3;
}
