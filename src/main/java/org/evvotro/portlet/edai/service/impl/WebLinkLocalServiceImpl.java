package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.base.WebLinkLocalServiceBaseImpl;

/**
 * The implementation of the web link local service. Web links belong to an
 * owner given by class name and primary key (a contact or a section item).
 */
public class WebLinkLocalServiceImpl extends WebLinkLocalServiceBaseImpl {

	/**
	 * Creates an empty web link with a primary key taken from the counter.
	 */
	public WebLink createWebLink() throws SystemException {
		return webLinkPersistence.create(counterLocalService.increment());
	}

	/**
	 * Deletes the owner's web links and returns them.
	 */
	public List<WebLink> deleteWebLinks(long classPK, String className)
		throws PortalException, SystemException {

		List<WebLink> webLinks = webLinkPersistence.findByC_C(
			classPK, className);

		for (WebLink item : webLinks) {
			deleteWebLink(item);
		}

		return webLinks;
	}

	/**
	 * Returns the owner's web links.
	 */
	public List<WebLink> getWebLinks(long classPK, String className)
		throws SystemException {

		return webLinkPersistence.findByC_C(classPK, className);
	}

	/**
	 * Updates the owner's web links: existing ones are updated, new ones added
	 * and stored ones missing from the given list deleted.
	 */
	public List<WebLink> updateWebLinks(
			long userId, long classPK, String className, List<WebLink> webLinks,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		List<WebLink> dbItems = webLinkPersistence.findByC_C(
			classPK, className);
		List<WebLink> oldItems = new ArrayList<WebLink>(dbItems);

		if (webLinks == null) {
			webLinks = new ArrayList<WebLink>();
		}

		for (WebLink item : webLinks) {
			boolean toAdd = true;

			for (WebLink oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(
						serviceContext.getModifiedDate(new Date()));

					updateWebLink(item, false);

					toAdd = false;

					oldItems.remove(oldItem);

					break;
				}
			}

			if (toAdd) {
				addWebLink(userId, classPK, className, item, serviceContext);
			}
		}

		for (WebLink item : oldItems) {
			deleteWebLink(item);
		}

		return webLinks;
	}

	protected WebLink addWebLink(
			long userId, long classPK, String className, WebLink webLink,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		Date now = new Date();

		webLink.setGroupId(serviceContext.getScopeGroupId());
		webLink.setCompanyId(user.getCompanyId());
		webLink.setUserId(userId);
		webLink.setUserName(user.getFullName());
		webLink.setCreateDate(serviceContext.getCreateDate(now));
		webLink.setModifiedDate(serviceContext.getModifiedDate(now));
		webLink.setClassPK(classPK);
		webLink.setClassName(className);

		// contact web links are also read by contact id

		if (className.equals(Contact.class.getName())) {
			webLink.setContactId(classPK);
		}

		return webLinkPersistence.update(webLink, false);
	}

}
