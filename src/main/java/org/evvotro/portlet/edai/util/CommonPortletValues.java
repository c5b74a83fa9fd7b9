package org.evvotro.portlet.edai.util;

/**
 * This is a collection of values that may
 * be configurable in the future through the web interface.
 *
 */
public class CommonPortletValues {

	/**
	 * The default section.
	 */
	public static final String DEFAULT_SECTION = "default" ;

	/**
	 * Just empty string here. Make sure you the right thing doing if you consider to use this.
	 */
	public static final String DEFAULT_SUB_SECTION = "" ;

	/**
	 * The default section the description will go into when entering
	 * the description in the edit person screen.
	 */
	public static final String DESCRIPTION_SECTION = "description" ;

	/**
	 * The default subsection the description will go in to.
	 */
	public static final String DESCRIPTION_SUB_SECTION = "description" ;

	/**
	 * Just an arbitrary default section but you may make it configurable instead doing so.
	 */
	public static final String NOTE_SECTION = "miscellaneous" ;

	/**
	 * Just an arbitrary default sub section.
	 */
	public static final String NOTE_SUB_SECTION = "note" ;
}
