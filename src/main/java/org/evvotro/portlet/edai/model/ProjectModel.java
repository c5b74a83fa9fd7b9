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
 * The base model interface for the Project service.
 *
 * @see Project
 */
public interface ProjectModel extends BaseModel<Project>, GroupedModel {
	/**
	 * Returns the primary key of this project.
	 *
	 * @return the primary key of this project
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this project.
	 *
	 * @param primaryKey the primary key of this project
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this project.
	 *
	 * @return the uuid of this project
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this project.
	 *
	 * @param uuid the uuid of this project
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the project ID of this project.
	 *
	 * @return the project ID of this project
	 */
	public long getProjectId();

	/**
	 * Sets the project ID of this project.
	 *
	 * @param projectId the project ID of this project
	 */
	public void setProjectId(long projectId);

	/**
	 * Returns the group ID of this project.
	 *
	 * @return the group ID of this project
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this project.
	 *
	 * @param groupId the group ID of this project
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this project.
	 *
	 * @return the company ID of this project
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this project.
	 *
	 * @param companyId the company ID of this project
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this project.
	 *
	 * @return the user ID of this project
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this project.
	 *
	 * @param userId the user ID of this project
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this project.
	 *
	 * @return the user uuid of this project
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this project.
	 *
	 * @param userUuid the user uuid of this project
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this project.
	 *
	 * @return the user name of this project
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this project.
	 *
	 * @param userName the user name of this project
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this project.
	 *
	 * @return the create date of this project
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this project.
	 *
	 * @param createDate the create date of this project
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this project.
	 *
	 * @return the modified date of this project
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this project.
	 *
	 * @param modifiedDate the modified date of this project
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the name of this project.
	 *
	 * @return the name of this project
	 */
	public String getName();

	/**
	 * Returns the localized name of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized name of this project
	 */
	@AutoEscape
	public String getName(Locale locale);

	/**
	 * Returns the localized name of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getName(Locale locale, boolean useDefault);

	/**
	 * Returns the localized name of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized name of this project
	 */
	@AutoEscape
	public String getName(String languageId);

	/**
	 * Returns the localized name of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getName(String languageId, boolean useDefault);

	/**
	 * Returns the language ID that getNameCurrentValue reads.
	 */
	@AutoEscape
	public String getNameCurrentLanguageId();

	/**
	 * Returns the name in the language chosen by setNameCurrentLanguageId. Callers need no locale
	 * argument, which suits bean-style access from templates.
	 */
	@AutoEscape
	public String getNameCurrentValue();

	/**
	 * Returns a map of the locales and localized names of this project.
	 *
	 * @return the locales and localized names of this project
	 */
	public Map<Locale, String> getNameMap();

	/**
	 * Sets the name of this project.
	 *
	 * @param name the name of this project
	 */
	public void setName(String name);

	/**
	 * Sets the localized name of this project in the language.
	 *
	 * @param name the localized name of this project
	 * @param locale the locale of the language
	 */
	public void setName(String name, Locale locale);

	/**
	 * Sets the localized name of this project in the language, and sets the default locale.
	 *
	 * @param name the localized name of this project
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setName(String name, Locale locale, Locale defaultLocale);

	/**
	 * Selects the language that getNameCurrentValue reads. It is not a way to store a name, and
	 * setName or setNameMap should be used for that.
	 */
	public void setNameCurrentLanguageId(String languageId);

	/**
	 * Sets the localized names of this project from the map of locales and localized names.
	 *
	 * @param nameMap the locales and localized names of this project
	 */
	public void setNameMap(Map<Locale, String> nameMap);

	/**
	 * Sets the localized names of this project from the map of locales and localized names, and sets the default locale.
	 *
	 * @param nameMap the locales and localized names of this project
	 * @param defaultLocale the default locale
	 */
	public void setNameMap(Map<Locale, String> nameMap, Locale defaultLocale);

	/**
	 * Returns the short title of this project.
	 *
	 * @return the short title of this project
	 */
	public String getShortTitle();

	/**
	 * Returns the localized short title of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized short title of this project
	 */
	@AutoEscape
	public String getShortTitle(Locale locale);

	/**
	 * Returns the localized short title of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized short title of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getShortTitle(Locale locale, boolean useDefault);

	/**
	 * Returns the localized short title of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized short title of this project
	 */
	@AutoEscape
	public String getShortTitle(String languageId);

	/**
	 * Returns the localized short title of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized short title of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getShortTitle(String languageId, boolean useDefault);

	/**
	 * Returns the language ID that getShortTitleCurrentValue reads.
	 */
	@AutoEscape
	public String getShortTitleCurrentLanguageId();

