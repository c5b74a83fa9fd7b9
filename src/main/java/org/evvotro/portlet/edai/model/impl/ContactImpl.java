/*
 * Adds contact behaviour to the generated model: it looks up related rows through the local
 * service utilities, takes the first row of each kind as the default, and renders the name and
 * default address as escaped HTML. fetchContactHTML builds on fetchDefaultAddressHTML, which
 * builds on fetchDefaultAddress. Most fetchDefault methods also overwrite the matching list field
 * with the full service result, and the plain getters return those fields, so a getter returns
 * null until its fetch or setter has run. Methods without a locale pass LocaleUtil.getDefault() to
 * their locale variant.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;

/**
 * The extended model implementation for the Contact service. Represents a row in the &quot;EDAI_Contact&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the service interface {@link org.evvotro.portlet.edai.model.Contact} class.
 * </p>
 *
 * @brief Model implementation for contact objects
 * @see ContactBaseImpl
 * @see org.evvotro.portlet.edai.model.Contact
 */
public class ContactImpl extends ContactBaseImpl {
    @SuppressWarnings("unused")
    private static final Log _log =
        LogFactoryUtil.getLog(ContactImpl.class.getName());
    /**
     * Filled only through setContactSectionItems; no method here loads it from the service.
     */
    private List<ContactSectionItem> _sectionItems;
    /**
     * Each list is replaced wholesale by its setter or by the matching fetchDefault call (emails,
     * phones, addresses, web links, instant messengers); fetchDefaultFax reads phones without
     * storing them here.
     */
    private List<Email> _emails;
    private List<Phone> _phones;
    private List<Address> _addresses;
    private List<WebLink> _webLinks;
    private List<InstantMessenger> _instantMessengers;

    /**
     * Selects relations by this contact's class name and contactId only, so relations of every
     * type are returned.
     */
    public List<AssetRelation> fetchAssetRelations() throws PortalException, SystemException {
        List<AssetRelation> relations = null;
        relations = AssetRelationLocalServiceUtil.getAssetRelations(Contact.class.getName(), getContactId());
        return relations;
    }

    /**
     * Same lookup narrowed to one relation type; the organization, person and project fetches
     * below call this with fixed type strings.
     */
    public List<AssetRelation> fetchAssetRelations(String relationType) throws
        PortalException, SystemException {
        List<AssetRelation> relations = null;
        relations =
                AssetRelationLocalServiceUtil.getAssetRelations(Contact.class.getName(),
            getContactId(), relationType);
        return relations;
    }

    @Override
    public String fetchContactHTML() throws PortalException, SystemException {
        return fetchContactHTML(LocaleUtil.getDefault());
    }

    @Override
    public String fetchContactHTML(Locale locale) throws PortalException,
        SystemException {
        // Output is the escaped organizational name and a break when one is set, the escaped full
        // name, then two breaks and the address block.
        String linebreak = "<br/>";
        // Each address field is already escaped inside fetchDefaultAddressHTML, so the block is
        // appended here without escaping again.
        String defaultAddress = fetchDefaultAddressHTML(locale);

        StringBuilder sb = new StringBuilder();

        if (Validator.isNotNull(getOrganizationalName(locale))) {
            sb.append(HtmlUtil.escape(getOrganizationalName(locale))).append(linebreak);
        }

        sb.append(HtmlUtil.escape(getFullName(locale)));

        // fetchDefaultAddressHTML returns at least the outer address div, so this branch is taken
        // even when the contact has no address.
        if (Validator.isNotNull(defaultAddress)) {
            sb.append(linebreak);
            sb.append(linebreak);
            sb.append(defaultAddress);
        }

        return sb.toString();
    }

    /**
     * The relation type strings here and in the next two methods must match the relationType
     * values stored on AssetRelation rows exactly.
     */
    @Override
    public List<AssetRelation> fetchContactOrganizations() throws
        PortalException, SystemException {
        return fetchAssetRelations("ContactOrganization");
    }

    @Override
    public List<AssetRelation> fetchContactPersons() throws PortalException, SystemException {
        return fetchAssetRelations("ContactPerson");
    }

    @Override
    public List<AssetRelation> fetchContactProjects() throws PortalException, SystemException {
        return fetchAssetRelations("ContactProject");
    }

