/*
 * Declares no members of its own, so this service has only what its base class provides.
 */
package org.evvotro.portlet.edai.service.impl;

import org.evvotro.portlet.edai.service.base.InstantMessengerServiceBaseImpl;

public class InstantMessengerServiceImpl extends InstantMessengerServiceBaseImpl {

}
