/*
 * Adapts an Event to the Liferay asset framework. Identity, owner, group, title and summary come
 * straight from the wrapped event. Edit links open an action-phase pop-up of the event portlet on
 * the control panel page, and view links are render-phase URLs with the caller's window state. The
 * in-context link is a friendly URL whose target page, portlet and instance are read from portlet
 * properties on each call, with the current URL as the redirect. Viewing is checked through
 * EventPermission, editing is never granted, and render exposes the event under the "EVENT"
 * request attribute.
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
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.service.permission.EventPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class EventAssetRenderer extends BaseAssetRenderer {

    /**
     * Every accessor except isPrintable reads this event at call time, so a null event fails on
     * first use rather than here.
     */
    public EventAssetRenderer(Event event) {
	    _event = event;
    }
    
	@Override
	public long getClassPK() {
		return _event.getEventId();
	}

	@Override
	public long getGroupId() {
		return _event.getGroupId();
	}
	
	@Override
	public String getSummary(Locale locale) {
		// The summary and title are taken from the event's own localized fields for the given
		// locale, with no fallback logic here.
		return _event.getSummary(locale);
	}
	
	@Override
	public String getTitle(Locale locale) {
		return _event.getTitle(locale);
	}

	@Override
	public PortletURL getURLEdit(
			LiferayPortletRequest liferayPortletRequest, 
			LiferayPortletResponse liferayPortletResponse) throws Exception {

		// The URL points at the control panel layout and uses the action phase. The viewEvent
		// action is named in javax.portlet.action, and mvcPath picks the pop-up JSP to show.
		PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
				getControlPanelPlid(liferayPortletRequest),
				"eventportlet_WAR_daiportlet", 
				PortletRequest.ACTION_PHASE);

		portletURL.setWindowState(LiferayWindowState.POP_UP);

		portletURL.setParameter("eventId", 
				String.valueOf(_event.getEventId()));		
		portletURL.setParameter("mvcPath", 
				"/jsp/event_portlet/edit_event_popup.jsp");
		portletURL.setParameter("javax.portlet.action", 
				"viewEvent");

		return portletURL;
	}
	
	@Override
	public String getUrlTitle() {		
		// The event id in decimal is the URL title, so id 77 gives "77".
		return String.valueOf(_event.getEventId());
	}
	
	@Override
	public PortletURL getURLView(
	    LiferayPortletResponse liferayPortletResponse, WindowState windowState) 
	    throws Exception {

		// This is a render-phase URL on the event portlet that keeps the window state the caller
		// asks for.
		PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
		        "eventportlet_WAR_daiportlet", PortletRequest.RENDER_PHASE);

		portletURL.setWindowState(windowState);
		portletURL.setParameter("mvcPath", "/view_event.jsp");
		portletURL.setParameter("javax.portlet.action", "viewEvent");
		portletURL.setParameter("eventId", 
		        String.valueOf(_event.getEventId()));

		return portletURL;
	}
	
	@Override
	public String getURLViewInContext(
	        LiferayPortletRequest liferayPortletRequest, 
	        LiferayPortletResponse liferayPortletResponse,
	        String noSuchEventRedirect)
	    throws PortalException, SystemException, WindowStateException {

	    // The page the user is on now becomes the redirect carried in the composed link.
	    String redirectURL = PortalUtil.getCurrentURL(liferayPortletRequest);
	    
        // The three property values are read on every call, so changing them in portlet properties
        // changes where in-context links point.
        String targetInstance =
                PortletProps.get("edai.event.display.portlet.instance");
        String targetLayout =
                PortletProps.get("edai.event.display.detail.layout");
        String targetPortlet=
                PortletProps.get("edai.event.display.portlet.name");

        String viewInContextURL;	    
		// The link is composed from the configured layout, portlet and instance plus the redirect
		// and the event id from getClassPK; the no-such-event redirect argument is not used.
		viewInContextURL = PortletUtil.composeFriendlyURL(
		        targetLayout, targetPortlet, targetInstance, redirectURL, 
		        getClassPK());

        return viewInContextURL;
	}

	@Override
	public long getUserId() {
		return _event.getUserId();
	}

	@Override
	public String getUserName() {
		return _event.getUserName();
	}

	@Override
	public String getUuid() {
		return _event.getUuid();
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
		
		// Viewing is checked against the stored event id with the VIEW action key.
		return EventPermission.contains(
				permissionChecker, _event.getEventId(), ActionKeys.VIEW);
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
		
		// Both supported templates put the event under "EVENT", but only full content returns a
		// JSP path; every other case returns null. The template must not be null, since equals is
		// called on it.
		if (template.equals(TEMPLATE_ABSTRACT) || 
		    template.equals(TEMPLATE_FULL_CONTENT)) {
			
			renderRequest.setAttribute("EVENT", _event);
			return template.equals(TEMPLATE_FULL_CONTENT) ? "/view_event.jsp" : null;
		}
		else {
			return null;
		}
	}

	private Event _event;
	
	private static final Log _log = 
	    LogFactoryUtil.getLog(EventAssetRenderer.class.getName());
}
