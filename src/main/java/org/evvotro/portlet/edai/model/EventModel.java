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
 * An event's stored fields. Title and summary are localized, each with per-locale getters, setters
 * and a locale map. The parent event ID, start and end dates, all-day flag and int status are
 * single values. getAllDay and isAllDay both read the all-day flag.
 */
public interface EventModel extends BaseModel<Event>, GroupedModel {

	/**
	 * Returns the primary key of this event.
	 *
	 * @return the primary key of this event
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this event.
	 *
	 * @param primaryKey the primary key of this event
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this event.
	 *
	 * @return the uuid of this event
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this event.
	 *
	 * @param uuid the uuid of this event
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the event ID of this event.
	 *
	 * @return the event ID of this event
	 */
	public long getEventId();

	/**
	 * Sets the event ID of this event.
	 *
	 * @param eventId the event ID of this event
	 */
	public void setEventId(long eventId);

	/**
	 * Returns the group ID of this event.
	 *
	 * @return the group ID of this event
	 */
	@Override
	public long getGroupId();

	/**
	 * Sets the group ID of this event.
	 *
	 * @param groupId the group ID of this event
	 */
	@Override
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this event.
	 *
	 * @return the company ID of this event
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this event.
	 *
	 * @param companyId the company ID of this event
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the user ID of this event.
	 *
	 * @return the user ID of this event
	 */
	@Override
	public long getUserId();

	/**
	 * Sets the user ID of this event.
	 *
	 * @param userId the user ID of this event
	 */
	@Override
	public void setUserId(long userId);

	/**
	 * Returns the user uuid of this event.
	 *
	 * @return the user uuid of this event
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this event.
	 *
	 * @param userUuid the user uuid of this event
	 */
	@Override
	public void setUserUuid(String userUuid);

	/**
	 * Returns the user name of this event.
	 *
	 * @return the user name of this event
	 */
	@AutoEscape
	@Override
	public String getUserName();

	/**
	 * Sets the user name of this event.
	 *
	 * @param userName the user name of this event
	 */
	@Override
	public void setUserName(String userName);

	/**
	 * Returns the create date of this event.
	 *
	 * @return the create date of this event
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this event.
	 *
	 * @param createDate the create date of this event
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified date of this event.
	 *
	 * @return the modified date of this event
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this event.
	 *
	 * @param modifiedDate the modified date of this event
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the parent event ID of this event.
	 *
	 * @return the parent event ID of this event
	 */
	public long getParentEventId();

	/**
	 * Sets the parent event ID of this event.
	 *
	 * @param parentEventId the parent event ID of this event
	 */
	public void setParentEventId(long parentEventId);

	/**
	 * Returns the title of this event.
	 *
	 * @return the title of this event
	 */
	public String getTitle();

	/**
	 * Returns the localized title of this event in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized title of this event
	 */
	@AutoEscape
	public String getTitle(Locale locale);

	/**
	 * Returns the localized title of this event in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized title of this event
	 */
	@AutoEscape
	public String getTitle(Locale locale, boolean useDefault);

	/**
	 * Returns the localized title of this event in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized title of this event
	 */
	@AutoEscape
	public String getTitle(String languageId);

	/**
	 * Returns the localized title of this event in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized title of this event
	 */
	@AutoEscape
	public String getTitle(String languageId, boolean useDefault);

	@AutoEscape
	public String getTitleCurrentLanguageId();

	/**
	 * Title for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getTitleCurrentValue();

	/**
	 * Returns a map of the locales and localized titles of this event.
	 *
	 * @return the locales and localized titles of this event
	 */
	public Map<Locale, String> getTitleMap();

	/**
	 * Sets the title of this event.
	 *
	 * @param title the title of this event
	 */
	public void setTitle(String title);

	/**
	 * Sets the localized title of this event in the language.
	 *
	 * @param title the localized title of this event
	 * @param locale the locale of the language
	 */
	public void setTitle(String title, Locale locale);

	/**
	 * Sets the localized title of this event in the language, and sets the default locale.
	 *
	 * @param title the localized title of this event
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setTitle(String title, Locale locale, Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getTitleCurrentLanguageId.
	 */
	public void setTitleCurrentLanguageId(String languageId);

	/**
	 * Sets the localized titles of this event from the map of locales and localized titles.
	 *
	 * @param titleMap the locales and localized titles of this event
	 */
	public void setTitleMap(Map<Locale, String> titleMap);

	/**
	 * Sets the localized titles of this event from the map of locales and localized titles, and sets the default locale.
	 *
	 * @param titleMap the locales and localized titles of this event
	 * @param defaultLocale the default locale
	 */
	public void setTitleMap(Map<Locale, String> titleMap, Locale defaultLocale);

	/**
	 * Returns the summary of this event.
	 *
	 * @return the summary of this event
	 */
	public String getSummary();

