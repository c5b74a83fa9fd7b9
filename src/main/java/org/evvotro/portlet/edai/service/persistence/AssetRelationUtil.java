package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchAssetRelationException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the asset relation service. This utility wraps
 * {@link AssetRelationPersistence} and provides direct access to the database for
 * CRUD operations.
 *
 */
public class AssetRelationUtil {
	/**
	 * Every method here is a static pass-through to getPersistence(). The first call of any of
	 * them triggers the bean lookup, and exceptions or null results from the persistence reach the
	 * caller unchanged. This overload clears cached state for all asset relations, not just one,
	 * so later reads go back to the database.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#clearCache(com.liferay.portal.model.BaseModel)
	 */
	public static void clearCache(AssetRelation assetRelation) {
		// Narrower than clearCache(): it targets the cached entry for this one model and leaves
		// other relations' cached entries in place.
		getPersistence().clearCache(assetRelation);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#countWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		// Returns long, while the countBy methods below return int. Keep the long when summing or
		// comparing so a large count is not narrowed.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery)
	 */
	public static List<AssetRelation> findWithDynamicQuery(
		DynamicQuery dynamicQuery) throws SystemException {
		// The dynamic query is passed through as built. This overload applies no range, so it
		// returns every row the query matches in one list.
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery,
	 int, int)
	 */
	public static List<AssetRelation> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {
		// start is inclusive and end exclusive. For example, start 40 and end 60 yield at most 20
		// relations: positions 40 through 59 of the query's result.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(com.liferay.portal.kernel.dao.orm.DynamicQuery,
	 int, int, com.liferay.portal.kernel.util.OrderByComparator)
	 */
	public static List<AssetRelation> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// The comparator's order is applied before the start/end window is cut. The same window
		// with a different comparator can therefore return different relations.
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean)
	 */
	public static AssetRelation update(AssetRelation assetRelation, boolean merge)
		throws SystemException {
		// Nothing here checks or copies the argument. Whatever the persistence does with merge,
		// and whatever it returns, reaches the caller as is.
		return getPersistence().update(assetRelation, merge);
	}

	/**
	* @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean, ServiceContext)
	*/
	public static AssetRelation update(AssetRelation assetRelation, boolean merge,
		ServiceContext serviceContext) throws SystemException {
		// Same as the two-argument update, plus a ServiceContext handed through untouched. This
		// class reads nothing from it.
		return getPersistence().update(assetRelation, merge, serviceContext);
	}

	/**
	* Caches the asset relation in the entity cache if it is enabled.
	*
	* @param assetRelation the asset relation
	*/
	public static void cacheResult(AssetRelation assetRelation) {
		// This writes nothing to the database. Only cache a model whose state matches its stored
		// row, or cached reads and the table can disagree.
		getPersistence().cacheResult(assetRelation);
	}

	/**
	* Caches the asset relations in the entity cache if it is enabled.
	*
	* @param assetRelations the asset relations
	*/
	public static void cacheResult(List<AssetRelation> assetRelations) {
		// List form of cacheResult. It also writes nothing to the database, so pass only models
		// that match their stored rows.
		getPersistence().cacheResult(assetRelations);
	}

	/**
	* Creates a new asset relation with the primary key. Does not add the asset relation to the database.
	*
	* @param assetRelationId the primary key for the new asset relation
	* @return the new asset relation
	*/
	public static AssetRelation create(long assetRelationId) {
		// The key is not checked here for being free. The model exists only in memory until it is
		// passed to update.
		return getPersistence().create(assetRelationId);
	}

	/**
	* Removes the asset relation with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param assetRelationId the primary key of the asset relation
	* @return the asset relation that was removed
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static AssetRelation remove(long assetRelationId)
		throws NoSuchAssetRelationException, SystemException {
		// Removal by key reports a missing key as NoSuchAssetRelationException. Of the removeBy
		// methods below, only removeByUUID_G declares that exception; the others declare only
		// SystemException.
		return getPersistence().remove(assetRelationId);
	}

	/**
	 * This forwards to a different persistence method than update does, although the arguments are
	 * the same. Do not swap the two without checking what each does in the persistence.
	 */
	public static AssetRelation updateImpl(AssetRelation assetRelation,
		boolean merge) throws SystemException {
		return getPersistence().updateImpl(assetRelation, merge);
	}

