/*
 * Defines the data-access contract for ContactOwnership records on top of Liferay's
 * BasePersistence. It covers creating, caching, updating and removing rows, and looking them up by
 * primary key, by contactId, by ownerIdType, by ownerIdType with ownerId, and by those two with
 * ownerSCount. Each list finder comes as three overloads: all matches, a start/end window, and a
 * window with an OrderByComparator. Each also has First, Last and PrevAndNext helpers, a removeBy
 * and a countBy. ContactOwnershipUtil forwards its static calls to an implementation of this
 * interface.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchContactOwnershipException;
import org.evvotro.portlet.edai.model.ContactOwnership;

/**
 * The persistence interface for the contact ownership service.
 *
 * @see ContactOwnershipPersistenceImpl
 * @see ContactOwnershipUtil
 */
public interface ContactOwnershipPersistence extends BasePersistence<ContactOwnership> {

    /**
     * Puts one entity into the persistence cache; the List overload below does the same for
     * several at once.
     */
    void cacheResult(ContactOwnership contactOwnership);

    void cacheResult(List<ContactOwnership> contactOwnerships);

    /**
     * Takes the primary key from the caller, so the caller must supply a key that no other record
     * uses.
     */
    ContactOwnership create(long contactOwnershipId);

    /**
     * Declares NoSuchContactOwnershipException for the case where no row has the given key.
     */
    ContactOwnership remove(long contactOwnershipId) throws SystemException,
            NoSuchContactOwnershipException;

    /**
     * The merge flag is passed through with the entity; the method returns the entity as written.
     */
    ContactOwnership updateImpl(ContactOwnership contactOwnership, boolean merge)
            throws SystemException;

    /**
     * The find form declares NoSuchContactOwnershipException, while the fetch form below declares
     * only SystemException, so callers who expect a miss should use fetch.
     */
    ContactOwnership findByPrimaryKey(long contactOwnershipId)
            throws SystemException, NoSuchContactOwnershipException;

    ContactOwnership fetchByPrimaryKey(long contactOwnershipId)
            throws SystemException;

    List<ContactOwnership> findByContactId(long contactId)
            throws SystemException;

    /**
     * The start and end arguments select a window of the matching rows, which lets callers page
     * through results.
     */
    List<ContactOwnership> findByContactId(long contactId, int start, int end)
            throws SystemException;

    /**
     * This overload also takes an OrderByComparator, which controls the ordering before the window
     * is applied.
     */
    List<ContactOwnership> findByContactId(long contactId, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    /**
     * Returns a single entity, the first of the matches under the comparator's order, and declares
     * an exception when nothing matches.
     */
    ContactOwnership findByContactId_First(long contactId,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByContactId_First(long contactId,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership findByContactId_Last(long contactId,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByContactId_Last(long contactId,
            OrderByComparator orderByComparator) throws SystemException;

    /**
     * Returns an array around the row named by contactOwnershipId within the contactId matches,
     * ordered by the comparator.
     */
    ContactOwnership[] findByContactId_PrevAndNext(long contactOwnershipId,
            long contactId, OrderByComparator orderByComparator)
            throws SystemException, NoSuchContactOwnershipException;

    /**
     * Filters on ownerIdType alone, so a single call can match rows that belong to many owners.
     */
    List<ContactOwnership> findByO(String ownerIdType)
            throws SystemException;

    List<ContactOwnership> findByO(String ownerIdType, int start, int end)
            throws SystemException;

    List<ContactOwnership> findByO(String ownerIdType, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership findByO_First(String ownerIdType,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByO_First(String ownerIdType,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership findByO_Last(String ownerIdType,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByO_Last(String ownerIdType,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership[] findByO_PrevAndNext(long contactOwnershipId,
            String ownerIdType, OrderByComparator orderByComparator)
            throws SystemException, NoSuchContactOwnershipException;

    /**
     * Narrows the filter to one owner of the given type.
     */
    List<ContactOwnership> findByO_O(String ownerIdType, long ownerId)
            throws SystemException;

    List<ContactOwnership> findByO_O(String ownerIdType, long ownerId,
            int start, int end) throws SystemException;

    List<ContactOwnership> findByO_O(String ownerIdType, long ownerId,
            int start, int end, OrderByComparator orderByComparator)
            throws SystemException;

    ContactOwnership findByO_O_First(String ownerIdType, long ownerId,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByO_O_First(String ownerIdType, long ownerId,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership findByO_O_Last(String ownerIdType, long ownerId,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByO_O_Last(String ownerIdType, long ownerId,
            OrderByComparator orderByComparator) throws SystemException;

    ContactOwnership[] findByO_O_PrevAndNext(long contactOwnershipId,
            String ownerIdType, long ownerId,
            OrderByComparator orderByComparator) throws SystemException,
            NoSuchContactOwnershipException;

    /**
     * Adding ownerSCount makes this finder return a single entity instead of a list, which treats
     * the three fields as a unique key.
     */
    ContactOwnership findByO_O_O(String ownerIdType, long ownerId,
            int ownerSCount) throws SystemException,
            NoSuchContactOwnershipException;

    ContactOwnership fetchByO_O_O(String ownerIdType, long ownerId,
            int ownerSCount) throws SystemException;

    /**
     * The retrieveFromCache flag lets a caller choose whether the finder cache is consulted.
     */
    ContactOwnership fetchByO_O_O(String ownerIdType, long ownerId,
            int ownerSCount, boolean retrieveFromCache) throws SystemException;

    List<ContactOwnership> findAll() throws SystemException;

    List<ContactOwnership> findAll(int start, int end)
            throws SystemException;

    /**
     * Same windowing and ordering as the keyed finders, applied to every record.
     */
    List<ContactOwnership> findAll(int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    /**
     * Removes every row with this contactId and returns nothing.
     */
    void removeByContactId(long contactId) throws SystemException;

    void removeByO(String ownerIdType) throws SystemException;

    void removeByO_O(String ownerIdType, long ownerId)
            throws SystemException;

    /**
     * Unlike the other removeBy methods, this one returns the removed entity and declares
     * NoSuchContactOwnershipException, which matches the single-row finder above.
     */
    ContactOwnership removeByO_O_O(String ownerIdType, long ownerId,
            int ownerSCount) throws SystemException,
            NoSuchContactOwnershipException;

    void removeAll() throws SystemException;

    /**
     * The countBy methods return an int count and take the same filters as the matching finders.
     */
    int countByContactId(long contactId) throws SystemException;

    int countByO(String ownerIdType) throws SystemException;

    int countByO_O(String ownerIdType, long ownerId)
            throws SystemException;

    int countByO_O_O(String ownerIdType, long ownerId, int ownerSCount)
            throws SystemException;

    int countAll() throws SystemException;
}
