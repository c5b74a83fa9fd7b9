package org.evvotro.portlet.edai.util;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;

/**
 * Keys used throughout the software project. Keys are typically values associated with (i.e.
 * mapped to) other values and should therefore be set as the {@code final} object is instantiated
 * (i.e. the key should be associated with the constant value). Keys having an underscore at the
 * end of their name should not be used since they are either supposed to be removed or
 * their value may change (then, use {@link CommonFields} instead).
 */
public class CommonPortletKeys {

	/**
	 * For documentation see Liferay documentation.
	 */
	public static final String ARCHIVE_LAYOUT = "archive-layout" ;

	/**
	 * Keys {@code ARG} and {@code ITERATOR_ARG} copies keys of the Iterator Tag Lib.
	 */
	public static final String ARG = "arg" ;

	public static final String ASSET_PUBLISHER_PORTLET_ID = "asset-publisher-portlet-id" ;

	public static final String ASSET_RELATION = "AssetRelation" ;


	// Here, an id of a VocabularyId (integer) is meant.
	public static final String ASSET_VOCABULARY_ID = "vocabularyId" ;

	public static final String AUDIENCE_CATEGORY_ID = "audienceCategoryId" ;

	/**
	 * CUR and DELTA match the parameter names Liferay's search container uses by default for the
	 * current page and the page size.
	 */
	public static final String CUR = "cur" ;

	public static final String CATEGORY = "category" ;

	public static final String CATEGORY_ID = "categoryId" ;

	public static final String CATEGORY_IDS = "categoryIds" ;

	public static final String CLASS_NAME = "className" ;

	/**
	 * The value comes from Event.class.getName() at class initialisation, so it is not a
	 * compile-time constant and cannot be a switch case label or an annotation value. Moving or
	 * renaming the model class changes this key.
	 */
	public static final String CLASS_NAME_EVENT = Event.class.getName() ;

	public static final String CLASS_NAME_ORGANIZATION = Organization.class.getName() ;

	public static final String CLASS_NAME_PERSON = Person.class.getName() ;

	public static final String CLASS_NAME_PROJECT = Project.class.getName() ;

	public static final String CLASS_PK = "classPK" ;

	public static final String CONFIRM_LICENSE = "confirmLicense" ;

	public static final String CURRENT_PAGE = "currentPage" ;

	public static final String CURRENT_URL = "currentURL" ;

	public static final String DEFAULT_IMAGE_CATEGORY_ID = "defaultImageCategoryId" ;

	public static final String DEFAULT_LAYOUT = "default-layout" ;

	public static final String DEFAULT_LICENSE = "default-license" ;

	/**
	 * The gazetteer id of the default locations, w.g. in the BDI.
	 */
	public static final String DEFAULT_LOCATION_GAZ_ID = "defaultLocationGazId" ;

	public static final String DEFAULT_PATH = "default-path" ;

	/**
	 * The separator is a single space, not a comma.
	 */
	public static final String DEFAULT_SEPARATOR = " " ;

	// TODO Provide the default subsection via either the Contact Portlet or Liferay (?), see
	// TODO CommonPortletValues below, too.
	@Deprecated
	public static final String DEFAULT_SUB_SECTION = "" ;

	public static final String DELTA = "delta" ;

	/**
	 * The key {@code DESCRIPTION} represents the description of a resource.
	 * For the usage of the key see {@link CommonFields#DESCRIPTION}.
	 */
	@Deprecated
	public static final String DESCRIPTION = "description" ;

	public static final String DESCRIPTION_CATEGORY_ID = "descriptionCategoryId" ;

	public static final String DETAIL_MVC_PATH = "detail-mvc-path" ;

	public static final String DETAIL_PAGE = "detail-page" ;

	public static final String DETAIL_PORTLET_ID = "detail-portlet-id" ;

	/**
	 * A key related to the ID admitting organizations as vocabulary of the Domain Taxonomy
	 * Portlet.
	 */
	public static final String DEPARTMENT = "department" ;

