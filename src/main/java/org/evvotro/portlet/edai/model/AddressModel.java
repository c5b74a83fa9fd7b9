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
 * The base model interface for the Address service.
 *
 * <p>
 * Never modify or reference this interface directly. All methods that expect a address model instance should use the {@link Address} interface instead.
 * </p>
 *
 * @see Address
 * @see org.evvotro.portlet.edai.model.impl.AddressImpl
 * @see org.evvotro.portlet.edai.model.impl.AddressModelImpl
 * @generated
 */
public interface AddressModel extends BaseModel<Address>, GroupedModel {
	/**
	 * Gets the primary key of this address.
	 *
	 * @return the primary key of this address
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this address.
	 *
	 * @param primaryKey the primary key of this address
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Gets the address ID of this address.
	 *
	 * @return the address ID of this address
	 */
	public long getAddressId();

	/**
	 * Sets the address ID of this address.
	 *
	 * @param addressId the address ID of this address
	 */
	public void setAddressId(long addressId);

	/**
	 * Gets the group ID of this address.
	 *
	 * @return the group ID of this address
	 */
	public long getGroupId();

	/**
	 * Sets the group ID of this address.
	 *
	 * @param groupId the group ID of this address
	 */
	public void setGroupId(long groupId);

	/**
	 * Gets the company ID of this address.
	 *
	 * @return the company ID of this address
	 */
	public long getCompanyId();

	/**
	 * Sets the company ID of this address.
	 *
	 * @param companyId the company ID of this address
	 */
	public void setCompanyId(long companyId);

	/**
	 * Gets the user ID of this address.
	 *
	 * @return the user ID of this address
	 */
	public long getUserId();

	/**
	 * Sets the user ID of this address.
	 *
	 * @param userId the user ID of this address
	 */
	public void setUserId(long userId);

	/**
	 * Gets the user uuid of this address.
	 *
	 * @return the user uuid of this address
	 * @throws SystemException if a system exception occurred
	 */
	public String getUserUuid() throws SystemException;

	/**
	 * Sets the user uuid of this address.
	 *
	 * @param userUuid the user uuid of this address
	 */
	public void setUserUuid(String userUuid);

	/**
	 * Gets the user name of this address.
	 *
	 * @return the user name of this address
	 */
	@AutoEscape
	public String getUserName();

	/**
	 * Sets the user name of this address.
	 *
	 * @param userName the user name of this address
	 */
	public void setUserName(String userName);

	/**
	 * Gets the create date of this address.
	 *
	 * @return the create date of this address
	 */
	public Date getCreateDate();

	/**
	 * Sets the create date of this address.
	 *
	 * @param createDate the create date of this address
	 */
	public void setCreateDate(Date createDate);

	/**
	 * Gets the modified date of this address.
	 *
	 * @return the modified date of this address
	 */
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this address.
	 *
	 * @param modifiedDate the modified date of this address
	 */
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Gets the contact ID of this address.
	 *
	 * @return the contact ID of this address
	 */
	public long getContactId();

	/**
	 * Sets the contact ID of this address.
	 *
	 * @param contactId the contact ID of this address
	 */
	public void setContactId(long contactId);

	/**
	 * Gets the localized street0 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street0 of this address
	 */
	@AutoEscape
	public String getStreet0(Locale locale, boolean useDefault);

	/**
	 * Gets the localized street0 of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized street0 of this address
	 */
	@AutoEscape
	public String getStreet0(Locale locale);

	/**
	 * Gets the localized street0 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street0 of this address
	 */
	@AutoEscape
	public String getStreet0(String languageId, boolean useDefault);

	/**
	 * Gets the localized street0 of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized street0 of this address
	 */
	@AutoEscape
	public String getStreet0(String languageId);

	/**
	 * Gets the street0 of this address.
	 *
	 * @return the street0 of this address
	 */
	public String getStreet0();

