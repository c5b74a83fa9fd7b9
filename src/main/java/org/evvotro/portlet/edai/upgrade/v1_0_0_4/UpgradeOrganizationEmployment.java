/*
 * Upgrade step whose doUpgrade writes one info message and reads or changes no tables, services or
 * files.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_0_4;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrade step for organizationEmployment items; it only logs its execution.
 */
public class UpgradeOrganizationEmployment extends CustomUpgradeProcess {

	/**
	 * Logger named by this class's fully qualified name, so this step's output can be filtered.
	 */
	private static final Log _log = LogFactoryUtil
			.getLog(UpgradeOrganizationEmployment.class.getName());

	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

	}
}
