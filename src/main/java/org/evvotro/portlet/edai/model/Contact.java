package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.PersistedModel;

import java.util.Locale;

/**
 * The extended model interface for Contact.
 *
 * @see ContactModel
 */
public interface Contact extends ContactModel, PersistedModel {

	/**
	 * Returns the AssetRelation entries with no relation type filter; the overload below restricts
	 * them to one type.
	 */
	public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> fetchAssetRelations()
		throws PortalException, SystemException;

	/**
	 * Fetch the model's {@link AssetRelation} entries of the given relation
	 * type.
	 * 
	 * @param relationType The relation type to fetch.
	 * @return the <code>AssetRelation</code> entries.
	 * @throws SystemException if a system exception occurred
	 */
	public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> fetchAssetRelations(
		java.lang.String relationType)
		throws PortalException, SystemException;

	/**
	* Returns a HTML representation of this contact.
	*/
	public String fetchContactHTML() throws PortalException, SystemException;

	/**
	* Returns a HTML representation of this contact.
	*/
	public String fetchContactHTML(Locale locale) throws PortalException,
		SystemException;

	/**
	 * This method and the two that follow return AssetRelation entries, not the linked records
	 * themselves. Like the other fetch methods, they may throw PortalException as well as
	 * SystemException.
	 */
	public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> fetchContactOrganizations()
		throws PortalException, SystemException;

	public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> fetchContactPersons()
		throws PortalException, SystemException;

	public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> fetchContactProjects()
		throws PortalException, SystemException;

	/**
	* Returns the default city of this contact.
	*/
	public String fetchDefaultCity() throws PortalException, SystemException;

	/**
	* Returns the default city of this contact.
	*/
	public String fetchDefaultCity(Locale locale) throws PortalException,
		SystemException;

	/**
	* Returns the default address of this contact.
	*/
	public Address fetchDefaultAddress() throws PortalException,
		SystemException;

	/**
	* Returns a HTML representation of the default address of this contact.
	*/
	public String fetchDefaultAddressHTML() throws PortalException,
		SystemException;

	/**
	* Returns a HTML representation of the default address of this contact.
	*/
	public String fetchDefaultAddressHTML(Locale locale)
		throws PortalException, SystemException;

	/**
	* Returns the default email of this contact.
	*/
	public Email fetchDefaultEmail() throws PortalException, SystemException;

	/**
	* Returns the default fax of this contact.
	*/
	public Phone fetchDefaultFax() throws PortalException, SystemException;

	/**
	* Returns the default instant messenger of this contact.
	*/
	public InstantMessenger fetchDefaultInstantMessenger()
		throws PortalException, SystemException;

	/**
	* Returns the default phone of this contact.
	*/
	public Phone fetchDefaultPhone() throws PortalException, SystemException;

	/**
	* Returns the default web link of this contact.
	*/
	public WebLink fetchDefaultWebLink() throws PortalException,
		SystemException;

	/**
	 * Unlike the fetch methods above, this getter and the list getters and setters below declare
	 * no checked exceptions.
	 */
	public String getDisplayName();

	public java.util.List<org.evvotro.portlet.edai.model.Address> getAddresses();

	public void setAddresses(
		java.util.List<org.evvotro.portlet.edai.model.Address> addresses);

	public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> getContactSectionItems();

	public void setContactSectionItems(
		java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> contactSectionItems);

	public java.util.List<org.evvotro.portlet.edai.model.Email> getEmails();

	/**
	 * The overload with a Locale takes the language to use; this form takes none.
	 */
	public String getFullName();

	public String getFullName(Locale locale);

	public void setEmails(
		java.util.List<org.evvotro.portlet.edai.model.Email> emails);

	public java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> getInstantMessengers();

	public void setInstantMessengers(
		java.util.List<org.evvotro.portlet.edai.model.InstantMessenger> instantMessengers);

	public java.util.List<org.evvotro.portlet.edai.model.Phone> getPhones();

	public void setPhones(
		java.util.List<org.evvotro.portlet.edai.model.Phone> phones);

	public java.util.List<org.evvotro.portlet.edai.model.WebLink> getWebLinks();

	public void setWebLinks(
		java.util.List<org.evvotro.portlet.edai.model.WebLink> webLinks);
}
