/*
 * Full portlet IDs, each a short portlet name joined by "_WAR_" to the "daiportlet" suffix.
 * ProjectOpenSearchImpl returns PROJECT as its portlet ID.
 */
package org.evvotro.portlet.edai.util;

/**
 * Portlet (id) names of the portlets.
 */
public class PortletKeys {

    public final static String CONTACT = "contactportlet_WAR_daiportlet";

    public final static String EVENT = "eventportlet_WAR_daiportlet";

    public final static String ORGANIZATION = "organizationportlet_WAR_daiportlet";

    public final static String PERSON = "personportlet_WAR_daiportlet";

    public final static String PROJECT = "projectportlet_WAR_daiportlet";
}
