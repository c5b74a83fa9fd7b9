package org.evvotro.portlet.edai.util;

/**
 * Enum values of the underlying contact object.
 * Look also at {@link CommonFields} to set your keys or values.
 */
public class ContactFields extends CommonFields{

	/**
	 * Through ContactFields, a constant declared here hides any CommonFields constant with the
	 * same name, and unmatched names are inherited.
	 */
	public static final String CONTACT_ID = "contactId" ;

	/**
	 * Used when passing the status of a contact to the view.
	 */
	public static final String CONTACT_STATUS = "contactStatus" ;

	public static final String FAMILY_NAME = "familyName" ;

	public static final String GENDER = "gender" ;

	public static final String GIVEN_NAME = "givenName" ;

	public static final String JOB_TITLE = "jobTitle" ;

	public static final String NAME_PREFIX = "namePrefix" ;

	public static final String NAME_SUFFIX = "nameSuffix" ;

	public static final String NICK_NAME = "nickName" ;

	public static final String ORGANIZATIONAL_NAME = "organizationalName" ;

	public static final String PHOTO_URL = "photoURL" ;

	public static final String PREFERENCE = "preference" ;

	/**
	 * This value is identical to ContactKeys.SHARING_STATUS, so the two classes address the same
	 * entry.
	 */
	public static final String SHARING_STATUS = "sharingStatus" ;


}
