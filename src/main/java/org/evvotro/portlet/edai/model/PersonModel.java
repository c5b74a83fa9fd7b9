/*
 * Declares the property contract of a person record in a Liferay service layer: numeric keys,
 * audit fields, per-locale text fields, dates, a deceased flag and a status code. Because it
 * extends BaseModel typed on Person, the clone, compareTo, cache-model and escaped or unescaped
 * copies all produce or compare Person values, and GroupedModel puts the group, company, user and
 * date accessors under a shared grouping contract. Most text fields repeat one accessor pattern
 * over a raw string, a Locale-keyed map and a current language id. Getters marked AutoEscape are
 * the ones whose values are HTML-escaped in the copy returned by toEscapedModel.
 */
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
 * Person, not PersonModel, is the type argument of BaseModel, so each copy- or
 * comparison-returning method below is typed to the full Person entity.
 */
public interface PersonModel extends BaseModel<Person>, GroupedModel {
    /**
     * The primary key is a plain long here, while getPrimaryKeyObj and setPrimaryKeyObj further
     * down carry it as a Serializable for code that handles any model type.
     */
    public long getPrimaryKey();
    public void setPrimaryKey(long primaryKey);
    /**
     * The uuid is the only identifier that is a string, so it carries AutoEscape while the long
     * ids do not.
     */
    @AutoEscape
    public String getUuid();
    public void setUuid(String uuid);
    public long getPersonId();
    public void setPersonId(long personId);
    public long getGroupId();
    public void setGroupId(long groupId);
    public long getCompanyId();
    public void setCompanyId(long companyId);
    public long getUserId();
    public void setUserId(long userId);
    /**
     * Only this getter in the interface declares a checked exception, so any caller reading the
     * user uuid must catch or propagate SystemException even though the neighbouring user fields
     * are plain accessors.
     */
    public String getUserUuid() throws SystemException;
    public void setUserUuid(String userUuid);
    @AutoEscape
    public String getUserName();
    public void setUserName(String userName);
    public Date getCreateDate();
    public void setCreateDate(Date createDate);
    public Date getModifiedDate();
    public void setModifiedDate(Date modifiedDate);
    /**
     * The no-argument getDegree is the only Degree getter without AutoEscape; it returns the raw
     * stored value, while the Locale and language-id overloads below each select one translation.
     */
    public String getDegree();
    @AutoEscape
    public String getDegree(Locale locale);
    @AutoEscape
    public String getDegree(Locale locale, boolean useDefault);
    @AutoEscape
    public String getDegree(String languageId);
    @AutoEscape
    public String getDegree(String languageId, boolean useDefault);
    /**
     * The current-language pair is used together with setDegreeCurrentLanguageId: set the language
     * id first, then getDegreeCurrentValue reads the translation for that language.
     */
    @AutoEscape
    public String getDegreeCurrentLanguageId();
    @AutoEscape
    public String getDegreeCurrentValue();
    /**
     * Returns every translation keyed by Locale, the same shape that setDegreeMap accepts.
     */
    public Map<Locale, String> getDegreeMap();
    public void setDegree(String degree);
    public void setDegree(String degree, Locale locale);
    /**
     * The extra defaultLocale argument names which language counts as the default when this
     * translation is stored; the two-argument form leaves that choice to the implementation.
     */
    public void setDegree(String degree, Locale locale, Locale defaultLocale);
    public void setDegreeCurrentLanguageId(String languageId);
    public void setDegreeMap(Map<Locale, String> degreeMap);
    public void setDegreeMap(Map<Locale, String> degreeMap, Locale defaultLocale);
    /**
     * Suffix repeats the Degree accessor pattern member for member, and so does every later text
     * field down to DeathPlace except emailAddress, which is a single string.
     */
    public String getSuffix();
    @AutoEscape
    public String getSuffix(Locale locale);
    @AutoEscape
    public String getSuffix(Locale locale, boolean useDefault);
    @AutoEscape
    public String getSuffix(String languageId);
    @AutoEscape
    public String getSuffix(String languageId, boolean useDefault);
    @AutoEscape
    public String getSuffixCurrentLanguageId();
    @AutoEscape
    public String getSuffixCurrentValue();
    public Map<Locale, String> getSuffixMap();
    public void setSuffix(String suffix);
    public void setSuffix(String suffix, Locale locale);
    public void setSuffix(String suffix, Locale locale, Locale defaultLocale);
    public void setSuffixCurrentLanguageId(String languageId);
    public void setSuffixMap(Map<Locale, String> suffixMap);
    public void setSuffixMap(Map<Locale, String> suffixMap, Locale defaultLocale);
    public String getSalutation();
    @AutoEscape
    public String getSalutation(Locale locale);
    @AutoEscape
    public String getSalutation(Locale locale, boolean useDefault);
    @AutoEscape
    public String getSalutation(String languageId);
    @AutoEscape
    public String getSalutation(String languageId, boolean useDefault);
    @AutoEscape
    public String getSalutationCurrentLanguageId();
    @AutoEscape
    public String getSalutationCurrentValue();
    public Map<Locale, String> getSalutationMap();
    public void setSalutation(String salutation);
    public void setSalutation(String salutation, Locale locale);
    public void setSalutation(String salutation, Locale locale,
        Locale defaultLocale);
    public void setSalutationCurrentLanguageId(String languageId);
    public void setSalutationMap(Map<Locale, String> salutationMap);
    public void setSalutationMap(Map<Locale, String> salutationMap,
        Locale defaultLocale);
    public String getJobTitle();
    @AutoEscape
    public String getJobTitle(Locale locale);
    @AutoEscape
    public String getJobTitle(Locale locale, boolean useDefault);
    @AutoEscape
    public String getJobTitle(String languageId);
    @AutoEscape
    public String getJobTitle(String languageId, boolean useDefault);
    @AutoEscape
    public String getJobTitleCurrentLanguageId();
    @AutoEscape
    public String getJobTitleCurrentValue();
    public Map<Locale, String> getJobTitleMap();
    public void setJobTitle(String jobTitle);
    public void setJobTitle(String jobTitle, Locale locale);
    public void setJobTitle(String jobTitle, Locale locale, Locale defaultLocale);
    public void setJobTitleCurrentLanguageId(String languageId);
    public void setJobTitleMap(Map<Locale, String> jobTitleMap);
    public void setJobTitleMap(Map<Locale, String> jobTitleMap,
        Locale defaultLocale);
    public String getJobFunction();
    @AutoEscape
    public String getJobFunction(Locale locale);
    @AutoEscape
    public String getJobFunction(Locale locale, boolean useDefault);
    @AutoEscape
    public String getJobFunction(String languageId);
    @AutoEscape
    public String getJobFunction(String languageId, boolean useDefault);
    @AutoEscape
    public String getJobFunctionCurrentLanguageId();
    @AutoEscape
    public String getJobFunctionCurrentValue();
    public Map<Locale, String> getJobFunctionMap();
    public void setJobFunction(String jobFunction);
    public void setJobFunction(String jobFunction, Locale locale);
    public void setJobFunction(String jobFunction, Locale locale,
        Locale defaultLocale);
    public void setJobFunctionCurrentLanguageId(String languageId);
    public void setJobFunctionMap(Map<Locale, String> jobFunctionMap);
    public void setJobFunctionMap(Map<Locale, String> jobFunctionMap,
        Locale defaultLocale);
    /**
     * Names are localized like the other text fields, so first, middle and last name can each
     * differ per language and fall back separately through useDefault.
     */
    public String getFirstName();
    @AutoEscape
    public String getFirstName(Locale locale);
    @AutoEscape
    public String getFirstName(Locale locale, boolean useDefault);
    @AutoEscape
    public String getFirstName(String languageId);
    @AutoEscape
    public String getFirstName(String languageId, boolean useDefault);
    @AutoEscape
    public String getFirstNameCurrentLanguageId();
    @AutoEscape
    public String getFirstNameCurrentValue();
    public Map<Locale, String> getFirstNameMap();
    public void setFirstName(String firstName);
    public void setFirstName(String firstName, Locale locale);
    public void setFirstName(String firstName, Locale locale, Locale defaultLocale);
    public void setFirstNameCurrentLanguageId(String languageId);
    public void setFirstNameMap(Map<Locale, String> firstNameMap);
    public void setFirstNameMap(Map<Locale, String> firstNameMap,
        Locale defaultLocale);
    public String getMiddleName();
    @AutoEscape
    public String getMiddleName(Locale locale);
    @AutoEscape
    public String getMiddleName(Locale locale, boolean useDefault);
    @AutoEscape
    public String getMiddleName(String languageId);
    @AutoEscape
    public String getMiddleName(String languageId, boolean useDefault);
    @AutoEscape
    public String getMiddleNameCurrentLanguageId();
    @AutoEscape
    public String getMiddleNameCurrentValue();
    public Map<Locale, String> getMiddleNameMap();
    public void setMiddleName(String middleName);
    public void setMiddleName(String middleName, Locale locale);
    public void setMiddleName(String middleName, Locale locale, Locale defaultLocale);
    public void setMiddleNameCurrentLanguageId(String languageId);
    public void setMiddleNameMap(Map<Locale, String> middleNameMap);
    public void setMiddleNameMap(Map<Locale, String> middleNameMap,
        Locale defaultLocale);
    public String getLastName();
    @AutoEscape
    public String getLastName(Locale locale);
    @AutoEscape
    public String getLastName(Locale locale, boolean useDefault);
    @AutoEscape
    public String getLastName(String languageId);
    @AutoEscape
    public String getLastName(String languageId, boolean useDefault);
    @AutoEscape
    public String getLastNameCurrentLanguageId();
    @AutoEscape
    public String getLastNameCurrentValue();
    public Map<Locale, String> getLastNameMap();
    public void setLastName(String lastName);
    public void setLastName(String lastName, Locale locale);
    public void setLastName(String lastName, Locale locale, Locale defaultLocale);
    public void setLastNameCurrentLanguageId(String languageId);
    public void setLastNameMap(Map<Locale, String> lastNameMap);
    public void setLastNameMap(Map<Locale, String> lastNameMap,
        Locale defaultLocale);
    /**
     * The email address is one non-localized string; it has no map or locale overloads, but it is
     * escaped like the other AutoEscape getters.
     */
    @AutoEscape
    public String getEmailAddress();
    public void setEmailAddress(String emailAddress);
    public String getNationality();
    @AutoEscape
    public String getNationality(Locale locale);
    @AutoEscape
    public String getNationality(Locale locale, boolean useDefault);
    @AutoEscape
    public String getNationality(String languageId);
    @AutoEscape
    public String getNationality(String languageId, boolean useDefault);
    @AutoEscape
    public String getNationalityCurrentLanguageId();
    @AutoEscape
    public String getNationalityCurrentValue();
    public Map<Locale, String> getNationalityMap();
    public void setNationality(String nationality);
    public void setNationality(String nationality, Locale locale);
    public void setNationality(String nationality, Locale locale,
        Locale defaultLocale);
    public void setNationalityCurrentLanguageId(String languageId);
    public void setNationalityMap(Map<Locale, String> nationalityMap);
    public void setNationalityMap(Map<Locale, String> nationalityMap,
        Locale defaultLocale);
    /**
     * The birth date is a single Date, not a per-locale value, unlike the birth place that
     * follows.
     */
    public Date getBirthDate();
    public void setBirthDate(Date birthDate);
    public String getBirthPlace();
    @AutoEscape
    public String getBirthPlace(Locale locale);
    @AutoEscape
    public String getBirthPlace(Locale locale, boolean useDefault);
    @AutoEscape
    public String getBirthPlace(String languageId);
    @AutoEscape
    public String getBirthPlace(String languageId, boolean useDefault);
    @AutoEscape
    public String getBirthPlaceCurrentLanguageId();
    @AutoEscape
    public String getBirthPlaceCurrentValue();
    public Map<Locale, String> getBirthPlaceMap();
    public void setBirthPlace(String birthPlace);
    public void setBirthPlace(String birthPlace, Locale locale);
    public void setBirthPlace(String birthPlace, Locale locale,
        Locale defaultLocale);
    public void setBirthPlaceCurrentLanguageId(String languageId);
    public void setBirthPlaceMap(Map<Locale, String> birthPlaceMap);
    public void setBirthPlaceMap(Map<Locale, String> birthPlaceMap,
        Locale defaultLocale);
    /**
     * getDeceased and isDeceased are both declared for the same boolean, so tools that look for
     * either the get or the is prefix find the property.
     */
    public boolean getDeceased();
    public boolean isDeceased();
    public void setDeceased(boolean deceased);
    public Date getDeathDate();
    public void setDeathDate(Date deathDate);
    public String getDeathPlace();
    @AutoEscape
    public String getDeathPlace(Locale locale);
    @AutoEscape
    public String getDeathPlace(Locale locale, boolean useDefault);
    @AutoEscape
    public String getDeathPlace(String languageId);
    @AutoEscape
    public String getDeathPlace(String languageId, boolean useDefault);
    @AutoEscape
    public String getDeathPlaceCurrentLanguageId();
    @AutoEscape
    public String getDeathPlaceCurrentValue();
    public Map<Locale, String> getDeathPlaceMap();
    public void setDeathPlace(String deathPlace);
    public void setDeathPlace(String deathPlace, Locale locale);
    public void setDeathPlace(String deathPlace, Locale locale, Locale defaultLocale);
    public void setDeathPlaceCurrentLanguageId(String languageId);
    public void setDeathPlaceMap(Map<Locale, String> deathPlaceMap);
    public void setDeathPlaceMap(Map<Locale, String> deathPlaceMap,
        Locale defaultLocale);
    public int getStatus();
    public void setStatus(int status);
    /**
     * The new flag tells Liferay persistence whether saving this model inserts a row or updates an
     * existing one.
     */
    public boolean isNew();
    public void setNew(boolean n);
    public boolean isCachedModel();
    public void setCachedModel(boolean cachedModel);
    /**
     * isEscapedModel has no setter in this contract; it reports whether this instance is the copy
     * produced by toEscapedModel.
     */
    public boolean isEscapedModel();
    public Serializable getPrimaryKeyObj();
    public void setPrimaryKeyObj(Serializable primaryKeyObj);
    /**
     * The expando bridge gives access to custom attributes attached to this entity;
     * setExpandoBridgeAttributes fills them from the attributes carried by a ServiceContext.
     */
    public ExpandoBridge getExpandoBridge();
    public void setExpandoBridgeAttributes(ServiceContext serviceContext);
    /**
     * Takes the default locale of the data being imported so the localized fields can be aligned
     * to it; a LocaleException signals that the locale cannot be applied.
     */
    public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
        throws LocaleException;
    @Override
    public Object clone();
    @Override
    public int compareTo(Person person);
    @Override
    public int hashCode();
    /**
     * Produces the compact form kept in the entity cache, which is turned back into a Person
     * through the CacheModel's toEntityModel.
     */
    @Override
    public CacheModel<Person> toCacheModel();
    /**
     * Returns a copy whose AutoEscape getters yield HTML-escaped text; toUnescapedModel goes the
     * other way.
     */
    @Override
    public Person toEscapedModel();
    @Override
    public Person toUnescapedModel();
    @Override
    public String toString();
    /**
     * Serializes the model's fields as XML text, in contrast to toString's plain form.
     */
    @Override
    public String toXmlString();
}
