package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Phone service.
 *
 * @see PhoneModel
 */
public interface Phone extends PhoneModel, PersistedModel {
}
