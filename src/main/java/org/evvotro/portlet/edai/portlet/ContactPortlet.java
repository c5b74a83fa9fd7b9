/*
 * Handles the contact actions of a Liferay MVC portlet: create or update, activate, deactivate,
 * delete, reassign, view, and removal of an asset relation. Each action reads its inputs with
 * ParamUtil and calls the contact or asset-relation services. It then adds a translated success
 * message under "request_processed" and copies chosen request values into the render parameters,
 * so the render phase shows the intended page (mvcPath) for the intended contact.
 * addOrUpdateContact is the central path: it gathers localized name maps, plain fields, relation
 * lists and child collections built by the parse helpers, then creates or updates depending on
 * contactId.
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.service.ContactSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactService;
import org.evvotro.portlet.edai.service.ContactServiceUtil;
import org.evvotro.portlet.edai.service.InstantMessengerLocalServiceUtil;
import org.evvotro.portlet.edai.service.PhoneLocalServiceUtil;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;
import org.evvotro.portlet.edai.util.ContactPortletUtil;
import org.evvotro.portlet.edai.util.PortletUtil;

/**
 * Portlet implementation class ContactPortlet
 */
public class ContactPortlet extends MVCPortlet {

    /**
     * Action that re-enables a contact and returns to the same view. Only contactId and mvcPath
     * survive into the render phase.
     */
    public void activateContact(
        ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
    	// ParamUtil.getLong yields 0 when the parameter is absent or not numeric, so a missing id
    	// reaches the service as 0.
    	long contactId = ParamUtil.getLong(actionRequest, "contactId");
        
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        
        Map<String, String[]> params = new HashMap<String, String[]>();
        
        // The id is echoed back as a string, so a missing parameter is rendered with contactId
        // "0".
        params.put("contactId", new String[]{String.valueOf(contactId)});
        params.put("mvcPath", new String[]{mvcPath});
        
        // activate the contact
        
        ContactServiceUtil.activateContact(contactId);

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-activated-the-contact", actionRequest.getLocale()));

        // Without these render parameters the render phase would not know which JSP (mvcPath) or
        // contact to show after the action.
        actionResponse.setRenderParameters(params);
    }
	
    /**
     * Saves the whole contact form in one action: scalar and localized fields, organization/person
     * relations, notes, custom sections, emails, phones, addresses, web links and instant
     * messengers. A contactId of 0 or less creates a new contact; any positive id updates that
     * contact.
     */
    public void addOrUpdateContact(
        ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
        // The signed-in user's id comes from the portal's theme display and is passed as the
        // acting user to every service call and parse helper below.
        ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute("THEME_DISPLAY");
        
        long userId = themeDisplay.getUserId();

        long contactId = ParamUtil.getLong(actionRequest, "contactId");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        // className, classPK and relationType describe a parent asset and are used only on the
        // create path, to link the new contact to that parent.
        String className = ParamUtil.getString(actionRequest, "className");
        long classPK = ParamUtil.getLong(actionRequest, "classPK");
        String relationType = ParamUtil.getString(actionRequest, "relationType");
        String parentPortletId = ParamUtil.getString(actionRequest, "parentPortletId");

        // contactId is deliberately not added here; it is added after saving so that a newly
        // generated id reaches the render phase.
        Map<String, String[]> params = new HashMap<String, String[]>();
        
        params.put("redirectURL", new String[]{redirectURL});
        params.put("mvcPath", new String[]{mvcPath});
        params.put("historyKey", new String[]{historyKey});
        params.put("parentPortletId", new String[]{parentPortletId});
        
		// The ServiceContext is built for the Contact class name and carries request-derived
		// settings into addContact, updateContact and addAssetRelation.
		ServiceContext serviceContext = ServiceContextFactory.getInstance(
            Contact.class.getName(), actionRequest);
    	
		// Collects one value per locale for the form field, so a prefix entered in several
		// languages becomes a Locale-to-String map.
		Map<Locale, String> namePrefixMap = LocalizationUtil.getLocalizationMap(
			actionRequest, "namePrefix");

		Map<Locale, String> nameSuffixMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "nameSuffix");

		String gender = ParamUtil.getString(actionRequest, "gender");

