package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the AssetRelation service.
 *
 * @see AssetRelationModel
 * @see org.evvotro.portlet.edai.model.impl.AssetRelationImpl
 * @see org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl
 * @generated
 */
public interface AssetRelation extends AssetRelationModel, PersistedModel {
}
