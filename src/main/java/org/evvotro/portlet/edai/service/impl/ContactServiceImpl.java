package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.base.ContactServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.ContactPermission;
import org.evvotro.portlet.edai.util.ContactActionKeys;
import org.evvotro.portlet.edai.util.ContactKeys;

/**
 * The implementation of the contact remote service. Each method checks the
 * caller's permission before delegating to the contact local service.
 */
public class ContactServiceImpl extends ContactServiceBaseImpl {

	public Contact activateContact(long contactId)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.DELETE);

		return contactLocalService.activateContact(contactId);
	}

	public Contact addContact(
			long userId, Map<Locale, String> namePrefixMap,
			Map<Locale, String> nameSuffixMap, String gender,
			Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
			Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
			Map<Locale, String> organizationalNameMap, String photoURL,
			int preference, int sharingStatus, int contactStatus, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), serviceContext.getScopeGroupId(),
			ContactKeys.RESOURCE_NAME, ContactKeys.PERMISSION_ADD_CONTACT);

		return contactLocalService.addContact(
			userId, namePrefixMap, nameSuffixMap, gender, jobTitleMap,
			givenNameMap, familyNameMap, nickNameMap, organizationalNameMap,
			photoURL, preference, sharingStatus, contactStatus, status,
			serviceContext);
	}

	public Contact addContact(
			long userId, Map<Locale, String> namePrefixMap,
			Map<Locale, String> nameSuffixMap, String gender,
			Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
			Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
			Map<Locale, String> organizationalNameMap, String photoURL,
			List<ContactSectionItem> sectionItems, List<Email> emails,
			List<Phone> phones, List<Address> addresses,
			List<WebLink> webLinks, List<InstantMessenger> instantMessengers,
			int preference, int sharingStatus, int contactStatus, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), serviceContext.getScopeGroupId(),
			ContactKeys.RESOURCE_NAME, ContactKeys.PERMISSION_ADD_CONTACT);

		return contactLocalService.addContact(
			userId, 0, namePrefixMap, nameSuffixMap, gender, jobTitleMap,
			givenNameMap, familyNameMap, nickNameMap, organizationalNameMap,
			photoURL, sectionItems, emails, phones, addresses, webLinks,
			instantMessengers, preference, sharingStatus, contactStatus,
			status, serviceContext);
	}

	public Contact assignContact(
			Contact contact, long userId, ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contact.getContactId(),
			ContactActionKeys.ASSIGN_CONTACT);

		return contactLocalService.assignContact(
			contact, userId, serviceContext);
	}

	public Contact assignContact(
			Contact contact, long userId, long scopeGroupId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contact.getContactId(),
			ContactActionKeys.ASSIGN_CONTACT);

		return contactLocalService.assignContact(
			contact, userId, scopeGroupId, serviceContext);
	}

	/**
	 * Returns the contacts of the search hits that the caller may view,
	 * sorted by the comparator if one is given.
	 */
	public List<Contact> checkPermissions(
			Hits hits, Comparator<Contact> comparator)
		throws PortalException, SystemException {

		PermissionChecker permissionChecker = getPermissionChecker();

		List<Contact> contacts = new ArrayList<Contact>();

		for (Document document : hits.toList()) {
			long contactId = GetterUtil.getLong(
				document.get(Field.ENTRY_CLASS_PK));

			Contact contact = contactLocalService.fetchContact(contactId);

			if ((contact != null) &&
				ContactPermission.contains(
					permissionChecker, contact, ActionKeys.VIEW)) {

				contacts.add(contact);
			}
		}

		if (comparator != null) {
			Collections.sort(contacts, comparator);
		}

		return contacts;
	}

	public Contact deactivateContact(long contactId)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.DELETE);

		return contactLocalService.deactivateContact(contactId);
	}

	public Contact deleteContact(long contactId)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.DELETE);

		return contactLocalService.deleteContact(contactId);
	}

	public Contact getContact(long contactId)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.VIEW);

		return contactLocalService.getContact(contactId);
	}

	public Contact updateContact(
			long userId, long contactId, Map<Locale, String> namePrefixMap,
			Map<Locale, String> nameSuffixMap, String gender,
			Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
			Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
			Map<Locale, String> organizationalNameMap, String photoURL,
			int preference, int sharingStatus, int contactStatus, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.UPDATE);

		return contactLocalService.updateContact(
			userId, contactId, namePrefixMap, nameSuffixMap, gender,
			jobTitleMap, givenNameMap, familyNameMap, nickNameMap,
			organizationalNameMap, photoURL, preference, sharingStatus,
			contactStatus, status, serviceContext);
	}

	public Contact updateContact(
			long userId, long contactId, Map<Locale, String> namePrefixMap,
			Map<Locale, String> nameSuffixMap, String gender,
			Map<Locale, String> jobTitleMap, Map<Locale, String> givenNameMap,
			Map<Locale, String> familyNameMap, Map<Locale, String> nickNameMap,
			Map<Locale, String> organizationalNameMap, String photoURL,
			List<AssetRelation> assetRelations,
			List<ContactSectionItem> sectionItems, List<Email> emails,
			List<Phone> phones, List<Address> addresses,
			List<WebLink> webLinks, List<InstantMessenger> instantMessengers,
			int preference, int sharingStatus, int contactStatus, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ContactPermission.check(
			getPermissionChecker(), contactId, ActionKeys.UPDATE);

		return contactLocalService.updateContact(
			userId, contactId, namePrefixMap, nameSuffixMap, gender,
			jobTitleMap, givenNameMap, familyNameMap, nickNameMap,
			organizationalNameMap, photoURL, assetRelations, sectionItems,
			emails, phones, addresses, webLinks, instantMessengers, preference,
			sharingStatus, contactStatus, status, serviceContext);
	}

}