	/**
	 * Gets the street0 of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the street0 of this address
	 */
	public Map<Locale, String> getStreet0Map();

	/**
	 * Gets the current language ID of the street0 of this address.
	 *
	 * @return the current language ID of the street0 of this address
	 */
	@AutoEscape
	public String getStreet0CurrentLanguageId();

	/**
	 * Gets the street0 of this address in the current language.
	 *
	 * @return the street0 of this address in the current language
	 */
	@AutoEscape
	public String getStreet0CurrentValue();

	/**
	 * Sets the street0 of this address.
	 *
	 * @param street0 the street0 of this address
	 */
	public void setStreet0(String street0);

	/**
	 * Sets the localized street0 of this address in the language.
	 *
	 * @param street0 the localized street0 of this address
	 * @param locale the locale of the language
	 */
	public void setStreet0(String street0, Locale locale);

	/**
	 * Sets the localized street0 of this address in the language, and sets the default locale.
	 *
	 * @param street0 the localized street0 of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setStreet0(String street0, Locale locale, Locale defaultLocale);

	public void setStreet0CurrentLanguageId(String languageId);

	/**
	 * Sets the street0 of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param street0Map the street0 of this address
	 */
	public void setStreet0Map(Map<Locale, String> street0Map);

	/**
	 * Sets the street0 of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param street0Map the street0 of this address
	 * @param defaultLocale the default locale
	 */
	public void setStreet0Map(Map<Locale, String> street0Map,
		Locale defaultLocale);

	/**
	 * Gets the localized street1 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street1 of this address
	 */
	@AutoEscape
	public String getStreet1(Locale locale, boolean useDefault);

	/**
	 * Gets the localized street1 of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized street1 of this address
	 */
	@AutoEscape
	public String getStreet1(Locale locale);

	/**
	 * Gets the localized street1 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street1 of this address
	 */
	@AutoEscape
	public String getStreet1(String languageId, boolean useDefault);

	/**
	 * Gets the localized street1 of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized street1 of this address
	 */
	@AutoEscape
	public String getStreet1(String languageId);

	/**
	 * Gets the street1 of this address.
	 *
	 * @return the street1 of this address
	 */
	public String getStreet1();

	/**
	 * Gets the street1 of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the street1 of this address
	 */
	public Map<Locale, String> getStreet1Map();

	/**
	 * Gets the current language ID of the street1 of this address.
	 *
	 * @return the current language ID of the street1 of this address
	 */
	@AutoEscape
	public String getStreet1CurrentLanguageId();

	/**
	 * Gets the street1 of this address in the current language.
	 *
	 * @return the street1 of this address in the current language
	 */
	@AutoEscape
	public String getStreet1CurrentValue();

	/**
	 * Sets the street1 of this address.
	 *
	 * @param street1 the street1 of this address
	 */
	public void setStreet1(String street1);

	/**
	 * Sets the localized street1 of this address in the language.
	 *
	 * @param street1 the localized street1 of this address
	 * @param locale the locale of the language
	 */
	public void setStreet1(String street1, Locale locale);

	/**
	 * Sets the localized street1 of this address in the language, and sets the default locale.
	 *
	 * @param street1 the localized street1 of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setStreet1(String street1, Locale locale, Locale defaultLocale);

	public void setStreet1CurrentLanguageId(String languageId);

	/**
	 * Sets the street1 of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param street1Map the street1 of this address
	 */
	public void setStreet1Map(Map<Locale, String> street1Map);

	/**
	 * Sets the street1 of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param street1Map the street1 of this address
	 * @param defaultLocale the default locale
	 */
	public void setStreet1Map(Map<Locale, String> street1Map,
		Locale defaultLocale);

	/**
	 * Gets the localized street2 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street2 of this address
	 */
	@AutoEscape
	public String getStreet2(Locale locale, boolean useDefault);

	/**
	 * Gets the localized street2 of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized street2 of this address
	 */
	@AutoEscape
	public String getStreet2(Locale locale);

