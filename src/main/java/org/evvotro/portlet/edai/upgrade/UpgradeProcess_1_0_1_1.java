/*
 * Upgrade step for threshold 1011 that applies the v1_0_1_1 schema change and then four data
 * upgrades, for addresses, contacts, contact ownership and project locations.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v1_0_1_1.UpgradeAddress;
import org.evvotro.portlet.edai.upgrade.v1_0_1_1.UpgradeContact;
import org.evvotro.portlet.edai.upgrade.v1_0_1_1.UpgradeContactOwnership;
import org.evvotro.portlet.edai.upgrade.v1_0_1_1.UpgradeProjectLocation;
import org.evvotro.portlet.edai.upgrade.v1_0_1_1.UpgradeSchema;

public class UpgradeProcess_1_0_1_1
extends UpgradeProcess {
  private static final Log _log =
    LogFactoryUtil.getLog(UpgradeProcess_1_0_1_1.class.getName());

  @Override
  public int getThreshold() {
    return 1011;
  }

  @Override
  protected void doUpgrade()
  throws Exception {
    _log.debug("Executing doUpgrade().");
    // The calls run one after another in this order, so the four later steps see the tables as
    // UpgradeSchema leaves them; the schema step must stay first.
    upgrade(UpgradeSchema.class);
    upgrade(UpgradeAddress.class);
    upgrade(UpgradeContact.class);
    upgrade(UpgradeContactOwnership.class);
    upgrade(UpgradeProjectLocation.class);
  }
}
