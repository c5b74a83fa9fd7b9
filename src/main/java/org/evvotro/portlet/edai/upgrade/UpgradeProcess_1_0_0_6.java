/*
 * Upgrade step for threshold 1006 that logs at debug level and then applies the v1_0_0_6
 * UpgradeSchema.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v1_0_0_6.UpgradeSchema;

public class UpgradeProcess_1_0_0_6
extends UpgradeProcess {
  private static final Log _log =
    LogFactoryUtil.getLog(UpgradeProcess_1_0_0_6.class.getName());

  @Override
  public int getThreshold() {
    // Compared with the plugin's recorded build number to decide whether this step runs.
    return 1006;
  }

  @Override
  protected void doUpgrade()
  throws Exception {
    _log.debug("Executing doUpgrade().");
    upgrade(UpgradeSchema.class);
  }
}
