/*
 * Holds the string constants for the person portlet, on top of any that CommonPortletKeys
 * declares. Most entries come in pairs. The plain constant holds a camelCase value, such as
 * BIRTH_DATE = "birthDate". Its *_KEY twin spells the same word in hyphenated lower case,
 * "birth-date", or repeats it unchanged when it is a single word, as with AWARD and AWARD_KEY,
 * both "award". A field here with the same name as one in CommonPortletKeys hides it for code that
 * refers to PersonPortletKeys. Several separate constants hold equal strings, so comparing by
 * value cannot tell them apart.
 */
package org.evvotro.portlet.edai.util;

public class PersonPortletKeys extends CommonPortletKeys {

    public static final String ADD_OR_UPDATE_PERSON = "addOrUpdatePerson";

    public static final String ACADEMIC_BIOGRAPHY = "academicBiography";
    
    public static final String ACADEMIC_BIOGRAPHY_KEY = "academic-biography";

    public static final String ACTIVITY = "activity";
    
    public static final String ACTIVITY_KEY = "activity";

    public static final String AWARD = "award";
    
    public static final String AWARD_KEY = "award";

    public static final String BIRTH_DATE = "birthDate";
    
    public static final String BIRTH_DATE_KEY = "birth-date";

    public static final String BIRTH_PLACE = "birthPlace";

    public static final String BIRTH_PLACE_KEY = "birth-place";

    public static final String CALLING = "calling";
    
    public static final String CALLING_KEY = "calling";

    /**
     * CONTACT_OWNERSHIP has no *_KEY twin; only the camelCase form exists here.
     */
    public static final String CONTACT_OWNERSHIP = "contactOwnership";

    public static final String DEATH_DATE = "deathDate";

    public static final String DEATH_DATE_KEY = "death-date";

    public static final String DEATH_PLACE = "deathPlace";

    public static final String DEATH_PLACE_KEY = "death-place";

    public static final String DECEASED = "deceased";
    
    public static final String DECEASED_KEY = "deceased";

    public static final String DEGREE = "degree";
    
    public static final String DEGREE_KEY = "degree";

    /**
     * Already in hyphenated form, and it has no camelCase counterpart.
     */
    public static final String EMPTY_RESULTS_MESSAGE = "no-person-found";

    public static final String EVENT = "event";

    public static final String EVENT_KEY = "event";

    public static final String EXPERTISE = "expertise";
    
    public static final String EXPERTISE_KEY = "expertise";

    public static final String FIRST_NAME = "firstName";

    public static final String FIRST_NAME_KEY = "first-name";

    public static final String GROUP_ID = "groupId";

    public static final String GROUP_ID_KEY = "group-id";

    public static final String GUIDANCE = "guidance";

    public static final String GUIDANCE_KEY = "guidance";

    public static final String ID = "id";
    
    public static final String ID_KEY = "id";

    public static final String INTERVIEW = "interview";

    public static final String INTERVIEW_KEY = "interview";

    public static final String ITEM_CONTENT = "content";
    
    public static final String ITEM_CONTENT_KEY = "content";

    public static final String ITEM_DATE = "date";
    
    public static final String ITEM_DATE_KEY = "date";

    /**
     * The end date has one constant for the whole value and three more for its day, month and year
     * parts. The start date below repeats this layout with matching suffixes.
     */
    public static final String ITEM_END_DATE = "endDate";

    public static final String ITEM_END_DATE_KEY = "end-date";

    public static final String ITEM_END_DATE_DAY = "endDateDay";

    public static final String ITEM_END_DATE_DAY_KEY = "end-date-day";

    public static final String ITEM_END_DATE_MONTH = "endDateMonth";

    public static final String ITEM_END_DATE_MONTH_KEY = "end-date-month";

    public static final String ITEM_END_DATE_YEAR = "endDateYear";

    public static final String ITEM_END_DATE_YEAR_KEY = "end-date-year";

    public static final String ITEM_END_PLACE = "endPlace";

    public static final String ITEM_END_PLACE_KEY = "end-place";

    /**
     * Exists only as a hyphenated key, with no camelCase partner.
     */
    public static final String ITEM_END_PLACE_MEDIA_KEY = "end-place-media";

    /**
     * Holds the same pair of values as LONG_NAME further down. ITEM_PREFERENCE and ITEM_REFERENCE
     * likewise equal PREFERENCE and REFERENCE.
     */
    public static final String ITEM_LONG_NAME = "longName";

    public static final String ITEM_LONG_NAME_KEY = "long-name";

    public static final String ITEM_OFF_ON = "offOn";

    public static final String ITEM_OFF_ON_KEY = "off-on";

    public static final String ITEM_PREFERENCE = "preference";

    public static final String ITEM_PREFERENCE_KEY = "preference";

    public static final String ITEM_REFERENCE = "reference";

    public static final String ITEM_REFERENCE_KEY = "reference";

    public static final String ITEM_START_DATE = "startDate";

    public static final String ITEM_START_DATE_KEY = "start-date";

    public static final String ITEM_START_DATE_DAY = "startDateDay";

    public static final String ITEM_START_DATE_DAY_KEY = "start-date-day";

    public static final String ITEM_START_DATE_MONTH = "startDateMonth";

    public static final String ITEM_START_DATE_MONTH_KEY = "start-date-month";