	/**
	* Returns the asset relation with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchAssetRelationException} if it could not be found.
	*
	* @param assetRelationId the primary key of the asset relation
	* @return the asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByPrimaryKey(
		long assetRelationId)
		throws NoSuchAssetRelationException, SystemException {
		// Choosing between this and fetchByPrimaryKey is choosing between catching an exception
		// and checking for null. Both take the same key, and both can still throw SystemException.
		return getPersistence().findByPrimaryKey(assetRelationId);
	}

	/**
	* Returns the asset relation with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param assetRelationId the primary key of the asset relation
	* @return the asset relation, or <code>null</code> if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByPrimaryKey(
		long assetRelationId) throws SystemException {
		// The key goes through unvalidated, so any long, including 0, is a legal lookup. The
		// result must be null-checked before use.
		return getPersistence().fetchByPrimaryKey(assetRelationId);
	}

	/**
	* Returns all the asset relations where uuid = &#63;.
	*
	* @param uuid the uuid
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
		java.lang.String uuid) throws SystemException {
		// uuid alone is not unique across groups. That is why this returns a list, while
		// findByUUID_G returns a single relation for a uuid and groupId pair.
		return getPersistence().findByUuid(uuid);
	}

	/**
	* Returns a range of all the asset relations where uuid = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param uuid the uuid
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
		java.lang.String uuid, int start, int end)
		throws SystemException {
		// start 0 and end 10 return at most ten matches, and start 10 with end 20 return the next
		// ten. Consecutive pages only fit together if the ordering is the same between calls.
		return getPersistence().findByUuid(uuid, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where uuid = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param uuid the uuid
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
		java.lang.String uuid, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// Pass the same comparator on every page request. A changing order can skip or repeat
		// relations between pages.
		return getPersistence()
				   .findByUuid(uuid, start, end, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where uuid = &#63;.
	*
	* @param uuid the uuid
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByUuid_First(
		java.lang.String uuid, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// "First" means first under orderByComparator. The same uuid with a different comparator
		// can return a different relation.
		return getPersistence().findByUuid_First(uuid, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where uuid = &#63;.
	*
	* @param uuid the uuid
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByUuid_First(
		java.lang.String uuid, OrderByComparator orderByComparator)
		throws SystemException {
		// This is the null-returning counterpart of findByUuid_First. The caller decides whether
		// an empty match is an error.
		return getPersistence().fetchByUuid_First(uuid, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where uuid = &#63;.
	*
	* @param uuid the uuid
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByUuid_Last(
		java.lang.String uuid, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// "Last" is last under the comparator. Reversing the comparator's direction makes this
		// return what findByUuid_First returned.
		return getPersistence().findByUuid_Last(uuid, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where uuid = &#63;.
	*
	* @param uuid the uuid
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByUuid_Last(
		java.lang.String uuid, OrderByComparator orderByComparator)
		throws SystemException {
		// Returns null, not an exception, when no relation has this uuid.
		return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where uuid = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param uuid the uuid
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByUuid_PrevAndNext(
		long assetRelationId, java.lang.String uuid,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// The neighbours are taken from the uuid matches ordered by orderByComparator. Use the
		// comparator the list view used, or the neighbours will not be the ones shown beside the
		// current relation.
		return getPersistence()
				   .findByUuid_PrevAndNext(assetRelationId, uuid,
			orderByComparator);
	}

	/**
	* Returns the asset relation where uuid = &#63; and groupId = &#63; or throws a {@link org.evvotro.portlet.edai.NoSuchAssetRelationException} if it could not be found.
	*
	* @param uuid the uuid
	* @param groupId the group ID
	* @return the matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByUUID_G(
		java.lang.String uuid, long groupId)
		throws SystemException, NoSuchAssetRelationException {
		// The uuid and groupId pair yields at most one relation here. This returns that model or
		// throws, and there is no list form.
		return getPersistence().findByUUID_G(uuid, groupId);
	}

	/**
	* Returns the asset relation where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
	*
	* @param uuid the uuid
	* @param groupId the group ID
	* @return the matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByUUID_G(
		java.lang.String uuid, long groupId) throws SystemException {
		// Reads through the finder cache, so a row changed since it was cached can come back as it
		// was.
		return getPersistence().fetchByUUID_G(uuid, groupId);
	}

	/**
	* Returns the asset relation where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	*
	* @param uuid the uuid
	* @param groupId the group ID
	* @param retrieveFromCache whether to use the finder cache
	* @return the matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByUUID_G(
		java.lang.String uuid, long groupId, boolean retrieveFromCache)
		throws SystemException {
		// Passing false skips the finder cache for this call. Passing true behaves like the
		// two-argument form.
		return getPersistence().fetchByUUID_G(uuid, groupId, retrieveFromCache);
	}

	/**
	* Returns all the asset relations where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
		java.lang.String className1, long classPK1) throws SystemException {
		// Matches relations by their first side only, because the columns are directional. A
		// relation stored with className1 X and classPK1 5 is found here with (X, 5), but not by
		// findByC2_C2 with (X, 5).
		return getPersistence().findByC1_C1(className1, classPK1);
	}

	/**
	* Returns a range of all the asset relations where className1 = &#63; and classPK1 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
		java.lang.String className1, long classPK1, int start, int end)
		throws SystemException {
		// Same filter as findByC1_C1, cut to a window. For example, start 0 and end 25 return at
		// most 25 of the matches.
		return getPersistence().findByC1_C1(className1, classPK1, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where className1 = &#63; and classPK1 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
		java.lang.String className1, long classPK1, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// Keep orderByComparator the same across pages. Otherwise windows over the first-side
		// matches can overlap or leave gaps.
		return getPersistence()
				   .findByC1_C1(className1, classPK1, start, end,
			orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_First(
		java.lang.String className1, long classPK1,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Throws when the first side (className1, classPK1) has no relations at all. The
		// comparator only picks among existing matches.
		return getPersistence()
				   .findByC1_C1_First(className1, classPK1, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_First(
		java.lang.String className1, long classPK1,
		OrderByComparator orderByComparator) throws SystemException {
		// Returns null when (className1, classPK1) has no relations. Otherwise it returns the
		// first match under the comparator.
		return getPersistence()
				   .fetchByC1_C1_First(className1, classPK1, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_Last(
		java.lang.String className1, long classPK1,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Returns the last relation under the comparator among those whose first side is
		// (className1, classPK1).
		return getPersistence()
				   .findByC1_C1_Last(className1, classPK1, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_Last(
		java.lang.String className1, long classPK1,
		OrderByComparator orderByComparator) throws SystemException {
		// Null-returning form of findByC1_C1_Last.
		return getPersistence()
				   .fetchByC1_C1_Last(className1, classPK1, orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where className1 = &#63; and classPK1 = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C1_PrevAndNext(
		long assetRelationId, java.lang.String className1, long classPK1,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Order among the first-side matches comes from orderByComparator, so pass the comparator
		// the list was built with.
		return getPersistence()
				   .findByC1_C1_PrevAndNext(assetRelationId, className1,
			classPK1, orderByComparator);
	}

	/**
	* Returns all the asset relations where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
		java.lang.String className1, long classPK1,
		java.lang.String relationType) throws SystemException {
		// Narrows findByC1_C1 by an equality match on relationType. Every relation this returns is
		// also returned by findByC1_C1 for the same first side.
		return getPersistence().findByC1_C1_R(className1, classPK1, relationType);
	}

	/**
	* Returns a range of all the asset relations where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, int start, int end)
		throws SystemException {
		// Window over the typed first-side matches. For example, start 5 and end 10 return at most
		// 5 relations.
		return getPersistence()
				   .findByC1_C1_R(className1, classPK1, relationType, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// Ordering and windowing work as in findByC1_C1, applied to the typed matches only.
		return getPersistence()
				   .findByC1_C1_R(className1, classPK1, relationType, start,
			end, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_R_First(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Throws if the first side has no relation of this relationType, even when it has
		// relations of other types.
		return getPersistence()
				   .findByC1_C1_R_First(className1, classPK1, relationType,
			orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_R_First(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException {
		// Returns null in exactly the cases where findByC1_C1_R_First throws, including when only
		// other relation types exist.
		return getPersistence()
				   .fetchByC1_C1_R_First(className1, classPK1, relationType,
			orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_R_Last(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Returns the last typed first-side match under the comparator.
		return getPersistence()
				   .findByC1_C1_R_Last(className1, classPK1, relationType,
			orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_R_Last(
		java.lang.String className1, long classPK1,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException {
		// Null-returning counterpart of findByC1_C1_R_Last.
		return getPersistence()
				   .fetchByC1_C1_R_Last(className1, classPK1, relationType,
			orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C1_R_PrevAndNext(
		long assetRelationId, java.lang.String className1, long classPK1,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Neighbours are limited to relations of the same relationType. A relation of another type
		// never appears beside the current one.
		return getPersistence()
				   .findByC1_C1_R_PrevAndNext(assetRelationId, className1,
			classPK1, relationType, orderByComparator);
	}

	/**
	* Returns all the asset relations where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
		long classPK1, long classPK2) throws SystemException {
		// Filters only on the two primary keys, not on either class name. For example, classPK1 42
		// and classPK2 7 match every relation with those numbers, whatever className1 and
		// className2 hold.
		return getPersistence().findByC1_C2(classPK1, classPK2);
	}

	/**
	* Returns a range of all the asset relations where classPK1 = &#63; and classPK2 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
		long classPK1, long classPK2, int start, int end)
		throws SystemException {
		// Window over the key-pair matches. Because no class name is in the filter, the matches
		// may mix entity types.
		return getPersistence().findByC1_C2(classPK1, classPK2, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where classPK1 = &#63; and classPK2 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
		long classPK1, long classPK2, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// The comparator orders the mixed-type key-pair matches before the window is cut.
		return getPersistence()
				   .findByC1_C2(classPK1, classPK2, start, end, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C2_First(
		long classPK1, long classPK2, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// The first key-pair match can have any class names, since neither is part of the filter.
		return getPersistence()
				   .findByC1_C2_First(classPK1, classPK2, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C2_First(
		long classPK1, long classPK2, OrderByComparator orderByComparator)
		throws SystemException {
		// Returns null when no relation has this key pair.
		return getPersistence()
				   .fetchByC1_C2_First(classPK1, classPK2, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC1_C2_Last(
		long classPK1, long classPK2, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Returns the last key-pair match under the comparator.
		return getPersistence()
				   .findByC1_C2_Last(classPK1, classPK2, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C2_Last(
		long classPK1, long classPK2, OrderByComparator orderByComparator)
		throws SystemException {
		// Null-returning counterpart of findByC1_C2_Last.
		return getPersistence()
				   .fetchByC1_C2_Last(classPK1, classPK2, orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C2_PrevAndNext(
		long assetRelationId, long classPK1, long classPK2,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Neighbours come from all relations with this key pair, regardless of class names.
		return getPersistence()
				   .findByC1_C2_PrevAndNext(assetRelationId, classPK1, classPK2,
			orderByComparator);
	}

	/**
	* Returns all the asset relations where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
		java.lang.String className2, long classPK2) throws SystemException {
		// Matches by the second side only. A relation whose first side is (className2, classPK2)
		// is not returned here.
		return getPersistence().findByC2_C2(className2, classPK2);
	}

	/**
	* Returns a range of all the asset relations where className2 = &#63; and classPK2 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
		java.lang.String className2, long classPK2, int start, int end)
		throws SystemException {
		// Window over the second-side matches. For example, start 0 and end 50 return at most 50.
		return getPersistence().findByC2_C2(className2, classPK2, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where className2 = &#63; and classPK2 = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
		java.lang.String className2, long classPK2, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// Use the same comparator for every page, as with the first-side finders.
		return getPersistence()
				   .findByC2_C2(className2, classPK2, start, end, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_First(
		java.lang.String className2, long classPK2,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Throws when no relation has (className2, classPK2) as its second side.
		return getPersistence()
				   .findByC2_C2_First(className2, classPK2, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_First(
		java.lang.String className2, long classPK2,
		OrderByComparator orderByComparator) throws SystemException {
		// Returns null instead of throwing when the second side has no relations.
		return getPersistence()
				   .fetchByC2_C2_First(className2, classPK2, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_Last(
		java.lang.String className2, long classPK2,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Returns the last second-side match under the comparator.
		return getPersistence()
				   .findByC2_C2_Last(className2, classPK2, orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_Last(
		java.lang.String className2, long classPK2,
		OrderByComparator orderByComparator) throws SystemException {
		// Null-returning counterpart of findByC2_C2_Last.
		return getPersistence()
				   .fetchByC2_C2_Last(className2, classPK2, orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where className2 = &#63; and classPK2 = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByC2_C2_PrevAndNext(
		long assetRelationId, java.lang.String className2, long classPK2,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Neighbours are drawn from the second-side matches in comparator order.
		return getPersistence()
				   .findByC2_C2_PrevAndNext(assetRelationId, className2,
			classPK2, orderByComparator);
	}

	/**
	* Returns all the asset relations where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @return the matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
		java.lang.String className2, long classPK2,
		java.lang.String relationType) throws SystemException {
		// Returns a subset of findByC2_C2 for the same second side, limited to one relationType.
		return getPersistence().findByC2_C2_R(className2, classPK2, relationType);
	}

	/**
	* Returns a range of all the asset relations where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, int start, int end)
		throws SystemException {
		// Window over the typed second-side matches.
		return getPersistence()
				   .findByC2_C2_R(className2, classPK2, relationType, start, end);
	}

	/**
	* Returns an ordered range of all the asset relations where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		// The comparator orders the typed second-side matches, and then the window is cut.
		return getPersistence()
				   .findByC2_C2_R(className2, classPK2, relationType, start,
			end, orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_R_First(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Throws when the second side has no relation of this type, even if it has relations of
		// other types.
		return getPersistence()
				   .findByC2_C2_R_First(className2, classPK2, relationType,
			orderByComparator);
	}

	/**
	* Returns the first asset relation in the ordered set where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the first matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_R_First(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException {
		// Returns null in the cases where findByC2_C2_R_First throws.
		return getPersistence()
				   .fetchByC2_C2_R_First(className2, classPK2, relationType,
			orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_R_Last(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Returns the last typed second-side match under the comparator.
		return getPersistence()
				   .findByC2_C2_R_Last(className2, classPK2, relationType,
			orderByComparator);
	}

	/**
	* Returns the last asset relation in the ordered set where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the last matching asset relation, or <code>null</code> if a matching asset relation could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_R_Last(
		java.lang.String className2, long classPK2,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException {
		// Null-returning counterpart of findByC2_C2_R_Last.
		return getPersistence()
				   .fetchByC2_C2_R_Last(className2, classPK2, relationType,
			orderByComparator);
	}

	/**
	* Returns the asset relations before and after the current asset relation in the ordered set where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param assetRelationId the primary key of the current asset relation
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @param orderByComparator the comparator to order the set by
	* @return the previous, current, and next asset relation
	* @throws org.evvotro.portlet.edai.NoSuchAssetRelationException if a asset relation with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation[] findByC2_C2_R_PrevAndNext(
		long assetRelationId, java.lang.String className2, long classPK2,
		java.lang.String relationType, OrderByComparator orderByComparator)
		throws SystemException, NoSuchAssetRelationException {
		// Neighbours are limited to relations of the same type on this second side.
		return getPersistence()
				   .findByC2_C2_R_PrevAndNext(assetRelationId, className2,
			classPK2, relationType, orderByComparator);
	}

	/**
	* Returns all the asset relations.
	*
	* @return the asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll()
		throws SystemException {
		// Applies no filter and no range. Every asset relation is loaded into one list, so the
		// cost grows with the table.
		return getPersistence().findAll();
	}

	/**
	* Returns a range of all the asset relations.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @return the range of asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll(
		int start, int end) throws SystemException {
		// Use this range form for large tables. For example, start 0 and end 100 return at most
		// the first 100 rows.
		return getPersistence().findAll(start, end);
	}

	/**
	* Returns an ordered range of all the asset relations.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}. If both <code>orderByComparator</code> is specified and pagination is required, then the query will include the given ORDER BY logic. If both <code>orderByComparator</code> is absent and pagination is required, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl}.
	* </p>
	*
	* @param start the lower bound of the range of asset relations
	* @param end the upper bound of the range of asset relations (not inclusive)
	* @param orderByComparator the comparator to order the results by
	* @return the ordered range of asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll(
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		// Ordered range over the whole table. Keep the comparator fixed across pages so rows are
		// neither skipped nor repeated.
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Removes all the asset relations where uuid = &#63; from the database.
	*
	* @param uuid the uuid
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByUuid(java.lang.String uuid)
		throws SystemException {
		// Deletes every relation with this uuid, in all groups. Use removeByUUID_G to delete only
		// the relation in one group.
		getPersistence().removeByUuid(uuid);
	}

	/**
	* Removes the asset relation where uuid = &#63; and groupId = &#63; from the database.
	*
	* @param uuid the uuid
	* @param groupId the group ID
	* @return the asset relation that was removed
	* @throws SystemException if a system exception occurred
	*/
	public static org.evvotro.portlet.edai.model.AssetRelation removeByUUID_G(
		java.lang.String uuid, long groupId)
		throws SystemException, NoSuchAssetRelationException {
		// This is the only removeBy method here that declares NoSuchAssetRelationException. A uuid
		// and groupId pair with no relation is reported as an error rather than ignored, and the
		// removed model is returned.
		return getPersistence().removeByUUID_G(uuid, groupId);
	}

