package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the section item service. Every call is delegated to the {@link SectionItemPersistence} bean located through the portlet bean locator.
 * 
 * @see SectionItemPersistence
 */
public class SectionItemUtil {

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#clearCache()
	 */
	public static void clearCache() {
		// Drops the section items cached by the persistence, so the next finder calls read from
		// the database again.
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#clearCache(com.liferay.portal.model.BaseModel)
	 */
	public static void clearCache(SectionItem sectionItem) {
		// Clears only the cache entries for this one item; other cached items stay.
		getPersistence().clearCache(sectionItem);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		// Returns a long, unlike countAll and the countBy methods, which return an int.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static java.util.List<SectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery) throws SystemException {
		// Returns every match of the dynamic query with no range; on a large table use a ranged
		// overload.
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static java.util.List<SectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {
		// start and end are result indexes and end is exclusive: start 0 and end 20 return at most
		// the first 20 matches.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int,
	 *		 OrderByComparator)
	 */
	public static java.util.List<SectionItem> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// The comparator orders the matches before start and end select the page.
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean)
	 */
	public static SectionItem update(SectionItem sectionItem, boolean merge)
		throws SystemException {
		// The merge flag is passed through to the persistence unchanged.
		return getPersistence().update(sectionItem, merge);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean, ServiceContext)
	 */
	public static SectionItem update(SectionItem sectionItem, boolean merge,
		ServiceContext serviceContext) throws SystemException {
		// Same as the two-argument update, with the service context also passed through.
		return getPersistence().update(sectionItem, merge, serviceContext);
	}

	/**
	 * Caches the section item.
	 *
	 * @param sectionItem the section item
	 */
	public static void cacheResult(
		org.evvotro.portlet.edai.model.SectionItem sectionItem) {
		// Puts one item into the persistence's cache.
		getPersistence().cacheResult(sectionItem);
	}

	/**
	 * Caches the section items.
	 *
	 * @param sectionItems the section items
	 */
	public static void cacheResult(
		java.util.List<org.evvotro.portlet.edai.model.SectionItem> sectionItems) {
		// Caches each item in the list; an empty list caches nothing.
		getPersistence().cacheResult(sectionItems);
	}

	/**
	 * Creates a new section item with the primary key.
	 *
	 * @param sectionItemId the primary key for the new section item
	 * @return the new section item
	 */
	public static org.evvotro.portlet.edai.model.SectionItem create(
		long sectionItemId) {
		// Only builds an item with the given key; to store it, pass the result to update.
		return getPersistence().create(sectionItemId);
	}

	/**
	 * Removes the section item with the primary key from the database.
	 *
	 * @param sectionItemId the primary key of the section item
	 * @return the section item that was removed
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem remove(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Deletes by primary key and returns the removed item. An unknown key raises
		// NoSuchSectionItemException rather than returning null.
		return getPersistence().remove(sectionItemId);
	}

	public static org.evvotro.portlet.edai.model.SectionItem updateImpl(
		org.evvotro.portlet.edai.model.SectionItem sectionItem, boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Passes the item and merge flag straight to the persistence's updateImpl. Unlike update,
		// this method has no BasePersistence counterpart.
		return getPersistence().updateImpl(sectionItem, merge);
	}

	/**
	 * Finds the section item with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchSectionItemException} if it could not be found.
	 *
	 * @param sectionItemId the primary key of the section item
	 * @return the section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// An unknown key throws NoSuchSectionItemException; use fetchByPrimaryKey where the item
		// may be missing.
		return getPersistence().findByPrimaryKey(sectionItemId);
	}

	/**
	 * Finds the section item with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param sectionItemId the primary key of the section item
	 * @return the section item, or <code>null</code> if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// An unknown key returns null instead of throwing, so callers must check the result.
		return getPersistence().fetchByPrimaryKey(sectionItemId);
	}

	/**
	 * Finds all the section items where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @return the matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByOwner(
		java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Per its javadoc this matches the same className and classPK pair as findByC_C. Both
		// finders exist on the persistence, so changing one filter does not change the other.
		return getPersistence().findByOwner(className, classPK);
	}

	/**
	 * Finds a range of all the section items where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @return the range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByOwner(
		java.lang.String className, long classPK, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Example: start 10 and end 20 return at most ten items, the 11th through the 20th match.
		return getPersistence().findByOwner(className, classPK, start, end);
	}

	/**
	 * Finds an ordered range of all the section items where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByOwner(
		java.lang.String className, long classPK, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// The comparator may be null. Pass one whenever pages must come back in a stable order
		// across calls.
		return getPersistence()
				   .findByOwner(className, classPK, start, end,
			orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByOwner_First(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws NoSuchSectionItemException when the owner has no items; fetchByOwner_First
		// returns null instead.
		return getPersistence()
				   .findByOwner_First(className, classPK, orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByOwner_First(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when no item matches. When several items match, the comparator decides
		// which one is first.
		return getPersistence()
				   .fetchByOwner_First(className, classPK, orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByOwner_Last(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Returns the last item in the comparator's order, and throws NoSuchSectionItemException
		// when nothing matches.
		return getPersistence()
				   .findByOwner_Last(className, classPK, orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByOwner_Last(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when nothing matches; otherwise returns the last item in the comparator's
		// order.
		return getPersistence()
				   .fetchByOwner_Last(className, classPK, orderByComparator);
	}

	/**
	 * Finds the section items before and after the current section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param sectionItemId the primary key of the current section item
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem[] findByOwner_PrevAndNext(
		long sectionItemId, java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// The returned array holds the previous, current and next items in that order. The current
		// item is the one with sectionItemId; an unknown id throws NoSuchSectionItemException.
		return getPersistence()
				   .findByOwner_PrevAndNext(sectionItemId, className, classPK,
			orderByComparator);
	}

	/**
	 * Finds all the section items where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @return the matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C(
		java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Per the javadoc this uses the same className and classPK filter as findByOwner, and
		// returns all of the owner's items with no range.
		return getPersistence().findByC_C(className, classPK);
	}

	/**
	 * Finds a range of all the section items where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @return the range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C(
		java.lang.String className, long classPK, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Example: start 0 and end 1 return at most one item, the first match.
		return getPersistence().findByC_C(className, classPK, start, end);
	}

	/**
	 * Finds an ordered range of all the section items where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C(
		java.lang.String className, long classPK, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// The comparator may be null; it orders the matches before start and end take the page.
		return getPersistence()
				   .findByC_C(className, classPK, start, end, orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_First(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws rather than returning null when no item has this owner; fetchByC_C_First returns
		// null instead.
		return getPersistence()
				   .findByC_C_First(className, classPK, orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_First(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when no item has this owner.
		return getPersistence()
				   .fetchByC_C_First(className, classPK, orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_Last(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws NoSuchSectionItemException when nothing matches.
		return getPersistence()
				   .findByC_C_Last(className, classPK, orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_Last(
		java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when nothing matches.
		return getPersistence()
				   .fetchByC_C_Last(className, classPK, orderByComparator);
	}

	/**
	 * Finds the section items before and after the current section item in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param sectionItemId the primary key of the current section item
	 * @param className the class name
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem[] findByC_C_PrevAndNext(
		long sectionItemId, java.lang.String className, long classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Returns the previous, current and next items around sectionItemId within this owner's
		// ordered items. An unknown sectionItemId throws NoSuchSectionItemException.
		return getPersistence()
				   .findByC_C_PrevAndNext(sectionItemId, className, classPK,
			orderByComparator);
	}

	/**
	 * Finds all the section items where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @return the matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S(
		java.lang.String className, long classPK,
		java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Narrows the owner filter by section; className, classPK and section must all match.
		return getPersistence().findByC_C_S(className, classPK, section);
	}

	/**
	 * Finds a range of all the section items where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @return the range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S(
		java.lang.String className, long classPK,
		java.lang.String section, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Example: start 5 and end 15 return at most ten items of that owner and section.
		return getPersistence()
				   .findByC_C_S(className, classPK, section, start, end);
	}

	/**
	 * Finds an ordered range of all the section items where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S(
		java.lang.String className, long classPK,
		java.lang.String section, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// The comparator orders the matches before the range is taken; it may be null.
		return getPersistence()
				   .findByC_C_S(className, classPK, section, start, end,
			orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_S_First(
		java.lang.String className, long classPK, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws NoSuchSectionItemException when the owner has no item in this section.
		return getPersistence()
				   .findByC_C_S_First(className, classPK, section,
			orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_First(
		java.lang.String className, long classPK, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when the owner has no item in this section.
		return getPersistence()
				   .fetchByC_C_S_First(className, classPK, section,
			orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_S_Last(
		java.lang.String className, long classPK, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws when nothing matches; otherwise returns the last item in comparator order.
		return getPersistence()
				   .findByC_C_S_Last(className, classPK, section,
			orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_Last(
		java.lang.String className, long classPK, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when nothing matches.
		return getPersistence()
				   .fetchByC_C_S_Last(className, classPK, section,
			orderByComparator);
	}

	/**
	 * Finds the section items before and after the current section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param sectionItemId the primary key of the current section item
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem[] findByC_C_S_PrevAndNext(
		long sectionItemId, java.lang.String className, long classPK,
		java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Returns the previous, current and next items within the owner's items in this section.
		// The current item must exist, or NoSuchSectionItemException is thrown.
		return getPersistence()
				   .findByC_C_S_PrevAndNext(sectionItemId, className, classPK,
			section, orderByComparator);
	}

	/**
	 * Finds all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @return the matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S_S(
		java.lang.String className, long classPK,
		java.lang.String section, java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		// All four values must match, and the result is still a list. Adding countNumber gives the
		// single-result finders further down.
		return getPersistence()
				   .findByC_C_S_S(className, classPK, section, subSection);
	}

	/**
	 * Finds a range of all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @return the range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S_S(
		java.lang.String className, long classPK,
		java.lang.String section, java.lang.String subSection, int start,
		int end) throws com.liferay.portal.kernel.exception.SystemException {
		// Example: start 0 and end 5 return at most the first five matches.
		return getPersistence()
				   .findByC_C_S_S(className, classPK, section, subSection,
			start, end);
	}

	/**
	 * Finds an ordered range of all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findByC_C_S_S(
		java.lang.String className, long classPK,
		java.lang.String section, java.lang.String subSection, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// The comparator orders the matches before the range is cut; it may be null.
		return getPersistence()
				   .findByC_C_S_S(className, classPK, section, subSection,
			start, end, orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_S_S_First(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws NoSuchSectionItemException when no item matches all four values.
		return getPersistence()
				   .findByC_C_S_S_First(className, classPK, section,
			subSection, orderByComparator);
	}

	/**
	 * Finds the first section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_S_First(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when no item matches all four values.
		return getPersistence()
				   .fetchByC_C_S_S_First(className, classPK, section,
			subSection, orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_S_S_Last(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Throws NoSuchSectionItemException when nothing matches.
		return getPersistence()
				   .findByC_C_S_S_Last(className, classPK, section, subSection,
			orderByComparator);
	}

	/**
	 * Finds the last section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_S_Last(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns null when nothing matches.
		return getPersistence()
				   .fetchByC_C_S_S_Last(className, classPK, section,
			subSection, orderByComparator);
	}

	/**
	 * Finds the section items before and after the current section item in the ordered set where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param sectionItemId the primary key of the current section item
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a section item with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem[] findByC_C_S_S_PrevAndNext(
		long sectionItemId, java.lang.String className, long classPK,
		java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Returns the previous, current and next items within the items matching all four values.
		// An unknown sectionItemId throws NoSuchSectionItemException.
		return getPersistence()
				   .findByC_C_S_S_PrevAndNext(sectionItemId, className,
			classPK, section, subSection, orderByComparator);
	}

	/**
	 * Finds the section item where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or throws a {@link org.evvotro.portlet.edai.NoSuchSectionItemException} if it could not be found.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param countNumber the count number
	 * @return the matching section item
	 * @throws org.evvotro.portlet.edai.NoSuchSectionItemException if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem findByC_C_S_S_C(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection, int countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Returns a single item, so className, classPK, section, subSection and countNumber
		// together are treated as identifying one item. When none is found,
		// NoSuchSectionItemException is thrown.
		return getPersistence()
				   .findByC_C_S_S_C(className, classPK, section, subSection,
			countNumber);
	}

	/**
	 * Finds the section item where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or returns <code>null</code> if it could not be found.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param countNumber the count number
	 * @return the matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_S_C(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection, int countNumber)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Same lookup, but returns null when nothing matches.
		return getPersistence()
				   .fetchByC_C_S_S_C(className, classPK, section, subSection,
			countNumber);
	}

	/**
	 * Finds the section item where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param countNumber the count number
	 * @param retrieveFromCache whether to use the finder cache
	 * @return the matching section item, or <code>null</code> if a matching section item could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem fetchByC_C_S_S_C(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection, int countNumber, boolean retrieveFromCache)
		throws com.liferay.portal.kernel.exception.SystemException {
		// With retrieveFromCache false, the finder cache is not consulted and the lookup goes to
		// the database.
		return getPersistence()
				   .fetchByC_C_S_S_C(className, classPK, section, subSection,
			countNumber, retrieveFromCache);
	}

	/**
	 * Finds all the section items.
	 *
	 * @return the section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Loads every section item of every owner with no range; on a large table use a ranged
		// overload.
		return getPersistence().findAll();
	}

	/**
	 * Finds a range of all the section items.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @return the range of section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Example: start 100 and end 150 return at most 50 items.
		return getPersistence().findAll(start, end);
	}

	/**
	 * Finds an ordered range of all the section items.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of section items
	 * @param end the upper bound of the range of section items (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of section items
	 * @throws SystemException if a system exception occurred
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.SectionItem> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// The comparator orders all items before the range is taken.
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Removes all the section items where className = &#63; and classPK = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @throws SystemException if a system exception occurred
	 */
	public static void removeByOwner(java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Deletes every item of the owner; per the javadoc this covers the same rows as
		// removeByC_C.
		getPersistence().removeByOwner(className, classPK);
	}

	/**
	 * Removes all the section items where className = &#63; and classPK = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @throws SystemException if a system exception occurred
	 */
	public static void removeByC_C(java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Deletes all items with this className and classPK.
		getPersistence().removeByC_C(className, classPK);
	}

	/**
	 * Removes all the section items where className = &#63; and classPK = &#63; and section = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @throws SystemException if a system exception occurred
	 */
	public static void removeByC_C_S(java.lang.String className,
		long classPK, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Deletes only the owner's items in this section.
		getPersistence().removeByC_C_S(className, classPK, section);
	}

	/**
	 * Removes all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @throws SystemException if a system exception occurred
	 */
	public static void removeByC_C_S_S(java.lang.String className,
		long classPK, java.lang.String section, java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Deletes the owner's items in this section and subsection; the owner's other subsections
		// are kept.
		getPersistence().removeByC_C_S_S(className, classPK, section, subSection);
	}

	/**
	 * Removes the section item where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param countNumber the count number
	 * @return the section item that was removed
	 * @throws SystemException if a system exception occurred
	 */
	public static org.evvotro.portlet.edai.model.SectionItem removeByC_C_S_S_C(
		java.lang.String className, long classPK, java.lang.String section,
		java.lang.String subSection, int countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchSectionItemException {
		// Unlike the other removeBy methods, this returns the removed item and throws
		// NoSuchSectionItemException when none matches.
		return getPersistence()
				   .removeByC_C_S_S_C(className, classPK, section, subSection,
			countNumber);
	}

	/**
	 * Removes all the section items from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public static void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Deletes every section item of every owner.
		getPersistence().removeAll();
	}

	/**
	 * Counts all the section items where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @return the number of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countByOwner(java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Returns an int count, unlike the long returned by countWithDynamicQuery.
		return getPersistence().countByOwner(className, classPK);
	}

	/**
	 * Counts all the section items where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @return the number of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countByC_C(java.lang.String className, long classPK)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Per the javadoc this counts with the same className and classPK filter as countByOwner.
		return getPersistence().countByC_C(className, classPK);
	}

	/**
	 * Counts all the section items where className = &#63; and classPK = &#63; and section = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @return the number of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countByC_C_S(java.lang.String className, long classPK,
		java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Counts the items matching the owner and section together.
		return getPersistence().countByC_C_S(className, classPK, section);
	}

	/**
	 * Counts all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @return the number of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countByC_C_S_S(java.lang.String className,
		long classPK, java.lang.String section, java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Counts the items matching the owner, section and subsection together.
		return getPersistence().countByC_C_S_S(className, classPK, section,
			subSection);
	}

	/**
	 * Counts all the section items where className = &#63; and classPK = &#63; and section = &#63; and subSection = &#63; and countNumber = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class p k
	 * @param section the section
	 * @param subSection the sub section
	 * @param countNumber the count number
	 * @return the number of matching section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countByC_C_S_S_C(java.lang.String className,
		long classPK, java.lang.String section, java.lang.String subSection,
		int countNumber)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Counts the items matching all five values. The single-result finders above expect this
		// combination to pick out one item.
		return getPersistence()
				   .countByC_C_S_S_C(className, classPK, section, subSection,
			countNumber);
	}

	/**
	 * Counts all the section items.
	 *
	 * @return the number of section items
	 * @throws SystemException if a system exception occurred
	 */
	public static int countAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Counts every section item. The result is an int, so it cannot exceed Integer.MAX_VALUE.
		return getPersistence().countAll();
	}

	/**
	 * Returns the section item persistence.
	 *
	 * @return the section item persistence
	 */
	public static SectionItemPersistence getPersistence() {
		// The field is null before the first call. If anything sets it back to null later, the
		// next call locates the bean again.
		if (_persistence == null) {
			// Looks the bean up once, by this plugin's servlet context name and the persistence
			// interface name, and keeps it in the static field so later calls skip the lookup.
			// Every static method here goes through this path, so if the bean cannot be cast to
			// SectionItemPersistence, the ClassCastException surfaces on whichever call comes
			// first.
			_persistence = (SectionItemPersistence)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					SectionItemPersistence.class.getName());

			// Registers the static field by its name so the portal's reference registry can find
			// it. The string must stay identical to the name of the field declared at the bottom
			// of the class, because the field is identified only by this string.
			ReferenceRegistry.registerReference(SectionItemUtil.class,
				"_persistence");
		}

		// A null from the locator is returned as is, and because the field stays null the next
		// call tries the lookup again.
		return _persistence;
	}

	/**
	 * Does nothing; the persistence is always located through {@link #getPersistence()}.
	 */
	public void setPersistence(SectionItemPersistence persistence) {
	}

	/**
	 * Static and shared by every caller that loads this class. Only getPersistence writes it,
	 * because setPersistence ignores its argument.
	 */
	private static SectionItemPersistence _persistence;
}
