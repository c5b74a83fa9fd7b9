package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;

/**
 * The extended model base implementation for the AssetRelation service. Represents a row in the &quot;EDAI_AssetRelation&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists only as a container for the default extended model implementation {@link AssetRelationImpl}. Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link AssetRelation} class.
 * </p>
 *
 * @see AssetRelationImpl
 * @see AssetRelation
 * @see AssetRelationModelImpl
 */
public abstract class AssetRelationBaseImpl extends AssetRelationModelImpl
    implements AssetRelation {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly. Add custom code to {@link AssetRelationImpl}.
     */

    /* (non-Java-doc)
     * @see org.evvotro.portlet.edai.model.AssetRelation#persist()
     */
    public void persist() throws SystemException {
        // isNew() picks between insert and update. A new AssetRelation goes to addAssetRelation
        // and an existing one to updateAssetRelation, so one call saves both kinds. The isNew flag
        // must match whether the row already exists, or the wrong service method runs.
        if (this.isNew()) {
            AssetRelationLocalServiceUtil.addAssetRelation(this);
        } else {
            AssetRelationLocalServiceUtil.updateAssetRelation(this);
        }
    }
}
