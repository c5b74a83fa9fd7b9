/*
 * String constants that name the portlet's stored preference entries, so other code reads and
 * writes them under one shared spelling.
 */
package org.evvotro.portlet.edai.util;

/**
 * Holds configuration keys for the scroll view portlet.
 * 
 */
public class ScrollViewPortletKeys {

	/* custom preferences */
	
	public static final String AXIS = "axis";

	/**
	 * Not a preference name but the path of the configuration JSP, kept with the keys.
	 */
	public static final String CONFIG_JSP = "/jsp/scroll_view/configuration.jsp";
	
	public static final String FOLDER_ID = "folderId";
	
	public static final String MAX_HEIGHT = "maxHeight";
	
	public static final String MAX_WIDTH = "maxWidth";
	
	public static final String MIN_DISTANCE = "minDistance";
	
	public static final String MIN_VELOCITY = "minVelocity";
	
	public static final String QUERY_STRING = "queryString";
	
	public static final String SHOW_PARAMETERS = "showParameters";
	
	public static final String SHOW_SEPARATOR = "showSeparator";
	
	public static final String WIDTH = "width";	
	
}
