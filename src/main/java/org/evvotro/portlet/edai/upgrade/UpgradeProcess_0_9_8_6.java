/*
 * Upgrade step gated by build-number threshold 986; when it runs, it applies the v0_9_8_6
 * UpgradeSchema.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v0_9_8_6.UpgradeSchema;

public class UpgradeProcess_0_9_8_6
extends UpgradeProcess {
  @Override
  public int getThreshold() {
    return 986;
  }

  @Override
  protected void doUpgrade() throws Exception {
    upgrade(UpgradeSchema.class);
  }
}
