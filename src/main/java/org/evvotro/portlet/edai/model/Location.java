package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Location service. Represents a row in the "edai_Location" database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link org.evvotro.portlet.edai.model.impl.LocationImpl}.
 * </p>
 *
 * @see LocationModel
 * @see org.evvotro.portlet.edai.model.impl.LocationImpl
 * @see org.evvotro.portlet.edai.model.impl.LocationModelImpl
 * @generated
 */
public interface Location extends LocationModel, PersistedModel {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Add methods to {@link org.evvotro.portlet.edai.model.impl.LocationImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */
}