	/**
	 * Gets the localized street2 of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized street2 of this address
	 */
	@AutoEscape
	public String getStreet2(String languageId, boolean useDefault);

	/**
	 * Gets the localized street2 of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized street2 of this address
	 */
	@AutoEscape
	public String getStreet2(String languageId);

	/**
	 * Gets the street2 of this address.
	 *
	 * @return the street2 of this address
	 */
	public String getStreet2();

	/**
	 * Gets the street2 of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the street2 of this address
	 */
	public Map<Locale, String> getStreet2Map();

	/**
	 * Gets the current language ID of the street2 of this address.
	 *
	 * @return the current language ID of the street2 of this address
	 */
	@AutoEscape
	public String getStreet2CurrentLanguageId();

	/**
	 * Gets the street2 of this address in the current language.
	 *
	 * @return the street2 of this address in the current language
	 */
	@AutoEscape
	public String getStreet2CurrentValue();

	/**
	 * Sets the street2 of this address.
	 *
	 * @param street2 the street2 of this address
	 */
	public void setStreet2(String street2);

	/**
	 * Sets the localized street2 of this address in the language.
	 *
	 * @param street2 the localized street2 of this address
	 * @param locale the locale of the language
	 */
	public void setStreet2(String street2, Locale locale);

	/**
	 * Sets the localized street2 of this address in the language, and sets the default locale.
	 *
	 * @param street2 the localized street2 of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setStreet2(String street2, Locale locale, Locale defaultLocale);

	public void setStreet2CurrentLanguageId(String languageId);

	/**
	 * Sets the street2 of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param street2Map the street2 of this address
	 */
	public void setStreet2Map(Map<Locale, String> street2Map);

	/**
	 * Sets the street2 of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param street2Map the street2 of this address
	 * @param defaultLocale the default locale
	 */
	public void setStreet2Map(Map<Locale, String> street2Map,
		Locale defaultLocale);

	/**
	 * Gets the localized postal code of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized postal code of this address
	 */
	@AutoEscape
	public String getPostalCode(Locale locale, boolean useDefault);

	/**
	 * Gets the localized postal code of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized postal code of this address
	 */
	@AutoEscape
	public String getPostalCode(Locale locale);

	/**
	 * Gets the localized postal code of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized postal code of this address
	 */
	@AutoEscape
	public String getPostalCode(String languageId, boolean useDefault);

	/**
	 * Gets the localized postal code of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized postal code of this address
	 */
	@AutoEscape
	public String getPostalCode(String languageId);

	/**
	 * Gets the postal code of this address.
	 *
	 * @return the postal code of this address
	 */
	public String getPostalCode();

	/**
	 * Gets the postal code of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the postal code of this address
	 */
	public Map<Locale, String> getPostalCodeMap();

	/**
	 * Gets the current language ID of the postal code of this address.
	 *
	 * @return the current language ID of the postal code of this address
	 */
	@AutoEscape
	public String getPostalCodeCurrentLanguageId();

	/**
	 * Gets the postal code of this address in the current language.
	 *
	 * @return the postal code of this address in the current language
	 */
	@AutoEscape
	public String getPostalCodeCurrentValue();

	/**
	 * Sets the postal code of this address.
	 *
	 * @param postalCode the postal code of this address
	 */
	public void setPostalCode(String postalCode);

	/**
	 * Sets the localized postal code of this address in the language.
	 *
	 * @param postalCode the localized postal code of this address
	 * @param locale the locale of the language
	 */
	public void setPostalCode(String postalCode, Locale locale);

	/**
	 * Sets the localized postal code of this address in the language, and sets the default locale.
	 *
	 * @param postalCode the localized postal code of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setPostalCode(String postalCode, Locale locale,
		Locale defaultLocale);

	public void setPostalCodeCurrentLanguageId(String languageId);

	/**
	 * Sets the postal code of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param postalCodeMap the postal code of this address
	 */
	public void setPostalCodeMap(Map<Locale, String> postalCodeMap);