	public static final String DEPARTMENT_CATEGORY = "departmentCategory" ;

	/**
	 * The categoryId is defined by configuration.
	 */
	public static final String DEPARTMENT_CATEGORY_ID = "departmentCategoryId" ;

	/**
	 * The categoryId for discipline categories. The categoryId is defined by configuration.
	 * Note, that in the work flow the tags were mapped against the vocabularyId using
	 * {@link CommonPortletKeys#ASSET_VOCABULARY_ID} and not against the category id.
	 */
	@Deprecated
	public static final String DISCIPLINE_CATEGORY_ID = "disciplineCategoryId" ;

	public static final String DISPLAY_CLASS = "displayClass" ;

	public static final String DOWNLOAD_CATEGORY_ID = "downloadCategoryId" ;

	public static final String DOWNLOAD_RESULTS_CATEGORY_ID = "downloadResultsCategoryId" ;

	public static final String DURATION = "duration" ;

	public static final String EMAIL_ADDRESS = "emailAddress" ;

	// TODO Rename to just "email"
	public static final String EMAIL_ADDRESS_KEY = "email-address" ;

	public static final String EMAIL_TYPE = "emailType" ;

	// TODO Rename to just "email-type"
	public static final String EMAIL_TYPE_KEY = "email-type" ;

	public static final String EMPTY_STRING = "" ;

	/**
	 * This is the four-letter text "null", not a null reference. String.valueOf on a null object
	 * returns the same text, so it can be used to spot values that were stringified from null.
	 */
	public static final String EMPTY_NULL_STRING = "null" ;

	/**
	 * A key related to comma separated list of the sequential IDs of employers (i.e.
	 * organizations) of a contact (i.e. mainly persons) emulating spring's data binding with lists
	 * being sent to the object binder.
	 */
	@Deprecated
	public static final String EMPLOYERS_IDS = "employersIds" ;

	/**
	 * A key related to the names of the employers (i.e. organizations) of a contact (i.e. mainly
	 * persons).
	 */
	public static final String EMPLOYERS_NAMES = "employersNames" ;

	@Deprecated
	public static final String EMPLOYMENT_END = "employmentEndDate" ;

	@Deprecated
	public static final String EMPLOYMENT_START = "employmentStartDate" ;

	public static final String ENTRY_CLASS_NAME = "entryClassName" ;

	/**
	 * The value is "entryClassPK", and only the constant name splits the P and K.
	 */
	public static final String ENTRY_CLASS_P_K = "entryClassPK" ;

	public static final String FACET_LABEL = "facetLabel" ;

	public static final String GAZ_NAME = "gazName" ;

	public static final String HAS_DETAIL_LINK = "hasDetailLink" ;

	/**
	 * The key for the cache.
	 */
	public static final String HISTORY_KEY = "historyKey" ;

	public static final String HITS = "hits" ;

	public static final String INDEXES = "indexes" ;


	/**
	 * The key {@code IS_GALLERY} is used to distinguish between multiple usages of a
	 * rich document portlet instance. {@code IS_GALLERY=true} means, that a portlet displays
	 * its documents in a gallery.
	 */
	public static final String IS_GALLERY = "isGallery" ;

	/**
	 * This key may be used for whether or not a mvc portlet configured for being a standalone
	 * app.
	 */
	public static final String IS_STANDALONE = "is-standalone" ;

	/**
	 * Each ITEM_* constant equals its *_KEY twin, so code using either name reads and writes the
	 * same entry.
	 */
	public static final String ITEM_CONTENT = "content" ;

	public static final String ITEM_CONTENT_KEY = "content" ;

	public static final String ITEM_TITLE = "title" ;

	public static final String ITEM_TITLE_KEY = "title" ;

	public static final String ITEM_TYPE = "type" ;

	public static final String ITEM_TYPE_KEY = "type" ;