		Map<Locale, String> jobTitleMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "jobTitle");

		Map<Locale, String> givenNameMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "givenName");

		Map<Locale, String> familyNameMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "familyName");

		Map<Locale, String> nickNameMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "nickName");

		Map<Locale, String> organizationalNameMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "organizationalName");

		String photoURL = ParamUtil.getString(actionRequest, "photoURL");
        
	    // ParamUtil.getInteger defaults to 0, so each of these four values is 0 when the form
	    // omits it.
	    int preference  = ParamUtil.getInteger(actionRequest, "preference");
                
        int sharingStatus  = ParamUtil.getInteger(actionRequest, "sharingStatus");

        int contactStatus  = ParamUtil.getInteger(actionRequest, "contactStatus");

    	int status = ParamUtil.getInteger(actionRequest, "status");
		
		// Organization and person relations are merged into one list; it is passed to
		// updateContact only, the create path does not use it.
		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();
		
		List<AssetRelation> organizationRelations = 
				ContactPortletUtil.getAssetRelations(actionRequest, "ContactOrganization");

		assetRelations.addAll(organizationRelations);
		
		List<AssetRelation> personRelations = 
				ContactPortletUtil.getAssetRelations(actionRequest, "ContactPerson");

		assetRelations.addAll(personRelations);
		
		// parse section items, emails, phones, addresses and other relations

		List<ContactSectionItem> sectionItems = parseContactSectionItems(userId, contactId, "note", "", actionRequest, actionResponse);
		// Notes come first, then custom items. countNumber restarts at 0 in each call, so two
		// notes and one custom item are numbered 0, 1 and 0.
		sectionItems.addAll(parseContactSectionItems(userId, contactId, "custom", "", actionRequest, actionResponse));

		// For a new contact contactId is still 0 here, so newly created child items are built with
		// contactId 0 before addContact runs.
		List<Email> emails = ContactPortletUtil.getEmails(userId, contactId, actionRequest, actionResponse);
		List<Phone> phones = parsePhones(userId, contactId, actionRequest, actionResponse);
		List<Address> addresses = ContactPortletUtil.getAddresses(userId, contactId, actionRequest);
		List<WebLink> webLinks = parseWebLinks(userId, contactId, actionRequest, actionResponse);
		List<InstantMessenger> instantMessengers = parseInstantMessengers(userId, contactId, actionRequest, actionResponse);
		
		Contact contact = null;

		// Any id of 0 or less takes the create path, including a negative id sent by the form.
		if (contactId <= 0) {

			contact = ContactServiceUtil.addContact(
				userId, namePrefixMap, nameSuffixMap, gender, jobTitleMap,
				givenNameMap, familyNameMap, nickNameMap, organizationalNameMap,
				photoURL, sectionItems, emails, phones, addresses, webLinks,
				instantMessengers, preference, sharingStatus, contactStatus, 
				status, serviceContext);

			// Relations

			if(classPK > 0)
			{
				// parent asset relation
				AssetRelationLocalServiceUtil.addAssetRelation(
					userId, className, classPK, Contact.class.getName(),
					contact.getContactId(), relationType, serviceContext);
			}

			// Both branches report success with the theme display's locale, while the other
			// actions use the request locale.
			SessionMessages.add(actionRequest, "request_processed",
                PortletUtil.translate("successfully-added-the-contact", themeDisplay.getLocale()));
		}
		else {
			
			// Update passes the merged assetRelations along with the same child lists built above.
			contact = ContactServiceUtil.updateContact(userId, contactId, namePrefixMap, nameSuffixMap, 
					gender, jobTitleMap, givenNameMap, familyNameMap, nickNameMap, organizationalNameMap, 
					photoURL,  assetRelations, sectionItems, emails, phones, addresses, webLinks, 
					instantMessengers, preference, sharingStatus, contactStatus, status, serviceContext);

            SessionMessages.add(actionRequest, "request_processed", 
                PortletUtil.translate("successfully-updated-the-contact", themeDisplay.getLocale()));
		}
        // Taking the id from the returned contact means a freshly created contact's new id, not
        // the submitted 0, is sent to the render phase.
        params.put("contactId", new String[]{String.valueOf(contact.getContactId())});
        actionRequest.setAttribute("", contact);

        actionResponse.setRenderParameters(params);
    }

	/**
	 * Reassigns a contact. With no groupId it goes to the user named by the userId request
	 * parameter, not necessarily the signed-in user. With a groupId it keeps its current owner and
	 * is assigned to that group.
	 */
	public void assignContact(
			ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
    	long contactId = ParamUtil.getLong(actionRequest, "contactId");
    	long groupId = ParamUtil.getLong(actionRequest, "groupId");
    	
    	long userId = ParamUtil.getLong(actionRequest, "userId");
    	String historyKey = ParamUtil.getString(actionRequest, "historyKey");
    	String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
    	String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        
    	Map<String, String[]> params = new HashMap<String, String[]>();
        
        params.put("contactId", new String[]{String.valueOf(contactId)});
        params.put("groupId", new String[]{String.valueOf(groupId)});
        params.put("userId", new String[]{String.valueOf(userId)});
        params.put("historyKey", new String[]{historyKey});
        params.put("mvcPath", new String[]{mvcPath});
        params.put("redirectURL", new String[]{redirectURL});
        
        // The ServiceContext is built before the contact is loaded and is shared by both
        // assignContact variants.
        ServiceContext serviceContext = ServiceContextFactory.getInstance(
            Contact.class.getName(), actionRequest);

        // assign the contact
        
        Contact contact = ContactServiceUtil.getContact(contactId);
        
        // A groupId of 0, which is also what ParamUtil returns when the parameter is missing,
        // selects the user-only overload.
        if(groupId == 0) {
            ContactServiceUtil.assignContact(contact, userId, serviceContext);
        }
        else {
            // The group overload receives the contact's own stored userId, so the userId request
            // parameter is ignored in this branch.
            ContactServiceUtil.assignContact(contact, contact.getUserId(), groupId, serviceContext);
        }

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-re-assigned-contact", actionRequest.getLocale()));

        actionResponse.setRenderParameters(params);
    }

    /**
     * Mirror of activateContact: disables the contact and returns to the same view with the same
     * two render parameters.
     */
    public void deactivateContact(
        ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
    	long contactId = ParamUtil.getLong(actionRequest, "contactId");
        
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        
        Map<String, String[]> params = new HashMap<String, String[]>();
        
        params.put("contactId", new String[]{String.valueOf(contactId)});
        params.put("mvcPath", new String[]{mvcPath});
        
        // deactivate the contact
        
        ContactServiceUtil.deactivateContact(contactId);

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-deactivated-the-contact", actionRequest.getLocale()));

        actionResponse.setRenderParameters(params);
    }
	
    /**
     * Removes one asset relation by id, then reloads the owning contact so the request attribute
     * reflects its state after the deletion.
     */
    public void deleteAssetRelation(
        ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
        long assetRelationId = ParamUtil.getLong(actionRequest, "assetRelationId");
        
        long contactId = ParamUtil.getLong(actionRequest, "contactId");

        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        
        Map<String, String[]> params = new HashMap<String, String[]>();
        
        params.put("contactId", new String[]{String.valueOf(contactId)});
        params.put("historyKey", new String[]{historyKey});
        params.put("mvcPath", new String[]{mvcPath});
        params.put("redirectURL", new String[]{redirectURL});
        
        // delete the asset relation
        
        AssetRelationServiceUtil.deleteAssetRelation(assetRelationId);

        // The contact is read only after the relation is deleted; reading it before would not
        // reflect the removal.
        Contact contact = ContactServiceUtil.getContact(contactId);

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-deleted-the-asset-relation", actionRequest.getLocale()));

        actionRequest.setAttribute("", contact);

        actionResponse.setRenderParameters(params);
    }

	/**
	 * Deletes the contact, yet still forwards its id and mvcPath, so the page rendered next
	 * receives the id of a contact that no longer exists.
	 */
	public void deleteContact(
			ActionRequest actionRequest, ActionResponse actionResponse)
        throws PortalException, SystemException {
        
    	long contactId = ParamUtil.getLong(actionRequest, "contactId");
        
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        
        Map<String, String[]> params = new HashMap<String, String[]>();
        
        params.put("contactId", new String[]{String.valueOf(contactId)});
        params.put("mvcPath", new String[]{mvcPath});
        
        // delete the contact
        
        ContactServiceUtil.deleteContact(contactId);

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-deleted-the-contact", actionRequest.getLocale()));

        actionResponse.setRenderParameters(params);
    }
	
	/**
	 * Builds section items from rows named by a shared key scheme. For section "note" and an empty
	 * subSection, the base key is "contact-note" and the row list comes from
	 * "contact-note-indexes". A row with index 3 reads "contact-note-id3", "contact-note-title3"
	 * and "contact-note-content3". Items are built but not saved here; userId and actionResponse
	 * are unused.
	 */
	public List<ContactSectionItem> parseContactSectionItems(long userId, long contactId, 
			String section, String subSection, ActionRequest actionRequest, 
			ActionResponse actionResponse) 
					throws PortalException, SystemException {
		
		String sectionKey = "contact-" + section;
		
		// The subsection joins the key only when non-empty, e.g. section "custom" with subSection
		// "x" gives "contact-custom-x".
		if((subSection != null) && !(subSection.isEmpty())) {
			sectionKey += "-" + subSection;
		}
		
		String sectionItemsIndexesKey = sectionKey + "-" + "indexes";
		String sectionItemIdKey = sectionKey + "-" + "id";
		
		// When the indexes parameter is absent the array is empty, the loop does nothing and an
		// empty list is returned.
		int[] sectionItemsIndexes = ParamUtil.getIntegerValues(actionRequest, sectionItemsIndexesKey);
		
		List<ContactSectionItem> sectionItems = new ArrayList<ContactSectionItem>();

		for (int i = 0; i < sectionItemsIndexes.length; i++) {
			
			int sectionItemsIndex = sectionItemsIndexes[i];

			long sectionItemId = ParamUtil.getLong(actionRequest, sectionItemIdKey + sectionItemsIndex);

			ContactSectionItem sectionItem = null;
			
			// An id of 0 marks a row added in the form, so a new unsaved item is created and tied
			// to contactId. Any other id loads the stored item, which keeps its existing
			// contactId.
			if (sectionItemId == 0) {
				sectionItem = ContactSectionItemLocalServiceUtil.createContactSectionItem();
				sectionItem.setContactId(contactId);
			} else {
				sectionItem = ContactSectionItemLocalServiceUtil.getContactSectionItem(sectionItemId);
			}
			
			sectionItem.setSection(section);
			sectionItem.setSubSection(subSection);
			// countNumber is the position in the indexes list, not the form index: indexes [3, 7]
			// give countNumber 0 and 1, so gaps left by removed rows disappear.
			sectionItem.setCountNumber(i);
			sectionItem.setTitle(ParamUtil.getString(actionRequest, sectionKey + "-" + "title" + sectionItemsIndex));
			sectionItem.setContent(ParamUtil.getString(actionRequest, sectionKey + "-" + "content" + sectionItemsIndex));

			sectionItems.add(sectionItem);
		}
		
		return sectionItems;
	}

	/**
	 * Builds Phone entities from rows keyed "contact-phone-" plus field name plus row index, e.g.
	 * "contact-phone-phoneNumber2" for row 2. It follows the same new-versus-existing rule as the
	 * section items and leaves saving to the caller.
	 */
	public List<Phone> parsePhones(
			long userId, long contactId, ActionRequest actionRequest,
			ActionResponse actionResponse)
		throws PortalException, SystemException {
		
		String baseKey = "contact-phone-";

		String indexesKey = baseKey + "indexes";
		String idBaseKey = baseKey + "id";
		String phoneNumberBaseKey = baseKey + "phoneNumber";
		String phoneExtensionBaseKey = baseKey + "extension";
		String phoneTypeBaseKey = baseKey + "type";
		
		// A missing "contact-phone-indexes" parameter yields an empty array and therefore an empty
		// phone list.
		int[] indexes = ParamUtil.getIntegerValues(actionRequest, indexesKey);
		
		List<Phone> items = new ArrayList<Phone>();

		for (int i = 0; i < indexes.length; i++) {
			int itemIndex = indexes[i];
			
			long itemId = ParamUtil.getLong(actionRequest, idBaseKey + itemIndex);
			
			// Logs both the loop position and the form index, which differ once rows have been
			// removed in the form.
			_log.debug(" id: " + itemId + "; ix: "+ i +"/" + itemIndex);

			Phone item = null;

			// Id 0 means a phone added in the form; only new phones get contactId set, while
			// loaded phones keep theirs.
			if (itemId == 0) {
				item = PhoneLocalServiceUtil.createPhone();

				item.setContactId(contactId);
			}
			else {
				item = PhoneLocalServiceUtil.getPhone(itemId);
			}

			// Preference is the row's position, so the first phone listed gets 0 whatever its form
			// index.
			item.setPreference(i);
			item.setPhoneNumber(ParamUtil.getString(actionRequest, phoneNumberBaseKey + itemIndex));
			item.setExtension(ParamUtil.getString(actionRequest, phoneExtensionBaseKey + itemIndex));
			item.setType(ParamUtil.getString(actionRequest, phoneTypeBaseKey + itemIndex));

			items.add(item);
		}

		return items;
	}

	/**
	 * Builds WebLink entities from rows keyed "contact-web-link-" plus field plus index. Because
	 * the address field name itself contains "web-link", row 1's URL is read from
	 * "contact-web-link-web-link-address1".
	 */
	public List<WebLink> parseWebLinks(
			long userId, long contactId, ActionRequest actionRequest,
			ActionResponse actionResponse)
		throws PortalException, SystemException {
		
		String baseKey = "contact-web-link-";

		String indexesKey = baseKey + "indexes";
		String idBaseKey = baseKey + "id";
		String webLinkAddressBaseKey = baseKey + "web-link-address";
		String webLinkTypeBaseKey = baseKey + "type";

		int[] indexes = ParamUtil.getIntegerValues(actionRequest, indexesKey);

		List<WebLink> items = new ArrayList<WebLink>();

		for (int i = 0; i < indexes.length; i++) {
			int itemIndex = indexes[i];

			long itemId = ParamUtil.getLong(
				actionRequest, idBaseKey + itemIndex);

			_log.debug(" id: " + itemId + "; ix: " + i +"/" + itemIndex);

			WebLink item = null;

			// Id 0 creates a new unsaved link tied to contactId; any other id loads the stored
			// link.
			if (itemId == 0) {
				item = WebLinkLocalServiceUtil.createWebLink();

				item.setContactId(contactId);
			}
			else {
				item = WebLinkLocalServiceUtil.getWebLink(itemId);
			}

			// Preference follows list position, as with phones, so display order matches the form
			// order.
			item.setPreference(i);
			item.setURL(ParamUtil.getString(actionRequest, webLinkAddressBaseKey + itemIndex));
			item.setType(ParamUtil.getString(actionRequest, webLinkTypeBaseKey + itemIndex));

			items.add(item);
		}

		return items;
	}

	/**
	 * Builds InstantMessenger entities from rows keyed "contact-instant-messenger-" plus field
	 * plus index, e.g. "contact-instant-messenger-account-name4" for row 4. It uses the same
	 * creation, loading and preference rules as the phone and web-link parsers.
	 */
	public List<InstantMessenger> parseInstantMessengers(
			long userId, long contactId, ActionRequest actionRequest,
			ActionResponse actionResponse)
		throws PortalException, SystemException {

		String baseKey = "contact-instant-messenger-";

		String indexesKey = baseKey + "indexes";
		String idBaseKey = baseKey + "id";
		String instantMessengerAccountNameBaseKey = baseKey + "account-name";
		String instantMessengerTypeBaseKey = baseKey + "type";

		int[] indexes = ParamUtil.getIntegerValues(actionRequest, indexesKey);

		List<InstantMessenger> items = new ArrayList<InstantMessenger>();

		for (int i = 0; i < indexes.length; i++) {
			int itemIndex = indexes[i];

			long itemId = ParamUtil.getLong(
				actionRequest, idBaseKey + itemIndex);

			_log.debug(" id: " + itemId + "; ix: " + i +"/" + itemIndex);

			InstantMessenger item = null;

			// Id 0 creates a new unsaved entry tied to contactId; any other id loads the stored
			// entry.
			if (itemId == 0) {
				item = InstantMessengerLocalServiceUtil.createInstantMessenger();

				item.setContactId(contactId);
			}
			else {
				item = InstantMessengerLocalServiceUtil.getInstantMessenger(itemId);
			}

			// Preference is the row's position in the indexes list, starting at 0.
			item.setPreference(i);
			item.setAccountName(ParamUtil.getString(actionRequest, instantMessengerAccountNameBaseKey + itemIndex));
			item.setType(ParamUtil.getString(actionRequest, instantMessengerTypeBaseKey + itemIndex));

			items.add(item);
		}

		return items;
	}

	/**
	 * Loads a contact for display and forwards navigation values to the render phase. contactId is
	 * read as a string and parsed here; a missing value gives "" and Long.parseLong throws
	 * NumberFormatException, which the method declares.
	 */
	public void viewContact(
			ActionRequest actionRequest, ActionResponse actionResponse)
        throws IOException, SystemException, NumberFormatException, PortalException {

		String contactId = ParamUtil.getString(actionRequest, "contactId");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String parentPortletId = ParamUtil.getString(actionRequest, "parentPortletId");

        Map<String, String[]> params = new HashMap<String, String[]>();
        
        // The raw string is forwarded unchanged, unlike the other actions, which forward a parsed
        // long.
        params.put("contactId", new String[]{contactId});
        params.put("redirectURL", new String[]{redirectURL});
        params.put("mvcPath", new String[]{mvcPath});
        params.put("parentPortletId", new String[]{parentPortletId});

        // The contact is fetched through the service instance returned by getService rather than
        // the static ContactServiceUtil.getContact used elsewhere.
        ContactService contactService = ContactServiceUtil.getService();
		
		Contact contact = contactService.getContact(Long.parseLong(contactId));

        actionRequest.setAttribute("", contact);

        actionResponse.setRenderParameters(params);
	}
	
    /**
     * Shared logger used only by the phone, web-link and instant-messenger parsers for per-row
     * debug output.
     */
    private static final Log _log = LogFactoryUtil.getLog(ContactPortlet.class.getName());
}
