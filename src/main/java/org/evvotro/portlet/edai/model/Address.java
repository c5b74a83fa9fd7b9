package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Address service.
 *
 * @see AddressModel
 * @see org.evvotro.portlet.edai.model.impl.AddressImpl
 * @see org.evvotro.portlet.edai.model.impl.AddressModelImpl
 * @generated
 */
public interface Address extends AddressModel, PersistedModel {
}
