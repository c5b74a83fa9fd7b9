package org.evvotro.portlet.edai.util;

/**
 * Moving the configuration JSP means this path has to change too.
 */
public class ContactDisplayPortletKeys {

	/**
	 * The configuration jsp of the contact display portlet.
	 */
	public static final String CONFIG_JSP = "/jsp/contact_display/configuration.jsp" ;

}
