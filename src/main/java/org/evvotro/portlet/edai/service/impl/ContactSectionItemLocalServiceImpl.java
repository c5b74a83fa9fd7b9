package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.service.base.ContactSectionItemLocalServiceBaseImpl;

/**
 * The implementation of the contact section item local service.
 */
public class ContactSectionItemLocalServiceImpl
	extends ContactSectionItemLocalServiceBaseImpl {

	/**
	 * Creates an empty item with a primary key taken from the counter.
	 */
	public ContactSectionItem createContactSectionItem() throws SystemException {
		return contactSectionItemPersistence.create(counterLocalService.increment());
	}

	/**
	 * Updates the contact's section items: existing ones are updated, new ones added
	 * and stored ones missing from the given list deleted.
	 */
	public List<ContactSectionItem> updateContactSectionItems(
			long userId, long contactId, List<ContactSectionItem> contactSectionItems,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		List<ContactSectionItem> dbItems =
			contactSectionItemPersistence.findByContactId(contactId);
		List<ContactSectionItem> oldItems = new ArrayList<ContactSectionItem>(dbItems);

		if (contactSectionItems == null) {
			contactSectionItems = new ArrayList<ContactSectionItem>();
		}

		for (ContactSectionItem item : contactSectionItems) {
			boolean toAdd = true;

			for (ContactSectionItem oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(serviceContext.getModifiedDate(new Date()));

					updateContactSectionItem(item, false);

					toAdd = false;

					oldItems.remove(oldItem);

					break;
				}
			}

			if (toAdd) {
				addContactSectionItem(userId, contactId, item, serviceContext);
			}
		}

		for (ContactSectionItem item : oldItems) {
			deleteContactSectionItem(item);
		}

		return contactSectionItems;
	}

	/**
	 * Deletes the contact's section items and returns them.
	 */
	public List<ContactSectionItem> deleteContactSectionItems(long contactId)
		throws PortalException, SystemException {

		List<ContactSectionItem> contactSectionItems =
			contactSectionItemPersistence.findByContactId(contactId);

		for (ContactSectionItem item : contactSectionItems) {
			deleteContactSectionItem(item);
		}

		return contactSectionItems;
	}

	protected ContactSectionItem addContactSectionItem(
			long userId, long contactId, ContactSectionItem contactSectionItem,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		Date now = new Date();

		contactSectionItem.setGroupId(serviceContext.getScopeGroupId());
		contactSectionItem.setCompanyId(user.getCompanyId());
		contactSectionItem.setUserId(userId);
		contactSectionItem.setUserName(user.getFullName());
		contactSectionItem.setCreateDate(serviceContext.getCreateDate(now));
		contactSectionItem.setModifiedDate(serviceContext.getModifiedDate(now));
		contactSectionItem.setContactId(contactId);

		return contactSectionItemPersistence.update(contactSectionItem, false);
	}

}
