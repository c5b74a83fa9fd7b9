/*
 * Deprecated string keys that name news and publications detail pages, their publisher portlet ids
 * and a relation class name, alongside the keys inherited from CommonPortletKeys.
 */
package org.evvotro.portlet.edai.util;

/**
 * @deprecated
 *
 */
@Deprecated
public class OrganizationDisplayPortletKeys extends CommonPortletKeys {
	
	@Deprecated
	public static final String NEWS_DETAIL_PAGE = 
		"news-detail-page";
	
	@Deprecated
	public static final String NEWS_PUBLISHER_PORTLET_ID = 
		"news-publisher-portlet-id";
	
	@Deprecated
	public static final String PUBLICATIONS_DETAIL_PAGE = 
		"publications-detail-page";
	
	@Deprecated
	public static final String PUBLICATIONS_PUBLISHER_PORTLET_ID = 
		"publications-publisher-portlet-id";
	
	@Deprecated
	public static final String RELATION_CLASS_NAME =
		"relation-class-name";

}
