/*
 * Shifts the stored start and end month of every PersonSectionItem down by one and saves each item
 * through updatePersonSectionItem. Each run decrements the months again, so the step must run only
 * once.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_1_4;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.List;

import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.PersonSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradePersonSectionItem extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(UpgradePersonSectionItem.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");
		
		List<PersonSectionItem> sectionItems =
				PersonSectionItemLocalServiceUtil.getPersonSectionItems(
						0, Integer.MAX_VALUE);
		
		for (PersonSectionItem sectionItem : sectionItems) {
			int startDateMonth = sectionItem.getStartDateMonth();
			int endDateMonth = sectionItem.getEndDateMonth();
			
			// Zero passes this check too: a month of 3 becomes 2 and a month of 0 becomes -1,
			// while negative values are left as they are.
			if (0 <= startDateMonth) {
				sectionItem.setStartDateMonth(startDateMonth - 1);
			}
			if (0 <= endDateMonth) {
				sectionItem.setEndDateMonth(endDateMonth - 1);
			}
			
			sectionItem = PersonSectionItemLocalServiceUtil.updatePersonSectionItem(sectionItem);
		}
	}
}
