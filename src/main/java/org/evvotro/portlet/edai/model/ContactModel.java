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
 * A contact's stored fields, read and written through this model. As a GroupedModel, every contact
 * carries a group, company, user and create and modified dates. Seven name fields are localized,
 * and each has per-locale getters, setters and a locale map: name prefix, name suffix, job title,
 * given name, family name, nick name and organizational name. Gender and photo URL are single
 * strings. Preference, sharing status, contact status and status are plain ints whose values are
 * not constrained here.
 */
public interface ContactModel extends BaseModel<Contact>, GroupedModel {

	/**
	 * Returns the primary key of this contact.
	 *
	 * @return the primary key of this contact
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this contact.
	 *
	 * @param primaryKey the primary key of this contact
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this contact.
	 *
	 * @return the uuid of this contact
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this contact.
	 *
	 * @param uuid the uuid of this contact
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the contact ID of this contact.
	 *
	 * @return the contact ID of this contact
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this contact.
	 *
	 * @param contactId the contact ID of this contact
	 */
	public void setContactId(long contactId);

	/**
	 * Returns the group ID of this contact.
	 *
	 * @return the group ID of this contact
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this contact.
	 *
	 * @param groupId the group ID of this contact
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this contact.
	 *
	 * @return the company ID of this contact
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this contact.
	 *
	 * @param companyId the company ID of this contact
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this contact.
	 *
	 * @return the user ID of this contact
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this contact.
	 *
	 * @param userId the user ID of this contact
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this contact.
	 *
	 * @return the user uuid of this contact
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this contact.
	 *
	 * @param userUuid the user uuid of this contact
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this contact.
	 *
	 * @return the user name of this contact
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this contact.
	 *
	 * @param userName the user name of this contact
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this contact.
	 *
	 * @return the create date of this contact
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this contact.
	 *
	 * @param createDate the create date of this contact
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this contact.
	 *
	 * @return the modified date of this contact
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this contact.
	 *
	 * @param modifiedDate the modified date of this contact
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the name prefix of this contact.
	 *
	 * @return the name prefix of this contact
	 */
	public String getNamePrefix();

	/**
	 * Returns the localized name prefix of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized name prefix of this contact
	 */
	@AutoEscape
	public String getNamePrefix(Locale locale);

	/**
	 * Returns the localized name prefix of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name prefix of this contact
	 */
	@AutoEscape
	public String getNamePrefix(Locale locale, boolean useDefault);

	/**
	 * Returns the localized name prefix of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized name prefix of this contact
	 */
	@AutoEscape
	public String getNamePrefix(String languageId);

	/**
	 * Returns the localized name prefix of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name prefix of this contact
	 */
	@AutoEscape
	public String getNamePrefix(String languageId, boolean useDefault);

	@AutoEscape
	public String getNamePrefixCurrentLanguageId();

	/**
	 * Name prefix for the current language, the one handled by getNamePrefixCurrentLanguageId and
	 * setNamePrefixCurrentLanguageId. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getNamePrefixCurrentValue();

	/**
	 * Returns a map of the locales and localized name prefixes of this contact.
	 *
	 * @return the locales and localized name prefixes of this contact
	 */
	public Map<Locale, String> getNamePrefixMap();

	/**
	 * Sets the name prefix of this contact.
	 *
	 * @param namePrefix the name prefix of this contact
	 */
	public void setNamePrefix(String namePrefix);

	/**
	 * Sets the localized name prefix of this contact in the language.
	 *
	 * @param namePrefix the localized name prefix of this contact
	 * @param locale the locale of the language
	 */
	public void setNamePrefix(String namePrefix, Locale locale);

	/**
	 * Sets the localized name prefix of this contact in the language, and sets the default locale.
	 *
	 * @param namePrefix the localized name prefix of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setNamePrefix(String namePrefix, Locale locale,
		Locale defaultLocale);

	/**
	 * Write side of getNamePrefixCurrentLanguageId. It takes a language ID string, not a Locale.
	 */
	public void setNamePrefixCurrentLanguageId(String languageId);

	/**
	 * Sets the localized name prefixes of this contact from the map of locales and localized name prefixes.
	 *
	 * @param namePrefixMap the locales and localized name prefixes of this contact
	 */
	public void setNamePrefixMap(Map<Locale, String> namePrefixMap);

	/**
	 * Sets the localized name prefixes of this contact from the map of locales and localized name prefixes, and sets the default locale.
	 *
	 * @param namePrefixMap the locales and localized name prefixes of this contact
	 * @param defaultLocale the default locale
	 */
	public void setNamePrefixMap(Map<Locale, String> namePrefixMap,
		Locale defaultLocale);

