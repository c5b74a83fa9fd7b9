package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.base.PersonSectionItemLocalServiceBaseImpl;

/**
 * The implementation of the person section item local service.
 */
public class PersonSectionItemLocalServiceImpl
	extends PersonSectionItemLocalServiceBaseImpl {

	/**
	 * Creates an empty item with a primary key taken from the counter.
	 */
	public PersonSectionItem createPersonSectionItem() throws SystemException {
		return personSectionItemPersistence.create(counterLocalService.increment());
	}

	/**
	 * Updates the person's section items: existing ones are updated, new ones added
	 * and stored ones missing from the given list deleted.
	 */
	public List<PersonSectionItem> updatePersonSectionItems(
			long userId, long personId, List<PersonSectionItem> personSectionItems,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		List<PersonSectionItem> dbItems =
			personSectionItemPersistence.findByPersonId(personId);
		List<PersonSectionItem> oldItems = new ArrayList<PersonSectionItem>(dbItems);

		if (personSectionItems == null) {
			personSectionItems = new ArrayList<PersonSectionItem>();
		}

		for (PersonSectionItem item : personSectionItems) {
			boolean toAdd = true;

			for (PersonSectionItem oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(serviceContext.getModifiedDate(new Date()));

					updatePersonSectionItem(item, false);

					toAdd = false;

					oldItems.remove(oldItem);

					break;
				}
			}

			if (toAdd) {
				addPersonSectionItem(userId, personId, item, serviceContext);
			}
		}

		for (PersonSectionItem item : oldItems) {
			deletePersonSectionItem(item);
		}

		return personSectionItems;
	}

	/**
	 * Deletes the person's section items and returns them.
	 */
	public List<PersonSectionItem> deletePersonSectionItems(long personId)
		throws PortalException, SystemException {

		List<PersonSectionItem> personSectionItems =
			personSectionItemPersistence.findByPersonId(personId);

		for (PersonSectionItem item : personSectionItems) {
			deletePersonSectionItem(item);
		}

		return personSectionItems;
	}

	/**
	 * Adds the section item to the person, setting its audit fields.
	 */
	public PersonSectionItem addPersonSectionItem(
			long userId, long personId, PersonSectionItem personSectionItem,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		Date now = new Date();

		personSectionItem.setGroupId(serviceContext.getScopeGroupId());
		personSectionItem.setCompanyId(user.getCompanyId());
		personSectionItem.setUserId(userId);
		personSectionItem.setUserName(user.getFullName());
		personSectionItem.setCreateDate(serviceContext.getCreateDate(now));
		personSectionItem.setModifiedDate(serviceContext.getModifiedDate(now));
		personSectionItem.setPersonId(personId);

		return personSectionItemPersistence.update(personSectionItem, false);
	}

}
