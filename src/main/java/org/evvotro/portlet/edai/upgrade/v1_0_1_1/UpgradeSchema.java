package org.evvotro.portlet.edai.upgrade.v1_0_1_1;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradeSchema extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(UpgradeSchema.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");
		
		boolean failOnError = false;
		runSQLTemplate("update-1.0.1.0-1.0.1.1.sql", failOnError);
	}
}
