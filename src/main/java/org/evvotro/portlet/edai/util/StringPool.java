/*
 * Shared string constants for sort direction, ordering parameters and request keys. ASC and
 * ORDER_BY_ASC hold the same value, as do DESC and ORDER_BY_DESC.
 */
package org.evvotro.portlet.edai.util;

public class StringPool {

	public final static String ASC = "asc";
	
	public final static String DESC = "desc";
	
	public final static String NAME_SPACE_KEY = "NAME_SPACE";

	public final static String ORDER_BY_ASC = "asc";
	
	public final static String ORDER_BY_DESC = "desc";

	public final static String ORDER_BY_COL = "order-by-col";

	public final static String ORDER_BY_TYPE = "order-by-type";

	public final static String PRIMARY_KEYS = "PrimaryKeys";

}
