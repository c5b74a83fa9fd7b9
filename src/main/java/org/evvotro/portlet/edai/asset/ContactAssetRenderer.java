/*
 * Adapts a Contact to the Liferay asset framework. The identity, owner and group of the asset come
 * straight from the wrapped contact, and the title is built from its localized name parts. Edit
 * links open an action-phase pop-up on the control panel page, view links are render-phase URLs,
 * and the in-context link is built by AssetRendererUtil. Viewing is checked through
 * ContactPermission, and editing is never granted. render exposes the contact as a request
 * attribute for the abstract and full-content templates.
 */
package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portlet.asset.model.BaseAssetRenderer;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.permission.ContactPermission;
import org.evvotro.portlet.edai.util.AssetRendererUtil;

public class ContactAssetRenderer extends BaseAssetRenderer {

    /**
     * Every accessor except isPrintable reads this contact at call time, so a null contact fails
     * on first use rather than here.
     */
    public ContactAssetRenderer(Contact contact) {
	    _contact = contact;
    }
    
	@Override
	public long getClassPK() {
		return _contact.getContactId();
	}

	@Override
	public long getGroupId() {
		return _contact.getGroupId();
	}
	
	@Override
	public String getSummary(Locale locale) {
		// The summary reuses the composed name, so the asset's title and summary show the same
		// text.
		return getTitle(locale);
	}
	
	@Override
	public String getTitle(Locale locale) {
		// The result starts empty and grows only from non-blank parts, so a contact with no name
		// parts gets the empty string, not null.
		String title = "";
		String givenName = _contact.getGivenName(locale);
		String familyName = _contact.getFamilyName(locale);
		String organizationalName = _contact.getOrganizationalName(locale);
		// The family name leads, then the given name after a comma, then the organizational name
		// after a semicolon. Each separator is added only when text already precedes it. For
		// example, Smith, Ann and Acme give "Smith, Ann; Acme"; Ann and Acme alone give "Ann;
		// Acme"; and Acme alone gives "Acme".
		if (Validator.isNotNull(familyName)) {
			title = familyName;
		}
		if (Validator.isNotNull(givenName)) {
			if (Validator.isNotNull(title)) {
				title += ", ";
			}
			title += givenName;
		}
		if (Validator.isNotNull(organizationalName)) {
			if (Validator.isNotNull(title)) {
				title += "; ";
			}
			title += organizationalName;
		}
		return title;
	}

	@Override
	public PortletURL getURLEdit(
			LiferayPortletRequest liferayPortletRequest, 
			LiferayPortletResponse liferayPortletResponse) throws Exception {

		// The URL points at the control panel layout found by getControlPanelPlid and uses the
		// action phase. The viewContact action is named in javax.portlet.action, and mvcPath picks
		// the pop-up JSP to show.
		PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
				getControlPanelPlid(liferayPortletRequest),
				"contactportlet_WAR_daiportlet", 
				PortletRequest.ACTION_PHASE);

		portletURL.setWindowState(LiferayWindowState.POP_UP);

		portletURL.setParameter("contactId", 
				String.valueOf(_contact.getContactId()));		
		portletURL.setParameter("mvcPath", 
				"/jsp/contact_portlet/edit_contact_popup.jsp");
		portletURL.setParameter("javax.portlet.action", 
				"viewContact");

		return portletURL;
	}
	
	@Override
	public String getUrlTitle() {		
		// The contact id in decimal is the URL title, so id 1201 gives "1201".
		return String.valueOf(_contact.getContactId());
	}
	
	@Override
	public PortletURL getURLView(
	    LiferayPortletResponse liferayPortletResponse, WindowState windowState) 
	    throws Exception {

		// This is a render-phase URL that keeps whatever window state the caller passes in, unlike
		// the edit link, which is fixed to a pop-up.
		PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
		        "daiportlet_WAR_daiportlet", PortletRequest.RENDER_PHASE);

		portletURL.setWindowState(windowState);
		portletURL.setParameter("mvcPath", "/view_contact.jsp");
		portletURL.setParameter("javax.portlet.action", "viewContact");
		portletURL.setParameter("contactId", 
		        String.valueOf(_contact.getContactId()));

		return portletURL;
	}
	
	@Override
	public String getURLViewInContext(
	        LiferayPortletRequest liferayPortletRequest, 
	        LiferayPortletResponse liferayPortletResponse,
	        String noSuchContactRedirect) 
	    throws PortalException, SystemException, WindowStateException {
	    
	    String viewInContextURLString = null;

	    // The link is built from the contact id, the portlet name, edit_contact.jsp and the
	    // viewContact action; the redirect argument is not passed on.
	    PortletURL viewInContextURL = AssetRendererUtil.getURLViewInContext(
	            liferayPortletRequest, "daiportlet_WAR_daiportlet", 
	            "contactId", _contact.getContactId(), 
	            "/edit_contact.jsp", "viewContact");
	    
        // A null URL from the helper is returned as null instead of being converted to a string.
        if (viewInContextURL != null) {
            viewInContextURLString = viewInContextURL.toString();
        }

        return viewInContextURLString;
	}

	@Override
	public long getUserId() {
		return _contact.getUserId();
	}

	@Override
	public String getUserName() {
		return _contact.getUserName();
	}

	@Override
	public String getUuid() {
		return _contact.getUuid();
	}

	@Override
	public boolean hasEditPermission(PermissionChecker permissionChecker) 
			throws PortalException, SystemException {

		// No edit permission is reported for any checker, whatever the user's roles.
		return false;
	}

	@Override
	public boolean hasViewPermission(PermissionChecker permissionChecker) 
			throws PortalException, SystemException {
		
		// Viewing is checked against the stored contact id with the VIEW action key, not against
		// the contact object itself.
		return ContactPermission.contains(
				permissionChecker, _contact.getContactId(), ActionKeys.VIEW);
	}

	@Override
	public boolean isPrintable() {
		return true;
	}

	@Override
	public String render(
			RenderRequest renderRequest, RenderResponse renderResponse, 
			String template) 
		throws Exception {
		
		// Both supported templates store the contact as a request attribute, but only full content
		// names a JSP. The abstract template and any other template return null. The template must
		// not be null, since equals is called on it.
		if (template.equals(TEMPLATE_ABSTRACT) || 
		    template.equals(TEMPLATE_FULL_CONTENT)) {
			
			renderRequest.setAttribute(StringPool.BLANK, _contact);
			return template.equals(TEMPLATE_FULL_CONTENT) ? "/view_contact.jsp" : null;
		}
		else {
			return null;
		}
	}

	private Contact _contact;
	
	private static final Log _log = 
	    LogFactoryUtil.getLog(ContactAssetRenderer.class.getName());
}
