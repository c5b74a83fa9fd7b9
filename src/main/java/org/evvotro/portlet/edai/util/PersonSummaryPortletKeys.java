/*
 * Holds one key constant, "show-profile", for the person summary portlet.
 */
package org.evvotro.portlet.edai.util;

public class PersonSummaryPortletKeys {

    public static final String SHOW_PROFILE = "show-profile";

}
