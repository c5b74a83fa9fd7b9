package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.service.persistence.BasePersistence;

import org.evvotro.portlet.edai.model.WebLink;

/**
 * The persistence interface for the web link service.
 */
public interface WebLinkPersistence extends BasePersistence<WebLink> {

	/**
	 * Caches the web link.
	 *
	 * @param webLink the web link
	 */
	public void cacheResult(org.evvotro.portlet.edai.model.WebLink webLink);

	/**
	 * Caches the web links.
	 *
	 * @param webLinks the web links
	 */
	public void cacheResult(
		java.util.List<org.evvotro.portlet.edai.model.WebLink> webLinks);

	/**
	 * Creates a new web link with the primary key.
	 *
	 * @param webLinkId the primary key for the new web link
	 * @return the new web link
	 */
	public org.evvotro.portlet.edai.model.WebLink create(long webLinkId);

	/**
	 * Removes the web link with the primary key from the database.
	 *
	 * @param webLinkId the primary key of the web link
	 * @return the web link that was removed
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink remove(long webLinkId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Takes the same merge flag as the update(WebLink, boolean) inherited from BasePersistence,
	 * and returns a WebLink. Callers should keep using the returned instance rather than assume
	 * the argument was changed in place. Its only checked exception is SystemException, so a
	 * missing row is not reported through NoSuchWebLinkException here. In the finders below,
	 * classNameId is a long and classPK is a String. Arguments must be passed in that order and
	 * with those types; they do not match the className and classPK types used for section items.
	 */
	public org.evvotro.portlet.edai.model.WebLink updateImpl(
		org.evvotro.portlet.edai.model.WebLink webLink, boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the web link with the primary key or throws a {@link org.evvotro.portlet.edai.NoSuchWebLinkException} if it could not be found.
	 *
	 * @param webLinkId the primary key of the web link
	 * @return the web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink findByPrimaryKey(
		long webLinkId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds the web link with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param webLinkId the primary key of the web link
	 * @return the web link, or <code>null</code> if a web link with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink fetchByPrimaryKey(
		long webLinkId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds all the web links where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @return the matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds a range of all the web links where contactId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param contactId the contact ID
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @return the range of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds an ordered range of all the web links where contactId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param contactId the contact ID
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByContactId(
		long contactId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the first web link in the ordered set where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink findByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds the first web link in the ordered set where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching web link, or <code>null</code> if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink fetchByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the last web link in the ordered set where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink findByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds the last web link in the ordered set where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching web link, or <code>null</code> if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink fetchByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the web links before and after the current web link in the ordered set where contactId = &#63;.
	 *
	 * @param webLinkId the primary key of the current web link
	 * @param contactId the contact ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink[] findByContactId_PrevAndNext(
		long webLinkId, long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds all the web links where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @return the matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classNameId, java.lang.String classPK)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds a range of all the web links where classNameId = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @return the range of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classNameId, java.lang.String classPK, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds an ordered range of all the web links where classNameId = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findByC_C(
		long classNameId, java.lang.String classPK, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the first web link in the ordered set where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink findByC_C_First(
		long classNameId, java.lang.String classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds the first web link in the ordered set where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching web link, or <code>null</code> if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink fetchByC_C_First(
		long classNameId, java.lang.String classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the last web link in the ordered set where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink findByC_C_Last(
		long classNameId, java.lang.String classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds the last web link in the ordered set where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching web link, or <code>null</code> if a matching web link could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink fetchByC_C_Last(
		long classNameId, java.lang.String classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds the web links before and after the current web link in the ordered set where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param webLinkId the primary key of the current web link
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next web link
	 * @throws org.evvotro.portlet.edai.NoSuchWebLinkException if a web link with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public org.evvotro.portlet.edai.model.WebLink[] findByC_C_PrevAndNext(
		long webLinkId, long classNameId, java.lang.String classPK,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchWebLinkException;

	/**
	 * Finds all the web links.
	 *
	 * @return the web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll()
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds a range of all the web links.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @return the range of web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Finds an ordered range of all the web links.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of web links
	 * @param end the upper bound of the range of web links (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of web links
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.WebLink> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Removes all the web links where contactId = &#63; from the database.
	 *
	 * @param contactId the contact ID
	 * @throws SystemException if a system exception occurred
	 */
	public void removeByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Removes all the web links where classNameId = &#63; and classPK = &#63; from the database.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @throws SystemException if a system exception occurred
	 */
	public void removeByC_C(long classNameId, java.lang.String classPK)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Removes all the web links from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Counts all the web links where contactId = &#63;.
	 *
	 * @param contactId the contact ID
	 * @return the number of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public int countByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Counts all the web links where classNameId = &#63; and classPK = &#63;.
	 *
	 * @param classNameId the class name ID
	 * @param classPK the class p k
	 * @return the number of matching web links
	 * @throws SystemException if a system exception occurred
	 */
	public int countByC_C(long classNameId, java.lang.String classPK)
		throws com.liferay.portal.kernel.exception.SystemException;

	/**
	 * Counts all the web links.
	 *
	 * @return the number of web links
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll()
		throws com.liferay.portal.kernel.exception.SystemException;
}
