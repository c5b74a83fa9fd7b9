/*
 * Field-name constants for asset relations, added to those inherited from CommonFields.
 */
package org.evvotro.portlet.edai.util;

public class AssetRelationFields extends CommonFields {
	public static final String ASSET_RELATION_ID =
			"assetRelationId";
	public static final String RELATION_TYPE =
			"relationType";
	public static final String WEIGHT =
			"weight";
}
