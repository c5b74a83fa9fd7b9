/*
 * Gives the Phone model a persist method that passes the entity to its local service, either
 * adding or updating it.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.service.PhoneLocalServiceUtil;

public abstract class PhoneBaseImpl extends PhoneModelImpl implements Phone {

    @Override
    public void persist() throws SystemException {
        // The isNew flag alone picks which service call runs.
        if (this.isNew()) {
            PhoneLocalServiceUtil.addPhone(this);
        } else {
            PhoneLocalServiceUtil.updatePhone(this);
        }
    }
    
}
