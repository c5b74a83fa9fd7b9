package org.evvotro.portlet.edai.model;

import com.liferay.portal.LocaleException;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.BaseModel;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.GroupedModel;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.expando.model.ExpandoBridge;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The base model interface for the AssetRelation service.
 *
 * <p>
 * Never modify or reference this interface directly. All methods that expect a asset relation model instance should use the {@link AssetRelation} interface instead.
 * </p>
 *
 * @see AssetRelation
 * @see org.evvotro.portlet.edai.model.impl.AssetRelationImpl
 * @see org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl
 * @generated
 */
public interface AssetRelationModel extends BaseModel<AssetRelation>,
	GroupedModel {
	/**
	 * Gets the primary key of this asset relation.
	 *
	 * @return the primary key of this asset relation
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this asset relation.
	 *
	 * @param primaryKey the primary key of this asset relation
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Gets the uuid of this asset relation.
	 *
	 * @return the uuid of this asset relation
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this asset relation.
	 *
	 * @param uuid the uuid of this asset relation
	 */
	public void setUuid(String uuid);

	/**
	 * Gets the asset relation ID of this asset relation.
	 *
	 * @return the asset relation ID of this asset relation
	 */
	public long getAssetRelationId();

	/**
	 * Sets the asset relation ID of this asset relation.
	 *
	 * @param assetRelationId the asset relation ID of this asset relation
	 */
	public void setAssetRelationId(long assetRelationId);

	/**
	 * Gets the group ID of this asset relation.
	 *
	 * @return the group ID of this asset relation
	 */
	public long getGroupId();

	/**
	 * Sets the group ID of this asset relation.
	 *
	 * @param groupId the group ID of this asset relation
	 */
	public void setGroupId(long groupId);

	/**
	 * Gets the company ID of this asset relation.
	 *
	 * @return the company ID of this asset relation
	 */
	public long getCompanyId();

	/**
	 * Sets the company ID of this asset relation.
	 *
	 * @param companyId the company ID of this asset relation
	 */
	public void setCompanyId(long companyId);

	/**
	 * Gets the user ID of this asset relation.
	 *
	 * @return the user ID of this asset relation
	 */
	public long getUserId();

	/**
	 * Sets the user ID of this asset relation.
	 *
	 * @param userId the user ID of this asset relation
	 */
	public void setUserId(long userId);

	/**
	 * Gets the user uuid of this asset relation.
	 *
	 * @return the user uuid of this asset relation
	 * @throws SystemException if a system exception occurred
	 */
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this asset relation.
	 *
	 * @param userUuid the user uuid of this asset relation
	 */
	public void setUserUuid(String userUuid);

	/**
	 * Gets the user name of this asset relation.
	 *
	 * @return the user name of this asset relation
	 */
	@AutoEscape
	public String getUserName();

	/**
	 * Sets the user name of this asset relation.
	 *
	 * @param userName the user name of this asset relation
	 */
	public void setUserName(String userName);

	/**
	 * Gets the create date of this asset relation.
	 *
	 * @return the create date of this asset relation
	 */
	public Date getCreateDate();

	/**
	 * Sets the create date of this asset relation.
	 *
	 * @param createDate the create date of this asset relation
	 */
	public void setCreateDate(Date createDate);

	/**
	 * Gets the modified date of this asset relation.
	 *
	 * @return the modified date of this asset relation
	 */
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this asset relation.
	 *
	 * @param modifiedDate the modified date of this asset relation
	 */
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Gets the class name1 of this asset relation.
	 *
	 * @return the class name1 of this asset relation
	 */
	@AutoEscape
	public String getClassName1();

	/**
	 * Sets the class name1 of this asset relation.
	 *
	 * @param className1 the class name1 of this asset relation
	 */
	public void setClassName1(String className1);

	/**
	 * Gets the class p k1 of this asset relation.
	 *
	 * @return the class p k1 of this asset relation
	 */
	public long getClassPK1();

	/**
	 * Sets the class p k1 of this asset relation.
	 *
	 * @param classPK1 the class p k1 of this asset relation
	 */
	public void setClassPK1(long classPK1);

	/**
	 * Gets the class name2 of this asset relation.
	 *
	 * @return the class name2 of this asset relation
	 */
	@AutoEscape
	public String getClassName2();

	/**
	 * Sets the class name2 of this asset relation.
	 *
	 * @param className2 the class name2 of this asset relation
	 */
	public void setClassName2(String className2);

	/**
	 * Gets the class p k2 of this asset relation.
	 *
	 * @return the class p k2 of this asset relation
	 */
	public long getClassPK2();

	/**
	 * Sets the class p k2 of this asset relation.
	 *
	 * @param classPK2 the class p k2 of this asset relation
	 */
	public void setClassPK2(long classPK2);

	/**
	 * Gets the relation type of this asset relation.
	 *
	 * @return the relation type of this asset relation
	 */
	@AutoEscape
	public String getRelationType();

	/**
	 * Sets the relation type of this asset relation.
	 *
	 * @param relationType the relation type of this asset relation
	 */
	public void setRelationType(String relationType);

	/**
	 * Gets the localized title of this asset relation in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized title of this asset relation
	 */
	@AutoEscape
	public String getTitle(Locale locale, boolean useDefault);

	/**
	 * Gets the localized title of this asset relation in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized title of this asset relation
	 */
	@AutoEscape
	public String getTitle(Locale locale);

	/**
	 * Gets the localized title of this asset relation in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized title of this asset relation
	 */
	@AutoEscape
	public String getTitle(String languageId, boolean useDefault);

	/**
	 * Gets the localized title of this asset relation in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized title of this asset relation
	 */
	@AutoEscape
	public String getTitle(String languageId);

	/**
	 * Gets the title of this asset relation.
	 *
	 * @return the title of this asset relation
	 */
	public String getTitle();

	/**
	 * Gets the title of this asset relation as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the title of this asset relation
	 */
	public Map<Locale, String> getTitleMap();

	/**
	 * Gets the current language ID of the title of this asset relation.
	 *
	 * @return the current language ID of the title of this asset relation
	 */
	@AutoEscape
	public String getTitleCurrentLanguageId();

	/**
	 * Gets the title of this asset relation in the current language.
	 *
	 * @return the title of this asset relation in the current language
	 */
	@AutoEscape
	public String getTitleCurrentValue();

	/**
	 * Sets the title of this asset relation.
	 *
	 * @param title the title of this asset relation
	 */
	public void setTitle(String title);

	/**
	 * Sets the localized title of this asset relation in the language.
	 *
	 * @param title the localized title of this asset relation
	 * @param locale the locale of the language
	 */
	public void setTitle(String title, Locale locale);

	/**
	 * Sets the localized title of this asset relation in the language, and sets the default locale.
	 *
	 * @param title the localized title of this asset relation
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setTitle(String title, Locale locale, Locale defaultLocale);

	public void setTitleCurrentLanguageId(String languageId);

	/**
	 * Sets the title of this asset relation from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param titleMap the title of this asset relation
	 */
	public void setTitleMap(Map<Locale, String> titleMap);

	/**
	 * Sets the title of this asset relation from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param titleMap the title of this asset relation
	 * @param defaultLocale the default locale
	 */
	public void setTitleMap(Map<Locale, String> titleMap, Locale defaultLocale);

	/**
	 * Gets the localized description of this asset relation in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized description of this asset relation
	 */
	@AutoEscape
	public String getDescription(Locale locale, boolean useDefault);

	/**
	 * Gets the localized description of this asset relation in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized description of this asset relation
	 */
	@AutoEscape
	public String getDescription(Locale locale);

	/**
	 * Gets the localized description of this asset relation in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized description of this asset relation
	 */
	@AutoEscape
	public String getDescription(String languageId, boolean useDefault);

	/**
	 * Gets the localized description of this asset relation in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized description of this asset relation
	 */
	@AutoEscape
	public String getDescription(String languageId);

	/**
	 * Gets the description of this asset relation.
	 *
	 * @return the description of this asset relation
	 */
	public String getDescription();

	/**
	 * Gets the description of this asset relation as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the description of this asset relation
	 */
	public Map<Locale, String> getDescriptionMap();

	/**
	 * Gets the current language ID of the description of this asset relation.
	 *
	 * @return the current language ID of the description of this asset relation
	 */
	@AutoEscape
	public String getDescriptionCurrentLanguageId();

	/**
	 * Gets the description of this asset relation in the current language.
	 *
	 * @return the description of this asset relation in the current language
	 */
	@AutoEscape
	public String getDescriptionCurrentValue();

	/**
	 * Sets the description of this asset relation.
	 *
	 * @param description the description of this asset relation
	 */
	public void setDescription(String description);

	/**
	 * Sets the localized description of this asset relation in the language.
	 *
	 * @param description the localized description of this asset relation
	 * @param locale the locale of the language
	 */
	public void setDescription(String description, Locale locale);

	/**
	 * Sets the localized description of this asset relation in the language, and sets the default locale.
	 *
	 * @param description the localized description of this asset relation
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setDescription(String description, Locale locale,
		Locale defaultLocale);

	public void setDescriptionCurrentLanguageId(String languageId);

	/**
	 * Sets the description of this asset relation from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param descriptionMap the description of this asset relation
	 */
	public void setDescriptionMap(Map<Locale, String> descriptionMap);

	/**
	 * Sets the description of this asset relation from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param descriptionMap the description of this asset relation
	 * @param defaultLocale the default locale
	 */
	public void setDescriptionMap(Map<Locale, String> descriptionMap,
		Locale defaultLocale);

	/**
	 * Gets the weight of this asset relation.
	 *
	 * @return the weight of this asset relation
	 */
	public int getWeight();

	/**
	 * Sets the weight of this asset relation.
	 *
	 * @param weight the weight of this asset relation
	 */
	public void setWeight(int weight);

	/**
	 * Gets the start date day of this asset relation.
	 *
	 * @return the start date day of this asset relation
	 */
	public int getStartDateDay();

	/**
	 * Sets the start date day of this asset relation.
	 *
	 * @param startDateDay the start date day of this asset relation
	 */
	public void setStartDateDay(int startDateDay);

	/**
	 * Gets the start date month of this asset relation.
	 *
	 * @return the start date month of this asset relation
	 */
	public int getStartDateMonth();

	/**
	 * Sets the start date month of this asset relation.
	 *
	 * @param startDateMonth the start date month of this asset relation
	 */
	public void setStartDateMonth(int startDateMonth);

	/**
	 * Gets the start date year of this asset relation.
	 *
	 * @return the start date year of this asset relation
	 */
	public int getStartDateYear();

	/**
	 * Sets the start date year of this asset relation.
	 *
	 * @param startDateYear the start date year of this asset relation
	 */
	public void setStartDateYear(int startDateYear);

	/**
	 * Gets the end date day of this asset relation.
	 *
	 * @return the end date day of this asset relation
	 */
	public int getEndDateDay();

	/**
	 * Sets the end date day of this asset relation.
	 *
	 * @param endDateDay the end date day of this asset relation
	 */
	public void setEndDateDay(int endDateDay);

	/**
	 * Gets the end date month of this asset relation.
	 *
	 * @return the end date month of this asset relation
	 */
	public int getEndDateMonth();

	/**
	 * Sets the end date month of this asset relation.
	 *
	 * @param endDateMonth the end date month of this asset relation
	 */
	public void setEndDateMonth(int endDateMonth);

	/**
	 * Gets the end date year of this asset relation.
	 *
	 * @return the end date year of this asset relation
	 */
	public int getEndDateYear();

	/**
	 * Sets the end date year of this asset relation.
	 *
	 * @param endDateYear the end date year of this asset relation
	 */
	public void setEndDateYear(int endDateYear);

	public boolean isNew();

	public void setNew(boolean n);

	public boolean isCachedModel();

	public void setCachedModel(boolean cachedModel);

	public boolean isEscapedModel();

	public Serializable getPrimaryKeyObj();

	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	public ExpandoBridge getExpandoBridge();

	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	@Override
	public Object clone();

	@Override
	public int compareTo(AssetRelation assetRelation);

	@Override
	public int hashCode();

	@Override
	public CacheModel<AssetRelation> toCacheModel();

	@Override
	public AssetRelation toEscapedModel();

	@Override
	public AssetRelation toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();

	/**
	* Prepares this model instance for importing locale-specific fields via a staging process. This method will set all unspecified default localized fields with available default content. This allows the import process to finish properly, as Java has no constructs for telling if a <code>String</code> was purposely set to <code>null</code> or left <code>null</code> when it was initialized.
	*
	* @param defaultImportLocale the default locale used during import
	* @throws LocaleException if a locale exception occurred
	*/
	public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
		throws LocaleException;
}
