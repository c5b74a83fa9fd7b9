package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchWebLinkException;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the web link service. This utility wraps {@link WebLinkPersistenceImpl} and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model, or other front-end class.
 *
 * @see WebLinkPersistence
 * @see WebLinkPersistenceImpl
 */
public class WebLinkUtil {
	/**
	 * Removes all the objects from the cache.
	 *
	 */
	public static void clearCache() {
		// Every method here delegates to getPersistence(), so the first call of any of them
		// triggers the bean lookup.
		getPersistence().clearCache();
	}

	/**
	 * Removes the object from the cache.
	 *
	 * @param webLink the web link
	 */
	public static void clearCache(WebLink webLink) {
		// This only drops the cached copy; the database row is left as it is.
		getPersistence().clearCache(webLink);
	}

	/**
	 * Counts the number of objects using a dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of objects matching the dynamic query
	 * @throws SystemException if a system exception occurred
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		// This count is a long, while the countBy finders and countAll return int.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Returns all the objects matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching objects
	 * @throws SystemException if a system exception occurred
	 */
	public static List<WebLink> findWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		// This has no range, so every matching row is loaded into the returned list.
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Returns a range of objects matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching objects
	 * @throws SystemException if a system exception occurred
	 */
	public static List<WebLink> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {
		// For example, start 0 and end 20 return at most 20 rows, positions 0 through 19.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Returns an ordered range of all the objects matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the objects by (optionally <code>null</code>)
	 * @return the ordered range of matching objects
	 * @throws SystemException if a system exception occurred
	 */
	public static List<WebLink> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator orderByComparator)
		throws SystemException {
		// A null comparator leaves the ordering to the dynamic query itself.
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * The merge flag is passed through unchanged; the persistence implementation decides what it
	 * does.
	 */
	public static WebLink update(WebLink webLink, boolean merge)
		throws SystemException {
		return getPersistence().update(webLink, merge);
	}

	/**
	 * This is the same as update(webLink, merge), but the ServiceContext is also handed on to the
	 * persistence.
	 */
	public static WebLink update(WebLink webLink, boolean merge,
		ServiceContext serviceContext) throws SystemException {
		return getPersistence().update(webLink, merge, serviceContext);
	}

	/**
	* Caches the web link in the entity cache if it is enabled.
	*
	* @param webLink the web link
	*/
	public static void cacheResult(org.evvotro.portlet.edai.model.WebLink webLink) {
		// Caching writes nothing to the database.
		getPersistence().cacheResult(webLink);
	}

	/**
	* Caches the web links in the entity cache if it is enabled.
	*
	* @param webLinks the web links
	*/
	public static void cacheResult(
		java.util.List<org.evvotro.portlet.edai.model.WebLink> webLinks) {
		// Each web link in the list is cached; the database is not touched.
		getPersistence().cacheResult(webLinks);
	}

	/**
	* Creates a new web link with the primary key. Does not add the web link to the database.
	*
	* @param WebLinkId the primary key for the new web link
	* @return the new web link
	*/
	public static org.evvotro.portlet.edai.model.WebLink create(long WebLinkId) {
		// The caller chooses the primary key. Nothing reaches the database until the returned
		// object is passed to update.
		return getPersistence().create(WebLinkId);
	}

	/**
	* Removes the web link with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param WebLinkId the primary key of the web link
	* @return the web link that was removed
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink remove(long WebLinkId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		// A missing key throws NoSuchWebLinkException. Use fetchByPrimaryKey first if absence is
		// expected.
		return getPersistence().remove(WebLinkId);
	}

	public static org.evvotro.portlet.edai.model.WebLink updateImpl(
		org.evvotro.portlet.edai.model.WebLink webLink, boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException {
		// This calls updateImpl directly; unlike update, there is no ServiceContext overload here.
		return getPersistence().updateImpl(webLink, merge);
	}

	/**
	* Returns the web link with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchWebLinkException} if it could not be found.
	*
	* @param WebLinkId the primary key of the web link
	* @return the web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink findByPrimaryKey(
		long WebLinkId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		// Pick this when a missing row is an error; fetchByPrimaryKey returns null instead.
		return getPersistence().findByPrimaryKey(WebLinkId);
	}

	/**
	* Returns the web link with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param WebLinkId the primary key of the web link
	* @return the web link, or <code>null</code> if a web link with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink fetchByPrimaryKey(
		long WebLinkId)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().fetchByPrimaryKey(WebLinkId);
	}

	/**
	* Returns all the web links where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// This is unbounded; a contact with many web links loads all of them.
		return getPersistence().findByContactId(contactId);
	}

	/**
	* Returns a range of all the web links where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @return the range of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findByContactId(contactId, start, end);
	}

	/**
	* Returns an ordered range of all the web links where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .findByContactId(contactId, start, end, orderByComparator);
	}

	/**
	* Returns the first web link in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink findByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		// The find variant throws when the contact has no web links; the fetch variant below
		// returns null.
		return getPersistence().findByContactId_First(contactId, orderByComparator);
	}

	/**
	* Returns the first web link in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching web link, or <code>null</code> if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink fetchByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// This returns null rather than throwing when no web link matches the contact.
		return getPersistence()
				   .fetchByContactId_First(contactId, orderByComparator);
	}

	/**
	* Returns the last web link in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink findByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		return getPersistence().findByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Returns the last web link in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching web link, or <code>null</code> if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink fetchByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Returns the web links before and after the current web link in the ordered set where contactId = &#63;.
	*
	* @param WebLinkId the primary key of the current web link
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink[] findByContactId_PrevAndNext(
		long WebLinkId, long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		return getPersistence()
				   .findByContactId_PrevAndNext(WebLinkId, contactId,
			orderByComparator);
	}

	/**
	* Returns all the web links where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @return the matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classPK, java.lang.String className)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Both arguments must match. A classPK on its own does not pick out rows across different
		// class names.
		return getPersistence().findByC_C(classPK, className);
	}

	/**
	* Returns a range of all the web links where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @return the range of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classPK, java.lang.String className, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findByC_C(classPK, className, start, end);
	}

	/**
	* Returns an ordered range of all the web links where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classPK, java.lang.String className, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		// A null comparator leaves the result order to the persistence default.
		return getPersistence()
				   .findByC_C(classPK, className, start, end, orderByComparator);
	}

	/**
	* Returns the first web link in the ordered set where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink findByC_C_First(
		long classPK, java.lang.String className,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		return getPersistence()
				   .findByC_C_First(classPK, className, orderByComparator);
	}

	/**
	* Returns the first web link in the ordered set where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching web link, or <code>null</code> if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink fetchByC_C_First(
		long classPK, java.lang.String className,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_C_First(classPK, className, orderByComparator);
	}

	/**
	* Returns the last web link in the ordered set where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink findByC_C_Last(
		long classPK, java.lang.String className,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		return getPersistence()
				   .findByC_C_Last(classPK, className, orderByComparator);
	}

	/**
	* Returns the last web link in the ordered set where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching web link, or <code>null</code> if a matching web link could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink fetchByC_C_Last(
		long classPK, java.lang.String className,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence()
				   .fetchByC_C_Last(classPK, className, orderByComparator);
	}

	/**
	* Returns the web links before and after the current web link in the ordered set where classPK = &#63; and className = &#63;.
	*
	* @param WebLinkId the primary key of the current web link
	* @param classPK the class p k
	* @param className the class name
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next web link
	* @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.WebLink[] findByC_C_PrevAndNext(
		long WebLinkId, long classPK, java.lang.String className,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException {
		return getPersistence()
				   .findByC_C_PrevAndNext(WebLinkId, classPK, className,
			orderByComparator);
	}

	/**
	* Returns all the web links.
	*
	* @return the web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// This is unbounded; every web link in the table is loaded.
		return getPersistence().findAll();
	}

	/**
	* Returns a range of all the web links.
	*
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @return the range of web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException {
		// For example, findAll(20, 40) returns the second page of 20 rows.
		return getPersistence().findAll(start, end);
	}

	/**
	* Returns an ordered range of all the web links.
	*
	* @param start the lower bound of the range of web links
	* @param end the upper bound of the range of web links (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of web links
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Removes all the web links where contactId = &#63; from the database.
	*
	* @param contactId the contact ID
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		// This deletes from the database every web link whose contactId matches.
		getPersistence().removeByContactId(contactId);
	}

	/**
	* Removes all the web links where classPK = &#63; and className = &#63; from the database.
	*
	* @param classPK the class p k
	* @param className the class name
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC_C(long classPK, java.lang.String className)
		throws com.liferay.portal.kernel.exception.SystemException {
		// Only rows where both classPK and className match are deleted.
		getPersistence().removeByC_C(classPK, className);
	}

	/**
	* Removes all the web links from the database.
	*
	* @throws SystemException if a system exception occurred
	*/
	public static void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		// This deletes every web link for every contact.
		getPersistence().removeAll();
	}

