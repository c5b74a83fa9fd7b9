package org.evvotro.portlet.edai.service.impl;

import org.evvotro.portlet.edai.service.base.AddressServiceBaseImpl;

/**
 * The implementation of the address remote service. <br>
 * All custom service methods should be put in this class. Whenever methods are
 * added, regenerate the AddressServiceUtil and
 * AddressService classes by using
 * "ant build-service" and "ant deploy" command
 * <p>
 * This is a remote service. Methods of this service are expected to have
 * security checks based on the propagated JAAS credentials because this service
 * can be accessed remotely.
 * </p>
 */
public class AddressServiceImpl extends AddressServiceBaseImpl {
	
	
}
