/*
 * Holds the string constants that the person portlet code shares: field names, section names,
 * request parameter names, model and resource names, and permission names. They add to the
 * constants inherited from PortletKeys. Most fields come in pairs, a camelCase name plus a _KEY
 * value written in lowercase with hyphens.
 */
package org.evvotro.portlet.edai.util;

public class PersonKeys extends PortletKeys {

	/**
	 * In each pair the plain constant holds the camelCase form and the _KEY constant holds the
	 * hyphenated form. Where the field is one word, as with activity, both hold the same text.
	 */
	public static final String ACADEMIC_BIOGRAPHY = "academicBiography";

	public static final String ACADEMIC_BIOGRAPHY_KEY = "academic-biography";

	public static final String ACTIVITY = "activity";

	public static final String ACTIVITY_KEY = "activity";

	/**
	 * AWARD, ACADEMIC_BIOGRAPHY and NOTE are the section names PersonPortletImpl passes when it
	 * fetches a person's single section item.
	 */
	public static final String AWARD = "award";

	public static final String AWARD_KEY = "award";

	public static final String BIRTH_DATE = "birthDate";

	public static final String BIRTH_DATE_KEY = "birth-date";

	public static final String BIRTH_PLACE = "birthPlace";

	public static final String BIRTH_PLACE_KEY = "birth-place";

	public static final String CALLING = "calling";

	public static final String CALLING_KEY = "calling";

	public static final String DEATH_DATE = "deathDate";

	public static final String DEATH_DATE_KEY = "death-date";

	public static final String DEATH_PLACE = "deathPlace";

	public static final String DEATH_PLACE_KEY = "death-place";

	public static final String DECEASED = "deceased";

	public static final String DECEASED_KEY = "deceased";

	public static final String DEGREE = "degree";

	public static final String DEGREE_KEY = "degree";

	public static final String EMAIL_ADDRESS = "emailAddress";

	public static final String EMAIL_ADDRESS_KEY = "email-address";

	public static final String EMPTY_RESULTS_MESSAGE = "no-person-found";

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

	/**
	 * Parameter names for one and for several project membership identifiers; their values carry a
	 * project prefix that the constant names leave out.
	 */
	public static final String MEMBERSHIP_ID = "projectMembershipId";

	public static final String MEMBERSHIP_IDS = "projectMembershipIds";

	/**
	 * Class name of the membership model given as a plain string, so this class needs no import of
	 * the model.
	 */
	public static final String MEMBERSHIP_MODEL_NAME = "org.evvotro.portlet.edai.model.ProjectMembership";

	public static final String MEMBERSHIP_SEARCH_CONTAINER = "ProjectMembershipSearchContainer";

	public static final String MENTORING = "mentoring";

	public static final String MENTORING_KEY = "mentoring";

	public static final String MIDDLE_NAME = "middleName";

	public static final String MIDDLE_NAME_KEY = "middle-name";

	public static final String MILESTONE = "milestone";

	public static final String MILESTONE_KEY = "milestone";

	public static final String MODEL_NAME = "org.evvotro.portlet.edai.model.person";

	public static final String NATIONALITY = "nationality";

	public static final String NATIONALITY_KEY = "nationality";

	public static final String NOTE = "note";

	public static final String NOTE_KEY = "note";

	public static final String OBJECT_SHORT_NAME = "person";

	public static final String PERMISSION_ADD_PERSON = "ADD_PERSON";

	/**
	 * Holds the same text as PersonActionKeys.EDIT_PERSON, so the two must change together if
	 * either is renamed.
	 */
	public static final String PERMISSION_EDIT_PERSON = "EDIT_PERSON";

	public static final String PORTLET_NAME = "person_portlet";

	/**
	 * Holds the same text as OBJECT_SHORT_NAME.
	 */
	public static final String PORTLET_SHORT_NAME = "person";

	public static final String PREFERENCE = "preference";

	public static final String PREFERENCE_KEY = "preference";

	/**
	 * Request parameter name that PersonPortletImpl.getAssetRelations reads to get the person's
	 * identifier.
	 */
	public static final String PRIMARY_KEY = "personId";

	public static final String PROJECT_ID = "projectId";

	public static final String REFERENCE = "reference";

	public static final String REFERENCE_KEY = "reference";

	/**
	 * The three report constants name subsections. PersonPortletImpl pairs each one with
	 * REPORT_SECTION to fetch report activities, awards and trainings.
	 */
	public static final String REPORT_ACTIVITY = "reportActivity";

	public static final String REPORT_ACTIVITY_KEY = "report-activity";

	public static final String REPORT_AWARD = "reportAward";

	public static final String REPORT_AWARD_KEY = "report-award";

	public static final String REPORT_TRAINING = "reportTraining";

	public static final String REPORT_TRAINING_KEY = "report-training";

	/**
	 * Section name shared by every report subsection.
	 */
	public static final String REPORT_SECTION = "report";

	public static final String REPORT_SECTION_KEY = "report";

	/**
	 * Resource name for the portlet's permissions, paired with a hyphenated key like the field
	 * constants.
	 */
	public static final String RESOURCE_NAME = "org.evvotro.portlet.person";
	public static final String RESOURCE_NAME_KEY = "person-portlet-permission";

	public static final String SALUTATION = "salutation";

	public static final String SALUTATION_KEY = "salutation";

	public static final String SUFFIX = "suffix";

	public static final String SUFFIX_KEY = "suffix";

	public static final String TRAINING = "training";

	public static final String TRAINING_KEY = "training";

	public static final String VISIT = "visit";

	public static final String VISIT_KEY = "visit";

}
