/*
 * Schema step that logs its start and then runs a single named SQL template through the inherited
 * runSQLTemplate helper.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_0_8;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrades the database schema used by EDAI.
 */
public class UpgradeSchema extends CustomUpgradeProcess {

	private static final Log _log = LogFactoryUtil
			.getLog(UpgradeSchema.class.getName());

	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

		// Runs after the info message, so the log shows the step began before any failure in the
		// script.
		runSQLTemplate("update-1.0.0.6-1.0.0.8.sql", false);
	}
}
