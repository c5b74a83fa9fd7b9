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
 * The base model interface for the Reference service.
 *
 * @see Reference
 */
public interface ReferenceModel extends BaseModel<Reference>, GroupedModel {
	/**
	 * Returns the primary key of this reference.
	 *
	 * @return the primary key of this reference
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this reference.
	 *
	 * @param primaryKey the primary key of this reference
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this reference.
	 *
	 * @return the uuid of this reference
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this reference.
	 *
	 * @param uuid the uuid of this reference
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the reference ID of this reference.
	 *
	 * @return the reference ID of this reference
	 */
	public long getReferenceId();

	/**
	 * Sets the reference ID of this reference.
	 *
	 * @param referenceId the reference ID of this reference
	 */
	public void setReferenceId(long referenceId);

	/**
	 * Returns the group ID of this reference.
	 *
	 * @return the group ID of this reference
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this reference.
	 *
	 * @param groupId the group ID of this reference
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this reference.
	 *
	 * @return the company ID of this reference
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this reference.
	 *
	 * @param companyId the company ID of this reference
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this reference.
	 *
	 * @return the user ID of this reference
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this reference.
	 *
	 * @param userId the user ID of this reference
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this reference.
	 *
	 * @return the user uuid of this reference
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this reference.
	 *
	 * @param userUuid the user uuid of this reference
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this reference.
	 *
	 * @return the user name of this reference
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this reference.
	 *
	 * @param userName the user name of this reference
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this reference.
	 *
	 * @return the create date of this reference
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this reference.
	 *
	 * @param createDate the create date of this reference
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this reference.
	 *
	 * @return the modified date of this reference
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this reference.
	 *
	 * @param modifiedDate the modified date of this reference
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the class name of this reference.
	 *
	 * @return the class name of this reference
	 */
	@AutoEscape
	public String getClassName();

	/**
	 * Sets the class name of this reference.
	 *
	 * @param className the class name of this reference
	 */
	public void setClassName(String className);

	/**
	 * Returns the class p k of this reference.
	 *
	 * @return the class p k of this reference
	 */
	public long getClassPK();

	/**
	 * Sets the class p k of this reference.
	 *
	 * @param classPK the class p k of this reference
	 */
	public void setClassPK(long classPK);

	/**
	 * Returns the zenon ID of this reference.
	 *
	 * @return the zenon ID of this reference
	 */
	@AutoEscape
	public String getZenonId();

	/**
	 * Sets the zenon ID of this reference.
	 *
	 * @param zenonId the zenon ID of this reference
	 */
	public void setZenonId(String zenonId);

	/**
	 * Returns the bibtex of this reference.
	 *
	 * @return the bibtex of this reference
	 */
	@AutoEscape
	public String getBibtex();

	/**
	 * Sets the bibtex of this reference.
	 *
	 * @param bibtex the bibtex of this reference
	 */
	public void setBibtex(String bibtex);

	/**
	 * Returns the author of this reference.
	 *
	 * @return the author of this reference
	 */
	@AutoEscape
	public String getAuthor();

	/**
	 * Sets the author of this reference.
	 *
	 * @param author the author of this reference
	 */
	public void setAuthor(String author);

	/**
	 * Returns the title of this reference.
	 *
	 * @return the title of this reference
	 */
	@AutoEscape
	public String getTitle();

	/**
	 * Sets the title of this reference.
	 *
	 * @param title the title of this reference
	 */
	public void setTitle(String title);

	/**
	 * Returns the year of this reference.
	 *
	 * @return the year of this reference
	 */
	@AutoEscape
	public String getYear();

	/**
	 * Sets the year of this reference.
	 *
	 * @param year the year of this reference
	 */
	public void setYear(String year);

	/**
	 * Returns the place of this reference.
	 *
	 * @return the place of this reference
	 */
	@AutoEscape
	public String getPlace();

	/**
	 * Sets the place of this reference.
	 *
	 * @param place the place of this reference
	 */
	public void setPlace(String place);