	public static final String ITERATOR_ARG = "iteratorArg" ;

	public static final String KEYWORDS = "keywords" ;

	/**
	 * The key {@code LOCATION} represents the location of a resource.
	 * For the usage of the key see {@link CommonFields#LOCATION}.
	 */
	public static final String LOCATION = "location" ;

	/**
	 * Unlike most keys here, the value is upper case, so any lookup must use exactly "LAT_LONG".
	 */
	public static final String LAT_LONG = "LAT_LONG" ;

	public static final String MAIN_FACET = "mainFacet" ;

	/**
	 * Max length is config dependent and defines the maximal length of a text in a wysiwyg
	 * editor. The length needs to be passed to the search engine including the stripped html where
	 * each single tag without an attribute is counted as one character.
	 */
	public static final String MAX_LENGTH = "maxLength" ;

	public static final String MAX_PUBLICATIONS = "maxPublications" ;

	public static final String MAX_PUBLICATIONS_FILES = "maxPublicationsFiles" ;

	/**
	 * @see {@code CLASS_NAME_PERSON} above.
	 */
	@Deprecated
	public static final String MODEL_NAME_PERSON = CLASS_NAME_PERSON ;

	/**
	 * @see {@code CLASS_NAME_PROJECT} above.
	 */
	@Deprecated
	public static final String MODEL_NAME_PROJECT = CLASS_NAME_PROJECT ;

	/**
	 * Built as "model.resource." followed by the fully qualified class name, so it changes
	 * whenever the model class is moved or renamed. It is also not a compile-time constant.
	 */
	public static final String MODEL_RESOURCE_EVENT = "model.resource." + CLASS_NAME_EVENT ;

	public static final String MODEL_RESOURCE_ORGANIZATION = "model.resource."
			+ CLASS_NAME_ORGANIZATION ;

	public static final String MODEL_RESOURCE_PERSON = "model.resource."
			+ CLASS_NAME_PERSON ;

	public static final String MODEL_RESOURCE_PROJECT = "model.resource."
			+ CLASS_NAME_PROJECT ;

	/**
	 * The variable with key {@code MVC_PATH} contains the mvc command name of the result or detail
	 * view and is rendered into the {@code configuration.jsp}.
	 */
	public static final String MVC_PATH = "mvcPath" ;

	/**
	 * For the namespace to be set in the render request.
	 */
	public static final String NAMESPACE = "namespace" ;

	/**
	 * The key {@code NOTE} represents the note or remarks of a resource.
	 * For the usage of the key see {@link CommonFields#NOTE}.
	 */
	@Deprecated
	public static final String NOTE = "note" ;

	/**
	 * Holds the same text as the deprecated NOTE, so values stored under NOTE are still found
	 * through this key.
	 */
	public static final String NOTE_KEY = "note" ;

	/**
	 * These keys carry counts, one for each kind of relation, and each name matches its value with
	 * a "num" prefix.
	 */
	public static final String NUM_CONTACT_ORGANIZATIONS = "numContactOrganizations" ;
	public static final String NUM_DOCUMENT_ORGANIZATIONS = "numDocumentOrganizations" ;

	public static final String NUM_EVENT_CONTRIBUTORS = "numEventContributors" ;
	public static final String NUM_EVENT_HOSTS = "numEventHosts" ;
	public static final String NUM_EVENT_ORGANIZERS = "numEventOrganizers" ;
	public static final String NUM_EVENT_PARTNERS = "numEventPartners" ;
	public static final String NUM_EVENT_SUPPORTERS = "numEventSupporters" ;

	public static final String NUM_PROJECT_DEPENDENCIES = "numProjectDependencies" ;
	public static final String NUM_PROJECT_GRANTS = "numProjectGrants" ;
	public static final String NUM_PROJECT_MEMBERSHIPS = "numProjectMemberships" ;
	public static final String NUM_PROJECT_PARTNERSHIPS = "numProjectPartnerships" ;
	public static final String NUM_PROJECT_SUPPORTS = "numProjectSupports" ;

