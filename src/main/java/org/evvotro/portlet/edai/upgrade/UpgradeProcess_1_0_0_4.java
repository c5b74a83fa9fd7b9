/*
 * Upgrade step for threshold 1004 that applies the v1_0_0_4 schema change and then three data
 * upgrades, for organization employment, project membership and relationships.
 */
package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

import org.evvotro.portlet.edai.upgrade.v1_0_0_4.UpgradeOrganizationEmployment;
import org.evvotro.portlet.edai.upgrade.v1_0_0_4.UpgradeProjectMembership;
import org.evvotro.portlet.edai.upgrade.v1_0_0_4.UpgradeRelationship;
import org.evvotro.portlet.edai.upgrade.v1_0_0_4.UpgradeSchema;

public class UpgradeProcess_1_0_0_4
extends UpgradeProcess {
  private static final Log _log =
    LogFactoryUtil.getLog(UpgradeProcess_1_0_0_4.class.getName());

  @Override
  public int getThreshold() {
    return 1004;
  }

  @Override
  protected void doUpgrade()
  throws Exception {
    _log.debug("Executing doUpgrade().");
    // Each upgrade call finishes before the next begins, so the three later steps run against the
    // tables as UpgradeSchema leaves them; the schema step must stay first.
    upgrade(UpgradeSchema.class);
    upgrade(UpgradeOrganizationEmployment.class);
    upgrade(UpgradeProjectMembership.class);
    upgrade(UpgradeRelationship.class);
  }
}
