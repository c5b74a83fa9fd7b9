package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the Address service. Represents a row in the &quot;EDAI_Address&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link org.evvotro.portlet.edai.model.Address} class.
 * </p>
 *
 * @brief Model implementation for contact address objects
 * @see AddressBaseImpl
 * @see org.evvotro.portlet.edai.model.Address
 */
public class AddressImpl extends AddressBaseImpl {
}
