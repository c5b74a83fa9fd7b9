/*
 * Gathers the string keys the project portlet uses for request parameters and search containers,
 * on top of the keys it inherits from CommonPortletKeys. The section names that these keys point
 * to live in same-named constants of ProjectPortletValues. Deprecated entries sit next to the
 * current ones.
 */
package org.evvotro.portlet.edai.util;

public class ProjectPortletKeys extends CommonPortletKeys {

	/**
	 * Category id, section and sub section keys come as one triple per topic: description, goals,
	 * history, methodology, notes, questions, research history, results and topography.
	 */
	public static final String DESCRIPTION_CATEGORY_ID =
		"descriptionCategoryId";

	public static final String DESCRIPTION_SECTION = "descriptionSection";

	public static final String DESCRIPTION_SUB_SECTION =
		"descriptionSubSection";

	public static final String DETAIL_PAGE = "project-detail-page";

	public static final String DISCIPLINE_CATEGORY_ID = "disciplineCategoryId";

	public static final String DISCIPLINE_VOCABULARY_ID =
		"disciplineVocabularyId";

	public static final String GOALS_CATEGORY_ID = "goalsCategoryId";

	public static final String GOALS_SECTION = "goalsSection";

	public static final String GOALS_SUB_SECTION = "goalsSubSection";

	@Deprecated
	public static final String HAS_PARENT_PROJECTS = "hasParentProjects";

	@Deprecated
	public static final String HAS_SUB_PROJECTS = "hasSubProjects";

	public static final String HISTORY_CATEGORY_ID = "historyCategoryId";

	public static final String HISTORY_SECTION = "historySection";

	public static final String HISTORY_SUB_SECTION = "historySubSection";

	public static final String METHODOLOGY_CATEGORY_ID =
		"methodologyCategoryId";

	public static final String METHODOLOGY_SECTION = "methodologySection";

	public static final String METHODOLOGY_SUB_SECTION =
		"methodologySubSection";

	/**
	 * MODEL_NAME_PROJECT is not declared in this class, so the reference resolves to the constant
	 * inherited from CommonPortletKeys.
	 */
	public static final String MODEL_NAME =
		ProjectPortletKeys.MODEL_NAME_PROJECT;

	/**
	 * Lower case short form of the model; PRIMARY_KEY is this name with Id appended.
	 */
	public static final String MODEL_SHORT_NAME = "project";

	@Deprecated
	public static final String NEWS_DETAIL_PAGE = "news-detail-page";

	@Deprecated
	public static final String NEWS_PUBLISHER_PORTLET_ID =
		"news-publisher-portlet-id";

	public static final String NOTES_CATEGORY_ID = "notesCategoryId";

	public static final String NOTES_SECTION = "notesSection";

	public static final String NOTES_SUB_SECTION = "notesSubSection";

	@Deprecated
	public static final String ORGANIZATION_PROJECT = "ORGANIZATION_PROJECT";

	@Deprecated
	public static final String ORGANIZATION_PROJECT_ID =
		"organizationProjectId";

	@Deprecated
	public static final String ORGANIZATION_PROJECT_IDS =
		"organizationProjectIds";

	@Deprecated
	public static final String ORGANIZATION_PROJECT_SEARCH_CONTAINER =
		"OrganizationProjectSearchContainer";

	public static final String PROJECT = "PROJECT";

	/**
	 * Its value differs from RelationType.PARENT_PROJECT_DEPENDENCY, "ParentProjectDependency",
	 * which is the string ProjectPortletImpl compares relation types against.
	 */
	@Deprecated
	public static final String PARENT_PROJECT_DEPENDENCY =
		"PARENT_PROJECT_DEPENDENCY";

	@Deprecated
	public static final String PARENT_PROJECT_DEPENDENCY_ID =
		"parentProjectDependencyId";

	@Deprecated
	public static final String PARENT_PROJECT_DEPENDENCY_IDS =
		"parentProjectDependencyIds";

	@Deprecated
	public static final String PARENT_PROJECT_DEPENDENCY_SEARCH_CONTAINER =
		"ParentProjectDependencySearchContainer";

	/**
	 * Same name as the request parameter ProjectPortletImpl reads for the project id.
	 */
	public static final String PRIMARY_KEY = "projectId";

	@Deprecated
	public static final String PROJECT_GRANT = "PROJECT_GRANT";

	@Deprecated
	public static final String PROJECT_GRANT_ID = "projectGrantId";

	@Deprecated
	public static final String PROJECT_GRANT_IDS = "projectGrantIds";

	@Deprecated
	public static final String PROJECT_GRANT_SEARCH_CONTAINER =
		"ProjectGrantSearchContainer";

	@Deprecated
	public static final String PROJECT_LOCATION = "PROJECT_LOCATION";

	@Deprecated
	public static final String PROJECT_LOCATION_ID = "projectLocationId";

	@Deprecated
	public static final String PROJECT_LOCATION_IDS = "projectLocationIds";

	/**
	 * Same string that ProjectPortletImpl.getLocations passes to LocationUtil as the search
	 * container name.
	 */
	@Deprecated
	public static final String PROJECT_LOCATION_SEARCH_CONTAINER =
		"ProjectLocationSearchContainer";

	@Deprecated
	public static final String PROJECT_MEMBERSHIP_ID = "projectMembershipId";

	@Deprecated
	public static final String PROJECT_MEMBERSHIP_IDS = "projectMembershipIds";

	@Deprecated
	public static final String PROJECT_MEMBERSHIP_SEARCH_CONTAINER =
		"ProjectMembershipSearchContainer";

	@Deprecated
	public static final String PROJECT_PARTNERSHIP = "PROJECT_PARTNERSHIP";

	@Deprecated
	public static final String PROJECT_PARTNERSHIP_ID = "projectPartnershipId";

	@Deprecated
	public static final String PROJECT_PARTNERSHIP_IDS =
		"projectPartnershipIds";

	@Deprecated
	public static final String PROJECT_PARTNERSHIP_SEARCH_CONTAINER =
		"ProjectPartnershipSearchContainer";

	/**
	 * With the suffix PrimaryKeys this gives the parameter name that
	 * ProjectPortletImpl.getReferences reads its reference ids from.
	 */
	public static final String PROJECT_REFERENCE_SEARCH_CONTAINER =
		"ProjectReferenceSearchContainer";

	public static final String QUESTIONS_CATEGORY_ID = "questionsCategoryId";

	public static final String QUESTIONS_SECTION = "questionsSection";

	public static final String QUESTIONS_SUB_SECTION = "questionsSubSection";

	public static final String RESEARCH_HISTORY_CATEGORY_ID =
		"researchHistoryCategoryId";

	public static final String RESEARCH_HISTORY_SECTION =
		"researchHistorySection";

	public static final String RESEARCH_HISTORY_SUB_SECTION =
		"researchHistorySubSection";

	public static final String RESULTS_CATEGORY_ID = "resultsCategoryId";

	public static final String RESULTS_SECTION = "resultsSection";

	public static final String RESULTS_SUB_SECTION = "resultsSubSection";

	public static final String SHOW_MEMBERS = "showMembers";

	public static final String TOPOGRAPHY_CATEGORY_ID = "topographyCategoryId";

	public static final String TOPOGRAPHY_SECTION = "topographySection";

	public static final String TOPOGRAPHY_SUB_SECTION = "topographySubSection";

}
