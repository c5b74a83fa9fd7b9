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

import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.service.base.PhoneLocalServiceBaseImpl;

/**
 * The implementation of the phone local service.
 *
 * @see org.evvotro.portlet.edai.service.base.PhoneLocalServiceBaseImpl
 */
public class PhoneLocalServiceImpl extends PhoneLocalServiceBaseImpl {
    private static final Log _log = LogFactoryUtil.getLog(PhoneLocalServiceImpl.class.getName());

    /**
     * Creates an empty Phone with a primary key taken from the counter
     * 
     * @return new empty Phone
     * @throws SystemException
     */
    public Phone createPhone() throws SystemException {
        if (_log.isInfoEnabled()) {
            _log.info("Executing createPhone()");
        }

        // Each call consumes a new counter value, even if the returned Phone is never stored.
        return phonePersistence.create(counterLocalService.increment());
    }

    /**
     * Adds a new Phone to the current contact with his or her attributes as prepared in the requested bean.
     * 
     * @param userId user id
     * @param contactId contact id
     * @param newPhone attributes for the new instance to be added
     * @param serviceContext service context of the contact or user
     * @return added Phone instance
     * @throws PortalException
     * @throws SystemException
     */
    public Phone addPhone(long userId, long contactId, Phone newPhone, ServiceContext serviceContext)
        throws PortalException, SystemException {

        if (_log.isInfoEnabled()) {
            _log.info("Executing addPhone(.," + contactId + ",.)");
        }

        try {
            // Fails with a PortalException when no user has this id, before newPhone is touched.
            User user = userPersistence.findByPrimaryKey(userId);

            long groupId = serviceContext.getScopeGroupId();

            newPhone.setUserUuid(serviceContext.getUuid());
            newPhone.setGroupId(groupId);
            newPhone.setCompanyId(user.getCompanyId());
            newPhone.setUserId(userId);
            newPhone.setUserName(user.getFullName());

            Date now = new Date();

            // Both dates fall back to the same now, so a fresh phone gets equal create and
            // modified dates unless the service context sets them.
            newPhone.setCreateDate(serviceContext.getCreateDate(now));
            newPhone.setModifiedDate(serviceContext.getModifiedDate(now));
            // Overwrites any contactId already on newPhone, so the argument always wins.
            newPhone.setContactId(contactId);

            // The setters above change newPhone itself, so the caller's object carries the audit
            // fields after this call.
            return phonePersistence.update(newPhone, false);
        } catch (PortalException pe) {
            // Logged here and rethrown wrapped, so callers get a new exception whose cause is the
            // original.
            _log.error(pe);
            throw new PortalException(pe);
        } catch (SystemException se) {
            _log.error(se);
            throw new SystemException(se);
        }
    }

    /**
     * Adds Phones and returns all Phones of the contact.
     * 
     * @param userId user id
     * @param contactId contact id
     * @param phones Phone instances list to be added
     * @param serviceContext service context of the contact or user
     * @return all Phone instances of the contact
     * @throws PortalException
     * @throws SystemException
     */
    public List<Phone> addPhones(long userId, long contactId, List<Phone> phones, ServiceContext serviceContext)
        throws PortalException, SystemException {
        if (_log.isInfoEnabled()) {
            _log.info("Executing addPhones(.,phones,.)");
        }

        for (Phone item: phones) {
            addPhone(userId, contactId, item, serviceContext);
        }

        // Reread from persistence, so the result holds every phone of the contact, including ones
        // stored before this call.
        return phonePersistence.findByContactId(contactId);
    }

    /**
     * Updates the contact's Phones: existing ones are updated, new ones added
     * and stored ones missing from the given list deleted.
     * 
     * @param userId user id
     * @param contactId contact id
     * @param phones Phone instances list
     * @param serviceContext service context of the contact or user
     * @return the given Phone instances list
     * @throws PortalException
     * @throws SystemException
     */
    public List<Phone> updatePhones(long userId, long contactId, List<Phone> phones, ServiceContext serviceContext)
        throws PortalException, SystemException {
        if (_log.isInfoEnabled()) {
            _log.info("Executing updatePhones(.,phones,.)");
        }

        List<Phone> dbItems = phonePersistence.findByContactId(contactId);
        // A copy, so removing matched phones does not disturb the loop over dbItems. What remains
        // afterwards are stored phones absent from the input.
        List<Phone> oldItems = new ArrayList<Phone>();
        oldItems.addAll(dbItems);

        // A null list counts as empty: every stored phone of the contact is deleted and an empty
        // list is returned.
        if (phones == null) {
            phones = new ArrayList<Phone>();
        }

        for (Phone item: phones) {
            boolean toAdd = true;
           
            for (Phone oldItem: dbItems) {
                // Matched by primary key only. An input phone whose key is not stored, for example
                // one from createPhone, is added instead.
                if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
                    item.setModifiedDate(serviceContext.getModifiedDate());
                    updatePhone(item, false);
                    toAdd = false;
                    // The input must not hold two phones with the same stored key. The second one
                    // finds its entry already gone, so indexOf gives -1 and remove throws
                    // IndexOutOfBoundsException.
                    oldItems.remove(oldItems.indexOf(oldItem));
                    break;
                }
            }
            if (toAdd) {
              addPhone(userId, contactId, item, serviceContext);
            }
        }
        for (Phone item: oldItems) {
            deletePhone(item);
        }    
        
        // The input list is returned, not reread, so its phones carry the changes made above.
        return phones;
    }

    /**
     * Deletes Phones and returns recently deleted instances list.
     * 
     * @param contactId contact id
     * @return recently deleted Phone instances list
     * @throws PortalException
     * @throws SystemException
     */
    public List<Phone> deletePhones(long contactId) throws PortalException, SystemException {
        if (_log.isInfoEnabled()) {
            _log.info("Executing deletePhones(c).");
        }

        List<Phone> phones = phonePersistence.findByContactId(contactId);

        for (Phone item: phones) {
            deletePhone(item);
        }

        // Holds the phones as read before deletion; none of them is stored any more.
        return phones;
    }
}
