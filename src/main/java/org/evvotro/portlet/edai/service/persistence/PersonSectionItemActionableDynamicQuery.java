/*
 * Sets up a batch query over PersonSectionItem rows by naming the local service, the entity class,
 * the class loader and the primary-key property; the class is abstract, so callers subclass it to
 * supply the work done per row.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.BaseActionableDynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.ClpSerializer;
import org.evvotro.portlet.edai.service.PersonSectionItemLocalServiceUtil;

public abstract class PersonSectionItemActionableDynamicQuery extends BaseActionableDynamicQuery
{
  public PersonSectionItemActionableDynamicQuery()
    throws SystemException
  {
    setBaseLocalService(PersonSectionItemLocalServiceUtil.getService());
    setClass(PersonSectionItem.class);

    setClassLoader(ClpSerializer.class.getClassLoader());

    setPrimaryKeyPropertyName("sectionItemId");
  }
}
