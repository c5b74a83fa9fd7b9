package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the Location service. Represents a row in the database table, with each column mapped to a property of this class.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.Location} interface.
 * </p>
 */
public class LocationImpl extends LocationBaseImpl {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. All methods that expect a location model instance should use the {@link org.evvotro.portlet.edai.model.Location} interface instead.
	 */

	public LocationImpl() {

	}
}
