/*
 * Adapts an Organization to the Liferay asset framework. Identity, owner and group come from the
 * wrapped organization, its localized name serves as the title, and its summary as the summary.
 * Edit links open an action-phase pop-up on the control panel page. The in-context link is a
 * friendly URL built from portlet properties and the current URL. Viewing is checked through
 * OrganizationPermission, editing is never granted, and render exposes the organization under the
 * "ORGANIZATION" request attribute.
 */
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

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowStateException;

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.service.permission.OrganizationPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class OrganizationAssetRenderer extends BaseAssetRenderer {

	/**
	 * Every accessor reads this organization at call time, so a null organization fails on first
	 * use rather than here.
	 */
	public OrganizationAssetRenderer(Organization organization) {
		_organization = organization;
	}

	@Override
	public long getClassPK() {
		return _organization.getOrganizationId();
	}
	
	@Override
	public long getGroupId() {
		return _organization.getGroupId();
	}
	
	@Override
	public String getSummary(Locale locale) {
		return _organization.getSummary(locale);
	}

	@Override
	public String getTitle(Locale locale) {
		// The title is the organization's localized name for the given locale.
		return _organization.getName(locale);
	}

	@Override
	public long getUserId() {
		return _organization.getUserId();
	}

	@Override
	public String getUserName() {
		return _organization.getUserName();
	}

	@Override
	public String getUuid() {
		return _organization.getUuid();
	}

	@Override
	public PortletURL getURLEdit(
			LiferayPortletRequest liferayPortletRequest, 
			LiferayPortletResponse liferayPortletResponse) throws Exception {

		// The URL targets the control panel layout in the action phase. The viewOrganization
		// action is named in javax.portlet.action, and mvcPath picks the pop-up JSP to show.
		PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
				getControlPanelPlid(liferayPortletRequest),
				"organizationportlet_WAR_daiportlet",
				PortletRequest.ACTION_PHASE);

		portletURL.setWindowState(LiferayWindowState.POP_UP);

		portletURL.setParameter("organizationId", 
		        String.valueOf(_organization.getOrganizationId()));		
		portletURL.setParameter("mvcPath", 
				"/jsp/organization_portlet/edit_organization_popup.jsp");
		portletURL.setParameter("javax.portlet.action", 
				"viewOrganization");

		return portletURL;
	}
	
	@Override
	public String getURLViewInContext(
	        LiferayPortletRequest liferayPortletRequest, 
	        LiferayPortletResponse liferayPortletResponse,
	        String noSuchEntryRedirect)
	    throws PortalException, SystemException, WindowStateException {

	    // The current page URL becomes the redirect carried in the composed link.
	    String redirectURL = PortalUtil.getCurrentURL(liferayPortletRequest);
	    
        // These property keys are read on each call, so changing them changes where in-context
        // links point.
        String targetInstance =
                PortletProps.get("edai.organization.display.portlet.instance");
        String targetLayout =
                PortletProps.get("edai.organization.display.detail.layout");
        String targetPortlet=
                PortletProps.get("edai.organization.display.portlet.name");

        String viewInContextURL;	    
		// The link is composed from the configured layout, portlet and instance plus the redirect
		// and the organization id from getClassPK; the no-such-entry redirect argument is not
		// used.
		viewInContextURL = PortletUtil.composeFriendlyURL(
		        targetLayout, targetPortlet, 
		        targetInstance, redirectURL, getClassPK());

        return viewInContextURL;
	}

	@Override
	public boolean hasEditPermission(PermissionChecker permissionChecker) 
			throws PortalException, SystemException {

		// No edit permission is reported for any checker.
		return false;
	}
	
	@Override
	public boolean hasViewPermission(PermissionChecker permissionChecker) 
	        throws PortalException, SystemException {
		
		// Viewing is checked against the stored organization id with the VIEW action key.
		return OrganizationPermission.contains(
		        permissionChecker, _organization.getOrganizationId(), 
		        ActionKeys.VIEW);		
	}

	@Override
	public String render(
	        RenderRequest renderRequest, RenderResponse renderResponse, 
	        String template) 
	    throws Exception {
		
		// Both supported templates set the "ORGANIZATION" attribute, but only full content returns
		// a JSP path; the abstract template and any other template return null. The template must
		// not be null.
		if (template.equals(TEMPLATE_ABSTRACT) || 
		    template.equals(TEMPLATE_FULL_CONTENT)) {
			
			renderRequest.setAttribute("ORGANIZATION", _organization);
			return template.equals(TEMPLATE_FULL_CONTENT) ? "/view_organization.jsp" : null;
		}
		else {
			return null;
		}
	}
	
	private Organization _organization;

	private static final Log _log = LogFactoryUtil.getLog(
            OrganizationAssetRenderer.class.getName());
}