    @Override
    public String fetchDefaultCity() throws PortalException, SystemException {
        Locale locale = LocaleUtil.getDefault();
        return fetchDefaultCity(locale);
    }

    /**
     * Returns an empty string when the contact has no address; otherwise whatever the address
     * yields for that locale.
     */
    @Override
    public String fetchDefaultCity(Locale locale) throws PortalException,
        SystemException {
        String city = "";
        Address address = fetchDefaultAddress();

        if (address != null) {
            city = address.getCity(locale);
        }

        return city;
    }

    /**
     * The default is the first element, in the order ContactLocalServiceUtil.getAddresses returns;
     * null when that list is null or empty.
     */
    @Override
    public Address fetchDefaultAddress() throws PortalException,
        SystemException {
        Address address = null;

        // Side effect: replaces the cached address list, so a later getAddresses sees this result.
        this._addresses = ContactLocalServiceUtil.getAddresses(this.getContactId());

        if ((this._addresses != null) && (this._addresses.size() > 0)) {
            address = this._addresses.get(0);
        }

        return address;
    }

    @Override
    public String fetchDefaultAddressHTML() throws PortalException,
        SystemException {
        return fetchDefaultAddressHTML(LocaleUtil.getDefault());
    }

    /**
     * Every field is read for the given locale, and empty fields get no element. With street0
     * "Main St 1", postal code "10115" and city "Springfield", the block holds a street0 div and a
     * city div whose postal-code span precedes the city text.
     */
    @Override
    public String fetchDefaultAddressHTML(Locale locale)
        throws PortalException, SystemException {
        Address address = fetchDefaultAddress();

        String city = null;
        String country = null;
        String postalCode = null;
        String street0 = null;
        String street1 = null;
        String street2 = null;

        // Without an address every field stays null and the method returns only the empty outer
        // div.
        if (address != null) {
            city = address.getCity(locale);
            country = address.getCountry(locale);
            street0 = address.getStreet0(locale);
            street1 = address.getStreet1(locale);
            street2 = address.getStreet2(locale);
            postalCode = address.getPostalCode(locale);
        }

        StringBuffer sb = new StringBuffer();

        sb.append("<div class=\"address\">").append("\n");

        if (Validator.isNotNull(street0)) {
            sb.append("    <div class=\"street0\">").append("\n");
            sb.append(HtmlUtil.escape(street0)).append("\n");
            sb.append("    </div>").append("\n");
        }

        if (Validator.isNotNull(street1)) {
            sb.append("    <div class=\"street1\">").append("\n");
            sb.append(HtmlUtil.escape(street1)).append("\n");
            sb.append("    </div>").append("\n");
        }

        if (Validator.isNotNull(street2)) {
            sb.append("    <div class=\"street2\">").append("\n");
            sb.append(HtmlUtil.escape(street2)).append("\n");
            sb.append("    </div>").append("\n");
        }

        if (Validator.isNotNull(city)) {
        sb.append("    <div class=\"city\">").append("\n");

            // The postal code is nested in the city div, so it is left out when the city is empty.
            if (Validator.isNotNull(postalCode)) {
            sb.append("    <span class=\"postal-code\">").append("\n");
            sb.append(HtmlUtil.escape(postalCode)).append("\n");
            sb.append("    </span>").append("\n");
            }

            sb.append(HtmlUtil.escape(city)).append("\n");
            sb.append("    </div>").append("\n");
        }

        if (Validator.isNotNull(country)) {
            sb.append("    <div class=\"country\">").append("\n");
            sb.append(HtmlUtil.escape(country)).append("\n");
            sb.append("    </div>").append("\n");
        }

        sb.append("</div>");

        return sb.toString();
    }

    /**
     * Picks the first email in service order, or null, and caches the full list for getEmails.
     */
    @Override
    public Email fetchDefaultEmail() throws PortalException, SystemException {
        Email email = null;

        this._emails = ContactLocalServiceUtil.getEmails(this.getContactId());

        if ((this._emails != null) && (this._emails.size() > 0)) {
            email = this._emails.get(0);
        }

        return email;
    }

