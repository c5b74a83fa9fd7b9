/*
 * Adds two person-specific action identifiers to the inherited portal action key constants.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.security.permission.ActionKeys;

public class PersonActionKeys extends ActionKeys {

	public static final String ASSIGN_PERSON = "ASSIGN_PERSON";

	public static final String EDIT_PERSON = "EDIT_PERSON";

}
