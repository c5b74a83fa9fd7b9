package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.service.persistence.BasePersistence;

import org.evvotro.portlet.edai.model.InstantMessenger;

/**
 * The persistence interface for the instant messenger service.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see InstantMessengerPersistenceImpl
 * @see InstantMessengerUtil
 * @generated
 */
public interface InstantMessengerPersistence extends BasePersistence<InstantMessenger> {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this interface directly. Always use {@link InstantMessengerUtil} to access the instant messenger persistence. Modify <code>service.xml</code> and rerun ServiceBuilder to regenerate this interface.
	 */

	/**
	* Caches the instant messenger in the entity cache if it is enabled.
	*
	* @param instantMessenger the instant messenger
	*/
	public void cacheResult(
		org.evvotro.portlet.edai.model.InstantMessenger instantMessenger);

	/**
	* Caches the instant messengers in the entity cache if it is enabled.
	*
	* @param instantMessengers the instant messengers
	*/
	public void cacheResult(
		java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> instantMessengers);

	/**
	* Creates a new instant messenger with the primary key. Does not add the instant messenger to the database.
	*
	* @param InstantMessengerId the primary key for the new instant messenger
	* @return the new instant messenger
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger create(
		long InstantMessengerId);

	/**
	* Removes the instant messenger with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger that was removed
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger remove(
		long InstantMessengerId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchInstantMessengerException;

	public org.evvotro.portlet.edai.model.InstantMessenger updateImpl(
		org.evvotro.portlet.edai.model.InstantMessenger instantMessenger,
		boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns the instant messenger with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchInstantMessengerException} if it could not be found.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger findByPrimaryKey(
		long InstantMessengerId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchInstantMessengerException;

	/**
	* Returns the instant messenger with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param InstantMessengerId the primary key of the instant messenger
	* @return the instant messenger, or <code>null</code> if a instant messenger with the primary key could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger fetchByPrimaryKey(
		long InstantMessengerId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns all the instant messengers where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findByContactId(
		long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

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
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findByContactId(
		long contactId, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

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
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findByContactId(
		long contactId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns the first instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger findByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchInstantMessengerException;

	/**
	* Returns the first instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the first matching instant messenger, or <code>null</code> if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger fetchByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns the last instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching instant messenger
	* @throws org.evvotro.portlet.edai.NoSuchInstantMessengerException if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger findByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchInstantMessengerException;

	/**
	* Returns the last instant messenger in the ordered set where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	* @return the last matching instant messenger, or <code>null</code> if a matching instant messenger could not be found
	* @throws SystemException if a system exception occurred
	*/
	public org.evvotro.portlet.edai.model.InstantMessenger fetchByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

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
	public org.evvotro.portlet.edai.model.InstantMessenger[] findByContactId_PrevAndNext(
		long InstantMessengerId, long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchInstantMessengerException;

	/**
	* Returns all the instant messengers.
	*
	* @return the instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findAll()
		throws com.liferay.portal.kernel.exception.SystemException;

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
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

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
	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Removes all the instant messengers where contactId = &#63; from the database.
	*
	* @param contactId the contact ID
	* @throws SystemException if a system exception occurred
	*/
	public void removeByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Removes all the instant messengers from the database.
	*
	* @throws SystemException if a system exception occurred
	*/
	public void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns the number of instant messengers where contactId = &#63;.
	*
	* @param contactId the contact ID
	* @return the number of matching instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public int countByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	* Returns the number of instant messengers.
	*
	* @return the number of instant messengers
	* @throws SystemException if a system exception occurred
	*/
	public int countAll()
		throws com.liferay.portal.kernel.exception.SystemException;
}
