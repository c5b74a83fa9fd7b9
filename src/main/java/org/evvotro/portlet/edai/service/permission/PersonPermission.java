package org.evvotro.portlet.edai.service.permission;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.PermissionChecker;

import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;

public class PersonPermission {

	public static void check(
			PermissionChecker permissionChecker, Person person,
			String actionId)
		throws PortalException {

		if (!contains(permissionChecker, person, actionId)) {
			throw new PrincipalException();
		}
	}

	public static void check(
			PermissionChecker permissionChecker, long personId,
			String actionId)
		throws PortalException, SystemException {

		if (!contains(permissionChecker, personId, actionId)) {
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
		PermissionChecker permissionChecker, Person person, String actionId) {

		long primKey = person.getPersonId();

		if (permissionChecker.hasOwnerPermission(
				person.getCompanyId(), Person.class.getName(), primKey,
				person.getUserId(), actionId)) {

			return true;
		}

		return permissionChecker.hasPermission(
			person.getGroupId(), Person.class.getName(), primKey, actionId);
	}

	public static boolean contains(
			PermissionChecker permissionChecker, long personId,
			String actionId)
		throws PortalException, SystemException {

		Person person = PersonLocalServiceUtil.getPerson(personId);

		return contains(permissionChecker, person, actionId);
	}

	public static boolean contains(
		PermissionChecker permissionChecker, long groupId, String name,
		String actionId) {

		return permissionChecker.hasPermission(
			groupId, name, groupId, actionId);
	}

}
