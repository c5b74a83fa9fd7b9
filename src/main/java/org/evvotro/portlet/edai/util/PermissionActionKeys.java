/*
 * Holds permission action names as string constants. Each one except PORTLET_EVENT equals its own
 * constant name; PORTLET_EVENT holds a dotted portlet name instead.
 */
package org.evvotro.portlet.edai.util;

public class PermissionActionKeys {

	public static final String ACCESS_IN_CONTROL_PANEL =
		"ACCESS_IN_CONTROL_PANEL";

	public static final String ADD_EVENT = "ADD_EVENT";

	public static final String ADD_TO_PAGE = "ADD_TO_PAGE";

	public static final String ASSIGN = "ASSIGN";

	public static final String CONFIGURATION = "CONFIGURATION";

	public static final String DELETE = "DELETE";

	public static final String PERMISSIONS = "PERMISSIONS";

	public static final String PORTLET_EVENT = "org.evvotro.portlet.event";

	public static final String UPDATE = "UPDATE";

	public static final String VIEW = "VIEW";

	public static final String ORGANIZATION_VIEW = "ORGANIZATION_VIEW";

}
