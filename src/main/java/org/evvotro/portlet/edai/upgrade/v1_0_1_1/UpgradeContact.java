/*
 * Rewrites every Contact by reading each of its seven name and title fields and storing it again
 * through the setter that takes the portal default locale. Each contact is then persisted with
 * updateContact.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_1_1;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.List;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

public class UpgradeContact extends CustomUpgradeProcess {
	private static final Log _log =
			LogFactoryUtil.getLog(UpgradeContact.class.getName());

	@Override
	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");
		
		// Fetches all contacts at once, since the end index Integer.MAX_VALUE covers the full
		// table; an empty table leaves the loop with no work.
		List<Contact> contacts =
				ContactLocalServiceUtil.getContacts(0, Integer.MAX_VALUE);
		
		for (Contact contact : contacts) {
			Locale locale = LocaleUtil.getDefault();
			
			contact.setFamilyName(contact.getFamilyName(), locale);
			contact.setGivenName(contact.getGivenName(), locale);
			contact.setJobTitle(contact.getJobTitle(), locale);
			contact.setNamePrefix(contact.getNamePrefix(), locale);
			contact.setNameSuffix(contact.getNameSuffix(), locale);
			contact.setNickName(contact.getNickName(), locale);
			contact.setOrganizationalName(
					contact.getOrganizationalName(), locale);

			contact = ContactLocalServiceUtil.updateContact(contact);
		}
	}
}