	/**
	* Removes all the asset relations where className1 = &#63; and classPK1 = &#63; from the database.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC1_C1(java.lang.String className1, long classPK1)
		throws SystemException {
		// Deletes every relation whose first side is (className1, classPK1), of every
		// relationType. Relations where the same entity is the second side remain.
		getPersistence().removeByC1_C1(className1, classPK1);
	}

	/**
	* Removes all the asset relations where className1 = &#63; and classPK1 = &#63; and relationType = &#63; from the database.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC1_C1_R(java.lang.String className1,
		long classPK1, java.lang.String relationType)
		throws SystemException {
		// Deletes only relations of this relationType on that first side; relations of other types
		// survive.
		getPersistence().removeByC1_C1_R(className1, classPK1, relationType);
	}

	/**
	* Removes all the asset relations where classPK1 = &#63; and classPK2 = &#63; from the database.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC1_C2(long classPK1, long classPK2)
		throws SystemException {
		// Deletes by key pair across all class names. Relations between different entity types
		// that share these numbers are removed together.
		getPersistence().removeByC1_C2(classPK1, classPK2);
	}

	/**
	* Removes all the asset relations where className2 = &#63; and classPK2 = &#63; from the database.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC2_C2(java.lang.String className2, long classPK2)
		throws SystemException {
		// Deletes every relation whose second side is (className2, classPK2); relations where that
		// entity is the first side remain. Removing an entity from both sides needs this call and
		// removeByC1_C1.
		getPersistence().removeByC2_C2(className2, classPK2);
	}

	/**
	* Removes all the asset relations where className2 = &#63; and classPK2 = &#63; and relationType = &#63; from the database.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByC2_C2_R(java.lang.String className2,
		long classPK2, java.lang.String relationType)
		throws SystemException {
		// Typed form of removeByC2_C2. Relations of other types on the same second side are kept.
		getPersistence().removeByC2_C2_R(className2, classPK2, relationType);
	}

	/**
	* Removes all the asset relations from the database.
	*
	* @throws SystemException if a system exception occurred
	*/
	public static void removeAll() throws SystemException {
		// Unfiltered: this deletes every asset relation in the table.
		getPersistence().removeAll();
	}