	/**
	 * Returns the localized summary of this event in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @return the localized summary of this event
	 */
	@AutoEscape
	public String getSummary(Locale locale);

	/**
	 * Returns the localized summary of this event in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the local of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized summary of this event
	 */
	@AutoEscape
	public String getSummary(Locale locale, boolean useDefault);

	/**
	 * Returns the localized summary of this event in the language. Uses the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized summary of this event
	 */
	@AutoEscape
	public String getSummary(String languageId);

	/**
	 * Returns the localized summary of this event in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized summary of this event
	 */
	@AutoEscape
	public String getSummary(String languageId, boolean useDefault);

	/**
	 * Same pattern as the title. Pairs with setSummaryCurrentLanguageId.
	 */
	@AutoEscape
	public String getSummaryCurrentLanguageId();

	/**
	 * Summary for the current language. It is escaped on copies from toEscapedModel.
	 */
	@AutoEscape
	public String getSummaryCurrentValue();

	/**
	 * Returns a map of the locales and localized summaries of this event.
	 *
	 * @return the locales and localized summaries of this event
	 */
	public Map<Locale, String> getSummaryMap();

	/**
	 * Sets the summary of this event.
	 *
	 * @param summary the summary of this event
	 */
	public void setSummary(String summary);

	/**
	 * Sets the localized summary of this event in the language.
	 *
	 * @param summary the localized summary of this event
	 * @param locale the locale of the language
	 */
	public void setSummary(String summary, Locale locale);

	/**
	 * Sets the localized summary of this event in the language, and sets the default locale.
	 *
	 * @param summary the localized summary of this event
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setSummary(String summary, Locale locale, Locale defaultLocale);

	/**
	 * Takes a language ID string, not a Locale. Read back through getSummaryCurrentLanguageId.
	 */
	public void setSummaryCurrentLanguageId(String languageId);

	/**
	 * Sets the localized summaries of this event from the map of locales and localized summaries.
	 *
	 * @param summaryMap the locales and localized summaries of this event
	 */
	public void setSummaryMap(Map<Locale, String> summaryMap);

	/**
	 * Sets the localized summaries of this event from the map of locales and localized summaries, and sets the default locale.
	 *
	 * @param summaryMap the locales and localized summaries of this event
	 * @param defaultLocale the default locale
	 */
	public void setSummaryMap(Map<Locale, String> summaryMap,
		Locale defaultLocale);

	/**
	 * Returns the start date of this event.
	 *
	 * @return the start date of this event
	 */
	public Date getStartDate();

	/**
	 * Sets the start date of this event.
	 *
	 * @param startDate the start date of this event
	 */
	public void setStartDate(Date startDate);

	/**
	 * Returns the end date of this event.
	 *
	 * @return the end date of this event
	 */
	public Date getEndDate();

	/**
	 * Sets the end date of this event.
	 *
	 * @param endDate the end date of this event
	 */
	public void setEndDate(Date endDate);

	/**
	 * Returns the all day of this event.
	 *
	 * @return the all day of this event
	 */
	public boolean getAllDay();

	/**
	 * Returns <code>true</code> if this event is all day.
	 *
	 * @return <code>true</code> if this event is all day; <code>false</code> otherwise
	 */
	public boolean isAllDay();

	/**
	 * Sets whether this event is all day.
	 *
	 * @param allDay the all day of this event
	 */
	public void setAllDay(boolean allDay);

	/**
	 * Returns the status of this event.
	 *
	 * @return the status of this event
	 */
	public int getStatus();

	/**
	 * Sets the status of this event.
	 *
	 * @param status the status of this event
	 */
	public void setStatus(int status);

	/**
	 * Tells whether this event has yet to be stored for the first time.
	 */
	@Override
	public boolean isNew();

	/**
	 * Keep in step with what has actually been written for this event.
	 */
	@Override
	public void setNew(boolean n);

	@Override
	public boolean isCachedModel();

	/**
	 * Flag only. Setting it does not put the event into or take it out of any cache.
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

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	@Override
	public ExpandoBridge getExpandoBridge();

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Needed because title and summary are localized. The given locale becomes their default.
	 * Callers must handle LocaleException.
	 */
	public void prepareLocalizedFieldsForImport(Locale defaultImportLocale)
		throws LocaleException;

	/**
	 * Returns Object, so callers cast the result to Event.
	 */
	@Override
	public Object clone();

	@Override
	public int compareTo(Event event);

	/**
	 * Must agree with equals wherever events are used as map keys or set members.
	 */
	@Override
	public int hashCode();

	@Override
	public CacheModel<Event> toCacheModel();

	/**
	 * Copy for page output. Persist the unescaped form, so escaped text is not written back.
	 */
	@Override
	public Event toEscapedModel();

	@Override
	public Event toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();
}
