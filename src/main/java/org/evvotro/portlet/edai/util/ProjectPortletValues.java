/*
 * Section and sub section names for the project description topics. Several topics share a
 * section: goals, methodology and questions sit in methodology, description and topography in
 * introduction, and history and research history in history. Each topic keeps its own sub section,
 * and history, methodology, notes and results reuse their section name for it.
 */
package org.evvotro.portlet.edai.util;

public class ProjectPortletValues {

	public static final String DESCRIPTION_SECTION = "introduction";

	public static final String DESCRIPTION_SUB_SECTION = "description";

	public static final String GOALS_SECTION = "methodology";

	public static final String GOALS_SUB_SECTION = "goals";

	public static final String HISTORY_SECTION = "history";

	public static final String HISTORY_SUB_SECTION = "history";

	public static final String METHODOLOGY_SECTION = "methodology";

	public static final String METHODOLOGY_SUB_SECTION = "methodology";

	public static final String NOTES_SECTION = "notes";

	public static final String NOTES_SUB_SECTION = "notes";

	public static final String QUESTIONS_SECTION = "methodology";

	public static final String QUESTIONS_SUB_SECTION = "questions";

	public static final String RESEARCH_HISTORY_SECTION = "history";

	public static final String RESEARCH_HISTORY_SUB_SECTION = "research-history";

	public static final String RESULTS_SECTION = "results";

	public static final String RESULTS_SUB_SECTION = "results";

	public static final String TOPOGRAPHY_SECTION = "introduction";

	public static final String TOPOGRAPHY_SUB_SECTION = "topography";

}
