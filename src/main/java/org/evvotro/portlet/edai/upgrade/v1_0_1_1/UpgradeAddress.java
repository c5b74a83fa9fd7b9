/*
 * Rewrites every Address by reading each of its seven text fields and setting it back through the
 * two-argument setter with the portal default locale. Each record is then saved through
 * updateAddress.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_1_1;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.List;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradeAddress extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(UpgradeAddress.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");
		
		// The range 0 to Integer.MAX_VALUE loads all addresses into one list, so the whole table
		// is held in memory during the upgrade.
		List<Address> addresses =
				AddressLocalServiceUtil.getAddresses(0, Integer.MAX_VALUE);
		
		for (Address address : addresses) {
			Locale locale = LocaleUtil.getDefault();

			address.setCity(address.getCity(), locale);
			address.setCountry(address.getCountry(), locale);
			address.setPostalCode(address.getPostalCode(), locale);
			address.setRegion(address.getRegion(), locale);
			address.setStreet0(address.getStreet0(), locale);
			address.setStreet1(address.getStreet1(), locale);
			address.setStreet2(address.getStreet2(), locale);
			
			address = AddressLocalServiceUtil.updateAddress(address);
		}
	}
}
