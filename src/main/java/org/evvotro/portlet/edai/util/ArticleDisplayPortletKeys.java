/*
 * Adds the ARTICLE key to the keys inherited from CommonPortletKeys.
 */
package org.evvotro.portlet.edai.util;

public class ArticleDisplayPortletKeys extends CommonPortletKeys {
	public static final String ARTICLE =
			"ARTICLE";
}
