package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.NoSuchSectionItemException;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.SectionItemLocalServiceBaseImpl;

/**
 * The implementation of the section item local service. Section items are
 * text sections of an owner given by class name and primary key (an event,
 * an organization or a project), each with its web links.
 */
public class SectionItemLocalServiceImpl
	extends SectionItemLocalServiceBaseImpl {

	/**
	 * Creates an empty section item with a primary key taken from the counter.
	 */
	public SectionItem createSectionItem() throws SystemException {
		return sectionItemPersistence.create(counterLocalService.increment());
	}

	/**
	 * Deletes the owner's section items with their web links.
	 */
	public List<SectionItem> deleteSectionItems(String className, long classPK)
		throws PortalException, SystemException {

		List<SectionItem> sectionItems = sectionItemPersistence.findByC_C(
			className, classPK);

		for (SectionItem item : sectionItems) {
			removeSectionItem(item);
		}

		return sectionItems;
	}

	/**
	 * Returns the owner's first section item of the section and sub section.
	 *
	 * @throws NoSuchSectionItemException if the owner has no such item
	 */
	public SectionItem getSectionItem(
			String className, long classPK, String section, String subSection)
		throws PortalException, SystemException {

		List<SectionItem> sectionItems = getSectionItems(
			className, classPK, section, subSection);

		if (sectionItems.isEmpty()) {
			throw new NoSuchSectionItemException(
				"No section item " + section + "/" + subSection + " for " +
					className + " " + classPK);
		}

		return sectionItems.get(0);
	}

	public List<SectionItem> getSectionItems(String className, long classPK)
		throws SystemException {

		return sectionItemPersistence.findByC_C(className, classPK);
	}

	public List<SectionItem> getSectionItems(
			String className, long classPK, String section, String subSection)
		throws SystemException {

		return sectionItemPersistence.findByC_C_S_S(
			className, classPK, section, subSection);
	}

	/**
	 * Updates the owner's section items and their web links: existing items
	 * are updated, new ones added and stored ones missing from the given list
	 * deleted.
	 */
	public List<SectionItem> updateSectionItems(
			long userId, String className, long classPK,
			List<SectionItem> sectionItems, ServiceContext serviceContext)
		throws PortalException, SystemException {

		List<SectionItem> dbItems = sectionItemPersistence.findByC_C(
			className, classPK);
		List<SectionItem> oldItems = new ArrayList<SectionItem>(dbItems);

		if (sectionItems == null) {
			sectionItems = new ArrayList<SectionItem>();
		}

		for (SectionItem item : sectionItems) {
			boolean toAdd = true;

			for (SectionItem oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(
						serviceContext.getModifiedDate(new Date()));

					updateSectionItem(item, false);

					toAdd = false;

					oldItems.remove(oldItem);

					break;
				}
			}

			if (toAdd) {
				addSectionItem(
					userId, className, classPK, item, serviceContext);
			}

			WebLinkLocalServiceUtil.updateWebLinks(
				userId, item.getSectionItemId(), SectionItem.class.getName(),
				item.getWebLinks(), serviceContext);
		}

		for (SectionItem item : oldItems) {
			removeSectionItem(item);
		}

		return sectionItems;
	}

	protected SectionItem addSectionItem(
			long userId, String className, long classPK,
			SectionItem sectionItem, ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		Date now = new Date();

		sectionItem.setGroupId(serviceContext.getScopeGroupId());
		sectionItem.setCompanyId(user.getCompanyId());
		sectionItem.setUserId(userId);
		sectionItem.setUserName(user.getFullName());
		sectionItem.setCreateDate(serviceContext.getCreateDate(now));
		sectionItem.setModifiedDate(serviceContext.getModifiedDate(now));
		sectionItem.setClassName(className);
		sectionItem.setClassPK(classPK);

		return sectionItemPersistence.update(sectionItem, false);
	}

	protected SectionItem removeSectionItem(SectionItem sectionItem)
		throws PortalException, SystemException {

		WebLinkLocalServiceUtil.deleteWebLinks(
			sectionItem.getSectionItemId(), SectionItem.class.getName());

		return deleteSectionItem(sectionItem);
	}

}
