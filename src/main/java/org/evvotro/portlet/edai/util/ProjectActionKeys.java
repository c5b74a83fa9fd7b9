/*
 * Project action key constants, in the same upper-case style as the permission names in
 * PersonPortletKeys.
 */
package org.evvotro.portlet.edai.util;

public class ProjectActionKeys {

    public static final String ASSIGN_PROJECT = "ASSIGN_PROJECT";

    public static final String EDIT_PROJECT = "EDIT_PROJECT";

}
