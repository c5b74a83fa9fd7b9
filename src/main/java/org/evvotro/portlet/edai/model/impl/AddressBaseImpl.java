package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;

/**
 * The extended model base implementation for the Address service. Represents a row in the &quot;EDAI_Address&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists only as a container for the default extended model implementation {@link AddressImpl}. Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link org.evvotro.portlet.edai.model.Address} class.
 * </p>
 *
 * @brief Base model implementation for contact address objects
 * @see AddressImpl
 * @see org.evvotro.portlet.edai.model.Address
 * @see org.evvotro.portlet.edai.model.impl.AddressModelImpl
 */
public abstract class AddressBaseImpl extends AddressModelImpl
    implements Address {

    /* (non-Java-doc)
     * @see org.evvotro.portlet.edai.model.Address#persist()
     */
    public void persist() throws SystemException {
        // isNew() picks between insert and update. A new Address goes to addAddress and an
        // existing one to updateAddress, so callers save both kinds with this one method. A
        // SystemException from the service passes straight through to the caller.
        if (this.isNew()) {
            AddressLocalServiceUtil.addAddress(this);
        } else {
            AddressLocalServiceUtil.updateAddress(this);
        }
    }
}
