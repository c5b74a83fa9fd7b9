/*
 * Rewrites the gazName of every Location by reading it and setting it back with the portal default
 * locale, then saves each location through updateLocation. No other field is touched.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_1_1;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.List;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradeProjectLocation extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(CustomUpgradeProcess.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

		// Loads every location in one call, using 0 to Integer.MAX_VALUE as the range.
		List<Location> locations =
				LocationLocalServiceUtil.getLocations(0, Integer.MAX_VALUE);
		for (Location location : locations) {
			String gazName = location.getGazName();
			Locale locale = LocaleUtil.getDefault();
			location.setGazName(gazName, locale);
			
			LocationLocalServiceUtil.updateLocation(location);
		}
	}
}
