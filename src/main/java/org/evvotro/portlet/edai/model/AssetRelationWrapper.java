package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.ModelWrapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * This class is a wrapper for {@link AssetRelation}.
 * </p>
 *
 * @see AssetRelation
 */
public class AssetRelationWrapper implements AssetRelation,
	ModelWrapper<AssetRelation> {
	/**
	 * The wrapped model must not be null. Every method except getModelClass and getModelClassName
	 * calls through to it, so a null shows up as a NullPointerException on first use rather than
	 * here. The reference itself is stored, so changes made through the wrapper or the wrapped
	 * model are seen by both.
	 */
	public AssetRelationWrapper(AssetRelation assetRelation) {
		_assetRelation = assetRelation;
	}

	@Override
	public Class<?> getModelClass() {
		// Reports the AssetRelation interface rather than the wrapper class, and does not touch
		// the wrapped model.
		return AssetRelation.class;
	}

	@Override
	public String getModelClassName() {
		return AssetRelation.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// The keys written here are the same ones setModelAttributes reads, so feeding this map
		// back restores all these fields. Primitive values are boxed by their declared type: IDs
		// and class PKs as Long, weight and the date parts as Integer. Those are exactly the types
		// the setter casts to. A new HashMap is built on every call, so adding or removing entries
		// does not affect the model.
		Map<String, Object> attributes = new HashMap<String, Object>();

		attributes.put("uuid", getUuid());
		attributes.put("assetRelationId", getAssetRelationId());
		attributes.put("groupId", getGroupId());
		attributes.put("companyId", getCompanyId());
		attributes.put("userId", getUserId());
		attributes.put("userName", getUserName());
		attributes.put("createDate", getCreateDate());
		attributes.put("modifiedDate", getModifiedDate());
		attributes.put("className1", getClassName1());
		attributes.put("classPK1", getClassPK1());
		attributes.put("className2", getClassName2());
		attributes.put("classPK2", getClassPK2());
		attributes.put("relationType", getRelationType());
		attributes.put("title", getTitle());
		attributes.put("description", getDescription());
		attributes.put("weight", getWeight());
		attributes.put("startDateDay", getStartDateDay());
		attributes.put("startDateMonth", getStartDateMonth());
		attributes.put("startDateYear", getStartDateYear());
		attributes.put("endDateDay", getEndDateDay());
		attributes.put("endDateMonth", getEndDateMonth());
		attributes.put("endDateYear", getEndDateYear());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Only keys that are present with a non-null value are applied. Missing or null entries
		// leave the current field unchanged, so a partial map updates just those fields. Each
		// value is cast to the type getModelAttributes produces, so an Integer under "groupId" or
		// a Long under "weight" throws ClassCastException. Fields are set one at a time in this
		// order, so if a cast fails midway, the fields before it have already changed.
		String uuid = (String)attributes.get("uuid");

		if (uuid != null) {
			setUuid(uuid);
		}

		Long assetRelationId = (Long)attributes.get("assetRelationId");

		if (assetRelationId != null) {
			setAssetRelationId(assetRelationId);
		}

		Long groupId = (Long)attributes.get("groupId");

		if (groupId != null) {
			setGroupId(groupId);
		}

		Long companyId = (Long)attributes.get("companyId");

		if (companyId != null) {
			setCompanyId(companyId);
		}

		Long userId = (Long)attributes.get("userId");

		if (userId != null) {
			setUserId(userId);
		}

		String userName = (String)attributes.get("userName");

		if (userName != null) {
			setUserName(userName);
		}

		Date createDate = (Date)attributes.get("createDate");

		if (createDate != null) {
			setCreateDate(createDate);
		}

		Date modifiedDate = (Date)attributes.get("modifiedDate");

		if (modifiedDate != null) {
			setModifiedDate(modifiedDate);
		}

		String className1 = (String)attributes.get("className1");

		if (className1 != null) {
			setClassName1(className1);
		}

		Long classPK1 = (Long)attributes.get("classPK1");

		if (classPK1 != null) {
			setClassPK1(classPK1);
		}

		String className2 = (String)attributes.get("className2");

		if (className2 != null) {
			setClassName2(className2);
		}

		Long classPK2 = (Long)attributes.get("classPK2");

		if (classPK2 != null) {
			setClassPK2(classPK2);
		}

		String relationType = (String)attributes.get("relationType");

		if (relationType != null) {
			setRelationType(relationType);
		}

		String title = (String)attributes.get("title");

		if (title != null) {
			setTitle(title);
		}

		String description = (String)attributes.get("description");

		if (description != null) {
			setDescription(description);
		}

		Integer weight = (Integer)attributes.get("weight");

		if (weight != null) {
			setWeight(weight);
		}

		// The start and end dates are kept as separate day, month and year integers, each restored
		// on its own. A partial map can therefore leave a mix of old and new date parts.
		Integer startDateDay = (Integer)attributes.get("startDateDay");

		if (startDateDay != null) {
			setStartDateDay(startDateDay);
		}

		Integer startDateMonth = (Integer)attributes.get("startDateMonth");

		if (startDateMonth != null) {
			setStartDateMonth(startDateMonth);
		}

		Integer startDateYear = (Integer)attributes.get("startDateYear");

		if (startDateYear != null) {
			setStartDateYear(startDateYear);
		}

		Integer endDateDay = (Integer)attributes.get("endDateDay");

		if (endDateDay != null) {
			setEndDateDay(endDateDay);
		}

		Integer endDateMonth = (Integer)attributes.get("endDateMonth");

		if (endDateMonth != null) {
			setEndDateMonth(endDateMonth);
		}

		Integer endDateYear = (Integer)attributes.get("endDateYear");

		if (endDateYear != null) {
			setEndDateYear(endDateYear);
		}
	}

	/**
	* Returns the primary key of this asset relation.
	*
	* @return the primary key of this asset relation
	*/
	@Override
	public long getPrimaryKey() {
		return _assetRelation.getPrimaryKey();
	}

	/**
	* Sets the primary key of this asset relation.
	*
	* @param primaryKey the primary key of this asset relation
	*/
	@Override
	public void setPrimaryKey(long primaryKey) {
		_assetRelation.setPrimaryKey(primaryKey);
	}

	/**
	* Returns the uuid of this asset relation.
	*
	* @return the uuid of this asset relation
	*/
	@Override
	public java.lang.String getUuid() {
		return _assetRelation.getUuid();
	}

	/**
	* Sets the uuid of this asset relation.
	*
	* @param uuid the uuid of this asset relation
	*/
	@Override
	public void setUuid(java.lang.String uuid) {
		_assetRelation.setUuid(uuid);
	}

	/**
	* Returns the asset relation ID of this asset relation.
	*
	* @return the asset relation ID of this asset relation
	*/
	@Override
	public long getAssetRelationId() {
		return _assetRelation.getAssetRelationId();
	}

	/**
	* Sets the asset relation ID of this asset relation.
	*
	* @param assetRelationId the asset relation ID of this asset relation
	*/
	@Override
	public void setAssetRelationId(long assetRelationId) {
		_assetRelation.setAssetRelationId(assetRelationId);
	}

	/**
	* Returns the group ID of this asset relation.
	*
	* @return the group ID of this asset relation
	*/
	@Override
	public long getGroupId() {
		return _assetRelation.getGroupId();
	}

	/**
	* Sets the group ID of this asset relation.
	*
	* @param groupId the group ID of this asset relation
	*/
	@Override
	public void setGroupId(long groupId) {
		_assetRelation.setGroupId(groupId);
	}

	/**
	* Returns the company ID of this asset relation.
	*
	* @return the company ID of this asset relation
	*/
	@Override
	public long getCompanyId() {
		return _assetRelation.getCompanyId();
	}

	/**
	* Sets the company ID of this asset relation.
	*
	* @param companyId the company ID of this asset relation
	*/
	@Override
	public void setCompanyId(long companyId) {
		_assetRelation.setCompanyId(companyId);
	}

	/**
	* Returns the user ID of this asset relation.
	*
	* @return the user ID of this asset relation
	*/
	@Override
	public long getUserId() {
		return _assetRelation.getUserId();
	}

	/**
	* Sets the user ID of this asset relation.
	*
	* @param userId the user ID of this asset relation
	*/
	@Override
	public void setUserId(long userId) {
		_assetRelation.setUserId(userId);
	}

	/**
	* Returns the user uuid of this asset relation.
	*
	* @return the user uuid of this asset relation
	* @throws SystemException if a system exception occurred
	*/
	@Override
	public java.lang.String getUserUuid()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Unlike the other plain getters, this one can throw SystemException, passed on from the
		// wrapped model.
		return _assetRelation.getUserUuid();
	}

	/**
	* Sets the user uuid of this asset relation.
	*
	* @param userUuid the user uuid of this asset relation
	*/
	@Override
	public void setUserUuid(java.lang.String userUuid) {
		_assetRelation.setUserUuid(userUuid);
	}

	/**
	* Returns the user name of this asset relation.
	*
	* @return the user name of this asset relation
	*/
	@Override
	public java.lang.String getUserName() {
		return _assetRelation.getUserName();
	}

	/**
	* Sets the user name of this asset relation.
	*
	* @param userName the user name of this asset relation
	*/
	@Override
	public void setUserName(java.lang.String userName) {
		_assetRelation.setUserName(userName);
	}

	/**
	* Returns the create date of this asset relation.
	*
	* @return the create date of this asset relation
	*/
	@Override
	public java.util.Date getCreateDate() {
		return _assetRelation.getCreateDate();
	}

	/**
	* Sets the create date of this asset relation.
	*
	* @param createDate the create date of this asset relation
	*/
	@Override
	public void setCreateDate(java.util.Date createDate) {
		_assetRelation.setCreateDate(createDate);
	}

	/**
	* Returns the modified date of this asset relation.
	*
	* @return the modified date of this asset relation
	*/
	@Override
	public java.util.Date getModifiedDate() {
		return _assetRelation.getModifiedDate();
	}

	/**
	* Sets the modified date of this asset relation.
	*
	* @param modifiedDate the modified date of this asset relation
	*/
	@Override
	public void setModifiedDate(java.util.Date modifiedDate) {
		_assetRelation.setModifiedDate(modifiedDate);
	}

	/**
	* Returns the class name1 of this asset relation.
	*
	* @return the class name1 of this asset relation
	*/
	@Override
	public java.lang.String getClassName1() {
		return _assetRelation.getClassName1();
	}

	/**
	* Sets the class name1 of this asset relation.
	*
	* @param className1 the class name1 of this asset relation
	*/
	@Override
	public void setClassName1(java.lang.String className1) {
		_assetRelation.setClassName1(className1);
	}

	/**
	* Returns the class p k1 of this asset relation.
	*
	* @return the class p k1 of this asset relation
	*/
	@Override
	public long getClassPK1() {
		return _assetRelation.getClassPK1();
	}

	/**
	* Sets the class p k1 of this asset relation.
	*
	* @param classPK1 the class p k1 of this asset relation
	*/
	@Override
	public void setClassPK1(long classPK1) {
		_assetRelation.setClassPK1(classPK1);
	}

	/**
	* Returns the class name2 of this asset relation.
	*
	* @return the class name2 of this asset relation
	*/
	@Override
	public java.lang.String getClassName2() {
		return _assetRelation.getClassName2();
	}

	/**
	* Sets the class name2 of this asset relation.
	*
	* @param className2 the class name2 of this asset relation
	*/
	@Override
	public void setClassName2(java.lang.String className2) {
		_assetRelation.setClassName2(className2);
	}

	/**
	* Returns the class p k2 of this asset relation.
	*
	* @return the class p k2 of this asset relation
	*/
	@Override
	public long getClassPK2() {
		return _assetRelation.getClassPK2();
	}

	/**
	* Sets the class p k2 of this asset relation.
	*
	* @param classPK2 the class p k2 of this asset relation
	*/
	@Override
	public void setClassPK2(long classPK2) {
		_assetRelation.setClassPK2(classPK2);
	}

	/**
	* Returns the relation type of this asset relation.
	*
	* @return the relation type of this asset relation
	*/
	@Override
	public java.lang.String getRelationType() {
		return _assetRelation.getRelationType();
	}

	/**
	* Sets the relation type of this asset relation.
	*
	* @param relationType the relation type of this asset relation
	*/
	@Override
	public void setRelationType(java.lang.String relationType) {
		_assetRelation.setRelationType(relationType);
	}

	/**
	 * The title getters below select a localized value by Locale or by language ID. The useDefault
	 * flag is passed through unchanged to the wrapped model.
	 */
	@Override
	public java.lang.String getTitle() {
		return _assetRelation.getTitle();
	}

	@Override
	public java.lang.String getTitle(java.util.Locale locale) {
		return _assetRelation.getTitle(locale);
	}

	@Override
	public java.lang.String getTitle(java.util.Locale locale,
		boolean useDefault) {
		return _assetRelation.getTitle(locale, useDefault);
	}

	@Override
	public java.lang.String getTitle(java.lang.String languageId) {
		return _assetRelation.getTitle(languageId);
	}

	@Override
	public java.lang.String getTitle(java.lang.String languageId,
		boolean useDefault) {
		return _assetRelation.getTitle(languageId, useDefault);
	}

	@Override
	public java.lang.String getTitleCurrentLanguageId() {
		return _assetRelation.getTitleCurrentLanguageId();
	}

	@Override
	public java.lang.String getTitleCurrentValue() {
		return _assetRelation.getTitleCurrentValue();
	}

	@Override
	public java.util.Map<java.util.Locale, java.lang.String> getTitleMap() {
		return _assetRelation.getTitleMap();
	}

	/**
	* Sets the title of this asset relation.
	*
	* @param title the title of this asset relation
	*/
	@Override
	public void setTitle(java.lang.String title) {
		_assetRelation.setTitle(title);
	}

	/**
	* Sets the localized title of this asset relation in the language.
	*
	* @param title the localized title of this asset relation
	* @param locale the locale of the language
	*/
	@Override
	public void setTitle(java.lang.String title, java.util.Locale locale) {
		_assetRelation.setTitle(title, locale);
	}

	/**
	* Sets the localized title of this asset relation in the language, and sets the default locale.
	*
	* @param title the localized title of this asset relation
	* @param locale the locale of the language
	* @param defaultLocale the default locale
	*/
	@Override
	public void setTitle(java.lang.String title, java.util.Locale locale,
		java.util.Locale defaultLocale) {
		_assetRelation.setTitle(title, locale, defaultLocale);
	}

	@Override
	public void setTitleCurrentLanguageId(java.lang.String languageId) {
		_assetRelation.setTitleCurrentLanguageId(languageId);
	}

	/**
	* Sets the localized titles of this asset relation from the map of locales and localized titles.
	*
	* @param titleMap the locales and localized titles of this asset relation
	*/
	@Override
	public void setTitleMap(
		java.util.Map<java.util.Locale, java.lang.String> titleMap) {
		_assetRelation.setTitleMap(titleMap);
	}

	/**
	* Sets the localized titles of this asset relation from the map of locales and localized titles, and sets the default locale.
	*
	* @param titleMap the locales and localized titles of this asset relation
	* @param defaultLocale the default locale
	*/
	@Override
	public void setTitleMap(
		java.util.Map<java.util.Locale, java.lang.String> titleMap,
		java.util.Locale defaultLocale) {
		_assetRelation.setTitleMap(titleMap, defaultLocale);
	}

	/**
	 * The description getters follow the same pattern as the title getters, all delegating
	 * unchanged.
	 */
	@Override
	public java.lang.String getDescription() {
		return _assetRelation.getDescription();
	}

	@Override
	public java.lang.String getDescription(java.util.Locale locale) {
		return _assetRelation.getDescription(locale);
	}

	@Override
	public java.lang.String getDescription(java.util.Locale locale,
		boolean useDefault) {
		return _assetRelation.getDescription(locale, useDefault);
	}

	@Override
	public java.lang.String getDescription(java.lang.String languageId) {
		return _assetRelation.getDescription(languageId);
	}

	@Override
	public java.lang.String getDescription(java.lang.String languageId,
		boolean useDefault) {
		return _assetRelation.getDescription(languageId, useDefault);
	}

	@Override
	public java.lang.String getDescriptionCurrentLanguageId() {
		return _assetRelation.getDescriptionCurrentLanguageId();
	}

	@Override
	public java.lang.String getDescriptionCurrentValue() {
		return _assetRelation.getDescriptionCurrentValue();
	}

	@Override
	public java.util.Map<java.util.Locale, java.lang.String> getDescriptionMap() {
		return _assetRelation.getDescriptionMap();
	}

	/**
	* Sets the description of this asset relation.
	*
	* @param description the description of this asset relation
	*/
	@Override
	public void setDescription(java.lang.String description) {
		_assetRelation.setDescription(description);
	}

	/**
	* Sets the localized description of this asset relation in the language.
	*
	* @param description the localized description of this asset relation
	* @param locale the locale of the language
	*/
	@Override
	public void setDescription(java.lang.String description,
		java.util.Locale locale) {
		_assetRelation.setDescription(description, locale);
	}

	/**
	* Sets the localized description of this asset relation in the language, and sets the default locale.
	*
	* @param description the localized description of this asset relation
	* @param locale the locale of the language
	* @param defaultLocale the default locale
	*/
	@Override
	public void setDescription(java.lang.String description,
		java.util.Locale locale, java.util.Locale defaultLocale) {
		_assetRelation.setDescription(description, locale, defaultLocale);
	}

	@Override
	public void setDescriptionCurrentLanguageId(java.lang.String languageId) {
		_assetRelation.setDescriptionCurrentLanguageId(languageId);
	}

	/**
	* Sets the localized descriptions of this asset relation from the map of locales and localized descriptions.
	*
	* @param descriptionMap the locales and localized descriptions of this asset relation
	*/
	@Override
	public void setDescriptionMap(
		java.util.Map<java.util.Locale, java.lang.String> descriptionMap) {
		_assetRelation.setDescriptionMap(descriptionMap);
	}

	/**
	* Sets the localized descriptions of this asset relation from the map of locales and localized descriptions, and sets the default locale.
	*
	* @param descriptionMap the locales and localized descriptions of this asset relation
	* @param defaultLocale the default locale
	*/
	@Override
	public void setDescriptionMap(
		java.util.Map<java.util.Locale, java.lang.String> descriptionMap,
		java.util.Locale defaultLocale) {
		_assetRelation.setDescriptionMap(descriptionMap, defaultLocale);
	}

	/**
	* Returns the weight of this asset relation.
	*
	* @return the weight of this asset relation
	*/
	@Override
	public int getWeight() {
		return _assetRelation.getWeight();
	}

	/**
	* Sets the weight of this asset relation.
	*
	* @param weight the weight of this asset relation
	*/
	@Override
	public void setWeight(int weight) {
		_assetRelation.setWeight(weight);
	}

	/**
	* Returns the start date day of this asset relation.
	*
	* @return the start date day of this asset relation
	*/
	@Override
	public int getStartDateDay() {
		return _assetRelation.getStartDateDay();
	}

	/**
	* Sets the start date day of this asset relation.
	*
	* @param startDateDay the start date day of this asset relation
	*/
	@Override
	public void setStartDateDay(int startDateDay) {
		_assetRelation.setStartDateDay(startDateDay);
	}

	/**
	* Returns the start date month of this asset relation.
	*
	* @return the start date month of this asset relation
	*/
	@Override
	public int getStartDateMonth() {
		return _assetRelation.getStartDateMonth();
	}

	/**
	* Sets the start date month of this asset relation.
	*
	* @param startDateMonth the start date month of this asset relation
	*/
	@Override
	public void setStartDateMonth(int startDateMonth) {
		_assetRelation.setStartDateMonth(startDateMonth);
	}

	/**
	* Returns the start date year of this asset relation.
	*
	* @return the start date year of this asset relation
	*/
	@Override
	public int getStartDateYear() {
		return _assetRelation.getStartDateYear();
	}

	/**
	* Sets the start date year of this asset relation.
	*
	* @param startDateYear the start date year of this asset relation
	*/
	@Override
	public void setStartDateYear(int startDateYear) {
		_assetRelation.setStartDateYear(startDateYear);
	}

	/**
	* Returns the end date day of this asset relation.
	*
	* @return the end date day of this asset relation
	*/
	@Override
	public int getEndDateDay() {
		return _assetRelation.getEndDateDay();
	}

	/**
	* Sets the end date day of this asset relation.
	*
	* @param endDateDay the end date day of this asset relation
	*/
	@Override
	public void setEndDateDay(int endDateDay) {
		_assetRelation.setEndDateDay(endDateDay);
	}

	/**
	* Returns the end date month of this asset relation.
	*
	* @return the end date month of this asset relation
	*/
	@Override
	public int getEndDateMonth() {
		return _assetRelation.getEndDateMonth();
	}

	/**
	* Sets the end date month of this asset relation.
	*
	* @param endDateMonth the end date month of this asset relation
	*/
	@Override
	public void setEndDateMonth(int endDateMonth) {
		_assetRelation.setEndDateMonth(endDateMonth);
	}

	/**
	* Returns the end date year of this asset relation.
	*
	* @return the end date year of this asset relation
	*/
	@Override
	public int getEndDateYear() {
		return _assetRelation.getEndDateYear();
	}

	/**
	* Sets the end date year of this asset relation.
	*
	* @param endDateYear the end date year of this asset relation
	*/
	@Override
	public void setEndDateYear(int endDateYear) {
		_assetRelation.setEndDateYear(endDateYear);
	}

	@Override
	public boolean isNew() {
		return _assetRelation.isNew();
	}

	@Override
	public void setNew(boolean n) {
		_assetRelation.setNew(n);
	}

	@Override
	public boolean isCachedModel() {
		return _assetRelation.isCachedModel();
	}

	@Override
	public void setCachedModel(boolean cachedModel) {
		_assetRelation.setCachedModel(cachedModel);
	}

	@Override
	public boolean isEscapedModel() {
		// Answers for the wrapped model, so a wrapper returned by toEscapedModel reports the state
		// of the escaped model inside it.
		return _assetRelation.isEscapedModel();
	}

	@Override
	public java.io.Serializable getPrimaryKeyObj() {
		return _assetRelation.getPrimaryKeyObj();
	}

	@Override
	public void setPrimaryKeyObj(java.io.Serializable primaryKeyObj) {
		_assetRelation.setPrimaryKeyObj(primaryKeyObj);
	}

	@Override
	public com.liferay.portlet.expando.model.ExpandoBridge getExpandoBridge() {
		return _assetRelation.getExpandoBridge();
	}

	@Override
	public void setExpandoBridgeAttributes(
		com.liferay.portal.service.ServiceContext serviceContext) {
		_assetRelation.setExpandoBridgeAttributes(serviceContext);
	}

	@Override
	public void prepareLocalizedFieldsForImport(
		java.util.Locale defaultImportLocale)
		throws com.liferay.portal.LocaleException {
		_assetRelation.prepareLocalizedFieldsForImport(defaultImportLocale);
	}

	@Override
	public java.lang.Object clone() {
		// The copy is wrapped again so clone still returns a wrapper. The cast is needed because
		// clone is declared to return Object.
		return new AssetRelationWrapper((AssetRelation)_assetRelation.clone());
	}

	@Override
	public int compareTo(
		org.evvotro.portlet.edai.model.AssetRelation assetRelation) {
		// The argument is passed on as given, so ordering is defined entirely by the wrapped
		// model's compareTo.
		return _assetRelation.compareTo(assetRelation);
	}

	@Override
	public int hashCode() {
		// Delegating keeps hashCode in step with equals, which also compares the wrapped models.
		return _assetRelation.hashCode();
	}

	@Override
	public com.liferay.portal.model.CacheModel<org.evvotro.portlet.edai.model.AssetRelation> toCacheModel() {
		return _assetRelation.toCacheModel();
	}

	@Override
	public org.evvotro.portlet.edai.model.AssetRelation toEscapedModel() {
		// Wrapped again so the escaped copy keeps the wrapper type; the result is a new wrapper,
		// not this one.
		return new AssetRelationWrapper(_assetRelation.toEscapedModel());
	}

	@Override
	public org.evvotro.portlet.edai.model.AssetRelation toUnescapedModel() {
		// Wrapped again for the same reason as the escaped copy.
		return new AssetRelationWrapper(_assetRelation.toUnescapedModel());
	}

	@Override
	public java.lang.String toString() {
		return _assetRelation.toString();
	}

	@Override
	public java.lang.String toXmlString() {
		return _assetRelation.toXmlString();
	}

	@Override
	public void persist()
		throws com.liferay.portal.kernel.exception.SystemException {
		// Saving acts on the wrapped model, since the wrapper holds no state of its own to
		// persist.
		_assetRelation.persist();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Only another AssetRelationWrapper can be equal. A bare AssetRelation is rejected here
		// even if it is the very object this wrapper holds.
		if (!(obj instanceof AssetRelationWrapper)) {
			return false;
		}

		AssetRelationWrapper assetRelationWrapper = (AssetRelationWrapper)obj;

		// Two wrappers are equal when their wrapped models are equal by Validator.equals. Two
		// wrappers around the same model therefore compare equal.
		if (Validator.equals(_assetRelation,
					assetRelationWrapper._assetRelation)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the held model itself, not a copy, so changes made to it show through this wrapper.
	 * This is the same reference getWrappedModel returns.
	 */
	public AssetRelation getWrappedAssetRelation() {
		return _assetRelation;
	}

	@Override
	public AssetRelation getWrappedModel() {
		// Required by ModelWrapper; returns the same object as getWrappedAssetRelation.
		return _assetRelation;
	}

	@Override
	public void resetOriginalValues() {
		_assetRelation.resetOriginalValues();
	}

	/**
	 * This is the wrapper's only state; all reads and writes go to this model.
	 */
	private AssetRelation _assetRelation;
}
