package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;

/**
 * The extended model base implementation for the Contact service. Represents a row in the &quot;EDAI_Contact&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists only as a container for the default extended model implementation {@link ContactImpl}. Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link org.evvotro.portlet.edai.model.Contact} class.
 * </p>
 *
 * @brief Base model implementation for contact objects
 * @see ContactImpl
 * @see org.evvotro.portlet.edai.model.Contact
 * @see org.evvotro.portlet.edai.model.impl.ContactModelImpl
 */
public abstract class ContactBaseImpl extends ContactModelImpl
    implements Contact {

    /* (non-Java-doc)
     * @see org.evvotro.portlet.edai.model.Contact#persist()
     */
    public void persist() throws SystemException {
        // isNew() picks between insert and update. A new Contact goes to addContact and an
        // existing one to updateContact, so callers save both kinds with this one method. A
        // SystemException from the service passes straight through to the caller.
        if (this.isNew()) {
            ContactLocalServiceUtil.addContact(this);
        } else {
            ContactLocalServiceUtil.updateContact(this);
        }
    }
}