	/**
	 * The value is upper case and equals the constant name.
	 */
	public static final String OPENER_METHOD = "OPENER_METHOD" ;

	public static final String PAGINATE = "paginate" ;

	public static final String PARENT_CLASS_PK = "parentClassPK" ;

	public static final String PARENT_PORTLET_ID = "parentPortletId" ;

	public static final String PERFORM_LAT_LONG_SEARCH = "performLatLongSearch" ;

	public static final String PERFORM_RICH_SEARCH = "performRichSearch" ;

	/**
	 * This equals the JSR-286 parameter name ActionRequest.ACTION_NAME, which the portlet
	 * container uses to choose the action method. It must not be changed.
	 */
	public static final String PORTLET_ACTION = "javax.portlet.action" ;

	/**
	 * The portlet id. Needs to be in sync with {@code liferay-portlet.xml}.
	 */
	public static final String PORTLET_ID = "daiportlet_WAR_daiportlet" ;

	public static final String PORTLET_INSTANCE = "portlet-instance" ;

	public static final String PORTLET_RESOURCE = "portletResource" ;

	public static final String PK_PARAM = "pkParam" ;

	public static final String PREVIEW_PAGE = "preview-page" ;


	public static final String PROJECT_STATUS = "project-status" ;

	public static final String PUBLICATIONS_CATEGORY_ID = "publicationsCatId" ;

	/**
	 * REDIRECT_URL and REDIRECT_U_R_L hold identical text and are interchangeable. Changing one
	 * value without the other splits readers from writers.
	 */
	public static final String REDIRECT_URL = "redirectURL" ;
	public static final String REDIRECT_U_R_L = "redirectURL" ;

	public static final String RELATION_TYPE = "relationType" ;

	/**
	 * Unlike the other keys, this value uses an underscore.
	 */
	public static final String REQUEST_PROCESSED = "request_processed" ;

	public static final String RESULTS = "results" ;

	public static final String ROOT_CATEGORY_ID = "rootCategoryId" ;

	/**
	 * Search options. Provide a value handling the default search (i.e. without any prefixed
	 * operator).
	 */
	@Deprecated
	public static final String SEARCH_OPTION = "search-option" ;

	/**
	 * These three search option values are distinct, and code that switches on them must compare
	 * the exact strings.
	 */
	public static final String SEARCH_OPTION_FREE = "search-free" ;

	public static final String SEARCH_OPTION_MAY = "search-may" ;

	public static final String SEARCH_OPTION_MUST = "search-must" ;

	public static final String SEARCH_ARTICLE = "ArticleSearch" ;

	public static final String SEARCH_ARTICLE_STRUCTURE_ID = "searchArticleStructureId" ;

	public static final String SEARCH_EVENT = "EventSearch" ;

	@Deprecated
	public static final String SEARCH_EVENT_DEPARTMENT_CATEGORY_ID = "searchEventDepartmentCategoryId" ;

	@Deprecated
	public static final String SEARCH_EVENT_DURATION = "searchEventDuration" ;

	@Deprecated
	public static final String SEARCH_EVENT_KEYWORDS = "searchEventKeywords" ;

	@Deprecated
	public static final String SEARCH_EVENT_LOCATION = "searchEventLocation" ;

	public static final String SEARCH_EVENT_ORGANIZATION_CATEGORY_ID = "searchEventOrganizationCategoryId" ;

	/**
	 * The stored text says "Target" while the constant says "LANDING", so renaming the constant
	 * alone leaves existing stored entries readable.
	 */
	public static final String SEARCH_LANDING_PAGE_KEY = "searchTargetPageKey" ;

	public static final String SEARCH_LANDING_PAGE_U_R_L = "searchTargetPageURL" ;

	public static final String SEARCH_ORGANIZATION = "OrganizationSearch" ;

