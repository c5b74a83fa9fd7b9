package org.evvotro.portlet.edai.upgrade.v1_0_0_8;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrade step for Event relations; it only logs its execution.
 */
public class UpgradeEventRelation extends CustomUpgradeProcess {

	private static final Log _log = LogFactoryUtil
			.getLog(UpgradeEventRelation.class.getName());

	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

	}
}
