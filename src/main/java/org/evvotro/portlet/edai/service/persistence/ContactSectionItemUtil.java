package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import org.evvotro.portlet.edai.model.ContactSectionItem;

/**
 * The persistence utility for the contact section item service.
 *
 * @see ContactSectionItemPersistence
 */
public class ContactSectionItemUtil
{
	/**
	 * Clears the cached model instances.
	 */
	public static void clearCache()
	{
		// Use this after rows are changed outside this persistence, such as by direct SQL, so that
		// later finds do not return stale cached models.
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#clearCache(com.liferay.portal.model.BaseModel)
	 */
	public static void clearCache(ContactSectionItem contactSectionItem)
	{
		// Evicts only this one model; other cached items stay in place.
		getPersistence().clearCache(contactSectionItem);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#countWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException
	{
		// Returns long, unlike the int returned by countAll and the countBy methods below.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery)
	 */
	public static java.util.List<ContactSectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery) throws SystemException {
		// Without start and end, this returns every row the query matches; use a ranged form for
		// large tables.
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery, int, int)
	 */
	public static java.util.List<ContactSectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {
		// start and end follow the same rule as the finders, with end excluded. For example, start
		// 10 and end 15 return five rows, positions 10 to 14.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery, int, int, com.liferay.portal.kernel.util.OrderByComparator)
	 */
	public static java.util.List<ContactSectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// Use one comparator across all pages of the same query; changing the ordering between
		// pages can skip or repeat rows.
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean)
	 */
	public static ContactSectionItem update(
		ContactSectionItem contactSectionItem, boolean merge)
		throws SystemException {
		// merge is passed through unchanged to the BasePersistence update.
		return getPersistence().update(contactSectionItem, merge);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean, com.liferay.portal.service.ServiceContext)
	 */
	public static ContactSectionItem update(
		ContactSectionItem contactSectionItem, boolean merge,
		ServiceContext serviceContext) throws SystemException {
		// Behaves like the two-argument update, except that the service context is also handed on.
		return getPersistence().update(contactSectionItem, merge, serviceContext);
	}

	/**
	* Caches the contact section item.
	*
	* @param contactSectionItem the contact section item
	*/
	public static void cacheResult(
		org.evvotro.portlet.edai.model.ContactSectionItem contactSectionItem) {
		getPersistence().cacheResult(contactSectionItem);
	}

	/**
	* Caches the contact section items.
	*
	* @param contactSectionItems the contact section items
	*/
	public static void cacheResult(
		java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> contactSectionItems) {
		// Each item in the list is cached as cacheResult would cache it on its own.
		getPersistence().cacheResult(contactSectionItems);
	}

	/**
	* Creates a new contact section item with the primary key. Does not add the contact section item to the database.
	*
	* @param sectionItemId the primary key for the new contact section item
	* @return the new contact section item
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem create(
		long sectionItemId) {
		// The caller supplies the key, and this method does not check it against existing rows.
		// The returned item stays out of the database until update stores it.
		return getPersistence().create(sectionItemId);
	}

	/**
	* Removes the contact section item with the primary key from the database.
	*
	* @param sectionItemId the primary key of the contact section item
	* @return the contact section item that was removed
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem remove(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// An unknown key throws instead of returning null. Callers that tolerate a missing row
		// should call fetchByPrimaryKey first or catch the exception.
		return getPersistence().remove(sectionItemId);
	}

	public static org.evvotro.portlet.edai.model.ContactSectionItem updateImpl(
		org.evvotro.portlet.edai.model.ContactSectionItem contactSectionItem,
		boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Forwards to the persistence's own updateImpl rather than to update, with the same merge
		// flag.
		return getPersistence().updateImpl(contactSectionItem, merge);
	}

	/**
	* Finds the contact section item with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchContactSectionItemException} if it could not be found.
	*
	* @param sectionItemId the primary key of the contact section item
	* @return the contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		return getPersistence().findByPrimaryKey(sectionItemId);
	}

	/**
	* Finds the contact section item with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param sectionItemId the primary key of the contact section item
	* @return the contact section item, or <code>null</code> if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// A null result means the key is unused; it is not an error.
		return getPersistence().fetchByPrimaryKey(sectionItemId);
	}

	/**
	* Finds all the contact section items where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns every matching item at once. For a contact with many items, use a ranged
		// overload instead.
		return getPersistence().findByContactId(contactId);
	}

	/**
	* Finds a range of all the contact section items where contactId = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @return the range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// For example, start 20 and end 40 return the second page of 20, positions 20 to 39.
		return getPersistence().findByContactId(contactId, start, end);
	}

	/**
	* Finds an ordered range of all the contact section items where contactId = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Pass the same comparator for every page; a different ordering per page can skip or
		// repeat items across page boundaries.
		return getPersistence()
				   .findByContactId(contactId, start, end, orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// Throws NoSuchContactSectionItemException when the contact has no items. Use
		// fetchByContactId_First to get null instead.
		return getPersistence()
				   .findByContactId_First(contactId, orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// A null result means no item matches this contactId; it is not an error.
		return getPersistence()
				   .fetchByContactId_First(contactId, orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// "Last" is relative to the comparator, so reversing the comparator turns this into a
		// lookup for the first item.
		return getPersistence()
				   .findByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Finds the contact section items before and after the current contact section item in the ordered set where contactId = &#63;.
	*
	* @param sectionItemId the primary key of the current contact section item
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem[] findByContactId_PrevAndNext(
		long sectionItemId, long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// The result has three slots: previous, current and next. sectionItemId should belong to
		// the contactId group, because the neighbours are taken from that group's ordering.
		return getPersistence()
				   .findByContactId_PrevAndNext(sectionItemId, contactId,
			orderByComparator);
	}

	/**
	* Finds all the contact section items where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @return the matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Both contactId and section must match; items of the same contact in other sections are
		// not returned.
		return getPersistence().findByC_S(contactId, section);
	}

	/**
	* Finds a range of all the contact section items where contactId = &#63; and section = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param section the section
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @return the range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findByC_S(contactId, section, start, end);
	}

	/**
	* Finds an ordered range of all the contact section items where contactId = &#63; and section = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param section the section
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .findByC_S(contactId, section, start, end, orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_First(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// Throws when no item has both this contactId and this section. The fetch variant returns
		// null instead.
		return getPersistence()
				   .findByC_S_First(contactId, section, orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_First(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_S_First(contactId, section, orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_Last(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		return getPersistence()
				   .findByC_S_Last(contactId, section, orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_Last(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_S_Last(contactId, section, orderByComparator);
	}

	/**
	* Finds the contact section items before and after the current contact section item in the ordered set where contactId = &#63; and section = &#63;.
	*
	* @param sectionItemId the primary key of the current contact section item
	* @param contactId the contact ID
	* @param section the section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem[] findByC_S_PrevAndNext(
		long sectionItemId, long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// The neighbours come from the items that share both contactId and section, ordered by the
		// comparator.
		return getPersistence()
				   .findByC_S_PrevAndNext(sectionItemId, contactId, section,
			orderByComparator);
	}

	/**
	* Finds all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @return the matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Adds subSection to the contactId and section filter; all three must match.
		return getPersistence().findByC_S_S(contactId, section, subSection);
	}

	/**
	* Finds a range of all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @return the range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection,
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .findByC_S_S(contactId, section, subSection, start, end);
	}

	/**
	* Finds an ordered range of all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection,
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .findByC_S_S(contactId, section, subSection, start, end,
			orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_First(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		return getPersistence()
				   .findByC_S_S_First(contactId, section, subSection,
			orderByComparator);
	}

	/**
	* Finds the first contact section item in the ordered set where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_First(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_S_S_First(contactId, section, subSection,
			orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_Last(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		return getPersistence()
				   .findByC_S_S_Last(contactId, section, subSection,
			orderByComparator);
	}

	/**
	* Finds the last contact section item in the ordered set where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_Last(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_S_S_Last(contactId, section, subSection,
			orderByComparator);
	}

	/**
	* Finds the contact section items before and after the current contact section item in the ordered set where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param sectionItemId the primary key of the current contact section item
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a contact section item with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem[] findByC_S_S_PrevAndNext(
		long sectionItemId, long contactId, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// The neighbours are limited to the items that share contactId, section and subSection.
		return getPersistence()
				   .findByC_S_S_PrevAndNext(sectionItemId, contactId, section,
			subSection, orderByComparator);
	}

	/**
	* Finds the contact section item where contactId = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or throws a {@link org.evvotro.portlet.edai.NoSuchContactSectionItemException} if it could not be found.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param countNumber the count number
	* @return the matching contact section item
	* @throws org.evvotro.portlet.edai.NoSuchContactSectionItemException if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// A single item is returned because the four values together are expected to identify at
		// most one row. Use fetchByC_S_S_C to get null on a miss.
		return getPersistence()
				   .findByC_S_S_C(contactId, section, subSection, countNumber);
	}

	/**
	* Finds the contact section item where contactId = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or returns <code>null</code> if it could not be found.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param countNumber the count number
	* @return the matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_S_S_C(contactId, section, subSection, countNumber);
	}

	/**
	* Finds the contact section item where contactId = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param countNumber the count number
	* @param retrieveFromCache whether to use the finder cache
	* @return the matching contact section item, or <code>null</code> if a matching contact section item could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber, boolean retrieveFromCache)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Pass false to bypass the finder cache, for example right after rows were changed by
		// means this persistence does not see.
		return getPersistence()
				   .fetchByC_S_S_C(contactId, section, subSection, countNumber,
			retrieveFromCache);
	}

	/**
	* Finds all the contact section items.
	*
	* @return the contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Loads the whole table into one list; prefer the ranged overloads for large tables.
		return getPersistence().findAll();
	}

	/**
	* Finds a range of all the contact section items.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @return the range of contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findAll(start, end);
	}

	/**
	* Finds an ordered range of all the contact section items.
	*
	* <p>
	* Useful when paginating results. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set.
	* </p>
	*
	* @param start the lower bound of the range of contact section items
	* @param end the upper bound of the range of contact section items (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Removes all the contact section items where contactId = &#63; from the database.
	*
	* @param contactId the contact ID
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Removes every item of the contact across all of its sections and subsections.
		getPersistence().removeByContactId(contactId);
	}

	/**
	* Removes all the contact section items where contactId = &#63; and section = &#63; from the database.
	*
	* @param contactId the contact ID
	* @param section the section
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC_S(long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Items of the same contact in other sections are left untouched.
		getPersistence().removeByC_S(contactId, section);
	}

	/**
	* Removes all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63; from the database.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC_S_S(long contactId, java.lang.String section,
		java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Only items that match all three values are removed.
		getPersistence().removeByC_S_S(contactId, section, subSection);
	}

	/**
	* Removes the contact section item where contactId = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; from the database.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param countNumber the count number
	* @return the contact section item that was removed
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.ContactSectionItem removeByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException {
		// Unlike the other removeBy methods, this returns the removed item and declares
		// NoSuchContactSectionItemException for the case where nothing matches, so callers must
		// handle that exception.
		return getPersistence()
				   .removeByC_S_S_C(contactId, section, subSection, countNumber);
	}

	/**
	* Removes all the contact section items from the database.
	*
	* @throws SystemException if a system exception occurred
	*/
	public static void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Clears the entire table for this entity, not just one contact's rows.
		getPersistence().removeAll();
	}

	/**
	* Counts all the contact section items where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the number of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static int countByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// This count equals the size of findByContactId(contactId) as long as nothing changes
		// between the two calls.
		return getPersistence().countByContactId(contactId);
	}

	/**
	* Counts all the contact section items where contactId = &#63; and section = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @return the number of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC_S(long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countByC_S(contactId, section);
	}

	/**
	* Counts all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @return the number of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC_S_S(long contactId, java.lang.String section,
		java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countByC_S_S(contactId, section, subSection);
	}

	/**
	* Counts all the contact section items where contactId = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63;.
	*
	* @param contactId the contact ID
	* @param section the section
	* @param subSection the sub section
	* @param countNumber the count number
	* @return the number of matching contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC_S_S_C(long contactId, java.lang.String section,
		java.lang.String subSection, long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Since the four values are expected to identify at most one item, the result is expected
		// to be 0 or 1.
		return getPersistence()
				   .countByC_S_S_C(contactId, section, subSection, countNumber);
	}

	/**
	* Counts all the contact section items.
	*
	* @return the number of contact section items
	* @throws SystemException if a system exception occurred
	*/
	public static int countAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countAll();
	}

