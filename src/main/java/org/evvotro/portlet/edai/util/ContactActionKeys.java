/*
 * Adds two contact permission action names to the constants inherited from Liferay's ActionKeys.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.security.permission.ActionKeys;

/**
 * Action keys for contacts.
 */
public class ContactActionKeys extends ActionKeys {

    public static final String ASSIGN_CONTACT = "ASSIGN_CONTACT";

    public static final String EDIT_CONTACT = "EDIT_CONTACT";
}
