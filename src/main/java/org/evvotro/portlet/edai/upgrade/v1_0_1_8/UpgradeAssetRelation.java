/*
 * Walks every AssetRelation and looks up a file entry by classPK2 for each relation whose first
 * class name is not the document library file entry class, then logs its identifiers. Nothing is
 * written back, so the step only reports.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_1_8;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLAppLocalServiceUtil;

import java.util.List;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradeAssetRelation extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(UpgradeAssetRelation.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");
		
		List<AssetRelation> assetRelations =
				AssetRelationLocalServiceUtil.getAssetRelations(
						0, Integer.MAX_VALUE);
		
		for (AssetRelation assetRelation : assetRelations) {
			long classPK1 = assetRelation.getClassPK1();
			long classPK2 = assetRelation.getClassPK2();

			FileEntry fileEntry = null;

			try {
				// Relations whose className1 already names DLFileEntry skip the lookup, which
				// leaves fileEntry null, so nothing is logged for them.
				if (! DLFileEntry.class.getName().equals(
						assetRelation.getClassName1())) {
					fileEntry = DLAppLocalServiceUtil.getFileEntry(classPK2);
				}
			}
			catch (Exception e) {
				// A failed lookup is logged as a warning together with its classPK2, and the loop
				// moves on to the next relation.
				_log.warn(e.getMessage());
				_log.warn("classPK2 = " + classPK2);
			}

			if (null != fileEntry) {
				_log.info("classPK2 = " + classPK2);
				_log.info("fileEntryId = " + fileEntry.getFileEntryId());
				_log.info("className2 = " + assetRelation.getClassName2());
			}
		}
	}
}