	/**
	 * Every static method in this class goes through here, so the first call to any of them
	 * triggers the bean lookup below. Later calls reuse the stored reference.
	 */
	public static ContactSectionItemPersistence getPersistence() {
		// The lookup runs only while _persistence is still null. Once the field is set, the same
		// instance serves every caller.
		if (_persistence == null) {
			// The bean is found by the servlet context name from ClpSerializer together with the
			// interface's fully qualified name, so renaming or moving
			// ContactSectionItemPersistence changes the lookup key. The cast assumes the located
			// bean implements that interface; any other object fails here with a
			// ClassCastException.
			_persistence = (ContactSectionItemPersistence)PortletBeanLocatorUtil.locate(org.evvotro.portlet.edai.service.ClpSerializer.getServletContextName(),
					ContactSectionItemPersistence.class.getName());

			// Registers the static field by its name as a string, so this literal must stay equal
			// to the field declared below. Renaming only one side breaks the registration.
			ReferenceRegistry.registerReference(ContactSectionItemUtil.class,
				"_persistence");
		}

		// This can be null only if the lookup itself returned null, since the branch above assigns
		// the field before control reaches here.
		return _persistence;
	}

	/**
	 * Does nothing; the persistence is located lazily by {@link #getPersistence()}.
	 */
	public void setPersistence(ContactSectionItemPersistence persistence) {
	}

	/**
	 * Shared by all callers in this class loader. It is null until the first getPersistence call
	 * and is assigned only inside that method.
	 */
	private static ContactSectionItemPersistence _persistence;
}
