/*
 * Gives the SectionItem model a persist method that hands the entity to its local service,
 * choosing between adding and updating.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;

public abstract class SectionItemBaseImpl extends SectionItemModelImpl implements SectionItem {

    @Override
    public void persist() throws SystemException {
        // Exactly one service call runs per persist, decided only by whether the entity is new.
        if (this.isNew()) {
            SectionItemLocalServiceUtil.addSectionItem(this);
        } else {
            SectionItemLocalServiceUtil.updateSectionItem(this);
        }
    }
    
}
