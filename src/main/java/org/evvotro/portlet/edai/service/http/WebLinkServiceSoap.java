/*
 * Declares a public class in the http package with no members.
 */
package org.evvotro.portlet.edai.service.http;

public class WebLinkServiceSoap {
}
