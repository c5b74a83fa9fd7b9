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
 * The base model interface for the Phone service.
 *
 * @see Phone
 */
public interface PhoneModel extends BaseModel<Phone>, GroupedModel {
	/**
	 * Returns the primary key of this phone.
	 *
	 * @return the primary key of this phone
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this phone.
	 *
	 * @param primaryKey the primary key of this phone
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the phone ID of this phone.
	 *
	 * @return the phone ID of this phone
	 */
	public long getPhoneId();

	/**
	 * Sets the phone ID of this phone.
	 *
	 * @param phoneId the phone ID of this phone
	 */
	public void setPhoneId(long phoneId);

	/**
	 * Returns the group ID of this phone.
	 *
	 * @return the group ID of this phone
	 */
	public long getGroupId();

	/**
	 * Sets the group ID of this phone.
	 *
	 * @param groupId the group ID of this phone
	 */
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this phone.
	 *
	 * @return the company ID of this phone
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this phone.
	 *
	 * @param companyId the company ID of this phone
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this phone.
	 *
	 * @return the user ID of this phone
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this phone.
	 *
	 * @param userId the user ID of this phone
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this phone.
	 *
	 * @return the user uuid of this phone
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this phone.
	 *
	 * @param userUuid the user uuid of this phone
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this phone.
	 *
	 * @return the user name of this phone
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this phone.
	 *
	 * @param userName the user name of this phone
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this phone.
	 *
	 * @return the create date of this phone
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this phone.
	 *
	 * @param createDate the create date of this phone
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this phone.
	 *
	 * @return the modified date of this phone
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this phone.
	 *
	 * @param modifiedDate the modified date of this phone
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the contact ID of this phone.
	 *
	 * @return the contact ID of this phone
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this phone.
	 *
	 * @param contactId the contact ID of this phone
	 */
	public void setContactId(long contactId);

	/**
	 * Returns the phone number of this phone.
	 *
	 * @return the phone number of this phone
	 */
	@AutoEscape
	public String getPhoneNumber();

	/**
	 * Sets the phone number of this phone.
	 *
	 * @param phoneNumber the phone number of this phone
	 */
	public void setPhoneNumber(String phoneNumber);

	/**
	 * Returns the extension of this phone.
	 *
	 * @return the extension of this phone
	 */
	@AutoEscape
	public String getExtension();

	/**
	 * Sets the extension of this phone.
	 *
	 * @param extension the extension of this phone
	 */
	public void setExtension(String extension);

	/**
	 * Returns the type of this phone.
	 *
	 * @return the type of this phone
	 */
	@AutoEscape
	public String getType();

	/**
	 * Sets the type of this phone.
	 *
	 * @param type the type of this phone
	 */
	public void setType(String type);

	/**
	 * Returns the preference of this phone.
	 *
	 * @return the preference of this phone
	 */
	public int getPreference();

	/**
	 * Sets the preference of this phone.
	 *
	 * @param preference the preference of this phone
	 */
	public void setPreference(int preference);

	/**
	 * Returns <code>true</code> if this phone is new.
	 *
	 * @return <code>true</code> if this phone is new; <code>false</code> otherwise
	 */
	public boolean isNew();

	/**
	 * Sets whether this phone is new.
	 *
	 * @param n <code>true</code> if this phone is new; <code>false</code> otherwise
	 */
	public void setNew(boolean n);

	/**
	 * Returns <code>true</code> if this phone is cached model.
	 *
	 * @return <code>true</code> if this phone is cached model; <code>false</code> otherwise
	 */
	public boolean isCachedModel();

	/**
	 * Sets whether this phone is cached model.
	 *
	 * @param cachedModel <code>true</code> if this phone is cached model; <code>false</code> otherwise
	 */
	public void setCachedModel(boolean cachedModel);

	/**
	 * Returns <code>true</code> if this phone is escaped model.
	 *
	 * @return <code>true</code> if this phone is escaped model; <code>false</code> otherwise
	 */
	@Override
	public boolean isEscapedModel();

	/**
	 * Serializable form of the primary key, for generic BaseModel callers that do not know the key
	 * type.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	/**
	 * Sets the key through the generic form. The value must match the key type of getPrimaryKey.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Gives access to custom attributes stored for this phone outside its own columns.
	 */
	@Override
	public ExpandoBridge getExpandoBridge();

	/**
	 * Copies custom attribute values from the service context onto this phone.
	 */
	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Declared here so callers get a copy without a cast from the BaseModel type.
	 */
	@Override
	public Object clone();

	/**
	 * Comparable contract: the sign must stay consistent, because sorted lists and sets of phones
	 * depend on it.
	 */
	@Override
	public int compareTo(Phone phone);

	/**
	 * Must agree with equals. Equal phones need equal hashes, or hash-based sets and caches
	 * misplace them.
	 */
	@Override
	public int hashCode();

	/**
	 * The cache keeps this object instead of the phone itself, so every persisted field must
	 * round-trip through it.
	 */
	@Override
	public CacheModel<Phone> toCacheModel();

	@Override
	public Phone toEscapedModel();

	/**
	 * Use before writing values back, so escaped text is not stored in place of the raw value.
	 */
	@Override
	public Phone toUnescapedModel();

	/**
	 * Text form of the field values, suited to logs and debugging.
	 */
	@Override
	public String toString();

	/**
	 * XML form of the field values. The element layout is set by the implementation.
	 */
	@Override
	public String toXmlString();
}