	/**
	 * Returns the short title in the language chosen by setShortTitleCurrentLanguageId, without a
	 * locale argument.
	 */
	@AutoEscape
	public String getShortTitleCurrentValue();

	/**
	 * Returns a map of the locales and localized short titles of this project.
	 *
	 * @return the locales and localized short titles of this project
	 */
	public Map<Locale, String> getShortTitleMap();

	/**
	 * Sets the short title of this project.
	 *
	 * @param shortTitle the short title of this project
	 */
	public void setShortTitle(String shortTitle);

	/**
	 * Sets the localized short title of this project in the language.
	 *
	 * @param shortTitle the localized short title of this project
	 * @param locale the locale of the language
	 */
	public void setShortTitle(String shortTitle, Locale locale);

	/**
	 * Sets the localized short title of this project in the language, and sets the default locale.
	 *
	 * @param shortTitle the localized short title of this project
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setShortTitle(String shortTitle, Locale locale,
		Locale defaultLocale);

	/**
	 * Selects the language that getShortTitleCurrentValue reads. Short title text is stored only
	 * through setShortTitle or setShortTitleMap.
	 */
	public void setShortTitleCurrentLanguageId(String languageId);

	/**
	 * Sets the localized short titles of this project from the map of locales and localized short titles.
	 *
	 * @param shortTitleMap the locales and localized short titles of this project
	 */
	public void setShortTitleMap(Map<Locale, String> shortTitleMap);

	/**
	 * Sets the localized short titles of this project from the map of locales and localized short titles, and sets the default locale.
	 *
	 * @param shortTitleMap the locales and localized short titles of this project
	 * @param defaultLocale the default locale
	 */
	public void setShortTitleMap(Map<Locale, String> shortTitleMap,
		Locale defaultLocale);

	/**
	 * Returns the type of this project.
	 *
	 * @return the type of this project
	 */
	public int getType();

	/**
	 * Sets the type of this project.
	 *
	 * @param type the type of this project
	 */
	public void setType(int type);

	/**
	 * Returns the acronym of this project.
	 *
	 * @return the acronym of this project
	 */
	public String getAcronym();

	/**
	 * Returns the localized acronym of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized acronym of this project
	 */
	@AutoEscape
	public String getAcronym(Locale locale);

	/**
	 * Returns the localized acronym of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized acronym of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getAcronym(Locale locale, boolean useDefault);

	/**
	 * Returns the localized acronym of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized acronym of this project
	 */
	@AutoEscape
	public String getAcronym(String languageId);

	/**
	 * Returns the localized acronym of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized acronym of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getAcronym(String languageId, boolean useDefault);

	/**
	 * Returns the language ID that getAcronymCurrentValue reads.
	 */
	@AutoEscape
	public String getAcronymCurrentLanguageId();

	/**
	 * Returns the acronym in the language chosen by setAcronymCurrentLanguageId, without a locale
	 * argument.
	 */
	@AutoEscape
	public String getAcronymCurrentValue();

	/**
	 * Returns a map of the locales and localized acronyms of this project.
	 *
	 * @return the locales and localized acronyms of this project
	 */
	public Map<Locale, String> getAcronymMap();

	/**
	 * Sets the acronym of this project.
	 *
	 * @param acronym the acronym of this project
	 */
	public void setAcronym(String acronym);

	/**
	 * Sets the localized acronym of this project in the language.
	 *
	 * @param acronym the localized acronym of this project
	 * @param locale the locale of the language
	 */
	public void setAcronym(String acronym, Locale locale);

	/**
	 * Sets the localized acronym of this project in the language, and sets the default locale.
	 *
	 * @param acronym the localized acronym of this project
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setAcronym(String acronym, Locale locale, Locale defaultLocale);

	/**
	 * Selects the language that getAcronymCurrentValue reads. Acronym text is stored only through
	 * setAcronym or setAcronymMap.
	 */
	public void setAcronymCurrentLanguageId(String languageId);

	/**
	 * Sets the localized acronyms of this project from the map of locales and localized acronyms.
	 *
	 * @param acronymMap the locales and localized acronyms of this project
	 */
	public void setAcronymMap(Map<Locale, String> acronymMap);

	/**
	 * Sets the localized acronyms of this project from the map of locales and localized acronyms, and sets the default locale.
	 *
	 * @param acronymMap the locales and localized acronyms of this project
	 * @param defaultLocale the default locale
	 */
	public void setAcronymMap(Map<Locale, String> acronymMap,
		Locale defaultLocale);

