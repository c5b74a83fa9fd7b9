package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.util.PortalUtil;
import com.liferay.portlet.asset.model.BaseAssetRenderer;
import com.liferay.util.portlet.PortletProps;

import java.util.Locale;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowStateException;

import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class ProjectAssetRenderer extends BaseAssetRenderer {
	
    public ProjectAssetRenderer(Project project) {
        this._project = project;
        
    }

    /**
     * Return the primary key of this asset named element.
     */
    public long getClassPK() {
        return _project.getProjectId();
    }
    
    /**
     * Returns the group ID of this entry.
     */
    public long getGroupId() {
        return _project.getGroupId();
    }
    
    /**
    * Returns the summary of this asset named element.
    *
    * @param locale the location of the summary. (optionally to be used in the
    *        title of the HTML document).
    * @return the summary of this asset named element.
    */
    public String getSummary(Locale locale) {
        return _project.getSummary(locale);
    }

    /**
     * Returns the title of this asset named element.
     *
     * @param locale the location of the title (optionally to be used in the
     *        title of the HTML document).
     * @return the title of this asset named element.
     */
    public String getTitle(Locale locale) {
        return _project.getName(locale);
    }
    
    /**
     * Returns the user ID of this project entry.
     */
    public long getUserId() {
        return _project.getUserId();
    }

    /**
    * Returns the user name of this project entry.
     */
    public String getUserName() {
        return _project.getUserName();
    }

    /**
     * Returns the UUID of this project entry.
     */
    public String getUuid() {
        return _project.getUuid();
    }


    public PortletURL getURLEdit(LiferayPortletRequest liferayPortletRequest,
            LiferayPortletResponse liferayPortletResponse) throws Exception {
        PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
                getControlPanelPlid(liferayPortletRequest),
                "projectportlet_WAR_daiportlet", "ACTION_PHASE");
        portletURL.setWindowState(LiferayWindowState.POP_UP);
        // pass the project id as parameter for following modifications
        portletURL.setParameter("projectId",
                String.valueOf(_project.getProjectId()));
        // pass the relative path of the JSP file for editing
        portletURL.setParameter(
                "mvcPath", "/jsp/project_portlet/edit_project_popup.jsp");
        // pass an action parameter for following ActionRequest
        portletURL.setParameter("javax.portlet.action", "viewProject");

        return portletURL;
    }
       
    /**
     * Returns the URL used to view this asset entry in the context of the
     * layout. This URL will only be used within the Asset Publisher portlet.
     *
     * @param  portletRequest the portlet request.
     * @param  portletResponse the portlet response.
     * @param  noSuchEntryRedirect the redirect for a missing project (not
     *   used).
     * @return the URL used to view this asset entry in the context of the
     *   layout.
     * @throws  PortalException
     * @throws  SystemException
     * @throws  WindowStateException
     */
    public String getURLViewInContext(
            LiferayPortletRequest portletRequest,
            LiferayPortletResponse portletResponse, String noSuchEntryRedirect)
            throws PortalException, SystemException, WindowStateException {
        String redirectURL = PortalUtil.getCurrentURL(portletRequest);
        // The target layout refers to the layout which shows the details
        // of the specific project document. The friendly URL for this 
        // layout is configured in the portlet.properties.
        String targetLayout = PortletProps.get(
                "edai.project.display.detail.layout");
        // The target portlet refers to the id of the portlet which
        // creates the detail view of a specific project. Its name is
        // configured in the portlet.properties.
        String targetPortlet = PortletProps.get(
                "edai.project.display.portlet.name");
        String viewInContextURL = PortletUtil.composeFriendlyURL(
               targetLayout, targetPortlet, redirectURL, getClassPK());
        return viewInContextURL;
    }
    
    /**
     * Returns <code>true</code> if the user has permission to edit this asset
     * named element.
     *
     * @param permissionChecker the permission checker to check permissions
     *   against.
     * @return <code>true</code> if the user has permission to edit this asset
     *         element; <code>false</code> otherwise.
     * @throws PortalException if a portal exception occurred.
     * @throws SystemException if a system exception occurred.
     */
    public boolean hasEditPermission(PermissionChecker permissionChecker)
            throws PortalException, SystemException {
        // The user doesn't have permission to edit the project entry.
        return false;
    }

    /**
     * Returns <code>true</code> if the user has permission to view this asset
     * named element.
     *
     * @param permissionChecker the permission checker to check permissions
     *   against.
     * @return <code>true</code> if the user has permission to view this asset
     *         named element.
     * @throws PortalException if a portal exception occurred.
     * @throws SystemException if a system exception occurred.
     */
    public boolean hasViewPermission(PermissionChecker permissionChecker)
            throws PortalException, SystemException {
        // The user has permission to view this project if it is permitted
        // for the specific project.
        return ProjectPermission.contains(permissionChecker,
                   _project.getProjectId(), ActionKeys.VIEW);
    }
    
    /**
     * Returns the HTML to render at the view template page.
     *
     * @param template The name of the template.
     * @return Returns the view page to render for the full content, or null
     * if the Asset Publisher shows the summary.
     */
    public String render(RenderRequest request, RenderResponse response,
            String template) throws Exception {
        if (template.equals(TEMPLATE_ABSTRACT)
                || template.equals(TEMPLATE_FULL_CONTENT)) {
            request.setAttribute("PROJECT", _project);
            return template.equals(TEMPLATE_FULL_CONTENT) ? "/view_project.jsp" : null;
        }
        else {
            return null;
        }
    }
                    
    private static final Log _log  =
        LogFactoryUtil.getLog(ProjectAssetRenderer.class.getName());
    
    private Project _project;
}
