package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.ContactOwnership;
import org.evvotro.portlet.edai.service.ContactOwnershipLocalServiceUtil;

/**
 * The extended model base implementation for the ContactOwnership service. Represents a row in the &quot;EDAI_ContactOwnership&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists only as a container for the default extended model implementation {@link ContactOwnershipImpl}. Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link org.evvotro.portlet.edai.model.ContactOwnership} class.
 * </p>
 *
 * @brief Base model implementation for contact ownership objects
 * @see ContactOwnershipImpl
 * @see org.evvotro.portlet.edai.model.ContactOwnership
 * @see org.evvotro.portlet.edai.model.impl.ContactOwnershipModelImpl
 */
public abstract class ContactOwnershipBaseImpl extends
    ContactOwnershipModelImpl implements ContactOwnership {

    /* (non-Java-doc)
     * @see org.evvotro.portlet.edai.model.ContactOwnership#persist()
     */
    public void persist() throws SystemException {
        // isNew() picks between insert and update. A new ContactOwnership goes to
        // addContactOwnership and an existing one to updateContactOwnership, so one call saves
        // both kinds. The isNew flag must match whether the row already exists, or the wrong
        // service method runs.
        if (this.isNew()) {
            ContactOwnershipLocalServiceUtil.addContactOwnership(this);
        } else {
            ContactOwnershipLocalServiceUtil.updateContactOwnership(this);
        }
    }
}