	/**
	 * Returns the summary of this project.
	 *
	 * @return the summary of this project
	 */
	public String getSummary();

	/**
	 * Returns the localized summary of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized summary of this project
	 */
	@AutoEscape
	public String getSummary(Locale locale);

	/**
	 * Returns the localized summary of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized summary of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getSummary(Locale locale, boolean useDefault);

	/**
	 * Returns the localized summary of this project in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized summary of this project
	 */
	@AutoEscape
	public String getSummary(String languageId);

	/**
	 * Returns the localized summary of this project in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized summary of this project. If <code>useDefault</code> is <code>false</code> and no localization exists for the requested language, an empty string will be returned.
	 */
	@AutoEscape
	public String getSummary(String languageId, boolean useDefault);

	/**
	 * Returns the language ID that getSummaryCurrentValue reads.
	 */
	@AutoEscape
	public String getSummaryCurrentLanguageId();

	/**
	 * Returns the summary in the language chosen by setSummaryCurrentLanguageId, without a locale
	 * argument.
	 */
	@AutoEscape
	public String getSummaryCurrentValue();

	/**
	 * Returns a map of the locales and localized summaries of this project.
	 *
	 * @return the locales and localized summaries of this project
	 */
	public Map<Locale, String> getSummaryMap();

	/**
	 * Sets the summary of this project.
	 *
	 * @param summary the summary of this project
	 */
	public void setSummary(String summary);

	/**
	 * Sets the localized summary of this project in the language.
	 *
	 * @param summary the localized summary of this project
	 * @param locale the locale of the language
	 */
	public void setSummary(String summary, Locale locale);

	/**
	 * Sets the localized summary of this project in the language, and sets the default locale.
	 *
	 * @param summary the localized summary of this project
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setSummary(String summary, Locale locale, Locale defaultLocale);

	/**
	 * Selects the language that getSummaryCurrentValue reads. Summary text is stored only through
	 * setSummary or setSummaryMap.
	 */
	public void setSummaryCurrentLanguageId(String languageId);

	/**
	 * Sets the localized summaries of this project from the map of locales and localized summaries.
	 *
	 * @param summaryMap the locales and localized summaries of this project
	 */
	public void setSummaryMap(Map<Locale, String> summaryMap);

	/**
	 * Sets the localized summaries of this project from the map of locales and localized summaries, and sets the default locale.
	 *
	 * @param summaryMap the locales and localized summaries of this project
	 * @param defaultLocale the default locale
	 */
	public void setSummaryMap(Map<Locale, String> summaryMap,
		Locale defaultLocale);

	/**
	 * Returns the start date of this project.
	 *
	 * @return the start date of this project
	 */
	public Date getStartDate();

	/**
	 * Sets the start date of this project.
	 *
	 * @param startDate the start date of this project
	 */
	public void setStartDate(Date startDate);

	/**
	 * Returns the start date day of this project.
	 *
	 * @return the start date day of this project
	 */
	public int getStartDateDay();

	/**
	 * Sets the start date day of this project.
	 *
	 * @param startDateDay the start date day of this project
	 */
	public void setStartDateDay(int startDateDay);

	/**
	 * Returns the start date month of this project.
	 *
	 * @return the start date month of this project
	 */
	public int getStartDateMonth();

	/**
	 * Sets the start date month of this project.
	 *
	 * @param startDateMonth the start date month of this project
	 */
	public void setStartDateMonth(int startDateMonth);

	/**
	 * Returns the start date year of this project.
	 *
	 * @return the start date year of this project
	 */
	public int getStartDateYear();

	/**
	 * Sets the start date year of this project.
	 *
	 * @param startDateYear the start date year of this project
	 */
	public void setStartDateYear(int startDateYear);

	/**
	 * Returns the end date of this project.
	 *
	 * @return the end date of this project
	 */
	public Date getEndDate();

	/**
	 * Sets the end date of this project.
	 *
	 * @param endDate the end date of this project
	 */
	public void setEndDate(Date endDate);

	/**
	 * Returns the end date day of this project.
	 *
	 * @return the end date day of this project
	 */
	public int getEndDateDay();

	/**
	 * Sets the end date day of this project.
	 *
	 * @param endDateDay the end date day of this project
	 */
	public void setEndDateDay(int endDateDay);

	/**
	 * Returns the end date month of this project.
	 *
	 * @return the end date month of this project
	 */
	public int getEndDateMonth();

