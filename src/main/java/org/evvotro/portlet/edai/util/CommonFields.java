/*
 * Holds string constants used as field, parameter and key names, most as a camelCase form such as
 * "endDate" beside a hyphenated "_KEY" or "_LABEL" form such as "end-date".
 */
package org.evvotro.portlet.edai.util;

/**
 * 
 * Class to hold some commonly used values.
 * 
 */
public class CommonFields {

	public static final String COMPANY_ID = "companyId";

	public static final String CONTENT = "content";

	public static final String CREATE_DATE = "createDate";

	public static final String CUSTOM_ITEM = "custom";

	public static final String DESCRIPTION = "description";

	public static final String DISPLAY_DATE = "displayDate";
	
	public static final String EMAIL_ADDRESS = "emailAddress";

	public static final String EMAIL_ADDRESS_KEY = "email-address";

	public static final String EMAIL_TYPE = "emailType";

	public static final String EMAIL_TYPE_KEY = "email-type";

	public static final String END_DATE = "endDate";

	/**
	 * The END_DATE_ day, hour, minute, month and year names are separate string constants for each
	 * date part, with a matching START_DATE_ set below.
	 */
	public static final String END_DATE_DAY = "endDateDay";

	public static final String END_DATE_HOUR = "endDateHour";

	/**
	 * END_DATE_KEY and END_DATE_LABEL hold the same text but are separate constants, so changing
	 * one leaves the other as it is; START_DATE_KEY and START_DATE_LABEL work the same way.
	 */
	public static final String END_DATE_KEY = "end-date";

	public static final String END_DATE_LABEL = "end-date";

	public static final String END_DATE_MINUTE = "endDateMinute";

	public static final String END_DATE_MONTH = "endDateMonth";

	public static final String END_DATE_STRING = "endDateString";

	public static final String END_DATE_YEAR = "endDateYear";
	
	public static final String GROUP_ID = "groupId";

	public static final String GROUP_ID_KEY = "group-id";

	/**
	 * ID and ID_KEY are equal, as are NOTE and NOTE_KEY, STATUS and STATUS_KEY, SUMMARY and
	 * SUMMARY_KEY, and TITLE and TITLE_KEY, so code may use either name of each pair.
	 */
	public static final String ID = "id";
	
	public static final String ID_KEY = "id";

	public static final String MODIFIED_DATE = "modifiedDate";

	public static final String NOTE = "note";
	
	public static final String NOTE_KEY = "note";

	public static final String PICKER = "Picker";

	public static final String SUMMARY = "summary";
	
	public static final String SUMMARY_KEY = "summary";
	
	public static final String START_DATE = "startDate";

	public static final String START_DATE_DAY = "startDateDay";

	public static final String START_DATE_HOUR = "startDateHour";

	public static final String START_DATE_KEY = "start-date";

	public static final String START_DATE_LABEL = "start-date";

	public static final String START_DATE_MINUTE = "startDateMinute";

	public static final String START_DATE_MONTH = "startDateMonth";

	public static final String START_DATE_STRING = "startDateString";

	public static final String START_DATE_YEAR = "startDateYear";
	
	public static final String STATUS = "status";
	
	public static final String STATUS_KEY = "status";
	
	public static final String TITLE = "title";
	
	public static final String TITLE_KEY = "title";
	
	public static final String USER_ID = "userId";

	public static final String USER_NAME = "userName";
	
	public static final String SCREEN_NAME = "screenName";
	
	public static final String SCREEN_NAME_KEY = "screen-name";

	/**
	 * Starts with a hyphen, unlike the other constants, and is kept as written.
	 */
	public static final String SUFFIX_HELP = "-help";

	
}
