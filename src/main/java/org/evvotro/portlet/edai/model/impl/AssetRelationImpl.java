package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the AssetRelation service. Represents a row in the &quot;EDAI_AssetRelation&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.AssetRelation} interface.
 * </p>
 *
 * @see AssetRelationBaseImpl
 * @see org.evvotro.portlet.edai.model.AssetRelation
 */
public class AssetRelationImpl extends AssetRelationBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Put helper methods and application logic here.
     */
}