	/**
	 * Sets the postal code of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param postalCodeMap the postal code of this address
	 * @param defaultLocale the default locale
	 */
	public void setPostalCodeMap(Map<Locale, String> postalCodeMap,
		Locale defaultLocale);

	/**
	 * Gets the localized city of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized city of this address
	 */
	@AutoEscape
	public String getCity(Locale locale, boolean useDefault);

	/**
	 * Gets the localized city of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized city of this address
	 */
	@AutoEscape
	public String getCity(Locale locale);

	/**
	 * Gets the localized city of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized city of this address
	 */
	@AutoEscape
	public String getCity(String languageId, boolean useDefault);

	/**
	 * Gets the localized city of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized city of this address
	 */
	@AutoEscape
	public String getCity(String languageId);

	/**
	 * Gets the city of this address.
	 *
	 * @return the city of this address
	 */
	public String getCity();

	/**
	 * Gets the city of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the city of this address
	 */
	public Map<Locale, String> getCityMap();

	/**
	 * Gets the current language ID of the city of this address.
	 *
	 * @return the current language ID of the city of this address
	 */
	@AutoEscape
	public String getCityCurrentLanguageId();

	/**
	 * Gets the city of this address in the current language.
	 *
	 * @return the city of this address in the current language
	 */
	@AutoEscape
	public String getCityCurrentValue();

	/**
	 * Sets the city of this address.
	 *
	 * @param city the city of this address
	 */
	public void setCity(String city);

	/**
	 * Sets the localized city of this address in the language.
	 *
	 * @param city the localized city of this address
	 * @param locale the locale of the language
	 */
	public void setCity(String city, Locale locale);

	/**
	 * Sets the localized city of this address in the language, and sets the default locale.
	 *
	 * @param city the localized city of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setCity(String city, Locale locale, Locale defaultLocale);

	public void setCityCurrentLanguageId(String languageId);

	/**
	 * Sets the city of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param cityMap the city of this address
	 */
	public void setCityMap(Map<Locale, String> cityMap);

	/**
	 * Sets the city of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param cityMap the city of this address
	 * @param defaultLocale the default locale
	 */
	public void setCityMap(Map<Locale, String> cityMap, Locale defaultLocale);

	/**
	 * Gets the localized region of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized region of this address
	 */
	@AutoEscape
	public String getRegion(Locale locale, boolean useDefault);

	/**
	 * Gets the localized region of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized region of this address
	 */
	@AutoEscape
	public String getRegion(Locale locale);

	/**
	 * Gets the localized region of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized region of this address
	 */
	@AutoEscape
	public String getRegion(String languageId, boolean useDefault);

	/**
	 * Gets the localized region of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized region of this address
	 */
	@AutoEscape
	public String getRegion(String languageId);

	/**
	 * Gets the region of this address.
	 *
	 * @return the region of this address
	 */
	public String getRegion();

	/**
	 * Gets the region of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the region of this address
	 */
	public Map<Locale, String> getRegionMap();

	/**
	 * Gets the current language ID of the region of this address.
	 *
	 * @return the current language ID of the region of this address
	 */
	@AutoEscape
	public String getRegionCurrentLanguageId();

	/**
	 * Gets the region of this address in the current language.
	 *
	 * @return the region of this address in the current language
	 */
	@AutoEscape
	public String getRegionCurrentValue();

	/**
	 * Sets the region of this address.
	 *
	 * @param region the region of this address
	 */
	public void setRegion(String region);

	/**
	 * Sets the localized region of this address in the language.
	 *
	 * @param region the localized region of this address
	 * @param locale the locale of the language
	 */
	public void setRegion(String region, Locale locale);

