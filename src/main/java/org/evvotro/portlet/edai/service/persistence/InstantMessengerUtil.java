package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchInstantMessengerException;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * The persistence utility for the instant messenger service. This utility wraps {@link InstantMessengerPersistenceImpl} and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model, or other front-end class.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see InstantMessengerPersistence
 * @see InstantMessengerPersistenceImpl
 * @generated
 */
public class InstantMessengerUtil {
	/**
	 * Removes all the model instances from the cache.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#clearCache(com.liferay.portal.model.BaseModel)
	 */
	public static void clearCache(InstantMessenger instantMessenger) {
		getPersistence().clearCache(instantMessenger);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<InstantMessenger> findWithDynamicQuery(
		DynamicQuery dynamicQuery) throws SystemException {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<InstantMessenger> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<InstantMessenger> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean)
	 */
	public static InstantMessenger update(InstantMessenger instantMessenger,
		boolean merge) throws SystemException {
		return getPersistence().update(instantMessenger, merge);
	}

	/**
	 * @see com.liferay.portal.service.persistence.BasePersistence#update(com.liferay.portal.model.BaseModel, boolean, ServiceContext)
	 */
	public static InstantMessenger update(InstantMessenger instantMessenger,
		boolean merge, ServiceContext serviceContext) throws SystemException {
		return getPersistence().update(instantMessenger, merge, serviceContext);
	}

	/**
	* Caches the instant messenger in the entity cache if it is enabled.
	*
	* @param instantMessenger the instant messenger
	*/
	public static void cacheResult(InstantMessenger instantMessenger) {
		getPersistence().cacheResult(instantMessenger);
	}

	/**
	* Caches the instant messengers in the entity cache if it is enabled.
	*
	* @param instantMessengers the instant messengers
	*/
	public static void cacheResult(List<InstantMessenger> instantMessengers) {
		getPersistence().cacheResult(instantMessengers);
	}

	/**
	* Creates a new instant messenger with the primary key. Does not add the instant messenger to the database.
	*
	* @param InstantMessengerId the primary key for the new instant messenger
	* @return the new instant messenger
	*/
	public static InstantMessenger create(long InstantMessengerId) {
		return getPersistence().create(InstantMessengerId);
	}

	/**
	* Removes the instant messenger with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger that was removed
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger remove(long InstantMessengerId)
		throws SystemException, NoSuchInstantMessengerException {
		return getPersistence().remove(InstantMessengerId);
	}

	public static InstantMessenger updateImpl(
		InstantMessenger instantMessenger, boolean merge)
		throws SystemException {
		return getPersistence().updateImpl(instantMessenger, merge);
	}

	/**
	* Returns the instant messenger with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchInstantMessengerException} if it could not be found.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger findByPrimaryKey(long InstantMessengerId)
		throws SystemException, NoSuchInstantMessengerException {
		return getPersistence().findByPrimaryKey(InstantMessengerId);
	}

	/**
	* Returns the instant messenger with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger, or <code>null</code> if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger fetchByPrimaryKey(long InstantMessengerId)
		throws SystemException {
		return getPersistence().fetchByPrimaryKey(InstantMessengerId);
	}

	/**
	* Returns all the instant messengers where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findByContactId(long contactId)
		throws SystemException {
		return getPersistence().findByContactId(contactId);
	}

	/**
	* Returns a range of all the instant messengers where contactId = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	* </p>
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of instant messengers
	* @param end the upper bound of the range of instant messengers (not inclusive)
	* @return the range of matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findByContactId(long contactId,
		int start, int end) throws SystemException {
		return getPersistence().findByContactId(contactId, start, end);
	}

	/**
	* Returns an ordered range of all the instant messengers where contactId = &#63;.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	* </p>
	*
	* @param contactId the contact ID
	* @param start the lower bound of the range of instant messengers
	* @param end the upper bound of the range of instant messengers (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findByContactId(long contactId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		return getPersistence()
				   .findByContactId(contactId, start, end, orderByComparator);
	}

	/**
	* Returns the first instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger findByContactId_First(long contactId,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchInstantMessengerException {
		return getPersistence().findByContactId_First(contactId, orderByComparator);
	}

	/**
	* Returns the first instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching instant messenger, or <code>null</code> if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger fetchByContactId_First(long contactId,
		OrderByComparator orderByComparator) throws SystemException {
		return getPersistence()
				   .fetchByContactId_First(contactId, orderByComparator);
	}

	/**
	* Returns the last instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger findByContactId_Last(long contactId,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchInstantMessengerException {
		return getPersistence().findByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Returns the last instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching instant messenger, or <code>null</code> if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger fetchByContactId_Last(long contactId,
		OrderByComparator orderByComparator) throws SystemException {
		return getPersistence()
				   .fetchByContactId_Last(contactId, orderByComparator);
	}

	/**
	* Returns the instant messengers before and after the current instant messenger in the ordered set where contactId = &#63;.
	*
	* @param InstantMessengerId the primary key of the current instant messenger
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the previous, current, and next instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public static InstantMessenger[] findByContactId_PrevAndNext(
		long InstantMessengerId, long contactId,
		OrderByComparator orderByComparator)
		throws SystemException, NoSuchInstantMessengerException {
		return getPersistence()
				   .findByContactId_PrevAndNext(InstantMessengerId, contactId,
			orderByComparator);
	}

	/**
	* Returns all the instant messengers.
	*
	* @return the instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findAll() throws SystemException {
		return getPersistence().findAll();
	}

	/**
	* Returns a range of all the instant messengers.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	* </p>
	*
	* @param start the lower bound of the range of instant messengers
	* @param end the upper bound of the range of instant messengers (not inclusive)
	* @return the range of instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findAll(int start, int end)
		throws SystemException {
		return getPersistence().findAll(start, end);
	}

	/**
	* Returns an ordered range of all the instant messengers.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	* </p>
	*
	* @param start the lower bound of the range of instant messengers
	* @param end the upper bound of the range of instant messengers (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static List<InstantMessenger> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Removes all the instant messengers where contactId = &#63; from the database.
	*
	* @param contactId the contact ID
	* @throws SystemException if a system exception occurred
	*/
	public static void removeByContactId(long contactId)
		throws SystemException {
		getPersistence().removeByContactId(contactId);
	}

	/**
	* Removes all the instant messengers from the database.
	*
	* @throws SystemException if a system exception occurred
	*/
	public static void removeAll() throws SystemException {
		getPersistence().removeAll();
	}

	/**
	* Returns the number of instant messengers where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the number of matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static int countByContactId(long contactId) throws SystemException {
		return getPersistence().countByContactId(contactId);
	}

	/**
	* Returns the number of instant messengers.
	*
	* @return the number of instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public static int countAll() throws SystemException {
		return getPersistence().countAll();
	}

	public static InstantMessengerPersistence getPersistence() {
		if (_persistence == null) {
			_persistence = (InstantMessengerPersistence)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					InstantMessengerPersistence.class.getName());

			ReferenceRegistry.registerReference(InstantMessengerUtil.class,
				"_persistence");
		}

		return _persistence;
	}

	/**
	 * Does nothing; the persistence is located by {@link #getPersistence()}.
	 */
	public void setPersistence(InstantMessengerPersistence persistence) {
	}

	private static InstantMessengerPersistence _persistence;
}