	/**
	* Returns the number of asset relations where uuid = &#63;.
	*
	* @param uuid the uuid
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByUuid(java.lang.String uuid)
		throws SystemException {
		// Counts this uuid across all groups. A count above 1 means the uuid is used in more than
		// one group.
		return getPersistence().countByUuid(uuid);
	}

	/**
	* Returns the number of asset relations where uuid = &#63; and groupId = &#63;.
	*
	* @param uuid the uuid
	* @param groupId the group ID
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByUUID_G(java.lang.String uuid, long groupId)
		throws SystemException {
		// Tests whether findByUUID_G would find a relation, without catching
		// NoSuchAssetRelationException.
		return getPersistence().countByUUID_G(uuid, groupId);
	}

	/**
	* Returns the number of asset relations where className1 = &#63; and classPK1 = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC1_C1(java.lang.String className1, long classPK1)
		throws SystemException {
		// Returns int, unlike the long returned by countWithDynamicQuery.
		return getPersistence().countByC1_C1(className1, classPK1);
	}

	/**
	* Returns the number of asset relations where className1 = &#63; and classPK1 = &#63; and relationType = &#63;.
	*
	* @param className1 the class n l1
	* @param classPK1 the class p k1
	* @param relationType the relation type
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC1_C1_R(java.lang.String className1,
		long classPK1, java.lang.String relationType)
		throws SystemException {
		// Never exceeds countByC1_C1 for the same first side, since it only adds a relationType
		// condition.
		return getPersistence().countByC1_C1_R(className1, classPK1, relationType);
	}

	/**
	* Returns the number of asset relations where classPK1 = &#63; and classPK2 = &#63;.
	*
	* @param classPK1 the class p k1
	* @param classPK2 the class p k2
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC1_C2(long classPK1, long classPK2)
		throws SystemException {
		// Counts the key pair across all class names.
		return getPersistence().countByC1_C2(classPK1, classPK2);
	}

	/**
	* Returns the number of asset relations where className2 = &#63; and classPK2 = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC2_C2(java.lang.String className2, long classPK2)
		throws SystemException {
		// Counts second-side matches only.
		return getPersistence().countByC2_C2(className2, classPK2);
	}

	/**
	* Returns the number of asset relations where className2 = &#63; and classPK2 = &#63; and relationType = &#63;.
	*
	* @param className2 the class n l2
	* @param classPK2 the class p k2
	* @param relationType the relation type
	* @return the number of matching asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countByC2_C2_R(java.lang.String className2,
		long classPK2, java.lang.String relationType)
		throws SystemException {
		// Never exceeds countByC2_C2 for the same second side.
		return getPersistence().countByC2_C2_R(className2, classPK2, relationType);
	}

	/**
	* Returns the number of asset relations.
	*
	* @return the number of asset relations
	* @throws SystemException if a system exception occurred
	*/
	public static int countAll() throws SystemException {
		// Table-wide count, returned as int.
		return getPersistence().countAll();
	}

