/*
 * Manages Contact records on top of the generated persistence base class. Adding a contact stores
 * the row, registers its permission resources, writes an asset entry from the categories, tags and
 * links in the ServiceContext, records a social activity and reindexes the contact. The overloads
 * that take lists then pass emails, phones, addresses, web links, instant messengers and section
 * items to each type's own local service through updateAllLists, keyed by the contact id. Updates
 * follow the same sequence but do not create resources, and deletion is refused while
 * organizations, persons or projects still reference the contact. Searches build a SearchContext
 * and query the Contact indexer.
 */
package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.QueryConfig;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.ResourceConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetTagLocalServiceUtil;
import com.liferay.portlet.social.service.SocialActivityLocalServiceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.RequiredByContactOrganizationException;
import org.evvotro.portlet.edai.RequiredByContactPersonException;
import org.evvotro.portlet.edai.RequiredByContactProjectException;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.EmailLocalServiceUtil;
import org.evvotro.portlet.edai.service.InstantMessengerLocalServiceUtil;
import org.evvotro.portlet.edai.service.PhoneLocalServiceUtil;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.ContactLocalServiceBaseImpl;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.PermissionUtil;

/**
 * The implementation of the contact local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link org.evvotro.portlet.edai.service.ContactLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 *
 * @see ContactLocalServiceBaseImpl
 * @see org.evvotro.portlet.edai.service.ContactLocalServiceUtil
 */
public class ContactLocalServiceImpl extends ContactLocalServiceBaseImpl {

