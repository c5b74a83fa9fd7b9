/*
 * Activity type codes that the event interpreter matches against activity types.
 */
package org.evvotro.portlet.edai.social;

public class EventActivityKeys {

	public static final int ADD_COMMENT = 1;
	public static final int ADD_EVENT = 2;
	public static final int UPDATE_EVENT = 3;
}
