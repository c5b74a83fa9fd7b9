package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.service.base.EmailLocalServiceBaseImpl;

/**
 * The implementation of the email local service.
 */
public class EmailLocalServiceImpl extends EmailLocalServiceBaseImpl {

	/**
	 * Updates the contact's emails: existing ones are updated, new ones added
	 * and stored ones missing from the given list deleted.
	 */
	public List<Email> updateEmails(
			long userId, long contactId, List<Email> emails,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		List<Email> dbItems = emailPersistence.findByContactId(contactId);
		List<Email> oldItems = new ArrayList<Email>(dbItems);

		if (emails == null) {
			emails = new ArrayList<Email>();
		}

		for (Email item : emails) {
			boolean toAdd = true;

			for (Email oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(serviceContext.getModifiedDate(new Date()));

					updateEmail(item, false);

					toAdd = false;

					oldItems.remove(oldItem);

					break;
				}
			}

			if (toAdd) {
				addEmail(userId, contactId, item, serviceContext);
			}
		}

		for (Email item : oldItems) {
			deleteEmail(item);
		}

		return emails;
	}

	/**
	 * Deletes the contact's emails and returns them.
	 */
	public List<Email> deleteEmails(long contactId)
		throws PortalException, SystemException {

		List<Email> emails = emailPersistence.findByContactId(contactId);

		for (Email item : emails) {
			deleteEmail(item);
		}

		return emails;
	}

	protected Email addEmail(
			long userId, long contactId, Email email,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		Date now = new Date();

		email.setGroupId(serviceContext.getScopeGroupId());
		email.setCompanyId(user.getCompanyId());
		email.setUserId(userId);
		email.setUserName(user.getFullName());
		email.setCreateDate(serviceContext.getCreateDate(now));
		email.setModifiedDate(serviceContext.getModifiedDate(now));
		email.setContactId(contactId);

		return emailPersistence.update(email, false);
	}

}
