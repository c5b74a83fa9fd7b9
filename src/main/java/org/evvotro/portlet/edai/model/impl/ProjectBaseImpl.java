/*
 * Gives the Project model a persist method that hands the entity to its local service for an add
 * or an update.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;

public abstract class ProjectBaseImpl extends ProjectModelImpl implements Project {

    @Override
    public void persist() throws SystemException {
        // New entities go to the add call and all others go to update.
        if (this.isNew()) {
            ProjectLocalServiceUtil.addProject(this);
        } else {
            ProjectLocalServiceUtil.updateProject(this);
        }
    }
    
}
