package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the InstantMessenger service. Represents a row in the database table, with each column mapped to a property of this class.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.InstantMessenger} interface.
 * </p>
 */
public class InstantMessengerImpl extends InstantMessengerBaseImpl {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. All methods that expect a instant messenger model instance should use the {@link org.evvotro.portlet.edai.model.InstantMessenger} interface instead.
	 */

	public InstantMessengerImpl() {

	}
}
