/*
 * Field name constants for a project location, on top of those in CommonFields. PROJECT_ID shares
 * its "projectId" value with ProjectFields.PROJECT_ID.
 */
package org.evvotro.portlet.edai.util;

public class ProjectLocationFields extends CommonFields {
    
    public static final String GAZ_ID = "gazId";
    
    public static final String GAZ_JSON = "gazJSON";
    
    public static final String GAZ_NAME = "gazName";
    
    public static final String GAZ_PURL = "gazPURL";
    
    public static final String MAP_CENTER = "mapCenter";

    public static final String PROJECT_ID = "projectId";

    public static final String PROJECT_LOCATION_ID = "projectLocationId";
    
    public static final String ZOOM_LEVEL = "zoomLevel";

}
