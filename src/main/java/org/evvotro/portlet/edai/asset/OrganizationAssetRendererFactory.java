/*
 * Builds an OrganizationAssetRenderer for a primary key looked up through
 * OrganizationLocalServiceUtil. It reports the Organization class, the type "organization",
 * linkability, and per-entry permissions through OrganizationPermission. It overrides neither
 * lookup by URL title nor the add link, so those fall back to BaseAssetRendererFactory.
 */
package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portlet.asset.model.AssetRenderer;
import com.liferay.portlet.asset.model.BaseAssetRendererFactory;

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.OrganizationPermission;

public class OrganizationAssetRendererFactory 
        extends BaseAssetRendererFactory {
	
	@Override
	public AssetRenderer getAssetRenderer(long classPK, int type)
			throws PortalException, SystemException {

	    Organization organization = 
	            OrganizationLocalServiceUtil.getOrganization(classPK);

	    return new OrganizationAssetRenderer(organization);
	}

	@Override
	public String getClassName() {
		return CLASS_NAME;
	}

	@Override
	public String getType() {
		return TYPE;
	}
	
	@Override
	public boolean hasPermission(
	        PermissionChecker permissionChecker, long classPK, String actionId)
		throws Exception {
		
        // The action id is passed unchanged to OrganizationPermission for the given primary key.
        return OrganizationPermission.contains(
                permissionChecker, classPK, actionId);
	}

	@Override
	public boolean isLinkable() {
		return _LINKABLE;
	}

	public static final Log _log = LogFactoryUtil.getLog(
            OrganizationAssetRendererFactory.class.getName());
	
	public static final String CLASS_NAME = 
	        Organization.class.getName();
	
	public static final String TYPE = "organization";
	
	private static final boolean _LINKABLE = true;
}
