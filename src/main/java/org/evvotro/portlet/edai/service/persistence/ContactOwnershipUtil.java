package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchContactOwnershipException;
import org.evvotro.portlet.edai.model.ContactOwnership;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the contact ownership service.
 *
 * @see ContactOwnershipPersistence
 * @see ContactOwnershipPersistenceImpl
 */
public class ContactOwnershipUtil {

    /**
     * Clears the cache for all model instances.
     */
    public static void clearCache() {
        // Drops every cached contact ownership, so later reads of any key go back to the database.
        getPersistence().clearCache();
    }

    /**
     * Clears the cache for the contact ownership.
     *
     * @param contactOwnership the contact ownership
     */
    public static void clearCache(ContactOwnership contactOwnership) {
        // Only the entries of this one instance are evicted; other cached ownerships stay.
        getPersistence().clearCache(contactOwnership);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#countWithDynamicQuery(DynamicQuery)
     */
    public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
            throws SystemException {
        // The count comes back as a long, unlike the int returned by countAll and the countBy
        // methods.
        return getPersistence().countWithDynamicQuery(dynamicQuery);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
     */
    public static List<ContactOwnership> findWithDynamicQuery(
        DynamicQuery dynamicQuery) throws SystemException {
        // Loads every row the query matches; use a ranged overload when the result can be large.
        return getPersistence().findWithDynamicQuery(dynamicQuery);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
     */
    public static List<ContactOwnership> findWithDynamicQuery(
        DynamicQuery dynamicQuery, int start, int end)
        throws SystemException {
        // As with the finders, start is inclusive and end exclusive: start 10, end 20 gives at
        // most ten rows.
        return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
     */
    public static List<ContactOwnership> findWithDynamicQuery(
        DynamicQuery dynamicQuery, int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        // The comparator decides which rows fall inside the start/end window, not just their order
        // within it.
        return getPersistence()
                   .findWithDynamicQuery(dynamicQuery, start, end,
            orderByComparator);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean)
     */
    public static ContactOwnership update(ContactOwnership contactOwnership,
        boolean merge) throws SystemException {
        // Goes through BasePersistence.update, unlike updateImpl below, which calls the
        // persistence's own write step directly.
        return getPersistence().update(contactOwnership, merge);
    }

    /**
     * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean, ServiceContext)
     */
    public static ContactOwnership update(ContactOwnership contactOwnership,
        boolean merge, ServiceContext serviceContext) throws SystemException {
        // Same as the two-argument update, with the service context handed on as well.
        return getPersistence().update(contactOwnership, merge, serviceContext);
    }

    /**
    * Caches the contact ownership.
    *
    * @param contactOwnership the contact ownership
    */
    public static void cacheResult(ContactOwnership contactOwnership) {
        // Only the cache is touched; nothing is written to the database.
        getPersistence().cacheResult(contactOwnership);
    }

    /**
    * Caches the contact ownerships.
    *
    * @param contactOwnerships the contact ownerships
    */
    public static void cacheResult(List<ContactOwnership> contactOwnerships) {
        getPersistence().cacheResult(contactOwnerships);
    }

    /**
    * Creates a new contact ownership with the primary key.
    *
    * @param contactOwnershipId the primary key for the new contact ownership
    * @return the new contact ownership
    */
    public static ContactOwnership create(long contactOwnershipId) {
        // The caller picks the primary key and this method allocates none; to store the instance,
        // pass it to update.
        return getPersistence().create(contactOwnershipId);
    }

    /**
    * Removes the contact ownership with the primary key from the database.
    *
    * @param contactOwnershipId the primary key of the contact ownership
    * @return the contact ownership that was removed
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership remove(long contactOwnershipId)
        throws SystemException, NoSuchContactOwnershipException {
        // Unlike removeByContactId, this removes at most one row and reports a missing key by
        // throwing.
        return getPersistence().remove(contactOwnershipId);
    }

    /**
     * Writes the model through the persistence's own update step, skipping the
     * BasePersistence.update entry point used by the update methods above.
     */
    public static ContactOwnership updateImpl(
        ContactOwnership contactOwnership, boolean merge)
        throws SystemException {
        return getPersistence().updateImpl(contactOwnership, merge);
    }

    /**
    * Returns the contact ownership with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchContactOwnershipException} if it could not be found.
    *
    * @param contactOwnershipId the primary key of the contact ownership
    * @return the contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByPrimaryKey(long contactOwnershipId)
        throws SystemException, NoSuchContactOwnershipException {
        // Use fetchByPrimaryKey where a missing row is a normal outcome, since this path signals
        // it with an exception.
        return getPersistence().findByPrimaryKey(contactOwnershipId);
    }

    /**
    * Returns the contact ownership with the primary key or returns <code>null</code> if it could not be found.
    *
    * @param contactOwnershipId the primary key of the contact ownership
    * @return the contact ownership, or <code>null</code> if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByPrimaryKey(long contactOwnershipId)
        throws SystemException {
        // Callers must check for null; no exception marks a missing key here.
        return getPersistence().fetchByPrimaryKey(contactOwnershipId);
    }

    /**
    * Returns all the contact ownerships where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @return the matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByContactId(long contactId)
        throws SystemException {
        // No range is applied, so every matching row is loaded; use a ranged overload for contacts
        // with many ownerships.
        return getPersistence().findByContactId(contactId);
    }

    /**
    * Returns a range of all the contact ownerships where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @return the range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByContactId(long contactId,
        int start, int end) throws SystemException {
        // Example: start 0, end 5 returns at most the first five matches; end itself is excluded.
        return getPersistence().findByContactId(contactId, start, end);
    }

    /**
    * Returns an ordered range of all the contact ownerships where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
    * @return the ordered range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByContactId(long contactId,
        int start, int end, OrderByComparator orderByComparator)
        throws SystemException {
        // The comparator is applied before the range, so start 0, end 1 yields the first match in
        // that order.
        return getPersistence()
                   .findByContactId(contactId, start, end, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByContactId_First(long contactId,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Throws when nothing matches instead of returning null; fetchByContactId_First is the
        // null-returning counterpart.
        return getPersistence()
                   .findByContactId_First(contactId, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByContactId_First(long contactId,
        OrderByComparator orderByComparator) throws SystemException {
        // A null result means no ownership has this contact ID.
        return getPersistence()
                   .fetchByContactId_First(contactId, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByContactId_Last(long contactId,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // With the same comparator, _First and _Last give the two ends of one ordering; a single
        // match is returned by both.
        return getPersistence()
                   .findByContactId_Last(contactId, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByContactId_Last(long contactId,
        OrderByComparator orderByComparator) throws SystemException {
        // Null when the contact has no ownerships.
        return getPersistence()
                   .fetchByContactId_Last(contactId, orderByComparator);
    }

    /**
    * Returns the contact ownerships before and after the current contact ownership in the ordered set where contactId = &#63;.
    *
    * @param contactOwnershipId the primary key of the current contact ownership
    * @param contactId the contact ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the previous, current, and next contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership[] findByContactId_PrevAndNext(
        long contactOwnershipId, long contactId,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // The result array holds previous, current and next in that order, so index 1 is the entry
        // for contactOwnershipId.
        return getPersistence()
                   .findByContactId_PrevAndNext(contactOwnershipId, contactId,
            orderByComparator);
    }

    /**
    * Returns all the contact ownerships where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @return the matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO(String ownerIdType)
        throws SystemException {
        // Matches on ownerIdType alone, so ownerships of every owner with that type come back.
        return getPersistence().findByO(ownerIdType);
    }

    /**
    * Returns a range of all the contact ownerships where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @return the range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO(String ownerIdType, int start,
        int end) throws SystemException {
        // end is exclusive: start 20, end 40 gives the second page of twenty.
        return getPersistence().findByO(ownerIdType, start, end);
    }

    /**
    * Returns an ordered range of all the contact ownerships where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
    * @return the ordered range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO(String ownerIdType, int start,
        int end, OrderByComparator orderByComparator) throws SystemException {
        // Pass the same comparator on every page call, or pages may overlap or skip rows.
        return getPersistence()
                   .findByO(ownerIdType, start, end, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByO_First(String ownerIdType,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Throws rather than returning null; fetchByO_First is the null-returning form.
        return getPersistence().findByO_First(ownerIdType, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_First(String ownerIdType,
        OrderByComparator orderByComparator) throws SystemException {
        // Null when no ownership has this owner type.
        return getPersistence().fetchByO_First(ownerIdType, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByO_Last(String ownerIdType,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        return getPersistence().findByO_Last(ownerIdType, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_Last(String ownerIdType,
        OrderByComparator orderByComparator) throws SystemException {
        // Null when no ownership has this owner type.
        return getPersistence().fetchByO_Last(ownerIdType, orderByComparator);
    }

    /**
    * Returns the contact ownerships before and after the current contact ownership in the ordered set where ownerIdType = &#63;.
    *
    * @param contactOwnershipId the primary key of the current contact ownership
    * @param ownerIdType the owner ID type
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the previous, current, and next contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership[] findByO_PrevAndNext(
        long contactOwnershipId, String ownerIdType,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Index 0 is the previous entry and index 2 the next, relative to contactOwnershipId
        // within the ownerIdType ordering.
        return getPersistence()
                   .findByO_PrevAndNext(contactOwnershipId, ownerIdType,
            orderByComparator);
    }

    /**
    * Returns all the contact ownerships where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @return the matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO_O(String ownerIdType,
        long ownerId) throws SystemException {
        // Narrows findByO to a single owner; ownerSCount is not part of this match.
        return getPersistence().findByO_O(ownerIdType, ownerId);
    }

    /**
    * Returns a range of all the contact ownerships where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @return the range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO_O(String ownerIdType,
        long ownerId, int start, int end) throws SystemException {
        // start 0, end 10 returns at most ten ownerships of this owner.
        return getPersistence().findByO_O(ownerIdType, ownerId, start, end);
    }

    /**
    * Returns an ordered range of all the contact ownerships where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
    * @return the ordered range of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findByO_O(String ownerIdType,
        long ownerId, int start, int end, OrderByComparator orderByComparator)
        throws SystemException {
        // Keep the comparator fixed across pages so the windows line up.
        return getPersistence()
                   .findByO_O(ownerIdType, ownerId, start, end, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByO_O_First(String ownerIdType,
        long ownerId, OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Throws when this owner has no ownerships; fetchByO_O_First returns null instead.
        return getPersistence()
                   .findByO_O_First(ownerIdType, ownerId, orderByComparator);
    }

    /**
    * Returns the first contact ownership in the ordered set where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the first matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_O_First(String ownerIdType,
        long ownerId, OrderByComparator orderByComparator)
        throws SystemException {
        // Null when this owner type and ID have no ownerships.
        return getPersistence()
                   .fetchByO_O_First(ownerIdType, ownerId, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByO_O_Last(String ownerIdType,
        long ownerId, OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Throws when this owner has no ownerships; fetchByO_O_Last returns null instead.
        return getPersistence()
                   .findByO_O_Last(ownerIdType, ownerId, orderByComparator);
    }

    /**
    * Returns the last contact ownership in the ordered set where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the last matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_O_Last(String ownerIdType,
        long ownerId, OrderByComparator orderByComparator)
        throws SystemException {
        // Null when this owner type and ID have no ownerships.
        return getPersistence()
                   .fetchByO_O_Last(ownerIdType, ownerId, orderByComparator);
    }

    /**
    * Returns the contact ownerships before and after the current contact ownership in the ordered set where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param contactOwnershipId the primary key of the current contact ownership
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
    * @return the previous, current, and next contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a contact ownership with the primary key could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership[] findByO_O_PrevAndNext(
        long contactOwnershipId, String ownerIdType, long ownerId,
        OrderByComparator orderByComparator)
        throws SystemException, NoSuchContactOwnershipException {
        // Same three-entry layout as the other PrevAndNext methods, limited to rows with this
        // owner type and ID.
        return getPersistence()
                   .findByO_O_PrevAndNext(contactOwnershipId, ownerIdType,
            ownerId, orderByComparator);
    }

    /**
    * Returns the contact ownership where ownerIdType = &#63; and ownerId = &#63; and ownerSCount = &#63; or throws a {@link org.evvotro.portlet.edai.NoSuchContactOwnershipException} if it could not be found.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param ownerSCount the owner s count
    * @return the matching contact ownership
    * @throws org.evvotro.portlet.edai.NoSuchContactOwnershipException if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership findByO_O_O(String ownerIdType,
        long ownerId, int ownerSCount)
        throws SystemException, NoSuchContactOwnershipException {
        // Returns one entity, not a list, so at most one ownership is expected for each owner
        // type, owner ID and ownerSCount triple.
        return getPersistence()
                   .findByO_O_O(ownerIdType, ownerId, ownerSCount);
    }

    /**
    * Returns the contact ownership where ownerIdType = &#63; and ownerId = &#63; and ownerSCount = &#63; or returns <code>null</code> if it could not be found.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param ownerSCount the owner s count
    * @return the matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_O_O(String ownerIdType,
        long ownerId, int ownerSCount) throws SystemException {
        // Null-returning form of findByO_O_O.
        return getPersistence().fetchByO_O_O(ownerIdType, ownerId, ownerSCount);
    }

    /**
    * Returns the contact ownership where ownerIdType = &#63; and ownerId = &#63; and ownerSCount = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param ownerSCount the owner s count
    * @param retrieveFromCache whether to use the finder cache
    * @return the matching contact ownership, or <code>null</code> if a matching contact ownership could not be found
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership fetchByO_O_O(String ownerIdType,
        long ownerId, int ownerSCount, boolean retrieveFromCache)
        throws SystemException {
        // Passing retrieveFromCache as false helps when a cached result may be out of date.
        return getPersistence()
                   .fetchByO_O_O(ownerIdType, ownerId, ownerSCount,
            retrieveFromCache);
    }

    /**
    * Returns all the contact ownerships.
    *
    * @return the contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findAll() throws SystemException {
        // Loads the whole table into memory; prefer a ranged overload when the table can be large.
        return getPersistence().findAll();
    }

    /**
    * Returns a range of all the contact ownerships.
    *
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @return the range of contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findAll(int start, int end)
        throws SystemException {
        // start 0, end 50 returns at most the first fifty rows.
        return getPersistence().findAll(start, end);
    }

    /**
    * Returns an ordered range of all the contact ownerships.
    *
    * @param start the lower bound of the range of contact ownerships
    * @param end the upper bound of the range of contact ownerships (not inclusive)
    * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
    * @return the ordered range of contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static List<ContactOwnership> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        // Order is decided before the window is cut, as in the other ranged finders.
        return getPersistence().findAll(start, end, orderByComparator);
    }

    /**
    * Removes all the contact ownerships where contactId = &#63; from the database.
    *
    * @param contactId the contact ID
    * @throws SystemException if a system exception occurred
    */
    public static void removeByContactId(long contactId)
        throws SystemException {
        // Removes every ownership of the contact; having none is not an error, since no NoSuch
        // exception is declared.
        getPersistence().removeByContactId(contactId);
    }

    /**
    * Removes all the contact ownerships where ownerIdType = &#63; from the database.
    *
    * @param ownerIdType the owner ID type
    * @throws SystemException if a system exception occurred
    */
    public static void removeByO(String ownerIdType) throws SystemException {
        // Deletes across all owners of this type; removeByO_O limits it to one owner.
        getPersistence().removeByO(ownerIdType);
    }

    /**
    * Removes all the contact ownerships where ownerIdType = &#63; and ownerId = &#63; from the database.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @throws SystemException if a system exception occurred
    */
    public static void removeByO_O(String ownerIdType, long ownerId)
        throws SystemException {
        // Ownerships of other owners with the same type are left untouched.
        getPersistence().removeByO_O(ownerIdType, ownerId);
    }

    /**
    * Removes the contact ownership where ownerIdType = &#63; and ownerId = &#63; and ownerSCount = &#63; from the database.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param ownerSCount the owner s count
    * @return the contact ownership that was removed
    * @throws SystemException if a system exception occurred
    */
    public static ContactOwnership removeByO_O_O(String ownerIdType,
        long ownerId, int ownerSCount)
        throws SystemException, NoSuchContactOwnershipException {
        // Unlike the other removeBy methods, this one throws NoSuchContactOwnershipException when
        // no row matches and returns the removed instance.
        return getPersistence()
                   .removeByO_O_O(ownerIdType, ownerId, ownerSCount);
    }

    /**
    * Removes all the contact ownerships from the database.
    *
    * @throws SystemException if a system exception occurred
    */
    public static void removeAll() throws SystemException {
        // Empties the whole table; nothing in this call limits it by contact or owner.
        getPersistence().removeAll();
    }

    /**
    * Returns the number of contact ownerships where contactId = &#63;.
    *
    * @param contactId the contact ID
    * @return the number of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static int countByContactId(long contactId) throws SystemException {
        // Zero when the contact has no ownerships.
        return getPersistence().countByContactId(contactId);
    }

    /**
    * Returns the number of contact ownerships where ownerIdType = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @return the number of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static int countByO(String ownerIdType) throws SystemException {
        // Counts across every owner of this type.
        return getPersistence().countByO(ownerIdType);
    }

    /**
    * Returns the number of contact ownerships where ownerIdType = &#63; and ownerId = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @return the number of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static int countByO_O(String ownerIdType, long ownerId)
        throws SystemException {
        // Zero when this owner has no ownerships.
        return getPersistence().countByO_O(ownerIdType, ownerId);
    }

    /**
    * Returns the number of contact ownerships where ownerIdType = &#63; and ownerId = &#63; and ownerSCount = &#63;.
    *
    * @param ownerIdType the owner ID type
    * @param ownerId the owner ID
    * @param ownerSCount the owner s count
    * @return the number of matching contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static int countByO_O_O(String ownerIdType, long ownerId,
        int ownerSCount) throws SystemException {
        // Given the single-result finder for the same three values, the count is expected to be 0
        // or 1.
        return getPersistence().countByO_O_O(ownerIdType, ownerId, ownerSCount);
    }

    /**
    * Returns the number of contact ownerships.
    *
    * @return the number of contact ownerships
    * @throws SystemException if a system exception occurred
    */
    public static int countAll() throws SystemException {
        return getPersistence().countAll();
    }

    /**
     * Looks up the persistence bean on first use and keeps it in a static field; every static
     * method here goes through this.
     */
    public static ContactOwnershipPersistence getPersistence() {
        if (_persistence == null) {
            // The bean is found by the servlet context name from ClpSerializer and the interface's
            // class name, so both must match how the implementation is registered; a bean of
            // another type fails the cast with ClassCastException.
            _persistence = (ContactOwnershipPersistence) PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
                    ContactOwnershipPersistence.class.getName());

            // The field is registered by its name as a string, so renaming _persistence without
            // changing this literal breaks the registration.
            ReferenceRegistry.registerReference(ContactOwnershipUtil.class,
                "_persistence");
        }

        return _persistence;
    }

    /**
     * Does nothing; the persistence is looked up lazily by {@link #getPersistence()}.
     */
    public void setPersistence(ContactOwnershipPersistence persistence) {
    }

    /**
     * Null until the first getPersistence call; setPersistence never assigns it.
     */
    private static ContactOwnershipPersistence _persistence;
}
