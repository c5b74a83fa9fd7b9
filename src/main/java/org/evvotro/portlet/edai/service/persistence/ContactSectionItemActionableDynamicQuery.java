/*
 * Sets up Liferay's BaseActionableDynamicQuery to run over ContactSectionItem rows through the
 * ContactSectionItemLocalServiceUtil service. The class is abstract, so callers subclass it to
 * supply the action performed on each row.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.BaseActionableDynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.service.ClpSerializer;
import org.evvotro.portlet.edai.service.ContactSectionItemLocalServiceUtil;

/**
 * The actionable dynamic query for the contact section item service.
 *
 * @see ContactSectionItemLocalServiceUtil
 * @see org.evvotro.portlet.edai.model.ContactSectionItem
 */
public abstract class ContactSectionItemActionableDynamicQuery
    extends BaseActionableDynamicQuery {
    public ContactSectionItemActionableDynamicQuery() throws SystemException {
        setBaseLocalService(ContactSectionItemLocalServiceUtil.getService());
        setClass(ContactSectionItem.class);

        // Using ClpSerializer's class loader lets the query resolve entity classes from this
        // portlet.
        setClassLoader(ClpSerializer.class.getClassLoader());

        // Must match the model's primary key property name.
        setPrimaryKeyPropertyName("sectionItemId");
    }
}
