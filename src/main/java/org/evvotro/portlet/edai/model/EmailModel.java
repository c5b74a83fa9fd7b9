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

public interface EmailModel extends BaseModel<Email>, GroupedModel {

	/**
	 * Returns the primary key of this email.
	 *
	 * @return the primary key of this email
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this email.
	 *
	 * @param primaryKey the primary key of this email
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the email ID of this email.
	 *
	 * @return the email ID of this email
	 */
	public long getEmailId();

	/**
	 * Sets the email ID of this email.
	 *
	 * @param emailId the email ID of this email
	 */
	public void setEmailId(long emailId);

	/**
	 * Returns the group ID of this email.
	 *
	 * @return the group ID of this email
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this email.
	 *
	 * @param groupId the group ID of this email
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this email.
	 *
	 * @return the company ID of this email
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this email.
	 *
	 * @param companyId the company ID of this email
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this email.
	 *
	 * @return the user ID of this email
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this email.
	 *
	 * @param userId the user ID of this email
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this email.
	 *
	 * @return the user uuid of this email
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this email.
	 *
	 * @param userUuid the user uuid of this email
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this email.
	 *
	 * @return the user name of this email
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this email.
	 *
	 * @param userName the user name of this email
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this email.
	 *
	 * @return the create date of this email
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this email.
	 *
	 * @param createDate the create date of this email
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this email.
	 *
	 * @return the modified date of this email
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this email.
	 *
	 * @param modifiedDate the modified date of this email
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the contact ID of this email.
	 *
	 * @return the contact ID of this email
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this email.
	 *
	 * @param contactId the contact ID of this email
	 */
	public void setContactId(long contactId);

	/**
	 * Returns the email address of this email.
	 *
	 * @return the email address of this email
	 */
	@AutoEscape
	public String getEmailAddress();

	/**
	 * Sets the email address of this email.
	 *
	 * @param emailAddress the email address of this email
	 */
	public void setEmailAddress(String emailAddress);

	/**
	 * Returns the type of this email.
	 *
	 * @return the type of this email
	 */
	@AutoEscape
	public String getType();

	/**
	 * Sets the type of this email.
	 *
	 * @param type the type of this email
	 */
	public void setType(String type);

	/**
	 * Returns the preference of this email.
	 *
	 * @return the preference of this email
	 */
	public int getPreference();

	/**
	 * Sets the preference of this email.
	 *
	 * @param preference the preference of this email
	 */
	public void setPreference(int preference);

	/**
	 * Tells whether this email has yet to be stored for the first time.
	 */
	@Override
	public boolean isNew();

	/**
	 * Keep in step with what has actually been written for this email.
	 */
	@Override
	public void setNew(boolean n);

	@Override
	public boolean isCachedModel();

	/**
	 * Flag only. Setting it does not put the email into or take it out of any cache.
	 */
	@Override
	public void setCachedModel(boolean cachedModel);

	/**
	 * True on copies from toEscapedModel, where the address and type come back HTML-escaped.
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
	 * Returns Object, so callers cast the result to Email.
	 */
	@Override
	public Object clone();

	@Override
	public int compareTo(Email email);

	/**
	 * Must agree with equals wherever emails are used as map keys or set members.
	 */
	@Override
	public int hashCode();

	@Override
	public CacheModel<Email> toCacheModel();

	/**
	 * Copy for page output. Persist the unescaped form, so escaped text is not written back.
	 */
	@Override
	public Email toEscapedModel();

	@Override
	public Email toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();
}
