/*
 * Upgrade step gated by build-number threshold 1004? No: threshold 1003; when it runs, it applies
 * the v1_0_0_3 UpgradeSchema.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v1_0_0_3.UpgradeSchema;

public class UpgradeProcess_1_0_0_3
extends UpgradeProcess {
  @Override
  public int getThreshold() {
    return 1003;
  }

  @Override
  protected void doUpgrade() throws Exception {
    upgrade(UpgradeSchema.class);
  }
}
