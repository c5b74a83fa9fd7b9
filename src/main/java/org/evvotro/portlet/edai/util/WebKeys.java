/*
 * String constants for the organization and person keys.
 */
package org.evvotro.portlet.edai.util;

public class WebKeys {

	public static final String ORGANIZATION = "ORGANIZATION";
	public static final String PERSON = "PERSON";
}
