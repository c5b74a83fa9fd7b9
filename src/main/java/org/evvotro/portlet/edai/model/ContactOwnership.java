/*
 * Combines the ContactOwnershipModel accessors with PersistedModel into one persistable entity
 * type.
 */
package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

public interface ContactOwnership extends ContactOwnershipModel, PersistedModel {
}
