/*
 * Lists the action identifiers a given permission scope grants on one stored resource. It checks
 * each action the resource's class supports against the action bitmask of every resource
 * permission on that resource.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.ResourceAction;
import com.liferay.portal.model.ResourcePermission;
import com.liferay.portal.security.permission.ResourceActionsUtil;
import com.liferay.portal.service.ResourceActionLocalServiceUtil;
import com.liferay.portal.service.ResourcePermissionLocalServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

	private static final Log _log = LogFactoryUtil
			.getLog(PermissionUtil.class.getName());

	/**
	 * An action is added when a permission on the resource holds every bit of the action's bitwise
	 * value and also has the requested scope. If several permissions qualify, the same identifier
	 * is added once for each of them.
	 */
	public static String[] getActionIds(long companyId, long groupId,
			String className, long classPk, int scope)
			throws PortalException, SystemException {

		String[] actionIds = new String[] {};

		List<String> actionIdList = new ArrayList<String>();

		List<ResourcePermission> resourcePermissions = ResourcePermissionLocalServiceUtil
				.getResourceResourcePermissions(companyId, groupId, className,
						String.valueOf(classPk));

		List<String> supportedActions = ResourceActionsUtil
				.getModelResourceActions(className);

		for (int i = 0; i < resourcePermissions.size(); i++) {
			ResourcePermission resourcePermission = resourcePermissions.get(i);

			for (String supportedAction : supportedActions) {
				ResourceAction resourceAction = ResourceActionLocalServiceUtil
						.getResourceAction(className, supportedAction);

				if (resourceAction != null) {
					long bitwiseValue = resourceAction.getBitwiseValue();

					// Example: a bitwise value of 4 with a mask of 5 (binary 101) gives 5 & 4 = 4,
					// so the action counts. A mask of 3 gives 0, so it does not.
					if ((resourcePermission.getActionIds() & bitwiseValue) == bitwiseValue) {
						String actionId = resourceAction.getActionId();

						if (scope == resourcePermission.getScope()) {
							actionIdList.add(actionId);
						}
					}
				}
			}
		}

		return actionIdList.toArray(actionIds);
	}

}