	/**
	 * Returns the name suffix of this contact.
	 *
	 * @return the name suffix of this contact
	 */
	public String getNameSuffix();

	/**
	 * Returns the localized name suffix of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized name suffix of this contact
	 */
	@AutoEscape
	public String getNameSuffix(Locale locale);

	/**
	 * Returns the localized name suffix of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name suffix of this contact
	 */
	@AutoEscape
	public String getNameSuffix(Locale locale, boolean useDefault);

	/**
	 * Returns the localized name suffix of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized name suffix of this contact
	 */
	@AutoEscape
	public String getNameSuffix(String languageId);

	/**
	 * Returns the localized name suffix of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized name suffix of this contact
	 */
	@AutoEscape
	public String getNameSuffix(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setNameSuffixCurrentLanguageId.
	 */
	@AutoEscape
	public String getNameSuffixCurrentLanguageId();

	/**
	 * Name suffix for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getNameSuffixCurrentValue();

	/**
	 * Returns a map of the locales and localized name suffixes of this contact.
	 *
	 * @return the locales and localized name suffixes of this contact
	 */
	public Map<Locale, String> getNameSuffixMap();

	/**
	 * Sets the name suffix of this contact.
	 *
	 * @param nameSuffix the name suffix of this contact
	 */
	public void setNameSuffix(String nameSuffix);

	/**
	 * Sets the localized name suffix of this contact in the language.
	 *
	 * @param nameSuffix the localized name suffix of this contact
	 * @param locale the locale of the language
	 */
	public void setNameSuffix(String nameSuffix, Locale locale);

	/**
	 * Sets the localized name suffix of this contact in the language, and sets the default locale.
	 *
	 * @param nameSuffix the localized name suffix of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setNameSuffix(String nameSuffix, Locale locale,
		Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getNameSuffixCurrentLanguageId.
	 */
	public void setNameSuffixCurrentLanguageId(String languageId);

	/**
	 * Sets the localized name suffixes of this contact from the map of locales and localized name suffixes.
	 *
	 * @param nameSuffixMap the locales and localized name suffixes of this contact
	 */
	public void setNameSuffixMap(Map<Locale, String> nameSuffixMap);

	/**
	 * Sets the localized name suffixes of this contact from the map of locales and localized name suffixes, and sets the default locale.
	 *
	 * @param nameSuffixMap the locales and localized name suffixes of this contact
	 * @param defaultLocale the default locale
	 */
	public void setNameSuffixMap(Map<Locale, String> nameSuffixMap,
		Locale defaultLocale);

	/**
	 * Returns the gender of this contact.
	 *
	 * @return the gender of this contact
	 */
	@AutoEscape
	public String getGender();

	/**
	 * Sets the gender of this contact.
	 *
	 * @param gender the gender of this contact
	 */
	public void setGender(String gender);

	/**
	 * Returns the job title of this contact.
	 *
	 * @return the job title of this contact
	 */
	public String getJobTitle();

	/**
	 * Returns the localized job title of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized job title of this contact
	 */
	@AutoEscape
	public String getJobTitle(Locale locale);

	/**
	 * Returns the localized job title of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized job title of this contact
	 */
	@AutoEscape
	public String getJobTitle(Locale locale, boolean useDefault);

	/**
	 * Returns the localized job title of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized job title of this contact
	 */
	@AutoEscape
	public String getJobTitle(String languageId);

	/**
	 * Returns the localized job title of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized job title of this contact
	 */
	@AutoEscape
	public String getJobTitle(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setJobTitleCurrentLanguageId.
	 */
	@AutoEscape
	public String getJobTitleCurrentLanguageId();

	/**
	 * Job title for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getJobTitleCurrentValue();

	/**
	 * Returns a map of the locales and localized job titles of this contact.
	 *
	 * @return the locales and localized job titles of this contact
	 */
	public Map<Locale, String> getJobTitleMap();

	/**
	 * Sets the job title of this contact.
	 *
	 * @param jobTitle the job title of this contact
	 */
	public void setJobTitle(String jobTitle);

	/**
	 * Sets the localized job title of this contact in the language.
	 *
	 * @param jobTitle the localized job title of this contact
	 * @param locale the locale of the language
	 */
	public void setJobTitle(String jobTitle, Locale locale);

	/**
	 * Sets the localized job title of this contact in the language, and sets the default locale.
	 *
	 * @param jobTitle the localized job title of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setJobTitle(String jobTitle, Locale locale, Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getJobTitleCurrentLanguageId.
	 */
	public void setJobTitleCurrentLanguageId(String languageId);

	/**
	 * Sets the localized job titles of this contact from the map of locales and localized job titles.
	 *
	 * @param jobTitleMap the locales and localized job titles of this contact
	 */
	public void setJobTitleMap(Map<Locale, String> jobTitleMap);

	/**
	 * Sets the localized job titles of this contact from the map of locales and localized job titles, and sets the default locale.
	 *
	 * @param jobTitleMap the locales and localized job titles of this contact
	 * @param defaultLocale the default locale
	 */
	public void setJobTitleMap(Map<Locale, String> jobTitleMap,
		Locale defaultLocale);

	/**
	 * Returns the given name of this contact.
	 *
	 * @return the given name of this contact
	 */
	public String getGivenName();

	/**
	 * Returns the localized given name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized given name of this contact
	 */
	@AutoEscape
	public String getGivenName(Locale locale);

	/**
	 * Returns the localized given name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized given name of this contact
	 */
	@AutoEscape
	public String getGivenName(Locale locale, boolean useDefault);

	/**
	 * Returns the localized given name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized given name of this contact
	 */
	@AutoEscape
	public String getGivenName(String languageId);

	/**
	 * Returns the localized given name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized given name of this contact
	 */
	@AutoEscape
	public String getGivenName(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setGivenNameCurrentLanguageId.
	 */
	@AutoEscape
	public String getGivenNameCurrentLanguageId();

	/**
	 * Given name for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getGivenNameCurrentValue();

	/**
	 * Returns a map of the locales and localized given names of this contact.
	 *
	 * @return the locales and localized given names of this contact
	 */
	public Map<Locale, String> getGivenNameMap();

	/**
	 * Sets the given name of this contact.
	 *
	 * @param givenName the given name of this contact
	 */
	public void setGivenName(String givenName);

	/**
	 * Sets the localized given name of this contact in the language.
	 *
	 * @param givenName the localized given name of this contact
	 * @param locale the locale of the language
	 */
	public void setGivenName(String givenName, Locale locale);

	/**
	 * Sets the localized given name of this contact in the language, and sets the default locale.
	 *
	 * @param givenName the localized given name of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setGivenName(String givenName, Locale locale,
		Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getGivenNameCurrentLanguageId.
	 */
	public void setGivenNameCurrentLanguageId(String languageId);

	/**
	 * Sets the localized given names of this contact from the map of locales and localized given names.
	 *
	 * @param givenNameMap the locales and localized given names of this contact
	 */
	public void setGivenNameMap(Map<Locale, String> givenNameMap);

	/**
	 * Sets the localized given names of this contact from the map of locales and localized given names, and sets the default locale.
	 *
	 * @param givenNameMap the locales and localized given names of this contact
	 * @param defaultLocale the default locale
	 */
	public void setGivenNameMap(Map<Locale, String> givenNameMap,
		Locale defaultLocale);

	/**
	 * Returns the family name of this contact.
	 *
	 * @return the family name of this contact
	 */
	public String getFamilyName();

	/**
	 * Returns the localized family name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized family name of this contact
	 */
	@AutoEscape
	public String getFamilyName(Locale locale);

	/**
	 * Returns the localized family name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized family name of this contact
	 */
	@AutoEscape
	public String getFamilyName(Locale locale, boolean useDefault);

	/**
	 * Returns the localized family name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized family name of this contact
	 */
	@AutoEscape
	public String getFamilyName(String languageId);

	/**
	 * Returns the localized family name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized family name of this contact
	 */
	@AutoEscape
	public String getFamilyName(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setFamilyNameCurrentLanguageId.
	 */
	@AutoEscape
	public String getFamilyNameCurrentLanguageId();

	/**
	 * Family name for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getFamilyNameCurrentValue();

	/**
	 * Returns a map of the locales and localized family names of this contact.
	 *
	 * @return the locales and localized family names of this contact
	 */
	public Map<Locale, String> getFamilyNameMap();

	/**
	 * Sets the family name of this contact.
	 *
	 * @param familyName the family name of this contact
	 */
	public void setFamilyName(String familyName);

	/**
	 * Sets the localized family name of this contact in the language.
	 *
	 * @param familyName the localized family name of this contact
	 * @param locale the locale of the language
	 */
	public void setFamilyName(String familyName, Locale locale);

	/**
	 * Sets the localized family name of this contact in the language, and sets the default locale.
	 *
	 * @param familyName the localized family name of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setFamilyName(String familyName, Locale locale,
		Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getFamilyNameCurrentLanguageId.
	 */
	public void setFamilyNameCurrentLanguageId(String languageId);

	/**
	 * Sets the localized family names of this contact from the map of locales and localized family names.
	 *
	 * @param familyNameMap the locales and localized family names of this contact
	 */
	public void setFamilyNameMap(Map<Locale, String> familyNameMap);

	/**
	 * Sets the localized family names of this contact from the map of locales and localized family names, and sets the default locale.
	 *
	 * @param familyNameMap the locales and localized family names of this contact
	 * @param defaultLocale the default locale
	 */
	public void setFamilyNameMap(Map<Locale, String> familyNameMap,
		Locale defaultLocale);

	/**
	 * Returns the nick name of this contact.
	 *
	 * @return the nick name of this contact
	 */
	public String getNickName();

	/**
	 * Returns the localized nick name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized nick name of this contact
	 */
	@AutoEscape
	public String getNickName(Locale locale);

	/**
	 * Returns the localized nick name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized nick name of this contact
	 */
	@AutoEscape
	public String getNickName(Locale locale, boolean useDefault);

	/**
	 * Returns the localized nick name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized nick name of this contact
	 */
	@AutoEscape
	public String getNickName(String languageId);

	/**
	 * Returns the localized nick name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized nick name of this contact
	 */
	@AutoEscape
	public String getNickName(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setNickNameCurrentLanguageId.
	 */
	@AutoEscape
	public String getNickNameCurrentLanguageId();

	/**
	 * Nick name for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getNickNameCurrentValue();

	/**
	 * Returns a map of the locales and localized nick names of this contact.
	 *
	 * @return the locales and localized nick names of this contact
	 */
	public Map<Locale, String> getNickNameMap();

	/**
	 * Sets the nick name of this contact.
	 *
	 * @param nickName the nick name of this contact
	 */
	public void setNickName(String nickName);

	/**
	 * Sets the localized nick name of this contact in the language.
	 *
	 * @param nickName the localized nick name of this contact
	 * @param locale the locale of the language
	 */
	public void setNickName(String nickName, Locale locale);

	/**
	 * Sets the localized nick name of this contact in the language, and sets the default locale.
	 *
	 * @param nickName the localized nick name of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setNickName(String nickName, Locale locale, Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getNickNameCurrentLanguageId.
	 */
	public void setNickNameCurrentLanguageId(String languageId);

	/**
	 * Sets the localized nick names of this contact from the map of locales and localized nick names.
	 *
	 * @param nickNameMap the locales and localized nick names of this contact
	 */
	public void setNickNameMap(Map<Locale, String> nickNameMap);

	/**
	 * Sets the localized nick names of this contact from the map of locales and localized nick names, and sets the default locale.
	 *
	 * @param nickNameMap the locales and localized nick names of this contact
	 * @param defaultLocale the default locale
	 */
	public void setNickNameMap(Map<Locale, String> nickNameMap,
		Locale defaultLocale);

	/**
	 * Returns the organizational name of this contact.
	 *
	 * @return the organizational name of this contact
	 */
	public String getOrganizationalName();

	/**
	 * Returns the localized organizational name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized organizational name of this contact
	 */
	@AutoEscape
	public String getOrganizationalName(Locale locale);

	/**
	 * Returns the localized organizational name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized organizational name of this contact
	 */
	@AutoEscape
	public String getOrganizationalName(Locale locale, boolean useDefault);

	/**
	 * Returns the localized organizational name of this contact in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized organizational name of this contact
	 */
	@AutoEscape
	public String getOrganizationalName(String languageId);

	/**
	 * Returns the localized organizational name of this contact in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized organizational name of this contact
	 */
	@AutoEscape
	public String getOrganizationalName(String languageId, boolean useDefault);

	/**
	 * Same pattern as the name prefix. Pairs with setOrganizationalNameCurrentLanguageId.
	 */
	@AutoEscape
	public String getOrganizationalNameCurrentLanguageId();

	/**
	 * Organizational name for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getOrganizationalNameCurrentValue();

	/**
	 * Returns a map of the locales and localized organizational names of this contact.
	 *
	 * @return the locales and localized organizational names of this contact
	 */
	public Map<Locale, String> getOrganizationalNameMap();

	/**
	 * Sets the organizational name of this contact.
	 *
	 * @param organizationalName the organizational name of this contact
	 */
	public void setOrganizationalName(String organizationalName);

	/**
	 * Sets the localized organizational name of this contact in the language.
	 *
	 * @param organizationalName the localized organizational name of this contact
	 * @param locale the locale of the language
	 */
	public void setOrganizationalName(String organizationalName, Locale locale);

	/**
	 * Sets the localized organizational name of this contact in the language, and sets the default locale.
	 *
	 * @param organizationalName the localized organizational name of this contact
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setOrganizationalName(String organizationalName,
		Locale locale, Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through
	 * getOrganizationalNameCurrentLanguageId.
	 */
	public void setOrganizationalNameCurrentLanguageId(String languageId);

	/**
	 * Sets the localized organizational names of this contact from the map of locales and localized organizational names.
	 *
	 * @param organizationalNameMap the locales and localized organizational names of this contact
	 */
	public void setOrganizationalNameMap(
		Map<Locale, String> organizationalNameMap);

	/**
	 * Sets the localized organizational names of this contact from the map of locales and localized organizational names, and sets the default locale.
	 *
	 * @param organizationalNameMap the locales and localized organizational names of this contact
	 * @param defaultLocale the default locale
	 */
	public void setOrganizationalNameMap(
		Map<Locale, String> organizationalNameMap, Locale defaultLocale);

	/**
	 * Returns the photo u r l of this contact.
	 *
	 * @return the photo u r l of this contact
	 */
	@AutoEscape
	public String getPhotoURL();

	/**
	 * Sets the photo u r l of this contact.
	 *
	 * @param photoURL the photo u r l of this contact
	 */
	public void setPhotoURL(String photoURL);

	/**
	 * Returns the preference of this contact.
	 *
	 * @return the preference of this contact
	 */
	public int getPreference();

	/**
	 * Sets the preference of this contact.
	 *
	 * @param preference the preference of this contact
	 */
	public void setPreference(int preference);

	/**
	 * Returns the sharing status of this contact.
	 *
	 * @return the sharing status of this contact
	 */
	public int getSharingStatus();

	/**
	 * Sets the sharing status of this contact.
	 *
	 * @param sharingStatus the sharing status of this contact
	 */
	public void setSharingStatus(int sharingStatus);

	/**
	 * Returns the contact status of this contact.
	 *
	 * @return the contact status of this contact
	 */
	public int getContactStatus();

	/**
	 * Sets the contact status of this contact.
	 *
	 * @param contactStatus the contact status of this contact
	 */
	public void setContactStatus(int contactStatus);

	/**
	 * Returns the status of this contact.
	 *
	 * @return the status of this contact
	 */
	public int getStatus();

	/**
	 * Sets the status of this contact.
	 *
	 * @param status the status of this contact
	 */
	public void setStatus(int status);

	/**
	 * Tells whether this contact has yet to be stored for the first time.
	 */
	@Override
	public boolean isNew();

	/**
	 * Marks whether this contact is still to be stored for the first time. Keep it in step with
	 * what has actually been written.
	 */
	@Override
	public void setNew(boolean n);

	/**
	 * Whether this instance is one held in the entity cache.
	 */
	@Override
	public boolean isCachedModel();

	/**
	 * Flag only. Setting it does not put the contact into or take it out of any cache.
	 */
	@Override
	public void setCachedModel(boolean cachedModel);

	@Override
	public boolean isEscapedModel();

	/**
	 * Same key as getPrimaryKey, typed Serializable for code that handles any model.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	/**
	 * Counterpart of setPrimaryKey for callers that hold the key only as a Serializable.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Access to custom attributes kept for this contact beyond its own fields.
	 */
	@Override
	public ExpandoBridge getExpandoBridge();

	/**
	 * Copies custom attribute values carried by the service context onto this contact.
	 */
	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Among these models, only Contact and Event declare this, because they are the ones with
	 * localized fields. The given locale becomes the default for those values. Callers must handle
	 * LocaleException.
	 */
	public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
		throws LocaleException;

	/**
	 * Returns Object, so callers cast the result to Contact.
	 */
	@Override
	public Object clone();

	/**
	 * Takes a Contact rather than a ContactModel, so only full contacts are compared.
	 */
	@Override
	public int compareTo(Contact contact);

	/**
	 * Must agree with equals wherever contacts are used as map keys or set members.
	 */
	@Override
	public int hashCode();

	/**
	 * Snapshot of this contact in the form the entity cache stores.
	 */
	@Override
	public CacheModel<Contact> toCacheModel();

	@Override
	public Contact toEscapedModel();

	/**
	 * Undoes toEscapedModel. Use this form before persisting.
	 */
	@Override
	public Contact toUnescapedModel();

	@Override
	public String toString();

	/**
	 * XML rendering of the contact's fields, kept alongside the plain toString.
	 */
	@Override
	public String toXmlString();
}