	/**
	 * Sets the end date month of this project.
	 *
	 * @param endDateMonth the end date month of this project
	 */
	public void setEndDateMonth(int endDateMonth);

	/**
	 * Returns the end date year of this project.
	 *
	 * @return the end date year of this project
	 */
	public int getEndDateYear();

	/**
	 * Sets the end date year of this project.
	 *
	 * @param endDateYear the end date year of this project
	 */
	public void setEndDateYear(int endDateYear);

	/**
	 * Returns the earliest findings year of this project.
	 *
	 * @return the earliest findings year of this project
	 */
	public long getEarliestFindingsYear();

	/**
	 * Sets the earliest findings year of this project.
	 *
	 * @param earliestFindingsYear the earliest findings year of this project
	 */
	public void setEarliestFindingsYear(long earliestFindingsYear);

	/**
	 * Returns the latest findings year of this project.
	 *
	 * @return the latest findings year of this project
	 */
	public long getLatestFindingsYear();

	/**
	 * Sets the latest findings year of this project.
	 *
	 * @param latestFindingsYear the latest findings year of this project
	 */
	public void setLatestFindingsYear(long latestFindingsYear);

	/**
	 * Returns the status of this project.
	 *
	 * @return the status of this project
	 */
	public int getStatus();

	/**
	 * Sets the status of this project.
	 *
	 * @param status the status of this project
	 */
	public void setStatus(int status);

	/**
	 * Returns <code>true</code> if this project is new.
	 *
	 * @return <code>true</code> if this project is new; <code>false</code> otherwise
	 */
	public boolean isNew();

	/**
	 * Sets whether this project is new.
	 *
	 * @param n <code>true</code> if this project is new; <code>false</code> otherwise
	 */
	public void setNew(boolean n);

	/**
	 * Returns <code>true</code> if this project is cached model.
	 *
	 * @return <code>true</code> if this project is cached model; <code>false</code> otherwise
	 */
	public boolean isCachedModel();

	/**
	 * Sets whether this project is cached model.
	 *
	 * @param cachedModel <code>true</code> if this project is cached model; <code>false</code> otherwise
	 */
	public void setCachedModel(boolean cachedModel);

	/**
	 * Returns <code>true</code> if this project is escaped model.
	 *
	 * @return <code>true</code> if this project is escaped model; <code>false</code> otherwise
	 */
	@Override
	public boolean isEscapedModel();

	/**
	 * Serializable form of the primary key. Generic BaseModel code uses it when it does not know
	 * that the key is a long.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	/**
	 * Sets the key through its generic form. The value must match the type returned by
	 * getPrimaryKey, or later key handling fails.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Gives access to custom attributes stored for this project outside its own columns. Those
	 * attributes are not among the localized fields above.
	 */
	@Override
	public ExpandoBridge getExpandoBridge();

	/**
	 * Copies custom attribute values from the service context onto this project. Call it when the
	 * project is added or updated with that context.
	 */
	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Prepares the four localized fields, name, short title, acronym and summary, for import
	 * against the given default locale. If that locale cannot be applied, a LocaleException
	 * reaches the caller and the import should stop.
	 */
	public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
		throws LocaleException;

	/**
	 * Declared here so callers get a copy typed for this model without a cast from the BaseModel
	 * type. A copy that is changed must be saved separately.
	 */
	@Override
	public Object clone();

	/**
	 * Comparable contract: the sign must stay consistent across calls, because sorted lists of
	 * projects depend on it. Keeping it consistent with equals avoids duplicate or lost entries in
	 * sorted sets.
	 */
	@Override
	public int compareTo(Project project);

	/**
	 * Must agree with equals. Equal projects need equal hashes, or hash-based sets and caches
	 * misplace them.
	 */
	@Override
	public int hashCode();

	/**
	 * The cache keeps this object instead of the project itself, so every persisted field,
	 * including each localized map, must round-trip through it. A field left out comes back at its
	 * default after a cache hit.
	 */
	@Override
	public CacheModel<Project> toCacheModel();

	@Override
	public Project toEscapedModel();

	/**
	 * Returns raw values. Use it before writing values back, so escaped text is not stored in
	 * place of the original.
	 */
	@Override
	public Project toUnescapedModel();

	/**
	 * Text form of the field values, suited to logs and debugging rather than parsing.
	 */
	@Override
	public String toString();

	/**
	 * XML form of the field values. The element layout is set by the implementation, so consumers
	 * should not depend on it more than needed.
	 */
	@Override
	public String toXmlString();
}
