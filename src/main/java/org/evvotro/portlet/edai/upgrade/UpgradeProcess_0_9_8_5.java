/*
 * Upgrade step gated by build-number threshold 985; when it runs, it applies the v0_9_8_5
 * UpgradeSchema.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v0_9_8_5.UpgradeSchema;

public class UpgradeProcess_0_9_8_5
extends UpgradeProcess {
  @Override
  public int getThreshold() {
    return 985;
  }

  @Override
  protected void doUpgrade() throws Exception {
    upgrade(UpgradeSchema.class);
  }
}