    /**
     * Unlike the other defaults, this scans every phone and keeps the last one whose type equals
     * "business fax" exactly, including case; null if none matches.
     */
    @Override
    public Phone fetchDefaultFax() throws PortalException, SystemException {
        Phone fax = null;

        List<Phone> phones =
            ContactLocalServiceUtil.getPhones(this.getContactId());

        for (Phone phone : phones) {
            String phoneType = phone.getType();

            if ("business fax".equals(phoneType)) {
                fax = phone;
            }
        }

        return fax;
    }

    /**
     * Picks the first instant messenger in service order, or null, and caches the full list for
     * getInstantMessengers.
     */
    @Override
    public InstantMessenger fetchDefaultInstantMessenger()
        throws PortalException, SystemException {
        InstantMessenger instantMessenger = null;

        this._instantMessengers =
                ContactLocalServiceUtil.getInstantMessengers(this.getContactId());

        if ((this._instantMessengers != null) &&
                (this._instantMessengers.size() > 0)) {
            instantMessenger = this._instantMessengers.get(0);
        }

        return instantMessenger;
    }

    /**
     * Picks the first phone in service order, or null, and caches the full list for getPhones.
     */
    @Override
    public Phone fetchDefaultPhone() throws PortalException, SystemException {
        Phone phone = null;

        this._phones = ContactLocalServiceUtil.getPhones(this.getContactId());

        if ((this._phones != null) && (this._phones.size() > 0)) {
            phone = this._phones.get(0);
        }

        return phone;
    }

    /**
     * Picks the first web link in service order, or null, and caches the full list for
     * getWebLinks.
     */
    @Override
    public WebLink fetchDefaultWebLink() throws PortalException,
        SystemException {
        WebLink webLink = null;

        this._webLinks = ContactLocalServiceUtil.getWebLinks(this.getContactId());

        if ((this._webLinks != null) && (this._webLinks.size() > 0)) {
            webLink = this._webLinks.get(0);
        }

        return webLink;
    }

    /**
     * Joins the organizational name and the full name with a comma and space, using whichever are
     * non-empty. Organizational name "Research Unit" and full name "Ann Lee" give "Research Unit,
     * Ann Lee"; with no organizational name the result is just "Ann Lee".
     */
    @Override
    public String getDisplayName() {
        String displayName = StringPool.BLANK;
        String organizationalName = getOrganizationalName();
        String fullName = getFullName();

        if (Validator.isNotNull(organizationalName)) {
            displayName = organizationalName;
        }

        if (Validator.isNotNull(fullName)) {
            // Tests the accumulated string rather than organizationalName, so the separator
            // appears only when the first part was actually used.
            if (!displayName.isEmpty()) {
                displayName = displayName + StringPool.COMMA + StringPool.SPACE;
            }

            displayName = displayName + fullName;
        }

        return displayName;
    }

    /**
     * This getter and the list getters below return only what the last fetch or setter stored,
     * with no service call.
     */
    @Override
    public List<Address> getAddresses() {
        return this._addresses;
    }

    @Override
    public void setAddresses(List<Address> addresses) {
        this._addresses = addresses;
    }

    @Override
    public List<ContactSectionItem> getContactSectionItems() {
        return this._sectionItems;
    }

    @Override
    public void setContactSectionItems(List<ContactSectionItem> sectionItems) {
        this._sectionItems = sectionItems;
    }

    @Override
    public List<Email> getEmails() {
        return this._emails;
    }

    @Override
    public String getFullName() {
        return getFullName(LocaleUtil.getDefault());
    }

    /**
     * Plain concatenation without trimming: an empty given or family name leaves a leading or
     * trailing space, and a null part becomes the text "null".
     */
    @Override
    public String getFullName(Locale locale) {
        return getGivenName(locale) + StringPool.SPACE + getFamilyName(locale);
    }

    @Override
    public void setEmails(List<Email> emails) {
        this._emails = emails;
    }

    @Override
    public List<InstantMessenger> getInstantMessengers() {
        return this._instantMessengers;
    }

    @Override
    public void setInstantMessengers(List<InstantMessenger> instantMessengers) {
        this._instantMessengers = instantMessengers;
    }

    @Override
    public List<Phone> getPhones() {
        return this._phones;
    }

    @Override
    public void setPhones(List<Phone> phones) {
        this._phones = phones;
    }

    @Override
    public List<WebLink> getWebLinks() {
        return this._webLinks;
    }

    @Override
    public void setWebLinks(List<WebLink> webLinks) {
        this._webLinks = webLinks;
    }
}
