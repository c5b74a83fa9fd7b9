/*
 * Field-name constants for section items, added to those inherited from CommonFields. Each value
 * is its constant's name in camel case.
 */
package org.evvotro.portlet.edai.util;

public class SectionItemFields extends CommonFields {
	
	public static final String CLASS_NAME = "className";
	
	public static final String CLASS_PK = "classPK";
	
	public static final String CONTENT = "content";
	
	public static final String SECTION = "section";
	
	public static final String SECTION_ITEM_ID = "sectionItemId";
	
	public static final String SUB_SECTION = "subSection";
	
	public static final String TITLE = "title";

}
