package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.BaseModel;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.GroupedModel;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.expando.model.ExpandoBridge;

import java.io.Serializable;
import java.util.Date;

/**
 * A contact ownership: the contact, referenced by contact ID, and an owner, given by an owner ID
 * type string plus an owner ID. The owner s count is an int. None of its fields are localized, so
 * unlike ContactModel it has no prepareLocalizedFieldsForImport.
 */
public interface ContactOwnershipModel extends BaseModel<ContactOwnership>,
	GroupedModel {

	/**
	 * Returns the primary key of this contact ownership.
	 *
	 * @return the primary key of this contact ownership
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this contact ownership.
	 *
	 * @param primaryKey the primary key of this contact ownership
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the contact ownership ID of this contact ownership.
	 *
	 * @return the contact ownership ID of this contact ownership
	 */
	public long getContactOwnershipId();

	/**
	 * Sets the contact ownership ID of this contact ownership.
	 *
	 * @param contactOwnershipId the contact ownership ID of this contact ownership
	 */
	public void setContactOwnershipId(long contactOwnershipId);

	/**
	 * Returns the group ID of this contact ownership.
	 *
	 * @return the group ID of this contact ownership
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this contact ownership.
	 *
	 * @param groupId the group ID of this contact ownership
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this contact ownership.
	 *
	 * @return the company ID of this contact ownership
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this contact ownership.
	 *
	 * @param companyId the company ID of this contact ownership
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this contact ownership.
	 *
	 * @return the user ID of this contact ownership
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this contact ownership.
	 *
	 * @param userId the user ID of this contact ownership
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this contact ownership.
	 *
	 * @return the user uuid of this contact ownership
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this contact ownership.
	 *
	 * @param userUuid the user uuid of this contact ownership
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this contact ownership.
	 *
	 * @return the user name of this contact ownership
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this contact ownership.
	 *
	 * @param userName the user name of this contact ownership
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this contact ownership.
	 *
	 * @return the create date of this contact ownership
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this contact ownership.
	 *
	 * @param createDate the create date of this contact ownership
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this contact ownership.
	 *
	 * @return the modified date of this contact ownership
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this contact ownership.
	 *
	 * @param modifiedDate the modified date of this contact ownership
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the contact ID of this contact ownership.
	 *
	 * @return the contact ID of this contact ownership
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this contact ownership.
	 *
	 * @param contactId the contact ID of this contact ownership
	 */
	public void setContactId(long contactId);

	/**
	 * Returns the owner ID type of this contact ownership.
	 *
	 * @return the owner ID type of this contact ownership
	 */
	@AutoEscape
	public String getOwnerIdType();

	/**
	 * Sets the owner ID type of this contact ownership.
	 *
	 * @param ownerIdType the owner ID type of this contact ownership
	 */
	public void setOwnerIdType(String ownerIdType);

	/**
	 * Returns the owner ID of this contact ownership.
	 *
	 * @return the owner ID of this contact ownership
	 */
	public long getOwnerId();

	/**
	 * Sets the owner ID of this contact ownership.
	 *
	 * @param ownerId the owner ID of this contact ownership
	 */
	public void setOwnerId(long ownerId);

	/**
	 * Returns the owner s count of this contact ownership.
	 *
	 * @return the owner s count of this contact ownership
	 */
	public int getOwnerSCount();

	/**
	 * Sets the owner s count of this contact ownership.
	 *
	 * @param ownerSCount the owner s count of this contact ownership
	 */
	public void setOwnerSCount(int ownerSCount);

	/**
	 * Tells whether this ownership has yet to be stored for the first time.
	 */
	@Override
	public boolean isNew();

	/**
	 * Keep in step with what has actually been written for this ownership.
	 */
	@Override
	public void setNew(boolean n);

	@Override
	public boolean isCachedModel();

	/**
	 * Flag only. Setting it does not put the ownership into or take it out of any cache.
	 */
	@Override
	public void setCachedModel(boolean cachedModel);

	/**
	 * True on copies from toEscapedModel. On those copies, getUserName and getOwnerIdType return
	 * escaped text.
	 */
	@Override
	public boolean isEscapedModel();

	/**
	 * Same key as getPrimaryKey, typed Serializable for code that handles any model.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	@Override
	public ExpandoBridge getExpandoBridge();

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Returns Object, so callers cast the result to ContactOwnership.
	 */
	@Override
	public Object clone();

	@Override
	public int compareTo(ContactOwnership contactOwnership);

	/**
	 * Must agree with equals wherever ownerships are used as map keys or set members.
	 */
	@Override
	public int hashCode();

	@Override
	public CacheModel<ContactOwnership> toCacheModel();

	/**
	 * Copy for page output. Persist the unescaped form, so escaped text is not written back.
	 */
	@Override
	public ContactOwnership toEscapedModel();

	@Override
	public ContactOwnership toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();
}