	/**
	 * Returns the details of this reference.
	 *
	 * @return the details of this reference
	 */
	@AutoEscape
	public String getDetails();

	/**
	 * Sets the details of this reference.
	 *
	 * @param details the details of this reference
	 */
	public void setDetails(String details);

	/**
	 * Returns the reviewed of this reference.
	 *
	 * @return the reviewed of this reference
	 */
	public boolean getReviewed();

	/**
	 * Returns <code>true</code> if this reference is reviewed.
	 *
	 * @return <code>true</code> if this reference is reviewed; <code>false</code> otherwise
	 */
	public boolean isReviewed();

	/**
	 * Sets whether this reference is reviewed.
	 *
	 * @param reviewed the reviewed of this reference
	 */
	public void setReviewed(boolean reviewed);

	/**
	 * Returns the weight of this reference.
	 *
	 * @return the weight of this reference
	 */
	public int getWeight();

	/**
	 * Sets the weight of this reference.
	 *
	 * @param weight the weight of this reference
	 */
	public void setWeight(int weight);

	/**
	 * Returns <code>true</code> if this reference is new.
	 *
	 * @return <code>true</code> if this reference is new; <code>false</code> otherwise
	 */
	public boolean isNew();

	/**
	 * Sets whether this reference is new.
	 *
	 * @param n <code>true</code> if this reference is new; <code>false</code> otherwise
	 */
	public void setNew(boolean n);

	/**
	 * Returns <code>true</code> if this reference is cached model.
	 *
	 * @return <code>true</code> if this reference is cached model; <code>false</code> otherwise
	 */
	public boolean isCachedModel();

	/**
	 * Sets whether this reference is cached model.
	 *
	 * @param cachedModel <code>true</code> if this reference is cached model; <code>false</code> otherwise
	 */
	public void setCachedModel(boolean cachedModel);

	/**
	 * Returns <code>true</code> if this reference is escaped model.
	 *
	 * @return <code>true</code> if this reference is escaped model; <code>false</code> otherwise
	 */
	@Override
	public boolean isEscapedModel();

	/**
	 * Serializable form of the primary key, for generic BaseModel callers that do not know the key
	 * is a long. It holds the same value as getPrimaryKey.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	/**
	 * Sets the key through its generic form. The value must match the key type of getPrimaryKey.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Gives access to custom attributes stored for this reference outside its own columns, such as
	 * fields that bibtex, author or title do not cover.
	 */
	@Override
	public ExpandoBridge getExpandoBridge();

	/**
	 * Copies custom attribute values from the service context onto this reference. Call it when
	 * the reference is added or updated with that context.
	 */
	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Declared here so callers get a copy typed for this model without a cast from the BaseModel
	 * type. A copy that is changed must be saved separately.
	 */
	@Override
	public Object clone();

	/**
	 * Comparable contract: the sign must stay consistent across calls, because sorted lists of
	 * references depend on it. The weight field is not named as the ordering key here.
	 */
	@Override
	public int compareTo(Reference reference);

	/**
	 * Must agree with equals. Equal references need equal hashes, or hash-based sets and caches
	 * misplace them.
	 */
	@Override
	public int hashCode();

	/**
	 * The cache keeps this object instead of the reference itself, so every persisted field must
	 * round-trip through it, including class name, class PK, reviewed and weight.
	 */
	@Override
	public CacheModel<Reference> toCacheModel();

	@Override
	public Reference toEscapedModel();

	/**
	 * Returns raw values. Use it before parsing bibtex or writing values back, so escaped text is
	 * not stored in place of the original.
	 */
	@Override
	public Reference toUnescapedModel();

	/**
	 * Text form of the field values, suited to logs and debugging rather than parsing.
	 */
	@Override
	public String toString();

	/**
	 * XML form of the field values. Bibtex and details pass through it as field text, and the
	 * element layout is set by the implementation.
	 */
	@Override
	public String toXmlString();
}
