/*
 * Holds string constants for contact fields, messages, permissions and portlet names, mostly in
 * pairs of a camelCase name and a hyphenated variant ending in _KEY. Nothing here is computed, so
 * other code depends only on the literal text. Several pairs carry identical text, such as ID and
 * ID_KEY or PREFERENCE and PREFERENCE_KEY, so they can be swapped without any change in behaviour.
 */
package org.evvotro.portlet.edai.util;

public class ContactKeys extends PortletKeys {

	/**
	 * The next two keys are used when passing the status of a contact to the view.
	 */
	public static final String CONTACT_STATUS = "contactStatus" ;
	/**
	 * Hyphenated form of the status key; the camelCase CONTACT_STATUS above has the same text as
	 * ContactFields.CONTACT_STATUS.
	 */
	public static final String CONTACT_STATUS_KEY = "contact-status" ;

	/**
	 * Its value reads as a message key rather than a field name.
	 */
	public static final String EMPTY_RESULTS_MESSAGE = "no-contact-found" ;

	public static final String FAMILY_NAME_KEY = "family-name" ;

	public static final String GENDER_KEY = "gender" ;

	public static final String GROUP_ID = "groupId" ;

	public static final String GROUP_ID_KEY = "group-id" ;

	/**
	 * This id is used when instantiating objects from their id.
	 */
	public static final String ID = "id" ;

	/**
	 * Same text as ID, so either constant matches the same lookup.
	 */
	public static final String ID_KEY = "id" ;

	public static final String INSTANT_MESSENGER = "instantMessenger" ;

	/**
	 * Unlike most _KEY constants this one is not hyphenated and equals INSTANT_MESSENGER.
	 */
	public static final String INSTANT_MESSENGER_KEY = "instantMessenger" ;

	public static final String JOB_TITLE_KEY = "job-title" ;

	/**
	 * Keys of the mail address fields.
	 */
	public static final String MAIL_ADDRESS = "mailAddress" ;
	public static final String MAIL_ADDRESS_KEY = "mail-address" ;
	/**
	 * The address part values drop the mail prefix; for example, MAIL_CITY is just "city". Only
	 * the address and postal code pairs differ between the plain and _KEY forms.
	 */
	public static final String MAIL_CITY = "city" ;
	public static final String MAIL_CITY_KEY = "city" ;
	public static final String MAIL_COUNTRY = "country" ;
	public static final String MAIL_COUNTRY_KEY = "country" ;
	public static final String MAIL_POSTAL_CODE = "postalCode" ;
	public static final String MAIL_POSTAL_CODE_KEY = "postal-code" ;
	public static final String MAIL_REGION = "region" ;
	public static final String MAIL_REGION_KEY = "region" ;
	/**
	 * Street has no _KEY counterpart.
	 */
	public static final String MAIL_STREET = "street" ;

	/**
	 * A fixed literal, not taken from a model class the way CommonPortletKeys builds its class
	 * names.
	 */
	public static final String MODEL_NAME = "org.evvotro.portlet.edai.model.contact" ;

	public static final String NAME_PREFIX_KEY = "name-prefix" ;

	/**
	 * Name space key.
	 */
	public static final String NAME_SPACE_KEY = "NAME_SPACE" ;

	public static final String NAME_SUFFIX_KEY = "name-suffix" ;

	public static final String NICK_NAME = "nickName" ;

	public static final String NICK_NAME_KEY = "nick-name" ;

	public static final String ORGANIZATIONAL_NAME_KEY = "organizational-name" ;

	/**
	 * Permission action keys for contacts.
	 */
	public static final String PERMISSION_ADD_CONTACT = "ADD_CONTACT" ;
	/**
	 * Same text as ContactActionKeys.EDIT_CONTACT, so both name one permission action.
	 */
	public static final String PERMISSION_EDIT_CONTACT = "EDIT_CONTACT" ;

	/**
	 * Keys of the phone fields.
	 */
	public static final String PHONE_EXTENSION = "phoneExtension" ;

	public static final String PHONE_EXTENSION_KEY = "phone-extension" ;

	public static final String PHONE_NUMBER = "phoneNumber" ;

	public static final String PHONE_NUMBER_KEY = "phone-number" ;

	/**
	 * Hyphenates each letter of URL, unlike ContactFields.PHOTO_URL, whose value is "photoURL".
	 */
	public static final String PHOTO_U_R_L_KEY = "photo-u-r-l" ;

	public static final String PORTLET_NAME = "contact_portlet" ;

	/**
	 * Shortcut for {@link #PORTLET_NAME}.
	 */
	public static final String PORTLET_SHORT_NAME = "contact" ;

	public static final String PREFERENCE = "preference" ;

	public static final String PREFERENCE_KEY = "preference" ;

	public static final String RESOURCE_NAME = "org.evvotro.portlet.contact" ;
	/**
	 * Not derived from RESOURCE_NAME; the two values share no text.
	 */
	public static final String RESOURCE_NAME_KEY = "contact-portlet-permission" ;

	public static final String SHARING_STATUS = "sharingStatus" ;

	public static final String SHARING_STATUS_KEY = "sharing-status" ;

	public static final String WEB_LINK_ADDRESS = "webLinkAddress" ;

	public static final String WEB_LINK_ADDRESS_KEY = "web-link-address" ;

}
