package org.evvotro.portlet.edai.upgrade.v1_0_0_3;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrades the database schema used by EDAI.
 */
public class UpgradeSchema extends CustomUpgradeProcess {
	protected void doUpgrade() throws Exception {
		runSQLTemplate("update-0.9.86-1.0.0.3.sql", false);
	}
}
