/*
 * Declares the property contract of one item in a person's sectioned record, linked to a person by
 * personId and placed by section and subSection names. Start and end dates are held as separate
 * day, month and year integers rather than as a Date, unlike the create and modified dates. The
 * places, title and content are per-locale text following the same raw-string, Locale map and
 * current-language pattern as the person fields. BaseModel is typed on PersonSectionItem, so
 * clone, compareTo and the escaped, unescaped and cache forms work on the full item type that also
 * carries persistence.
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
 * Typed on PersonSectionItem, which adds PersistedModel, so the copies returned below also expose
 * the citation and from-until helpers.
 */
public interface PersonSectionItemModel extends BaseModel<PersonSectionItem>,
    GroupedModel {
    public long getPrimaryKey();
    public void setPrimaryKey(long primaryKey);
    public long getSectionItemId();
    public void setSectionItemId(long sectionItemId);
    public long getGroupId();
    public void setGroupId(long groupId);
    public long getCompanyId();
    public void setCompanyId(long companyId);
    public long getUserId();
    public void setUserId(long userId);
    /**
     * As in the person model, reading the user uuid is the only getter here that can throw
     * SystemException.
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
     * The owning person is referenced only by its long personId; no Person object is held, so
     * loading the person is a separate step.
     */
    public long getPersonId();
    public void setPersonId(long personId);
    /**
     * Section and subSection are plain strings, not localized, and are escaped in the escaped
     * copy.
     */
    @AutoEscape
    public String getSection();
    public void setSection(String section);
    @AutoEscape
    public String getSubSection();
    public void setSubSection(String subSection);
    public int getCountNumber();
    public void setCountNumber(int countNumber);
    /**
     * Each date part is its own int, so day, month and year can be set independently; this
     * contract does not check that they form a valid calendar date.
     */
    public int getStartDateDay();
    public void setStartDateDay(int startDateDay);
    public int getStartDateMonth();
    public void setStartDateMonth(int startDateMonth);
    public int getStartDateYear();
    public void setStartDateYear(int startDateYear);
    public int getEndDateDay();
    public void setEndDateDay(int endDateDay);
    public int getEndDateMonth();
    public void setEndDateMonth(int endDateMonth);
    public int getEndDateYear();
    public void setEndDateYear(int endDateYear);
    /**
     * startPlace and endPlace are localized, with the same overload set as the person's place
     * fields.
     */
    public String getStartPlace();
    @AutoEscape
    public String getStartPlace(Locale locale);
    @AutoEscape
    public String getStartPlace(Locale locale, boolean useDefault);
    @AutoEscape
    public String getStartPlace(String languageId);
    @AutoEscape
    public String getStartPlace(String languageId, boolean useDefault);
    @AutoEscape
    public String getStartPlaceCurrentLanguageId();
    @AutoEscape
    public String getStartPlaceCurrentValue();
    public Map<Locale, String> getStartPlaceMap();
    public void setStartPlace(String startPlace);
    public void setStartPlace(String startPlace, Locale locale);
    public void setStartPlace(String startPlace, Locale locale, Locale defaultLocale);
    public void setStartPlaceCurrentLanguageId(String languageId);
    public void setStartPlaceMap(Map<Locale, String> startPlaceMap);
    public void setStartPlaceMap(Map<Locale, String> startPlaceMap,
        Locale defaultLocale);
    public String getEndPlace();
    @AutoEscape
    public String getEndPlace(Locale locale);
    @AutoEscape
    public String getEndPlace(Locale locale, boolean useDefault);
    @AutoEscape
    public String getEndPlace(String languageId);
    @AutoEscape
    public String getEndPlace(String languageId, boolean useDefault);
    @AutoEscape
    public String getEndPlaceCurrentLanguageId();
    @AutoEscape
    public String getEndPlaceCurrentValue();
    public Map<Locale, String> getEndPlaceMap();
    public void setEndPlace(String endPlace);
    public void setEndPlace(String endPlace, Locale locale);
    public void setEndPlace(String endPlace, Locale locale, Locale defaultLocale);
    public void setEndPlaceCurrentLanguageId(String languageId);
    public void setEndPlaceMap(Map<Locale, String> endPlaceMap);
    public void setEndPlaceMap(Map<Locale, String> endPlaceMap, Locale defaultLocale);
    /**
     * The no-argument getTitle returns the raw stored value and is not escaped; the locale
     * overloads each return one escaped translation.
     */
    public String getTitle();
    @AutoEscape
    public String getTitle(Locale locale);
    @AutoEscape
    public String getTitle(Locale locale, boolean useDefault);
    @AutoEscape
    public String getTitle(String languageId);
    @AutoEscape
    public String getTitle(String languageId, boolean useDefault);
    @AutoEscape
    public String getTitleCurrentLanguageId();
    @AutoEscape
    public String getTitleCurrentValue();
    public Map<Locale, String> getTitleMap();
    public void setTitle(String title);
    public void setTitle(String title, Locale locale);
    public void setTitle(String title, Locale locale, Locale defaultLocale);
    public void setTitleCurrentLanguageId(String languageId);
    public void setTitleMap(Map<Locale, String> titleMap);
    public void setTitleMap(Map<Locale, String> titleMap, Locale defaultLocale);
    /**
     * Type, longName and reference are single non-localized strings, each with AutoEscape on its
     * getter.
     */
    @AutoEscape
    public String getType();
    public void setType(String type);
    @AutoEscape
    public String getLongName();
    public void setLongName(String longName);
    @AutoEscape
    public String getReference();
    public void setReference(String reference);
    /**
     * Content follows the localized pattern, so escaped copies also escape every per-locale body
     * text returned by its overloads.
     */
    public String getContent();
    @AutoEscape
    public String getContent(Locale locale);
    @AutoEscape
    public String getContent(Locale locale, boolean useDefault);
    @AutoEscape
    public String getContent(String languageId);
    @AutoEscape
    public String getContent(String languageId, boolean useDefault);
    @AutoEscape
    public String getContentCurrentLanguageId();
    @AutoEscape
    public String getContentCurrentValue();
    public Map<Locale, String> getContentMap();
    public void setContent(String content);
    public void setContent(String content, Locale locale);
    public void setContent(String content, Locale locale, Locale defaultLocale);
    public void setContentCurrentLanguageId(String languageId);
    public void setContentMap(Map<Locale, String> contentMap);
    public void setContentMap(Map<Locale, String> contentMap, Locale defaultLocale);
    /**
     * getOffOn and isOffOn are both declared for one boolean, matching either accessor prefix.
     */
    public boolean getOffOn();
    public boolean isOffOn();
    public void setOffOn(boolean offOn);
    public int getPreference();
    public void setPreference(int preference);
    /**
     * The new flag decides between insert and update when the item is saved.
     */
    public boolean isNew();
    public void setNew(boolean n);
    public boolean isCachedModel();
    public void setCachedModel(boolean cachedModel);
    public boolean isEscapedModel();
    public Serializable getPrimaryKeyObj();
    public void setPrimaryKeyObj(Serializable primaryKeyObj);
    public ExpandoBridge getExpandoBridge();
    public void setExpandoBridgeAttributes(ServiceContext serviceContext);
    public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
        throws LocaleException;
    @Override
    public Object clone();
    @Override
    public int compareTo(PersonSectionItem sectionItem);
    @Override
    public int hashCode();
    /**
     * Produces the form stored in the entity cache, which turns back into a PersonSectionItem
     * through toEntityModel.
     */
    @Override
    public CacheModel<PersonSectionItem> toCacheModel();
    /**
     * Returns a copy whose AutoEscape getters yield HTML-escaped text, which toUnescapedModel
     * reverses.
     */
    @Override
    public PersonSectionItem toEscapedModel();
    @Override
    public PersonSectionItem toUnescapedModel();
    @Override
    public String toString();
    @Override
    public String toXmlString();
}
