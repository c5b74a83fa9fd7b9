package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.service.base.InstantMessengerLocalServiceBaseImpl;

/**
 * The implementation of the instant-messenger local service.
 */
public class InstantMessengerLocalServiceImpl extends InstantMessengerLocalServiceBaseImpl {
	
	/**
	 * Creates a new item. A new primary key will be generated using the 
	 * counter service.
	 *  
	 * @return A new instant messenger item.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public InstantMessenger createInstantMessenger() 
	throws SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing createInstantMessenger()");
		}
		// Each call takes a new value from the counter, even if the item is never persisted.
		long instantMessengerId = counterLocalService.increment();
		return instantMessengerPersistence.create(instantMessengerId);
	}

	/**
     * Adds the messenger to the database with the context.
     *
     * @param userId User who creates the item.
     * @param contactId Primary key of the contact.
     * @param instantMessenger Item model to be added
     * @param serviceContext ServiceContext for the model containing
     * 						 GroupId, CompanyId and the GUID of the user.
     * 
     * @return The new instant messenger Item.
     * @throws PortalException The exceptions are thrown from the implementation 
     * 						   in InstantMessanger manager.
     * @throws SystemException A system exception occurred.
	 */
	@Override
	public InstantMessenger addInstantMessenger(long userId, long contactId, 
	    		InstantMessenger instantMessenger, ServiceContext serviceContext) 
	    throws PortalException, SystemException {
		
		if (_log.isInfoEnabled()) {
			_log.info("Executing addInstantMessenger(.,"+contactId+",.)");
		}
		
		
		try {
			// If no user has userId, this lookup throws a PortalException. It is logged and
			// rethrown below.
			User user = userPersistence.findByPrimaryKey(userId);
			long groupId = serviceContext.getScopeGroupId();
			
			instantMessenger.setUserUuid(serviceContext.getUuid());
			instantMessenger.setGroupId(groupId);
			instantMessenger.setCompanyId(user.getCompanyId());
			instantMessenger.setUserId(userId);
			instantMessenger.setUserName(user.getFullName());
			// One timestamp is the fallback for both dates, so they are equal unless the service
			// context supplies its own.
			Date now = new Date();
			instantMessenger.setCreateDate(serviceContext.getCreateDate(now));
			instantMessenger.setModifiedDate(serviceContext.getModifiedDate(now));
			instantMessenger.setContactId(contactId);
			
			// The persisted instance returned by update replaces the local reference, and that
			// instance is what the method returns.
			instantMessenger = instantMessengerPersistence.update(instantMessenger, false);
			
		} catch (PortalException pe) {
			// The original exception is wrapped in a plain PortalException, so callers catching a
			// specific subclass will not match it. The cause holds the original.
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
		
		return instantMessenger;
	}
	
	/**
	 * Adds multiple items for one contact to the database with context.
	 * 
     * @param userId User who creates the item.
     * @param contactId Primary key of the contact.
     * @param instantMessengers List of items to be added
     * @param serviceContext ServiceContext for the model containing
     * 						 GroupId, CompanyId and the GUID of the user.
     * 
	 * @return List of all items for the contact as in the database.
	 * @throws PortalException The exceptions are thrown from the implementation 
	 * 						   in InstantMessanger manager.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public List<InstantMessenger> addInstantMessengers(
			long userId, long contactId, 
	    		List<InstantMessenger> instantMessengers, ServiceContext serviceContext) 
		throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing addInstantMessengers(.,instantMessengers,.)");
		}
		
		// Each item keeps its own primary key, because addInstantMessenger does not assign one.
		// Items need a key from createInstantMessenger first.
		for (InstantMessenger item: instantMessengers) {
			addInstantMessenger(userId, contactId, item, serviceContext);
		}
		// The result is reread from the database, so it also includes items the contact already
		// had before this call.
		return instantMessengerPersistence.findByContactId(contactId);
	}
	
	/**
	 * Updates all items of the contact. Updates items with same primary key
	 * and removes the items which are not in the list. Adds items without
	 * matching primary key to the database.
	 * 
	 * @param userId User who updates the items.
	 * @param contactId Primary key of the contact.
	 * @param instantMessengers List of the items of the contact.
	 * @param serviceContext Context for the service model
	 * 
	 * @return The given items, or an empty list if none were given.
	 * @throws PortalException The exceptions are thrown from the implementation 
	 * 						   in InstantMessanger manager.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public List<InstantMessenger> updateInstantMessengers(
			long userId, long contactId, 
	    		List<InstantMessenger> instantMessengers, ServiceContext serviceContext) 
		throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing updateInstantMessengers(.,instantMessengers,.)");
		}
		
		// list all instantMessengers with the contactId
		List<InstantMessenger> dbItems = instantMessengerPersistence.findByContactId(contactId);
		// This is a copy so matched items can be removed while dbItems is still being iterated.
		// The items left in it at the end are deleted.
		List<InstantMessenger> oldItems = new ArrayList<InstantMessenger>();
		oldItems.addAll(dbItems);

		// A null list counts as empty, so every stored item of the contact is deleted.
		if (instantMessengers == null) {
			instantMessengers = new ArrayList<InstantMessenger>();
		}
		for (InstantMessenger item : instantMessengers) {
			boolean toAdd = true;
			
			for (InstantMessenger oldItem : dbItems) {
				// check if the item in the form has same ID as one in the database
				// update the values for item and skip adding
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(serviceContext.getModifiedDate());
					// Only the modified date is set. Group, user and contact fields are written as
					// the item carries them.
					updateInstantMessenger(item, false);
					toAdd = false;
					// A matched item is taken off the delete list, so it survives the cleanup
					// below.
					oldItems.remove(oldItems.indexOf(oldItem));
					break;
				}
			}
			// item is new
			if (toAdd) {
				// Any item whose primary key is not among this contact's stored items goes through
				// the add path, even one with a nonzero key.
				addInstantMessenger(userId, contactId, item, serviceContext);
			}
		}
		// delete the remaining items
		for (InstantMessenger item : oldItems) {
			// This runs after all adds and updates, and only touches stored items that had no
			// match in the input.
			deleteInstantMessenger(item);
		}
		
		// The input list is returned, not reread from the database, so it holds whatever the items
		// were set to above.
		return instantMessengers;
	}
	
	/**
	 * Delete instant messengers for contact.
	 * 
	 * @param contactId Primary key of the contact.
	 * 
	 * @return The deleted instant messengers for the contact
	 * @throws PortalException The exceptions are thrown from the implementation 
     * 						   in InstantMessanger manager.
     * @throws SystemException A system exception occurred.
	 */
	@Override
	public List<InstantMessenger> deleteInstantMessengers(
				long contactId)
			throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing deleteInstantMessengers(c).");
		}
		
		List<InstantMessenger> instantMessengers = instantMessengerPersistence.findByContactId(contactId);
		for (InstantMessenger item: instantMessengers) {
			deleteInstantMessenger(item);
		}

		// The list was read before the deletes, so it holds the removed items as they were.
		return instantMessengers;
	}
	
    /**
     * The Liferay logger.
     */
	private static final Log _log = LogFactoryUtil.getLog(InstantMessengerLocalServiceImpl.class.getName());
    
}
