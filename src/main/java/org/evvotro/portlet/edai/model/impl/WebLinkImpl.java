/*
 * Concrete WebLink model that adds nothing beyond the inherited persist behavior.
 */
package org.evvotro.portlet.edai.model.impl;

public class WebLinkImpl extends WebLinkBaseImpl {

}
