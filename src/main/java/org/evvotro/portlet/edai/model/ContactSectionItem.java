/*
 * Combines the ContactSectionItemModel accessors with PersistedModel into one persistable entity
 * type.
 */
package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

public interface ContactSectionItem extends ContactSectionItemModel,
	PersistedModel {
}
