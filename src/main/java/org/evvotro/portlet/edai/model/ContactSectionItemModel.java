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

public interface ContactSectionItemModel extends BaseModel<ContactSectionItem>,
	GroupedModel {

	/**
	 * Returns the primary key of this contact section item.
	 *
	 * @return the primary key of this contact section item
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this contact section item.
	 *
	 * @param primaryKey the primary key of this contact section item
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the section item ID of this contact section item.
	 *
	 * @return the section item ID of this contact section item
	 */
	public long getSectionItemId();

	/**
	 * Sets the section item ID of this contact section item.
	 *
	 * @param sectionItemId the section item ID of this contact section item
	 */
	public void setSectionItemId(long sectionItemId);

	/**
	 * Returns the group ID of this contact section item.
	 *
	 * @return the group ID of this contact section item
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this contact section item.
	 *
	 * @param groupId the group ID of this contact section item
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this contact section item.
	 *
	 * @return the company ID of this contact section item
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this contact section item.
	 *
	 * @param companyId the company ID of this contact section item
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this contact section item.
	 *
	 * @return the user ID of this contact section item
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this contact section item.
	 *
	 * @param userId the user ID of this contact section item
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this contact section item.
	 *
	 * @return the user uuid of this contact section item
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this contact section item.
	 *
	 * @param userUuid the user uuid of this contact section item
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this contact section item.
	 *
	 * @return the user name of this contact section item
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this contact section item.
	 *
	 * @param userName the user name of this contact section item
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this contact section item.
	 *
	 * @return the create date of this contact section item
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this contact section item.
	 *
	 * @param createDate the create date of this contact section item
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this contact section item.
	 *
	 * @return the modified date of this contact section item
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this contact section item.
	 *
	 * @param modifiedDate the modified date of this contact section item
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the contact ID of this contact section item.
	 *
	 * @return the contact ID of this contact section item
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this contact section item.
	 *
	 * @param contactId the contact ID of this contact section item
	 */
	public void setContactId(long contactId);

	/**
	 * Returns the section of this contact section item.
	 *
	 * @return the section of this contact section item
	 */
	@AutoEscape
	public String getSection();

	/**
	 * Sets the section of this contact section item.
	 *
	 * @param section the section of this contact section item
	 */
	public void setSection(String section);

	/**
	 * Returns the sub section of this contact section item.
	 *
	 * @return the sub section of this contact section item
	 */
	@AutoEscape
	public String getSubSection();

	/**
	 * Sets the sub section of this contact section item.
	 *
	 * @param subSection the sub section of this contact section item
	 */
	public void setSubSection(String subSection);

	/**
	 * Returns the count number of this contact section item.
	 *
	 * @return the count number of this contact section item
	 */
	public long getCountNumber();

	/**
	 * Sets the count number of this contact section item.
	 *
	 * @param countNumber the count number of this contact section item
	 */
	public void setCountNumber(long countNumber);

	/**
	 * Returns the title of this contact section item.
	 *
	 * @return the title of this contact section item
	 */
	@AutoEscape
	public String getTitle();

	/**
	 * Sets the title of this contact section item.
	 *
	 * @param title the title of this contact section item
	 */
	public void setTitle(String title);

	/**
	 * Returns the content of this contact section item.
	 *
	 * @return the content of this contact section item
	 */
	@AutoEscape
	public String getContent();

	/**
	 * Sets the content of this contact section item.
	 *
	 * @param content the content of this contact section item
	 */
	public void setContent(String content);

	/**
	 * Tells whether this section item has yet to be stored for the first time.
	 */
	@Override
	public boolean isNew();

	/**
	 * Keep in step with what has actually been written for this item.
	 */
	@Override
	public void setNew(boolean n);

	@Override
	public boolean isCachedModel();

	/**
	 * Flag only. Setting it does not put the item into or take it out of any cache.
	 */
	@Override
	public void setCachedModel(boolean cachedModel);

	/**
	 * True on copies from toEscapedModel, where title and content come back HTML-escaped.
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
	 * Returns Object, so callers cast the result to ContactSectionItem.
	 */
	@Override
	public Object clone();

	@Override
	public int compareTo(ContactSectionItem contactSectionItem);

	/**
	 * Must agree with equals wherever items are used as map keys or set members.
	 */
	@Override
	public int hashCode();

	@Override
	public CacheModel<ContactSectionItem> toCacheModel();

	/**
	 * Copy for page output, since content and title may hold text that must not reach a page raw.
	 * Persist the unescaped form.
	 */
	@Override
	public ContactSectionItem toEscapedModel();

	@Override
	public ContactSectionItem toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();
}
