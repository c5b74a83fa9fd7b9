package org.evvotro.portlet.edai.upgrade.v0_9_8_6;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrades the database schema used by EDAI.
 */
public class UpgradeSchema extends CustomUpgradeProcess {
	protected void doUpgrade() throws Exception {
		runSQLTemplate("update-0.9.85-0.9.86.sql", false);
	}
}
