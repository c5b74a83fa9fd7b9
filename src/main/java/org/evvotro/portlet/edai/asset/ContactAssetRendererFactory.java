/*
 * Maps a contact's primary key or URL title to a ContactAssetRenderer. It also answers add,
 * permission and linking questions for the Contact class under the type "contact_". Lookup by
 * primary key goes through ContactLocalServiceUtil and lookup by URL title through
 * ContactServiceUtil; both wrap the found contact directly in a new renderer.
 */
package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.PortletURLFactoryUtil;
import com.liferay.portlet.asset.model.AssetRenderer;
import com.liferay.portlet.asset.model.BaseAssetRendererFactory;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactServiceUtil;
import org.evvotro.portlet.edai.service.permission.ContactPermission;

public class ContactAssetRendererFactory extends BaseAssetRendererFactory {

	@Override
	public AssetRenderer getAssetRenderer(long classPK, int type)
			throws PortalException, SystemException {

	    Contact contact =
	            ContactLocalServiceUtil.getContact(classPK);

	    return new ContactAssetRenderer(contact);
	}
	
	@Override
	public AssetRenderer getAssetRenderer(long groupId, String urlTitle)
		throws PortalException, SystemException {

	    // The URL title is the decimal contact id written by ContactAssetRenderer.getUrlTitle, so
	    // "42" loads contact 42. groupId plays no part, and a non-numeric title makes Long.valueOf
	    // throw NumberFormatException.
	    Contact contact =
	        ContactServiceUtil.getContact(Long.valueOf(urlTitle));

	    return new ContactAssetRenderer(contact);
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
	public PortletURL getURLAdd(
	        LiferayPortletRequest liferayPortletRequest, 
	        LiferayPortletResponse liferayPortletResponse)
	    throws PortalException, SystemException {
	    
	    HttpServletRequest request =
	            liferayPortletRequest.getHttpServletRequest();
	    
	    // The theme display is read from the servlet request attribute the portal sets. Its
	    // permission checker and scope group drive the add check below.
	    ThemeDisplay themeDisplay =
            (ThemeDisplay)request.getAttribute(WebKeys.THEME_DISPLAY); 

	    // Without the ADD_CONTACT permission in the current scope group, no add link is offered
	    // and null is returned.
	    if (!ContactPermission.contains(
	            themeDisplay.getPermissionChecker(), themeDisplay.getScopeGroupId(), 
	            "org.evvotro.portlet.contact", "ADD_CONTACT")) {
	        
	        return null;
	    }
	    
	    // The add link is a render-phase URL on the control panel layout that opens the edit JSP
	    // without any contact id.
	    PortletURL portletURL = PortletURLFactoryUtil.create(
                request, "daiportlet_WAR_daiportlet",
                getControlPanelPlid(themeDisplay), 
                PortletRequest.RENDER_PHASE);
	   
	    portletURL.setParameter("mvcPath", "/edit_contact.jsp");

	    return portletURL;
	}
	
	@Override
	public boolean hasPermission(
	    PermissionChecker permissionChecker, long classPK, String actionId)
		throws Exception {
		
        // Per-entry checks pass the action id unchanged to ContactPermission for the given primary
        // key.
        return ContactPermission.contains(permissionChecker, classPK, actionId);
	}

	@Override
	public boolean isLinkable() {
		return _LINKABLE;
	}

	public static final String CLASS_NAME = Contact.class.getName();
	
	public static final String TYPE = "contact_";
	
	private static final Log _log = 
	    LogFactoryUtil.getLog(ContactAssetRendererFactory.class.getName());
	
	private static final boolean _LINKABLE = true;

}
