package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchLocationException;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the location service. This utility wraps {@link LocationPersistence} and provides direct access to the database for CRUD operations.
 *
 * @see LocationPersistence
 */
public class LocationUtil {
    /**
     * Empties the persistence layer's caches for all locations. Use it after location rows change
     * outside this persistence, so later reads do not return stale entries.
     */
    public static void clearCache() {
        getPersistence().clearCache();
    }

    /**
     * This is narrower than clearCache(). Only the given location's cached state is dropped.
     */
    public static void clearCache(Location location) {
        getPersistence().clearCache(location);
    }

    /**
     * Counts the number of rows that match the dynamic query.
     *
     * @param dynamicQuery the dynamic query to count the number of rows for
     * @return the number of rows that match the dynamic query
     */
    public static long countWithDynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
        // The count is a long here, while countAll and the countBy methods return int. The dynamic
        // query must be built for the Location entity.
        return getPersistence().countWithDynamicQuery(dynamicQuery);
    }

    /**
     * Queries for results using the dynamic query
     *
     * @param dynamicQuery the dynamic query to query with
     * @return a list of results from the dynamic query
     */
    public static List<Location> findWithDynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
        // Returns every match with no paging. For large result sets use the start/end overload
        // instead.
        return getPersistence().findWithDynamicQuery(dynamicQuery);
    }

    /**
     * Queries for results using the dynamic query
     *
     * @param dynamicQuery the dynamic query to query with
     * @param start the lower bound to the list of results returned by the query
     * @param end the upper bound to the list of results returned by the query
     * @return a range of results from the dynamic query
     */
    public static List<Location> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end) throws SystemException {
        // start and end are positions in the result, and end is exclusive. For example, start 20
        // and end 40 returns at most 20 rows, the 21st through the 40th.
        return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
    }

    /**
     * Queries for results using the dynamic query
     *
     * @param dynamicQuery the dynamic query to query with
     * @param start the lower bound to the list of results returned by the query
     * @param end the upper bound to the list of results returned by the query
     * @param orderByComparator the comparator to order the results by
     * @return a range of results from the dynamic query
     */
    public static List<Location> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end, OrderByComparator orderByComparator) throws SystemException {
        // The comparator sets the order before the range is cut. The same start and end with a
        // different comparator can therefore return different rows.
        return getPersistence().findWithDynamicQuery(dynamicQuery, start, end, orderByComparator);
    }

    /**
     * Updates the location.
     *
     * @param location the location to update
     */
    public static Location update(Location location, boolean merge) throws SystemException {
        // merge is passed to the persistence bean unchanged. The returned Location is what the
        // persistence bean hands back, not necessarily the argument.
        return getPersistence().update(location, merge);
    }

    /**
     * Updates the location.
     *
     * @param location the location to update
     */
    public static Location update(Location location, boolean merge, ServiceContext serviceContext) throws SystemException {
        // Same as update(Location, boolean), but also carries the ServiceContext through to the
        // persistence bean.
        return getPersistence().update(location, merge, serviceContext);
    }

    /**
     * Caches the location in the entity cache if it is enabled.
     *
     * @param location the location to cache
     */
    public static void cacheResult(Location location) {
        // Only the one instance passed in is placed in the cache. No database read happens here.
        getPersistence().cacheResult(location);
    }

    /**
     * Caches the locations in the entity cache if it is enabled.
     *
     * @param locations the locations to cache
     */
    public static void cacheResult(List<Location> locations) {
        // Each element of the list is cached. An empty list leaves the cache as it was.
        getPersistence().cacheResult(locations);
    }

    /**
     * Creates a new location with the primary key. Does not add the location to the database.
     *
     * @param locationId the primary key for the new location
     * @return the new location
     */
    public static Location create(long locationId) {
        // The instance exists only in memory until it is passed to update. The caller chooses the
        // key.
        return getPersistence().create(locationId);
    }

    /**
     * Removes the location with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param locationId the primary key of the location to remove
     * @return the location that was removed
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a location with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location remove(long locationId) throws SystemException, NoSuchLocationException {
        // A missing key throws here. removeByUuid and removeByC_C are void and do not report how
        // many rows they removed.
        return getPersistence().remove(locationId);
    }

    /**
     * Same parameters as update(Location, boolean), but calls the persistence bean's updateImpl
     * directly instead of its update.
     */
    public static Location updateImpl(Location location, boolean merge) throws SystemException {
        return getPersistence().updateImpl(location, merge);
    }

    /**
     * Returns the location with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchLocationException} if it could not be found.
     *
     * @param locationId the primary key of the location to find
     * @return the location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a location with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByPrimaryKey(long locationId) throws SystemException, NoSuchLocationException {
        // Use this when absence is an error for the caller. fetchByPrimaryKey returns null for the
        // same case.
        return getPersistence().findByPrimaryKey(locationId);
    }

    /**
     * Returns the location with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param locationId the primary key of the location to find
     * @return the location, or <code>null</code> if a location with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByPrimaryKey(long locationId) throws SystemException {
        // Returns null rather than throwing, so callers must check the result before using it.
        return getPersistence().fetchByPrimaryKey(locationId);
    }

    /**
     * Returns all the locations where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @return the matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByUuid(String uuid) throws SystemException {
        // A uuid alone can match several locations, so this returns a list. Use findByUUID_G to
        // get at most one row.
        return getPersistence().findByUuid(uuid);
    }

    /**
     * Returns a range of all the locations where uuid = &#63;.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param uuid the uuid to search with
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @return the range of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByUuid(String uuid, int start, int end) throws SystemException {
        // For example, start 0 and end 10 returns the first ten matches. QueryUtil.ALL_POS for
        // both returns them all.
        return getPersistence().findByUuid(uuid, start, end);
    }

    /**
     * Returns an ordered range of all the locations where uuid = &#63;.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param uuid the uuid to search with
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @param orderByComparator the comparator to order the results by
     * @return the ordered range of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByUuid(String uuid, int start, int end, OrderByComparator orderByComparator) throws SystemException {
        // Paging is applied after ordering by the comparator.
        return getPersistence().findByUuid(uuid, start, end, orderByComparator);
    }

    /**
     * Returns the first location in the ordered set where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @param orderByComparator the comparator to order the set by
     * @return the first matching location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByUuid_First(String uuid, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // "First" is defined only by orderByComparator. No match throws, where fetchByUuid_First
        // returns null.
        return getPersistence().findByUuid_First(uuid, orderByComparator);
    }

    /**
     * Returns the first location in the ordered set where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @param orderByComparator the comparator to order the set by
     * @return the first matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByUuid_First(String uuid, OrderByComparator orderByComparator) throws SystemException {
        // Returns null when no location has this uuid.
        return getPersistence().fetchByUuid_First(uuid, orderByComparator);
    }

    /**
     * Returns the last location in the ordered set where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @param orderByComparator the comparator to order the set by
     * @return the last matching location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByUuid_Last(String uuid, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // "Last" is the final row under orderByComparator. No match throws.
        return getPersistence().findByUuid_Last(uuid, orderByComparator);
    }

    /**
     * Returns the last location in the ordered set where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @param orderByComparator the comparator to order the set by
     * @return the last matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByUuid_Last(String uuid, OrderByComparator orderByComparator) throws SystemException {
        // Returns null when no location has this uuid.
        return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
    }

    /**
     * Returns the locations before and after the current location in the ordered set where uuid = &#63;.
     *
     * @param locationId the primary key of the current location
     * @param uuid the uuid to search with
     * @param orderByComparator the comparator to order the set by
     * @return the previous, current, and next location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a location with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location[] findByUuid_PrevAndNext(long locationId, String uuid, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // The array holds the previous, current and next location in comparator order. The
        // neighbours come only from rows with the same uuid.
        return getPersistence().findByUuid_PrevAndNext(locationId, uuid, orderByComparator);
    }

    /**
     * Returns the location where uuid = &#63; and groupId = &#63; or throws a {@link org.evvotro.portlet.edai.NoSuchLocationException} if it could not be found.
     *
     * @param uuid the uuid to search with
     * @param groupId the group ID to search with
     * @return the matching location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByUUID_G(String uuid, long groupId) throws SystemException, NoSuchLocationException {
        // uuid together with groupId selects at most one location. No match throws.
        return getPersistence().findByUUID_G(uuid, groupId);
    }

    /**
     * Returns the location where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
     *
     * @param uuid the uuid to search with
     * @param groupId the group ID to search with
     * @return the matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByUUID_G(String uuid, long groupId) throws SystemException {
        // Same as the three-argument form with the finder cache enabled.
        return getPersistence().fetchByUUID_G(uuid, groupId);
    }

    /**
     * Returns the location where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
     *
     * @param uuid the uuid to search with
     * @param groupId the group ID to search with
     * @param retrieveFromCache whether to use the finder cache
     * @return the matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByUUID_G(String uuid, long groupId, boolean retrieveFromCache) throws SystemException {
        // Passing false forces a database read. Use it when the cached result may be stale.
        return getPersistence().fetchByUUID_G(uuid, groupId, retrieveFromCache);
    }

    /**
     * Returns all the locations where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @return the matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByC_C(String className, long classPK) throws SystemException {
        // The className and classPK pair can match several locations, so a list is returned.
        return getPersistence().findByC_C(className, classPK);
    }

    /**
     * Returns a range of all the locations where className = &#63; and classPK = &#63;.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @return the range of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByC_C(String className, long classPK, int start, int end) throws SystemException {
        // start and end are result positions, and end is exclusive. For example, 0 to 5 returns at
        // most five rows.
        return getPersistence().findByC_C(className, classPK, start, end);
    }

    /**
     * Returns an ordered range of all the locations where className = &#63; and classPK = &#63;.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @param orderByComparator the comparator to order the results by
     * @return the ordered range of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findByC_C(String className, long classPK, int start, int end, OrderByComparator orderByComparator) throws SystemException {
        // Paging is applied after ordering by the comparator.
        return getPersistence().findByC_C(className, classPK, start, end, orderByComparator);
    }

    /**
     * Returns the first location in the ordered set where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param orderByComparator the comparator to order the set by
     * @return the first matching location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByC_C_First(String className, long classPK, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // No match for the pair throws. fetchByC_C_First returns null instead.
        return getPersistence().findByC_C_First(className, classPK, orderByComparator);
    }

    /**
     * Returns the first location in the ordered set where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param orderByComparator the comparator to order the set by
     * @return the first matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByC_C_First(String className, long classPK, OrderByComparator orderByComparator) throws SystemException {
        // Returns null when no location matches the pair.
        return getPersistence().fetchByC_C_First(className, classPK, orderByComparator);
    }

    /**
     * Returns the last location in the ordered set where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param orderByComparator the comparator to order the set by
     * @return the last matching location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location findByC_C_Last(String className, long classPK, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // No match for the pair throws. fetchByC_C_Last returns null instead.
        return getPersistence().findByC_C_Last(className, classPK, orderByComparator);
    }

    /**
     * Returns the last location in the ordered set where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param orderByComparator the comparator to order the set by
     * @return the last matching location, or <code>null</code> if a matching location could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location fetchByC_C_Last(String className, long classPK, OrderByComparator orderByComparator) throws SystemException {
        // Returns null when no location matches the pair.
        return getPersistence().fetchByC_C_Last(className, classPK, orderByComparator);
    }

    /**
     * Returns the locations before and after the current location in the ordered set where className = &#63; and classPK = &#63;.
     *
     * @param locationId the primary key of the current location
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @param orderByComparator the comparator to order the set by
     * @return the previous, current, and next location
     * @throws org.evvotro.portlet.edai.NoSuchLocationException if a location with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public static Location[] findByC_C_PrevAndNext(long locationId, String className, long classPK, OrderByComparator orderByComparator) throws SystemException, NoSuchLocationException {
        // The neighbours come only from rows with the same className and classPK.
        return getPersistence().findByC_C_PrevAndNext(locationId, className, classPK, orderByComparator);
    }

    /**
     * Returns all the locations.
     *
     * @return the locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findAll() throws SystemException {
        // Loads every location row with no paging.
        return getPersistence().findAll();
    }

    /**
     * Returns a range of all the locations.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @return the range of locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findAll(int start, int end) throws SystemException {
        // For example, start 0 and end 50 returns at most the first 50 locations.
        return getPersistence().findAll(start, end);
    }

    /**
     * Returns an ordered range of all the locations.
     *
     * <p>
     *
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param start the lower bound of the range of locations to return
     * @param end the upper bound of the range of locations to return (not inclusive)
     * @param orderByComparator the comparator to order the results by
     * @return the ordered range of locations
     * @throws SystemException if a system exception occurred
     */
    public static List<Location> findAll(int start, int end, OrderByComparator orderByComparator) throws SystemException {
        // Paging is applied after ordering by the comparator.
        return getPersistence().findAll(start, end, orderByComparator);
    }

    /**
     * Removes all the locations where uuid = &#63; from the database.
     *
     * @param uuid the uuid to search with
     * @throws SystemException if a system exception occurred
     */
    public static void removeByUuid(String uuid) throws SystemException {
        // Removes matching rows in every group. removeByUUID_G limits the removal to one group.
        getPersistence().removeByUuid(uuid);
    }

    /**
     * Removes the location where uuid = &#63; and groupId = &#63; from the database.
     *
     * @param uuid the uuid to search with
     * @param groupId the group ID to search with
     * @return the location that was removed
     * @throws SystemException if a system exception occurred
     */
    public static Location removeByUUID_G(String uuid, long groupId) throws SystemException, NoSuchLocationException {
        // NoSuchLocationException is declared, so an absent uuid and groupId pair surfaces as an
        // exception, not as null.
        return getPersistence().removeByUUID_G(uuid, groupId);
    }

    /**
     * Removes all the locations where className = &#63; and classPK = &#63; from the database.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @throws SystemException if a system exception occurred
     */
    public static void removeByC_C(String className, long classPK) throws SystemException {
        // Every location matching the pair is removed. No match removes nothing.
        getPersistence().removeByC_C(className, classPK);
    }

    /**
     * Removes all the locations from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    public static void removeAll() throws SystemException {
        // Deletes every location row, whatever its group.
        getPersistence().removeAll();
    }

    /**
     * Counts all the locations where uuid = &#63;.
     *
     * @param uuid the uuid to search with
     * @return the number of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static int countByUuid(String uuid) throws SystemException {
        // A uuid can match rows in several groups, so the count can exceed 1.
        return getPersistence().countByUuid(uuid);
    }

    /**
     * Counts all the locations where uuid = &#63; and groupId = &#63;.
     *
     * @param uuid the uuid to search with
     * @param groupId the group ID to search with
     * @return the number of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static int countByUUID_G(String uuid, long groupId) throws SystemException {
        // Because the pair selects at most one location, expect 0 or 1.
        return getPersistence().countByUUID_G(uuid, groupId);
    }

    /**
     * Counts all the locations where className = &#63; and classPK = &#63;.
     *
     * @param className the class name to search with
     * @param classPK the class p k to search with
     * @return the number of matching locations
     * @throws SystemException if a system exception occurred
     */
    public static int countByC_C(String className, long classPK) throws SystemException {
        // Counts all locations matching the className and classPK pair.
        return getPersistence().countByC_C(className, classPK);
    }

    /**
     * Counts all the locations.
     *
     * @return the number of locations
     * @throws SystemException if a system exception occurred
     */
    public static int countAll() throws SystemException {
        // The count is an int, unlike the long from countWithDynamicQuery.
        return getPersistence().countAll();
    }

    /**
     * Every static method here goes through this accessor. The first call locates the persistence
     * bean and keeps it in the static field.
     */
    public static LocationPersistence getPersistence() {
        if (_persistence == null) {
            // The bean is looked up in the portlet context named by ClpSerializer. The cast fails
            // with ClassCastException if the located bean does not implement LocationPersistence.
            _persistence = (LocationPersistence) PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(), LocationPersistence.class.getName());
            // The field is registered by its name as a string. Renaming _persistence requires
            // changing this literal too.
            ReferenceRegistry.registerReference(LocationUtil.class, "_persistence");
        }
        return _persistence;
    }

    public void setPersistence(LocationPersistence persistence) {
    }

    /**
     * A single static instance is shared by all callers. It stays null until the first call to
     * getPersistence.
     */
    private static LocationPersistence _persistence;
}
