/*
 * Sets up a batched dynamic query over the web links of the web link local service; the class is
 * abstract, so a subclass supplies the action run on each fetched entity.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.BaseActionableDynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.ClpSerializer;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;

/**
 * Actionable dynamic query over the web links of the web link local service.
 */
public abstract class WebLinkActionableDynamicQuery
	extends BaseActionableDynamicQuery {
	public WebLinkActionableDynamicQuery() throws SystemException {
		setBaseLocalService(WebLinkLocalServiceUtil.getService());
		setClass(WebLink.class);

		// Uses the portlet's class loader so the query can resolve the portlet's model classes.
		setClassLoader(ClpSerializer.class.getClassLoader());

		// Must match the model's primary key property, which the base class uses to page through
		// rows.
		setPrimaryKeyPropertyName("WebLinkId");
	}
}
