package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.BaseActionableDynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.service.ClpSerializer;
import org.evvotro.portlet.edai.service.InstantMessengerLocalServiceUtil;

/**
 * @generated
 */
public abstract class InstantMessengerActionableDynamicQuery
	extends BaseActionableDynamicQuery {
	public InstantMessengerActionableDynamicQuery() throws SystemException {
		setBaseLocalService(InstantMessengerLocalServiceUtil.getService());
		setClass(InstantMessenger.class);

		setClassLoader(ClpSerializer.class.getClassLoader());

		setPrimaryKeyPropertyName("InstantMessengerId");
	}
}
