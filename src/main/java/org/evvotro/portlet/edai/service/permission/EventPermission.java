package org.evvotro.portlet.edai.service.permission;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.PermissionChecker;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;

public class EventPermission {

	public static void check(
			PermissionChecker permissionChecker, Event event,
			String actionId)
		throws PortalException {

		if (!contains(permissionChecker, event, actionId)) {
			throw new PrincipalException();
		}
	}

	public static void check(
			PermissionChecker permissionChecker, long eventId,
			String actionId)
		throws PortalException, SystemException {

		if (!contains(permissionChecker, eventId, actionId)) {
			throw new PrincipalException();
		}
	}

	public static void check(
			PermissionChecker permissionChecker, long groupId, String name,
			String actionId)
		throws PortalException {

		if (!contains(permissionChecker, groupId, name, actionId)) {
			throw new PrincipalException();
		}
	}

	public static boolean contains(
		PermissionChecker permissionChecker, Event event, String actionId) {

		long primKey = event.getEventId();

		if (permissionChecker.hasOwnerPermission(
				event.getCompanyId(), Event.class.getName(), primKey,
				event.getUserId(), actionId)) {

			return true;
		}

		return permissionChecker.hasPermission(
			event.getGroupId(), Event.class.getName(), primKey, actionId);
	}

	public static boolean contains(
			PermissionChecker permissionChecker, long eventId,
			String actionId)
		throws PortalException, SystemException {

		Event event = EventLocalServiceUtil.getEvent(eventId);

		return contains(permissionChecker, event, actionId);
	}

	public static boolean contains(
		PermissionChecker permissionChecker, long groupId, String name,
		String actionId) {

		return permissionChecker.hasPermission(
			groupId, name, groupId, actionId);
	}

}
