/*
 * Upgrade step for threshold 1008 that applies the v1_0_0_8 schema change and then four data
 * upgrades, for asset links and for event, organization and project relations.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v1_0_0_8.UpgradeAssetLink;
import org.evvotro.portlet.edai.upgrade.v1_0_0_8.UpgradeEventRelation;
import org.evvotro.portlet.edai.upgrade.v1_0_0_8.UpgradeOrganizationRelation;
import org.evvotro.portlet.edai.upgrade.v1_0_0_8.UpgradeProjectRelation;
import org.evvotro.portlet.edai.upgrade.v1_0_0_8.UpgradeSchema;

public class UpgradeProcess_1_0_0_8
extends UpgradeProcess {
  private static final Log _log =
    LogFactoryUtil.getLog(UpgradeProcess_1_0_0_8.class.getName());

  @Override
  public int getThreshold() {
    return 1008;
  }

  @Override
  protected void doUpgrade()
  throws Exception {
    _log.debug("Executing doUpgrade().");
    // The calls run one after another in this order, so the four later steps see the tables as
    // UpgradeSchema leaves them; the schema step must stay first.
    upgrade(UpgradeSchema.class);
    upgrade(UpgradeAssetLink.class);
    upgrade(UpgradeEventRelation.class);
    upgrade(UpgradeOrganizationRelation.class);
    upgrade(UpgradeProjectRelation.class);
  }
}