    /**
     * Loads the row by primary key, which fails if no contact has this id, then delegates to the
     * model overload.
     */
    public Contact activateContact(long contactId)
            throws PortalException, SystemException {
        Contact contact = contactPersistence.findByPrimaryKey(contactId);
        return activateContact(contact);
    }
    /**
     * Sets status to 0, rebuilds the index document from the changed model, and only then writes
     * the row. The returned object is the instance that was passed in, not the one returned by
     * update.
     */
    public Contact activateContact(Contact contact)
            throws PortalException, SystemException {
        contact.setStatus(0);
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);
        indexer.reindex(contact);
        contactPersistence.update(contact, false);
        return contact;
    }

    /**
     * Adds a contact by setting only what is necessary.
     *
     * @param userId
     * @param namePrefixMap
     * @param nameSuffixMap
     * @param gender
     * @param jobTitleMap
     * @param givenNameMap
     * @param familyNameMap
     * @param nickNameMap
     * @param organizationalNameMap
     * @param photoURL
     * @param preference
     * @param sharingStatus
     * @param contactStatus
     * @param status
     * @param serviceContext
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public Contact addContact(
            long userId, Map<Locale, String> namePrefixMap,
        Map<Locale, String> nameSuffixMap, String gender,
        Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
        Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
        Map<Locale, String> organizationalNameMap, String photoURL,
        int preference, int sharingStatus,
        int contactStatus, int status,
        ServiceContext serviceContext)
        throws PortalException, SystemException {
        // Passing 0 as the contact id makes the full overload draw a fresh id from the counter
        // service.
        return addContact(userId, 0, namePrefixMap, nameSuffixMap, gender,
                jobTitleMap, givenNameMap, familyNameMap,
                nickNameMap, organizationalNameMap, photoURL,
                preference, sharingStatus,
                contactStatus, status, serviceContext);
    }

    /**
     * Adds a contact including some relative attributes.
     *
     * @param userId
     * @param contactId
     * @param namePrefixMap
     * @param nameSuffixMap
     * @param gender
     * @param jobTitleMap
     * @param givenNameMap
     * @param familyNameMap
     * @param nickNameMap
     * @param organizationalNameMap
     * @param photoURL
     * @param preference
     * @param sharingStatus
     * @param contactStatus
     * @param status
     * @param serviceContext
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public Contact addContact(
        long userId,
        long contactId,
        Map<Locale, String> namePrefixMap,
        Map<Locale, String> nameSuffixMap, String gender,
        Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
        Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
        Map<Locale, String> organizationalNameMap, String photoURL,
        int preference, int sharingStatus,
        int contactStatus, int status,
        ServiceContext serviceContext)
        throws PortalException, SystemException {
        // Both catch blocks below log the failure and rethrow it wrapped in a new exception of the
        // same type, so callers see the original as the cause.
        try {
            // The user is looked up before any counter value is consumed, so an unknown user fails
            // without allocating an id. The user supplies the company id and the stored user name.
            User user = userPersistence.findByPrimaryKey(userId);

            // The group comes from the request's scope group, not from the user. The same id is
            // later passed to the social activity.
            long groupId = serviceContext.getScopeGroupId();

            // A non-zero id from the caller is reused unchanged, which lets assignContact recreate
            // a contact under its old id. Only 0 triggers allocation.
            if (contactId == 0) {
                contactId = counterLocalService.increment();
            }
            // create only builds an unsaved model object; nothing reaches the database until the
            // update call below.
            Contact contact = contactPersistence.create(contactId);

            contact.setCompanyId(user.getCompanyId());
            contact.setGroupId(groupId);
            // The userUuid field receives the ServiceContext's uuid value.
            contact.setUserUuid(serviceContext.getUuid());
            contact.setUserId(userId);
            contact.setUserName(user.getFullName());

            Date now = new Date();

            // Both ServiceContext getters return the context's own date when one is set and
            // otherwise fall back to the argument. Without explicit dates, the create and modified
            // dates are therefore the same instant.
            contact.setCreateDate(serviceContext.getCreateDate(now));
            contact.setModifiedDate(serviceContext.getModifiedDate(now));

            contact.setNamePrefixMap(namePrefixMap);
            contact.setNameSuffixMap(nameSuffixMap);

            contact.setGender(gender);

            contact.setJobTitleMap(jobTitleMap);
            contact.setGivenNameMap(givenNameMap);
            contact.setFamilyNameMap(familyNameMap);
            contact.setNickNameMap(nickNameMap);
            contact.setOrganizationalNameMap(organizationalNameMap);

            contact.setPhotoURL(photoURL);

            contact.setPreference(preference);
            contact.setSharingStatus(sharingStatus);
            contact.setContactStatus(contactStatus);

            contact.setStatus(status);

            // The instance returned by update replaces the local reference, and that instance is
            // the one handed to the resource, asset and index calls below.
            contact = contactPersistence.update(contact, false);

            // If either add flag is set, the boolean overload applies the default group or guest
            // permissions and any explicit permission arrays in the context are ignored. Only when
            // both flags are false are the arrays used, such as those that assignContact places in
            // the context.
            if (serviceContext.isAddGroupPermissions() ||
                    serviceContext.isAddGuestPermissions()) {
                addContactResources(contact,
                    serviceContext.isAddGroupPermissions(),
                    serviceContext.isAddGuestPermissions());
            } else {
                addContactResources(
                    contact,
                    serviceContext.getGroupPermissions(),
                    serviceContext.getGuestPermissions());
            }

            // The asset entry is built from the categories, tag names and link ids that the caller
            // placed on the ServiceContext. This runs only after the row exists, so the entry can
            // refer to the contact's primary key.
            updateAssetContents(
                    userId,
                    contact,
                    serviceContext.getAssetCategoryIds(),
                    serviceContext.getAssetTagNames(),
                    serviceContext.getAssetLinkEntryIds());

            // activity type 2: contact added
            SocialActivityLocalServiceUtil.addActivity(
                    userId, groupId, Contact.class.getName(),
                    contactId,
                    2, null, 0);

            // nullSafeGetIndexer falls back to a no-op indexer when none is registered for
            // Contact, so reindexing does not fail for lack of an indexer.
            Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);
            indexer.reindex(contact);

            return contact;

        } catch (PortalException pe) {
            _log.error(pe);
            throw new PortalException(pe);
        } catch (SystemException se) {
            _log.error(se);
            throw new SystemException(se);
        }
    }

    /**
     * Adds a contact including relative models.
     *
     * @param userId
     * @param contactId
     * @param namePrefixMap
     * @param nameSuffixMap
     * @param gender
     * @param jobTitleMap
     * @param givenNameMap
     * @param familyNameMap
     * @param nickNameMap
     * @param organizationalNameMap
     * @param photoURL
     * @param sectionItems
     * @param emails
     * @param phones
     * @param addresses
     * @param webLinks
     * @param instantMessengers
     * @param preference
     * @param sharingStatus
     * @param contactStatus
     * @param status
     * @param serviceContext
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public Contact addContact(
        long userId,
        long contactId,
        Map<Locale, String> namePrefixMap,
        Map<Locale, String> nameSuffixMap, String gender,
        Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
        Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
        Map<Locale, String> organizationalNameMap, String photoURL,
        List<ContactSectionItem> sectionItems,
        List<Email> emails, List<Phone> phones, List<Address> addresses,
        List<WebLink> webLinks, List<InstantMessenger> instantMessengers,
        int preference, int sharingStatus, int contactStatus, int status,
        ServiceContext serviceContext)
        throws PortalException, SystemException {

        // The base record is created first, so the id is settled before any child list is written
        // against it.
        Contact contact = addContact(
                userId,
                contactId,
                namePrefixMap,
                nameSuffixMap, gender,
                jobTitleMap, givenNameMap,
                familyNameMap, nickNameMap,
                organizationalNameMap, photoURL,
                preference, sharingStatus, contactStatus, status, serviceContext);

        // The id is read back from the stored contact because the argument may have been 0 and
        // replaced by a counter value.
        contactId = contact.getContactId();

        // Child rows are written only after the contact exists. Each list goes to its own local
        // service under the resolved id.
        updateAllLists(userId, contactId, sectionItems,
                    emails, phones, addresses,
                    webLinks, instantMessengers, serviceContext);

        return contact;
    }

    /**
     * Adds the model resources with the given group and guest permissions.
     *
     * @param contactId
     * @param addGroupPermissions
     * @param addGuestPermissions
     * @throws PortalException
     * @throws SystemException
     */
    public void addContactResources(
        long contactId, boolean addGroupPermissions, boolean addGuestPermissions)
        throws PortalException, SystemException {
        // Fails if no contact has this id; otherwise delegates to the model overload.
        Contact contact = contactPersistence.findByPrimaryKey(contactId);
        addContactResources(contact, addGroupPermissions, addGuestPermissions);
    }

    /**
     * Adds the model resources with the specified group and guest permissions.
     *
     * @param contactId
     * @param groupPermissions
     * @param guestPermissions
     * @throws PortalException
     * @throws SystemException
     */
    public void addContactResources(
            long contactId, String[] groupPermissions, String[] guestPermissions)
        throws PortalException, SystemException {
        // Fails if no contact has this id; otherwise delegates to the model overload with the
        // explicit permission arrays.
        Contact contact = contactPersistence.findByPrimaryKey(contactId);
        addContactResources(contact, groupPermissions, guestPermissions);
    }

    /**
     * Add the model resource with the given group and guest permissions.
     *
     * @param contact
     * @param addGroupPermissions
     * @param addGuestPermissions
     * @throws PortalException
     * @throws SystemException
     */
    public void addContactResources(
        Contact contact,
        boolean addGroupPermissions, boolean addGuestPermissions)
        throws PortalException, SystemException {
        // Registers the contact as a model resource owned by its user, in its company and group.
        // The false argument is the portlet-actions flag of addResources, so only model actions
        // are set up.
        resourceLocalService.addResources(
            contact.getCompanyId(), contact.getGroupId(), contact.getUserId(),
            Contact.class.getName(), contact.getContactId(), false,
            addGroupPermissions, addGuestPermissions);
    }

    /**
     * Add the model resources with the specified group and guest permissions.
     *
     * @param contact
     * @param groupPermissions
     * @param guestPermissions
     * @throws PortalException
     * @throws SystemException
     */
    public void addContactResources(
            Contact contact,
            String[] groupPermissions, String[] guestPermissions)
        throws PortalException, SystemException {

        // Unlike the boolean variant, this grants exactly the listed action ids to the group and
        // guest roles, not the defaults.
        resourceLocalService.addModelResources(
            contact.getCompanyId(), contact.getGroupId(), contact.getUserId(),
            Contact.class.getName(), contact.getContactId(), groupPermissions,
            guestPermissions);
    }

    /**
     * Assign this contact to the specified user in the specified group.
     *
     * @param contact
     * @param userId
     * @param serviceContext
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public Contact assignContact(
            Contact contact, long userId,
            ServiceContext serviceContext)
        throws PortalException, SystemException {

        // Uses the contact's current group as the scope, so the recreated contact stays in the
        // same group.
        long groupId = contact.getGroupId();
        return (assignContact(contact, userId, groupId, serviceContext));
    }

    /**
     * Assign this contact to the specified user in the specified group.
     *
     * @param contact
     * @param userId
     * @param scopeGroupId
     * @param serviceContext
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public Contact assignContact(
            Contact contact, long userId, long scopeGroupId,
            ServiceContext serviceContext)
        throws PortalException, SystemException {

        // Ids are captured before the row is removed below. The in-memory contact keeps supplying
        // its field values to addContact after the removal.
        long companyId = contact.getCompanyId();
        long contactId = contact.getContactId();
        long groupId = contact.getGroupId();

        // The passed ServiceContext is changed in place: user, scope group, permissions and asset
        // data are overwritten, and the caller's object keeps these values afterwards.
        serviceContext.setUserId(userId);
        // The action ids the contact currently grants are read before its resource is deleted, so
        // the recreated contact can receive them again. The meaning of the numeric codes is
        // resolved inside PermissionUtil.
        String[] groupPermissions =
            PermissionUtil.getActionIds(
                    companyId, groupId, Contact.class.getName(), contactId,
                    2);
        String[] guestPermissions =
            PermissionUtil.getActionIds(
                    companyId, groupId, Contact.class.getName(), contactId,
                    4);

        // Explicit permission arrays only take effect in addContact when the context's add-group
        // and add-guest flags are both false.
        serviceContext.setScopeGroupId(scopeGroupId);
        serviceContext.setGroupPermissions(groupPermissions);
        serviceContext.setGuestPermissions(guestPermissions);

        // Categories, asset links and tags are copied from the existing asset data into the
        // context because forceDeleteContact removes the asset entry and addContact rebuilds it
        // from the context.
        long[] assetCategoryIds =
                AssetCategoryLocalServiceUtil.getCategoryIds(
                        Contact.class.getName(), contactId);
        serviceContext.setAssetCategoryIds(assetCategoryIds);

        long[] assetLinkEntryIds =
                AssetUtil.getAssetLinkEntryIds(
                        Contact.class.getName(), contactId);
        serviceContext.setAssetLinkEntryIds(assetLinkEntryIds);

        String[] assetTagNames =
                AssetTagLocalServiceUtil.getTagNames(
                        Contact.class.getName(), contactId);
        serviceContext.setAssetTagNames(assetTagNames);

        // Child rows are loaded into fresh lists before deletion. forceDeleteContact does not
        // touch these rows, and the lists are handed back through updateAllLists once the contact
        // is re-added.
        List<ContactSectionItem> contactSectionItems =
                getContactSectionItems(contactId);
        List<Email> emails = getEmails(contactId);
        List<Phone> phones = getPhones(contactId);
        List<Address> addresses = getAddresses(contactId);
        List<InstantMessenger> instantMessengers =
                getInstantMessengers(contactId);
        List<WebLink> webLinks = getWebLinks(contactId);

        // Removes the contact without the reference checks that deleteContact makes: only the
        // index document, asset entry, row and permission resource are removed.
        forceDeleteContact(contact);

        // Re-adds the contact under the same contactId with the new userId and the old field
        // values. Create and modified dates come from the context or the current time, and a new
        // "added" social activity is recorded.
        contact =
                addContact(
                        userId,
                        contactId,
                        contact.getNamePrefixMap(),
                        contact.getNameSuffixMap(),
                        contact.getGender(),
                        contact.getJobTitleMap(),
                        contact.getGivenNameMap(),
                        contact.getFamilyNameMap(),
                        contact.getNickNameMap(),
                        contact.getOrganizationalNameMap(),
                        contact.getPhotoURL(),
                        contactSectionItems, emails, phones, addresses,
                        webLinks, instantMessengers,
                        contact.getPreference(),
                        contact.getSharingStatus(),
                        contact.getContactStatus(),
                        contact.getStatus(),
                        serviceContext);

        reIndexContact(contact);

        return contact;
    }

    /**
     * Fails if no contact has this id; otherwise delegates to the model overload.
     */
    public Contact deactivateContact(long contactId)
            throws PortalException, SystemException {
        Contact contact = contactPersistence.findByPrimaryKey(contactId);
        return deactivateContact(contact);
    }
    /**
     * Like activateContact, this reindexes before writing the row, here with the workflow inactive
     * status. It returns the instance that was passed in.
     */
    public Contact deactivateContact(Contact contact)
            throws PortalException, SystemException {
        contact.setStatus(WorkflowConstants.STATUS_INACTIVE);
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);
        indexer.reindex(contact);
        contactPersistence.update(contact, false);
        return contact;
    }

    /**
     * Fails if no contact has this id; otherwise runs the checked delete below.
     */
    @Override
    public Contact deleteContact(long contactId)
            throws PortalException, SystemException {
        Contact contact = contactPersistence.findByPrimaryKey(contactId);
        return deleteContact(contact);
    }
    @Override
    public Contact deleteContact(Contact contact)
        throws PortalException, SystemException {
        long contactId = contact.getContactId();

        // Organizations, persons and projects are checked in that order, and the first non-empty
        // relation throws its own exception. Nothing has been removed yet when any of these checks
        // throws.
        if (contact.fetchContactOrganizations().size() > 0) {
            RequiredByContactOrganizationException rbco =
                    new RequiredByContactOrganizationException();
            _log.error(rbco);
            throw rbco;
        }
        if (contact.fetchContactPersons().size() > 0) {
            RequiredByContactPersonException rbcp =
                    new RequiredByContactPersonException();
            _log.error(rbcp);
            throw rbcp;
        }
        if (contact.fetchContactProjects().size() > 0) {
            RequiredByContactProjectException rbcp =
                    new RequiredByContactProjectException();
            _log.error(rbcp);
            throw rbcp;
        }
        // Child rows are removed before the contact row. Web links are removed by contact id
        // together with the Contact class name, matching how updateAllLists writes them.
        ContactSectionItemLocalServiceUtil.deleteContactSectionItems(contactId);
        EmailLocalServiceUtil.deleteEmails(contactId);
        PhoneLocalServiceUtil.deletePhones(contactId);
        AddressLocalServiceUtil.deleteAddresses(contactId);
        WebLinkLocalServiceUtil.deleteWebLinks(contactId, Contact.class.getName());
        InstantMessengerLocalServiceUtil.deleteInstantMessengers(contactId);

        // The model object stays usable after removal; the calls below read its company id and use
        // it for the index.
        contactPersistence.remove(contact);

        // Deletes the individual-scope resource keyed by the contact id, matching the per-contact
        // resource created by addContactResources.
        resourceLocalService.deleteResource(
            contact.getCompanyId(), Contact.class.getName(),
            ResourceConstants.SCOPE_INDIVIDUAL, contactId);

        // Index and asset cleanup run last; the removed contact is returned to the caller.
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);

        indexer.delete(contact);
        AssetEntryLocalServiceUtil.deleteEntry(Contact.class.getName(), contactId);

        return contact;
    }

    /**
     * Private removal used by assignContact. In order, it drops the index document, asset entry,
     * row and resource, and it skips the reference checks and the child-row deletion done by
     * deleteContact.
     */
    private Contact forceDeleteContact(Contact contact)
        throws PortalException, SystemException {

        // Indexer

        long contactId = contact.getContactId();

        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);

        indexer.delete(contact);
        AssetEntryLocalServiceUtil.deleteEntry(Contact.class.getName(), contactId);
        contactPersistence.remove(contact);
        resourceLocalService.deleteResource(
            contact.getCompanyId(), Contact.class.getName(),
            ResourceConstants.SCOPE_INDIVIDUAL, contact.getContactId());

        return contact;
    }

    /**
     * Returns the asset entry section items associated with the contact.
     *
     * @param contactId
     * @param section
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public ContactSectionItem getContactSectionItem(long contactId, String section)
            throws PortalException, SystemException {
        // A blank subsection and a count of 0 select the item with no subsection through the
        // four-argument lookup.
        String subSection = StringPool.BLANK;
        return getContactSectionItem(contactId, section, subSection);
    }
    public ContactSectionItem getContactSectionItem(long contactId, String section,
                                                    String subSection)
            throws PortalException, SystemException {
        long count = 0;
        // Count 0 is passed as the default position for the lookup by contact, section, subsection
        // and count.
        return getContactSectionItem(contactId, section, subSection, count);
    }
    public ContactSectionItem getContactSectionItem(long contactId, String section,
                                                    String subSection, long count)
        throws PortalException, SystemException {

        // Looks up by contact, section, subsection and count together.
        ContactSectionItem item = contactSectionItemPersistence.
            findByC_S_S_C(contactId, section, subSection, count);

        // A null result is replaced by whatever createContactSectionItem returns, which is not
        // stored here. Callers therefore get that object instead of null.
        if (item == null) {
            item = ContactSectionItemLocalServiceUtil.createContactSectionItem();
        }
        return item;
    }

    /**
     * Returns the asset entry section items associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<ContactSectionItem> getContactSectionItems(long contactId)
        throws PortalException, SystemException {
        // The two-argument overloads in this group append the query results to the list they are
        // given and return that same list. Passing a non-empty list mixes its existing entries
        // with the results.
        List<ContactSectionItem> sectionItems = new ArrayList<ContactSectionItem>();
        return getContactSectionItems(contactId, sectionItems);
    }
    public List<ContactSectionItem> getContactSectionItems(long contactId,
                                                           List<ContactSectionItem> sectionItems)
        throws PortalException, SystemException {

        // Matches every section item of the contact, whatever its section.
        sectionItems.addAll(
            contactSectionItemPersistence.findByContactId(contactId));
        return sectionItems;
    }

    /**
     * Returns the section specific asset entry section items
     * associated with the contact.
     *
     * @param contactId
     * @param section
     * @param sectionItems
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<ContactSectionItem> getContactSectionItems(
            long contactId, String section,
            List<ContactSectionItem> sectionItems)
        throws PortalException, SystemException {

        // Narrows the match to one section and appends to the caller's list without clearing it.
        sectionItems.addAll(
            contactSectionItemPersistence.findByC_S(contactId, section));
        return sectionItems;
    }

    /**
     * Returns the both section and subsection specific asset entry section items
     * associated with the contact.
     *
     * @param contactId
     * @param section
     * @param subSection
     * @param sectionItems
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<ContactSectionItem> getContactSectionItems(
            long contactId,
            String section, String subSection,
            List<ContactSectionItem> sectionItems)
            throws PortalException, SystemException {

        // Narrows by both section and subsection. For example, section "a" with a blank subsection
        // matches only items stored with a blank subsection.
        sectionItems.addAll(contactSectionItemPersistence.
                findByC_S_S(contactId, section, subSection));
        return sectionItems;
    }

    /**
     * Returns a list of model emails associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<Email> getEmails(long contactId)
        throws PortalException, SystemException {
        // A fresh list is used, so the result holds only this contact's emails.
        List<Email> emails = new ArrayList<Email>();
        return getEmails(contactId, emails);
    }
    public List<Email> getEmails(long contactId, List<Email> emails)
        throws PortalException, SystemException {

        // Appends to the supplied list, so any entries already in it stay in the result.
        emails.addAll(emailPersistence.findByContactId(contactId));
        return emails;
    }
    /**
     * Returns whatever list the model object holds; no database query is made here.
     */
    public List<Email> getEmailsFromModel(Contact contact)
        throws PortalException, SystemException {

        return contact.getEmails();
    }
    /**
     * Only sets the list on the model; nothing is persisted by this call.
     */
    public void setEmailsInModel(Contact contact, List<Email> emails)
        throws PortalException, SystemException {
        contact.setEmails(emails);
    }

    /**
     * Returns a list of model phones associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<Phone> getPhones(long contactId)
        throws PortalException, SystemException {
        // A fresh list is used, so the result holds only this contact's phones.
        List<Phone> phones = new ArrayList<Phone>();
        return getPhones(contactId, phones);
    }
    public List<Phone> getPhones(long contactId, List<Phone> phones)
        throws PortalException, SystemException {

        phones.addAll(phonePersistence.findByContactId(contactId));
        return phones;
    }
    /**
     * Reads the list held by the model without querying persistence.
     */
    public List<Phone> getPhonesFromModel(Contact contact)
        throws PortalException, SystemException {

        return contact.getPhones();
    }
    /**
     * Only sets the list on the model; nothing is stored here.
     */
    public void setPhonesInModel(Contact contact, List<Phone> phones)
        throws PortalException, SystemException {
        contact.setPhones(phones);
    }

    /**
     * Returns a list of model addresses associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<Address> getAddresses(long contactId)
            throws PortalException, SystemException {
        // A fresh list is used, so the result holds only this contact's addresses.
        List<Address> addresses = new ArrayList<Address>();
        return getAddresses(contactId, addresses);
    }
    public List<Address> getAddresses(long contactId, List<Address> addresses)
            throws PortalException, SystemException {

        addresses.addAll(addressPersistence.findByContactId(contactId));
        return addresses;
    }

    /**
     * Returns a list of model websites associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<WebLink> getWebLinks(long contactId)
            throws PortalException, SystemException {
        // A fresh list is used. Deletion and update of web links also pass the Contact class name,
        // but this read filters by contact id alone.
        List<WebLink> webLinks = new ArrayList<WebLink>();
        return getWebLinks(contactId, webLinks);
    }
    public List<WebLink> getWebLinks(long contactId, List<WebLink> webLinks)
            throws PortalException, SystemException {

        webLinks.addAll(
                webLinkPersistence.findByContactId(contactId));
        return webLinks;
    }

    /**
     * Returns a list of model instant messengers associated with the contact.
     *
     * @param contactId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List<InstantMessenger> getInstantMessengers(long contactId)
            throws PortalException, SystemException {
        // A fresh list is used, so the result holds only this contact's instant messengers.
        List<InstantMessenger> instantMessengers = new ArrayList<InstantMessenger>();
        return getInstantMessengers(contactId, instantMessengers);
    }
    public List<InstantMessenger> getInstantMessengers(long contactId,
           List<InstantMessenger> instantMessengers)
            throws PortalException, SystemException {

        instantMessengers.addAll(
                instantMessengerPersistence.findByContactId(contactId));
        return instantMessengers;
    }

    public void reIndexContact(Contact contact)
        throws PortalException, SystemException {
    }


    /**
     * Non-empty keywords are used as the given name, family name and organizational name, and any
     * match is enough: for example, "smith" sets all three to "smith" with andOperator false.
     * Empty keywords leave all three null and switch on AND matching.
     */
    public Hits search(
        long companyId, long[] groupIds, String keywords, int status,
        LinkedHashMap<String, Object> params, int start, int end, Sort sort)
            throws SystemException {
        String givenName = null;
        String familyName = null;
        String organization = null;

        boolean andOperator = false;

        if (Validator.isNotNull(keywords)) {
            givenName = keywords;
            familyName = keywords;
            organization = keywords;
        } else {
            andOperator = true;
        }

        // The keywords are also put into params so the protected search can set them as full-text
        // keywords. With a null params map, no full-text keywords are set.
        if (params != null) {
            params.put("keywords", keywords);
        }

        return search(
                companyId, groupIds, givenName, familyName, organization,
                null, status, params, andOperator, start, end, sort);
    }
    /**
     * Searches with explicit name fields. Gender is always null here, and the caller chooses
     * between AND and OR matching.
     */
    public Hits search(
        long companyId, long[] groupIds,
        String givenName, String familyName, String organizationalName,
        int status, LinkedHashMap<String, Object> params, boolean andOperator,
        int start, int end, Sort sort)
            throws SystemException {

        return search(
            companyId, groupIds, givenName, familyName, organizationalName, null,
            status, params, andOperator, start, end, sort);
    }

    /**
     * Fails if the contact does not exist. Company, group, owner and create date keep their stored
     * values; only the modified date and the fields passed in are replaced, and permission
     * resources are not touched.
     */
    public Contact updateContact(long userId, long contactId,
        Map<Locale, String> namePrefixMap, Map<Locale, String> nameSuffixMap,
        String gender, Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
        Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
        Map<Locale, String> organizationalNameMap, String photoURL,
        int preference, int sharingStatus,
        int contactStatus, int status,
        ServiceContext serviceContext)
        throws PortalException, SystemException {

        try {
            Contact contact = contactPersistence.findByPrimaryKey(contactId);
            // Uses the context's modified date if one is set, otherwise the current time.
            contact.setModifiedDate(serviceContext.getModifiedDate(new Date()));

            contact.setNamePrefixMap(namePrefixMap);
            contact.setNameSuffixMap(nameSuffixMap);

            contact.setGender(gender);

            contact.setJobTitleMap(jobTitleMap);
            contact.setGivenNameMap(givenNameMap);
            contact.setFamilyNameMap(familyNameMap);
            contact.setNickNameMap(nickNameMap);
            contact.setOrganizationalNameMap(organizationalNameMap);

            contact.setPhotoURL(photoURL);

            contact.setPreference(preference);
            contact.setSharingStatus(sharingStatus);
            contact.setContactStatus(contactStatus);

            contact.setStatus(status);

            // The persisted instance replaces the local reference and is the one used for the
            // asset entry and the index.
            contact = contactPersistence.update(contact, false);

            // Replaces the asset entry's categories, tags and links with those in the context.
            // Arrays left unset in the context are passed on as they are.
            updateAssetContents(
                userId,
                contact,
                serviceContext.getAssetCategoryIds(),
                serviceContext.getAssetTagNames(),
                serviceContext.getAssetLinkEntryIds());

            // The activity is recorded against the context's scope group, which may differ from
            // the group stored on the contact.
            long groupId = serviceContext.getScopeGroupId();

            // activity type 3: contact updated
            SocialActivityLocalServiceUtil.addActivity(
                userId, groupId, Contact.class.getName(),
                contactId,
                3, null, 0);

            Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);
            indexer.reindex(contact);

            return contact;
        } catch (PortalException pe) {
            _log.error(pe);
            throw new PortalException(pe);
        } catch (SystemException se) {
            _log.error(se);
            throw new SystemException(se);
        }
    }

    /**
     * Runs the field update first, then the asset relations, then every child list, all against
     * the same contact id.
     */
    public Contact updateContact(
        long userId,
        long contactId,
        Map<Locale, String> namePrefixMap, Map<Locale, String> nameSuffixMap,
        String gender, Map<Locale, String> jobTitleMap,
        Map<Locale, String> givenNameMap, Map<Locale, String> familyNameMap,
        Map<Locale, String> nickNameMap, Map<Locale, String> organizationalNameMap,
        String photoURL, List<AssetRelation> assetRelations,
        List<ContactSectionItem> sectionItems,
        List<Email> emails,
        List<Phone> phones,
        List<Address> addresses,
        List<WebLink> webLinks,
        List<InstantMessenger> instantMessengers,
        int preference, int sharingStatus,
        int contactStatus, int status,
        ServiceContext serviceContext)
        throws PortalException, SystemException {

        Contact contact = updateContact(
            userId, contactId,
            namePrefixMap, nameSuffixMap,
            gender, jobTitleMap,
            givenNameMap, familyNameMap,
            nickNameMap, organizationalNameMap,
            photoURL, preference, sharingStatus, contactStatus, status,
            serviceContext);

        // Asset relations are written after the field update, so a failure in the field update
        // stops before any relation changes.
        AssetRelationLocalServiceUtil.updateAssetRelations(assetRelations, contactId);

        updateAllLists(
            userId, contactId, sectionItems,
            emails, phones, addresses,
            webLinks, instantMessengers, serviceContext);

        return contact;
    }


    /**
     * Delegates each child type to its own local service in the order shown. An exception from one
     * call stops the later ones from running.
     */
    public void updateAllLists(
        long userId, long contactId,
        List<ContactSectionItem> sectionItems,
        List<Email> emails,
        List<Phone> phones,
        List<Address> addresses,
        List<WebLink> webLinks,
        List<InstantMessenger> instantMessengers,
        ServiceContext serviceContext)
        throws PortalException, SystemException {

       ContactSectionItemLocalServiceUtil.
               updateContactSectionItems(
                       userId, contactId, sectionItems, serviceContext);
       EmailLocalServiceUtil.
               updateEmails(userId, contactId, emails, serviceContext);
       PhoneLocalServiceUtil.
               updatePhones(userId, contactId, phones, serviceContext);
       AddressLocalServiceUtil.
               updateAddresses(userId, contactId, addresses, serviceContext);
       // Web links are keyed by contact id and the owning class name, matching the delete in
       // deleteContact.
       WebLinkLocalServiceUtil.
               updateWebLinks(
                       userId, contactId, Contact.class.getName(),
                       webLinks, serviceContext);
       InstantMessengerLocalServiceUtil.
               updateInstantMessengers(
               userId, contactId, instantMessengers, serviceContext);
    }

    public void updateAssetContents(
            long userId,
            Contact contact,
            long[] assetCategoryIds,
            String[] assetTagNames,
            long[] assetLinkEntryIds)
            throws PortalException, SystemException {

            // Creates or updates the asset entry for this contact's class and primary key. The
            // entry is visible, typed as HTML and titled with the contact's full name, and the
            // contact's create date fills one of its date arguments.
            AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(
                    userId, contact.getGroupId(),
                    Contact.class.getName(), contact.getPrimaryKey(),
                    contact.getUuid(), 0, assetCategoryIds, assetTagNames,
                    true, null, null, contact.getCreateDate(),
                    null, ContentTypes.TEXT_HTML, contact.getFullName(),
                    null, null, null, null, 0, 0, null, false);

            // Replaces the links of the new or updated entry with the given entry ids using link
            // type 0. It must run after updateEntry because it needs that entry's id.
            AssetLinkLocalServiceUtil.updateLinks(
                    userId, assetEntry.getEntryId(), assetLinkEntryIds, 0);
    }

    /**
     * Builds the SearchContext from the name, gender and status attributes plus the company,
     * groups, paging window and sort, then runs the Contact indexer's search.
     */
    protected Hits search(
        long companyId, long[] groupIds,
        String givenName, String familyName, String organizationalName,
        String gender, int status, LinkedHashMap<String, Object> params,
        boolean andSearch, int start, int end, Sort sort)
        throws SystemException {

         try {
            SearchContext searchContext = new SearchContext();

            // Controls whether the attribute conditions must all match or any one is enough, as
            // chosen by the public overloads.
            searchContext.setAndSearch(andSearch);

            Map<String, Serializable> attributes =
                new HashMap<String, Serializable>();

            // Null name or gender values are stored as null entries in the attribute map.
            attributes.put("givenName", givenName);
            attributes.put("familyName", familyName);
            attributes.put("organizationalName", organizationalName);
            attributes.put("gender", gender);
            // The int status is boxed to an Integer, which satisfies the map's Serializable value
            // type.
            attributes.put("status", status);

            searchContext.setAttributes(attributes);

            searchContext.setCompanyId(companyId);

             searchContext.setGroupIds(groupIds);

            // start and end are passed through unchanged as the result window, so their range
            // follows the indexer's paging convention.
            searchContext.setEnd(end);

            if (params != null) {
                // remove takes "keywords" out of the caller's map, so it is absent from that map
                // after the call. Blank or null keywords are not set on the context.
                String keywords = (String) params.remove("keywords");

                if (Validator.isNotNull(keywords)) {
                    searchContext.setKeywords(keywords);
                }
            }

            QueryConfig queryConfig = new QueryConfig();

            // Highlighting and scoring are switched off, so hits carry no highlighted snippets or
            // relevance scores.
            queryConfig.setHighlightEnabled(false);
            queryConfig.setScoreEnabled(false);

            searchContext.setQueryConfig(queryConfig);

            // A null sort leaves the context's default ordering in place.
            if (sort != null) {
                searchContext.setSorts(new Sort[] {sort});
            }

            searchContext.setStart(start);

            // Falls back to a no-op indexer if none is registered for Contact.
            Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Contact.class);

            return indexer.search(searchContext);
        } catch (Exception e) {
                // Any exception, including runtime ones, is rethrown as a SystemException with the
                // original as its cause.
                throw new SystemException(e);
        }
    }


    /**
     * Logger used by the add, update and delete paths before they rethrow.
     */
    private static final Log _log =
        LogFactoryUtil.getLog(ContactLocalServiceImpl.class);

}
