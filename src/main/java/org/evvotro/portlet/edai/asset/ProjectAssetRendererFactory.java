package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portlet.asset.model.AssetRenderer;
import com.liferay.portlet.asset.model.BaseAssetRendererFactory;

import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;

/**
 * Builds a ProjectAssetRenderer from a project's primary key and checks permissions per project,
 * not per group.
 */
public class ProjectAssetRendererFactory extends BaseAssetRendererFactory {
    
    public static final String TYPE = "project";
        
    /**
     * classPK is the project id. The renderer wraps the project as loaded by the local service.
     */
    public AssetRenderer getAssetRenderer(long classPK, int type)
            throws PortalException, SystemException {
        // fetching project data by classPK (as project id)
        Project project = ProjectLocalServiceUtil.getProject(classPK);
        // return new AssetRenderer with project data
        ProjectAssetRenderer projectAssetRenderer =
            new ProjectAssetRenderer(project);
        return projectAssetRenderer;
    }

    public String getClassName() {
        // Computed on each call and equal to the fully qualified Project class name.
        return Project.class.getName();
    }

    public String getType() {
        return TYPE;
    }
    
    /**
     * Returns whether the user has the permission to perform the action on
     * the asset.
     *
     * @param permissionChecker The permission checker.
     * @param classPK The classPK of the asset which permission will be checked.
     * @param actionId The id of the action.
     * @return boolean Whether the user has permission or not.
     */
    public boolean hasPermission(
                 PermissionChecker permissionChecker, long classPK,
                 String actionId) throws Exception {
        // Check permission for the specific project, not for the model in
        // general.
        return ProjectPermission.contains(
                   permissionChecker, classPK, actionId);
    }
    
    /**
     * Returns whether the asset is linkable.
     */
    public boolean isLinkable() {
        // Always true, so project assets can be linked.
        return _LINKABLE;
    }

    private static final boolean _LINKABLE = true;            
}