	/**
	 * Resolves the persistence bean on first use and keeps it in _persistence. Every other method
	 * goes through here, so a lookup failure surfaces on whichever call came first.
	 */
	public static AssetRelationPersistence getPersistence() {
		// The lookup runs only while the field is null: on the first call, or after the field has
		// been reset. Later calls return the kept bean.
		if (_persistence == null) {
			// The servlet context name from ClpSerializer selects whose bean context is searched,
			// and the interface's class name is the bean id. The cast throws ClassCastException if
			// the bean found does not implement AssetRelationPersistence.
			_persistence = (AssetRelationPersistence)PortletBeanLocatorUtil.locate(org.evvotro.portlet.edai.service.ClpSerializer.getServletContextName(),
					AssetRelationPersistence.class.getName());

			// Registers the static field by name with ReferenceRegistry. The string must match the
			// field's name exactly, so renaming the field requires changing it here too.
			ReferenceRegistry.registerReference(AssetRelationUtil.class,
				"_persistence");
		}

		return _persistence;
	}

	/**
	 * Does nothing; the persistence is always looked up through the bean locator.
	 */
	public void setPersistence(AssetRelationPersistence persistence) {
	}

	/**
	 * Stays null until getPersistence() first runs. setPersistence does not assign it, so the bean
	 * locator is its only source.
	 */
	private static AssetRelationPersistence _persistence;
}
