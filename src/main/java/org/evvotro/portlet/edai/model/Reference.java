package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Reference service.
 *
 * @see ReferenceModel
 */
public interface Reference extends ReferenceModel, PersistedModel {
}
