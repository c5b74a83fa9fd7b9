/*
 * Upgrade step that logs one info message and then hands a cleanup SQL template to the inherited
 * runSQLTemplate helper.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_0_4;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrades Relationship items.
 */
public class UpgradeRelationship extends CustomUpgradeProcess {

	private static final Log _log = LogFactoryUtil
			.getLog(UpgradeRelationship.class.getName());

	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

		// The message above is written first, so the log shows this step started even if the
		// script fails.
		runSQLTemplate("update-1.0.0.3-1.0.0.4-cleanup.sql", false);
	}
}
