/*
 * Defines the data-access contract for Contact records on top of Liferay's BasePersistence.
 * Contacts can be looked up by primary key, by uuid, or by uuid together with groupId. The
 * interface also exposes read access to six related collections keyed by a contact's primary key:
 * section items, emails, phones, addresses, web links and instant messengers. Each collection gets
 * three list overloads, a size method, a check for one related key, and a check for any related
 * rows.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchContactException;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.model.WebLink;

/**
 * The persistence interface for the contact service.
 *
 * @see ContactPersistenceImpl
 * @see ContactUtil
 */
public interface ContactPersistence extends BasePersistence<Contact> {

    /**
     * Puts one contact into the persistence cache; the List overload below handles several.
     */
    void cacheResult(Contact contact);

    void cacheResult(List<Contact> contacts);

    /**
     * Uses the caller's contactId as the key, so the caller must supply a key that is not already
     * in use.
     */
    Contact create(long contactId);

    /**
     * Declares NoSuchContactException for the case where no contact has this key.
     */
    Contact remove(long contactId) throws SystemException,
            NoSuchContactException;

    Contact updateImpl(Contact contact, boolean merge)
            throws SystemException;

    Contact findByPrimaryKey(long contactId) throws SystemException,
            NoSuchContactException;

    /**
     * The fetch form declares no NoSuchContactException, unlike findByPrimaryKey above.
     */
    Contact fetchByPrimaryKey(long contactId) throws SystemException;

    /**
     * The uuid lookup returns a list, so the signature allows several contacts with the same uuid.
     */
    List<Contact> findByUuid(String uuid) throws SystemException;

    List<Contact> findByUuid(String uuid, int start, int end)
            throws SystemException;

    List<Contact> findByUuid(String uuid, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    Contact findByUuid_First(String uuid,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactException;

    Contact fetchByUuid_First(String uuid,
            OrderByComparator orderByComparator) throws SystemException;

    Contact findByUuid_Last(String uuid, OrderByComparator orderByComparator)
            throws SystemException, NoSuchContactException;

    Contact fetchByUuid_Last(String uuid,
            OrderByComparator orderByComparator) throws SystemException;

    Contact[] findByUuid_PrevAndNext(long contactId, String uuid,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactException;

    /**
     * Pairing uuid with groupId yields a single contact or NoSuchContactException.
     */
    Contact findByUUID_G(String uuid, long groupId)
            throws SystemException, NoSuchContactException;

    Contact fetchByUUID_G(String uuid, long groupId)
            throws SystemException;

    /**
     * The retrieveFromCache flag controls whether the finder cache is consulted.
     */
    Contact fetchByUUID_G(String uuid, long groupId, boolean retrieveFromCache)
            throws SystemException;

    List<Contact> findAll() throws SystemException;

    List<Contact> findAll(int start, int end) throws SystemException;

    List<Contact> findAll(int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    void removeByUuid(String uuid) throws SystemException;

    /**
     * Returns the removed contact and declares NoSuchContactException, matching the single-row
     * finder.
     */
    Contact removeByUUID_G(String uuid, long groupId)
            throws SystemException, NoSuchContactException;

    void removeAll() throws SystemException;

    int countByUuid(String uuid) throws SystemException;

    /**
     * A count for the uuid and groupId pair, taking the same arguments as findByUUID_G.
     */
    int countByUUID_G(String uuid, long groupId) throws SystemException;

    int countAll() throws SystemException;

    /**
     * Here pk is a contact's primary key; the method lists the section items associated with that
     * contact.
     */
    List<ContactSectionItem> getContactSectionItems(long pk)
            throws SystemException;

    List<ContactSectionItem> getContactSectionItems(long pk, int start, int end)
            throws SystemException;

    List<ContactSectionItem> getContactSectionItems(long pk, int start,
            int end, OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * Returns the number of section items tied to the contact as an int.
     */
    int getContactSectionItemsSize(long pk)
            throws SystemException;

    /**
     * Tests whether one specific section item, given by its own key, belongs to the contact.
     */
    boolean containsContactSectionItem(long pk,
            long contactSectionItemPK) throws SystemException;

    /**
     * Tests whether the contact has any section items at all.
     */
    boolean containsContactSectionItems(long pk)
            throws SystemException;

    /**
     * Email access follows the same pattern as the section items: list overloads, size and
     * contains checks.
     */
    List<Email> getEmails(long pk) throws SystemException;

    List<Email> getEmails(long pk, int start, int end)
            throws SystemException;

    List<Email> getEmails(long pk, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    int getEmailsSize(long pk) throws SystemException;

    boolean containsEmail(long pk, long emailPK) throws SystemException;

    boolean containsEmails(long pk) throws SystemException;

    /**
     * Phone accessors, with the same list, size and contains shapes.
     */
    List<Phone> getPhones(long pk) throws SystemException;

    List<Phone> getPhones(long pk, int start, int end)
            throws SystemException;

    List<Phone> getPhones(long pk, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    int getPhonesSize(long pk) throws SystemException;

    boolean containsPhone(long pk, long phonePK) throws SystemException;

    boolean containsPhones(long pk) throws SystemException;

    /**
     * Address accessors, with the same list, size and contains shapes.
     */
    List<Address> getAddresses(long pk) throws SystemException;

    List<Address> getAddresses(long pk, int start, int end)
            throws SystemException;

    List<Address> getAddresses(long pk, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    int getAddressesSize(long pk) throws SystemException;

    boolean containsAddress(long pk, long addressPK)
            throws SystemException;

    boolean containsAddresses(long pk) throws SystemException;

    /**
     * Web link accessors, with the same list, size and contains shapes.
     */
    List<WebLink> getWebLinks(long pk) throws SystemException;

    List<WebLink> getWebLinks(long pk, int start, int end)
            throws SystemException;

    List<WebLink> getWebLinks(long pk, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    int getWebLinksSize(long pk) throws SystemException;

    boolean containsWebLink(long pk, long webLinkPK)
            throws SystemException;

    boolean containsWebLinks(long pk) throws SystemException;

    /**
     * Instant messenger accessors, the last of the six related collections.
     */
    List<InstantMessenger> getInstantMessengers(long pk)
            throws SystemException;

    List<InstantMessenger> getInstantMessengers(long pk, int start, int end)
            throws SystemException;

    List<InstantMessenger> getInstantMessengers(long pk, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    int getInstantMessengersSize(long pk)
            throws SystemException;

    boolean containsInstantMessenger(long pk,
            long instantMessengerPK) throws SystemException;

    /**
     * Reports whether the contact has any instant messengers.
     */
    boolean containsInstantMessengers(long pk)
            throws SystemException;
}