	/**
	* Returns the number of web links where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the number of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static int countByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countByContactId(contactId);
	}

	/**
	* Returns the number of web links where classPK = &#63; and className = &#63;.
	*
	* @param classPK the class p k
	* @param className the class name
	* @return the number of matching web links
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC_C(long classPK, java.lang.String className)
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countByC_C(classPK, className);
	}

	/**
	* Returns the number of web links.
	*
	* @return the number of web links
	* @throws SystemException if a system exception occurred
	*/
	public static int countAll()
		throws com.liferay.portal.kernel.exception.SystemException {
		return getPersistence().countAll();
	}

	/**
	 * The persistence bean is looked up on the first call and kept in the static field; later
	 * calls return that instance.
	 */
	public static WebLinkPersistence getPersistence() {
		if (_persistence == null) {
			// The bean is located in this plugin's servlet context, named by ClpSerializer, rather
			// than in the portal's own context.
			_persistence = (WebLinkPersistence)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					WebLinkPersistence.class.getName());

			// The static field is registered with the portal's ReferenceRegistry; if it is
			// cleared, the next call looks the bean up again.
			ReferenceRegistry.registerReference(WebLinkUtil.class, "_persistence");
		}

		return _persistence;
	}

	public void setPersistence(WebLinkPersistence persistence) {
	}

	/**
	 * This is null until the first getPersistence() call.
	 */
	private static WebLinkPersistence _persistence;
}
