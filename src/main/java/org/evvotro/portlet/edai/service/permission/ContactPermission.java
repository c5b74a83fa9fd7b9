package org.evvotro.portlet.edai.service.permission;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.PermissionChecker;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;

public class ContactPermission {

	public static void check(
			PermissionChecker permissionChecker, Contact contact,
			String actionId)
		throws PortalException {

		if (!contains(permissionChecker, contact, actionId)) {
			throw new PrincipalException();
		}
	}

	public static void check(
			PermissionChecker permissionChecker, long contactId,
			String actionId)
		throws PortalException, SystemException {

		if (!contains(permissionChecker, contactId, actionId)) {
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
		PermissionChecker permissionChecker, Contact contact, String actionId) {

		long primKey = contact.getContactId();

		if (permissionChecker.hasOwnerPermission(
				contact.getCompanyId(), Contact.class.getName(), primKey,
				contact.getUserId(), actionId)) {

			return true;
		}

		return permissionChecker.hasPermission(
			contact.getGroupId(), Contact.class.getName(), primKey, actionId);
	}

	public static boolean contains(
			PermissionChecker permissionChecker, long contactId,
			String actionId)
		throws PortalException, SystemException {

		Contact contact = ContactLocalServiceUtil.getContact(contactId);

		return contains(permissionChecker, contact, actionId);
	}

	public static boolean contains(
		PermissionChecker permissionChecker, long groupId, String name,
		String actionId) {

		return permissionChecker.hasPermission(
			groupId, name, groupId, actionId);
	}

}