	/**
	 * Sets the localized region of this address in the language, and sets the default locale.
	 *
	 * @param region the localized region of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setRegion(String region, Locale locale, Locale defaultLocale);

	public void setRegionCurrentLanguageId(String languageId);

	/**
	 * Sets the region of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param regionMap the region of this address
	 */
	public void setRegionMap(Map<Locale, String> regionMap);

	/**
	 * Sets the region of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param regionMap the region of this address
	 * @param defaultLocale the default locale
	 */
	public void setRegionMap(Map<Locale, String> regionMap, Locale defaultLocale);

	/**
	 * Gets the localized country of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param locale the locale of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized country of this address
	 */
	@AutoEscape
	public String getCountry(Locale locale, boolean useDefault);

	/**
	 * Gets the localized country of this address in the language.
	 *
	 * @param locale the locale of the language
	 * @return the localized country of this address
	 */
	@AutoEscape
	public String getCountry(Locale locale);

	/**
	 * Gets the localized country of this address in the language, optionally using the default language if no localization exists for the requested language.
	 *
	 * @param languageId the ID of the language
	 * @param useDefault whether to use the default language if no localization exists for the requested language
	 * @return the localized country of this address
	 */
	@AutoEscape
	public String getCountry(String languageId, boolean useDefault);

	/**
	 * Gets the localized country of this address in the language.
	 *
	 * @param languageId the ID of the language
	 * @return the localized country of this address
	 */
	@AutoEscape
	public String getCountry(String languageId);

	/**
	 * Gets the country of this address.
	 *
	 * @return the country of this address
	 */
	public String getCountry();

	/**
	 * Gets the country of this address as a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @return the country of this address
	 */
	public Map<Locale, String> getCountryMap();

	/**
	 * Gets the current language ID of the country of this address.
	 *
	 * @return the current language ID of the country of this address
	 */
	@AutoEscape
	public String getCountryCurrentLanguageId();

	/**
	 * Gets the country of this address in the current language.
	 *
	 * @return the country of this address in the current language
	 */
	@AutoEscape
	public String getCountryCurrentValue();

	/**
	 * Sets the country of this address.
	 *
	 * @param country the country of this address
	 */
	public void setCountry(String country);

	/**
	 * Sets the localized country of this address in the language.
	 *
	 * @param country the localized country of this address
	 * @param locale the locale of the language
	 */
	public void setCountry(String country, Locale locale);

	/**
	 * Sets the localized country of this address in the language, and sets the default locale.
	 *
	 * @param country the localized country of this address
	 * @param locale the locale of the language
	 * @param defaultLocale the default locale
	 */
	public void setCountry(String country, Locale locale, Locale defaultLocale);

	public void setCountryCurrentLanguageId(String languageId);

	/**
	 * Sets the country of this address from a <code>Map</code> of <code>Locale</code>-localized values.
	 *
	 * @param countryMap the country of this address
	 */
	public void setCountryMap(Map<Locale, String> countryMap);

	/**
	 * Sets the country of this address from a <code>Map</code> of <code>Locale</code>-localized values, and sets the default locale.
	 *
	 * @param countryMap the country of this address
	 * @param defaultLocale the default locale
	 */
	public void setCountryMap(Map<Locale, String> countryMap,
		Locale defaultLocale);

	/**
	 * Gets the type of this address.
	 *
	 * @return the type of this address
	 */
	@AutoEscape
	public String getType();

	/**
	 * Sets the type of this address.
	 *
	 * @param type the type of this address
	 */
	public void setType(String type);

	/**
	 * Gets the preference of this address.
	 *
	 * @return the preference of this address
	 */
	public int getPreference();

	/**
	 * Sets the preference of this address.
	 *
	 * @param preference the preference of this address
	 */
	public void setPreference(int preference);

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
	public int compareTo(Address address);

	@Override
	public int hashCode();

	@Override
	public CacheModel<Address> toCacheModel();

	@Override
	public Address toEscapedModel();

	@Override
	public Address toUnescapedModel();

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
