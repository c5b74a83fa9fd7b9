/*
 * Gives the Reference model a persist method that passes the entity to its local service, choosing
 * between adding and updating.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.service.ReferenceLocalServiceUtil;

public abstract class ReferenceBaseImpl extends ReferenceModelImpl implements Reference {

    @Override
    public void persist() throws SystemException {
        // Exactly one of the two service calls runs per persist, selected by isNew.
        if (this.isNew()) {
            ReferenceLocalServiceUtil.addReference(this);
        } else {
            ReferenceLocalServiceUtil.updateReference(this);
        }
    }
    
}