	public static final String SEARCH_ORGANIZATION_HAS_CHILDREN = "searchOrgHasChildren" ;

	public static final String SEARCH_ORGANIZATION_KEYWORDS = "searchOrgKeywords" ;

	public static final String SEARCH_ORGANIZATION_LOCATION = "searchOrgLocation" ;

	public static final String SEARCH_ORGANIZATION_ORGANIZATION_ID = "searchOrgOrganizationId" ;

	/**
	 * "any" or "all"
	 */
	public static final String SEARCH_ORGANIZATION_SEARCH_OPTION = "searchOrgSearchOption" ;

	public static final String SEARCH_PERSON = "PersonSearch" ;

	public static final String SEARCH_PERSON_DEPARTMENT_ID = "searchPersonDepartment" ;

	public static final String SEARCH_PERSON_KEYWORDS = "searchPersonKeywords" ;

	public static final String SEARCH_PROJECT = "ProjectSearch" ;

	public static final String SEARCH_PROJECT_DEPARTMENT_CATEGORY_ID = "searchProjectDisciplineId" ;

	public static final String SEARCH_PROJECT_DISCIPLINE_ID = "searchProjectDisciplineId" ;

	public static final String SEARCH_PROJECT_DISCIPLINE_VOCABULARY_ID = "searchProjectDisciplineVocabularyId" ;

	public static final String SEARCH_PROJECT_DURATION = "searchProjectDuration" ;

	public static final String SEARCH_PROJECT_HAS_PARENT = "searchHasParentProjects" ;

	public static final String SEARCH_PROJECT_KEYWORDS = "searchProjectKeywords" ;

	public static final String SEARCH_PROJECT_ORGANIZATION_CATEGORY_ID = "searchProjectOrganizationCategoryId" ;

	public static final String SEARCH_PROJECT_ORGANIZATION_ID = "searchProjectOrganizationId" ;

	/**
	 * Flag maintaining whether the duration shall be shown or not.
	 */
	public static final String SHOW_DURATION = "showDuration" ;

	public static final String SHOW_MORE_LINK = "show-more-link" ;

	public static final String SORT_LOCALIZED = "sortLocalized" ;

	public static final String SORT_FIELD = "sortField" ;

	public static final String SORT_ORDER = "sortOrder" ;

	/**
	 * The key {@code STATUS} represents the document status.
	 * For the usage of the key see {@link CommonFields#STATUS}.
	 * <br><br>
	 * Below, you find the status values associated with some constants.
	 */
	@Deprecated
	public static final String STATUS = "status" ;

	/**
	 * The status values are plain strings that stay distinct from STATUS itself, and every status
	 * value starts with "status-".
	 */
	@Deprecated
	public static final String STATUS_ANY = "status-any" ;

	@Deprecated
	public static final String STATUS_CLOSED = "status-closed" ;

	@Deprecated
	public static final String STATUS_COMPLETED = "status-completed" ;

	@Deprecated
	public static final String STATUS_PLANNED = "status-planned" ;

	@Deprecated
	public static final String STATUS_RUNNING = "status-running" ;

	/**
	 * Represents a single sructure id.
	 */
	public static final String STRUCTURE_ID = "structureId" ;

	/**
	 * Represents a comma separated list of structure id's.
	 */
	public static final String STRUCTURE_IDS = "structureIds" ;

	public static final String SUMMARY_IMAGE_CATEGORY_ID = "summaryImageCategoryId" ;

	/**
	 * For documentation see Liferay documentation.
	 */
	public static final String TOTAL = "total" ;

	/**
	 * Holds the same text as ASSET_VOCABULARY_ID, so both constants address one slot in any map,
	 * request or preferences.
	 */
	public static final String VOCABULARY_ID = "vocabularyId" ;

	// TODO Required?
	public static final String WEB_LINK_TYPE = "webLinkType" ;

	public static final String YEAR = "year" ;

}
