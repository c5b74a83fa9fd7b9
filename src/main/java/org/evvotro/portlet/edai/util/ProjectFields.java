/*
 * Field name constants for a project, all camelCase, on top of those inherited from CommonFields.
 */
package org.evvotro.portlet.edai.util;

public class ProjectFields extends CommonFields {

    public static final String ACRONYM = "acronym";

    public static final String EARLIEST_FINDINGS_YEAR = "earliestFindingsYear";

    public static final String LATEST_FINDINGS_YEAR = "latestFindingsYear";

    public static final String NAME = "name";
    
    public static final String PARENT_PROJECT_ID = "parentProjectId";

    /**
     * Same value as the constants of this name in ProjectLocationFields and PersonPortletKeys.
     */
    public static final String PROJECT_ID = "projectId";

    public static final String SHORT_TITLE = "shortTitle";

    public static final String SUMMARY = "summary";

}
