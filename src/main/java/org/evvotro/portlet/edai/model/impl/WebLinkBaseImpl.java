/*
 * Gives the WebLink model a persist method that passes the entity to its local service for an add
 * or an update.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;

public abstract class WebLinkBaseImpl extends WebLinkModelImpl implements WebLink {

    @Override
    public void persist() throws SystemException {
        // New entities are added through the service and all others are updated.
        if (this.isNew()) {
            WebLinkLocalServiceUtil.addWebLink(this);
        } else {
            WebLinkLocalServiceUtil.updateWebLink(this);
        }
    }

}