    public static final String ITEM_START_DATE_YEAR = "startDateYear";

    public static final String ITEM_START_DATE_YEAR_KEY = "start-date-year";

    public static final String ITEM_PLACE = "place";

    public static final String ITEM_PLACE_KEY = "place";

    public static final String ITEM_START_PLACE = "startPlace";

    public static final String ITEM_START_PLACE_KEY = "start-place";

    /**
     * Exists only in hyphenated form.
     */
    public static final String ITEM_TYPE_INTERVIEW_KEY = "interview-type";

    public static final String JOB_FUNCTION = "jobFunction";

    public static final String JOB_FUNCTION_KEY = "job-function";

    public static final String JOB_TITLE = "jobTitle";

    public static final String JOB_TITLE_KEY = "job-title";

    public static final String LAST_NAME = "lastName";

    public static final String LAST_NAME_KEY = "last-name";

    public static final String LONG_NAME = "longName";

    public static final String LONG_NAME_KEY = "long-name";

    public static final String LECTURE = "lecture";

    public static final String LECTURE_KEY = "lecture";

    public static final String MENTORING = "mentoring";

    public static final String MENTORING_KEY = "mentoring";

    public static final String MIDDLE_NAME = "middleName";

    public static final String MIDDLE_NAME_KEY = "middle-name";

    public static final String MILESTONE = "milestone";
    
    public static final String MILESTONE_KEY = "milestone";

    /**
     * The fully qualified name of org.evvotro.portlet.edai.model.Person, so it equals
     * Person.class.getName(). That is the string PortletUtil.getViewURL compares against to build
     * a person detail path.
     */
    public static final String MODEL_NAME = "org.evvotro.portlet.edai.model.Person";

    /**
     * MODEL_SHORT_NAME, OBJECT_SHORT_NAME, PERSON and PORTLET_SHORT_NAME all hold "person". They
     * are separate constants that share one value.
     */
    public static final String MODEL_SHORT_NAME = "person";

    public static final String NATIONALITY = "nationality";
    
    public static final String NATIONALITY_KEY = "nationality";

    public static final String OBJECT_SHORT_NAME = "person";

    /**
     * Permission names are upper case with underscores, unlike the other values here;
     * ProjectActionKeys uses the same style.
     */
    public static final String PERMISSION_ADD_PERSON = "ADD_PERSON";

    public static final String PERMISSION_EDIT_PERSON = "EDIT_PERSON";

    public static final String PERSON = "person";

    /**
     * PERSON_TYPE and PROFILE_CATEGORY_ID hold hyphenated values without a camelCase partner.
     */
    public static final String PERSON_TYPE = "person-type";

    /**
     * Ends in "_WAR_personportlet", while PortletKeys.PERSON ends in "_WAR_daiportlet". The two
     * strings are not equal, so one cannot stand in for the other.
     */
    public static final String PORTLET_ID = "personportlet_WAR_personportlet";

    public static final String PORTLET_NAME = "person_portlet";

    public static final String PORTLET_SHORT_NAME = "person";

    public static final String PREFERENCE = "preference";

    public static final String PREFERENCE_KEY = "preference";

    public static final String PRIMARY_KEY = "personId";

    public static final String PROFILE = "profile";

    public static final String PROFILE_CATEGORY_ID = "profile-category-id";

    public static final String PROFILE_KEY = "profile";

    /**
     * Same value as ProjectFields.PROJECT_ID and ProjectLocationFields.PROJECT_ID.
     */
    public static final String PROJECT_ID = "projectId";

    public static final String PUBLICATION = "publication";
    
    public static final String PUBLICATION_KEY = "publication";

    public static final String PUBLICATION_POP = "publicationPop";

    public static final String PUBLICATION_POP_KEY = "publication-pop";

    public static final String REFERENCE = "reference";
    
    public static final String REFERENCE_KEY = "reference";

    public static final String REPORT_ACTIVITY = "reportActivity";
    
    public static final String REPORT_ACTIVITY_KEY = "report-activity";

    public static final String REPORT_AWARD = "reportAward";
    
    public static final String REPORT_AWARD_KEY = "report-award";

    public static final String REPORT_TRAINING = "reportTraining";
    
    public static final String REPORT_TRAINING_KEY = "report-training";

    public static final String REPORT_SECTION = "report";

    public static final String REPORT_SECTION_KEY = "report";

    /**
     * Uses an underscore rather than camelCase or a hyphen.
     */
    public static final String REQUEST_PROCESSED = "request_processed";

    /**
     * A dotted name shaped like MODEL_NAME, but it names no model class. RESOURCE_NAME_KEY is a
     * separate hyphenated string, not a respelling of it.
     */
    public static final String RESOURCE_NAME = "org.evvotro.portlet.person";

    public static final String RESOURCE_NAME_KEY = "person-portlet-permission";

    public static final String SALUTATION = "salutation";

    public static final String SALUTATION_KEY = "salutation";

    public static final String STAY = "stay";
    
    public static final String STAY_KEY = "stay";

    public static final String SUFFIX = "suffix";

    public static final String SUFFIX_KEY = "suffix";

    public static final String TRAINING = "training";

    public static final String TRAINING_KEY = "training";

    public static final String VISIT = "visit";
    
    public static final String VISIT_KEY = "visit";
    
	public static final String STATUS = "status";
	
	public static final String STATUS_KEY = "status";

}
