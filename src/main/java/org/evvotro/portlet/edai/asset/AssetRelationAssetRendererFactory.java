/*
 * Registers AssetRelation with the asset framework under the type key "assetRelation" but supplies
 * no renderer. Lookups by class name or type succeed, while getAssetRenderer yields null for every
 * primary key.
 */
package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.asset.model.AssetRenderer;
import com.liferay.portlet.asset.model.BaseAssetRendererFactory;

import org.evvotro.portlet.edai.model.AssetRelation;

public class AssetRelationAssetRendererFactory extends BaseAssetRendererFactory {

	@Override
	public AssetRenderer getAssetRenderer(long classPK, int type)
		throws PortalException, SystemException {

		// This class is not rendered.
		return null;
	}

	@Override
	public String getClassName() {
		return AssetRelation.class.getName();
	}

	@Override
	public String getType() {
		return "assetRelation";
	}

}
