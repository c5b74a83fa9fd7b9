/*
 * Handles person records in a Liferay MVC portlet: creating and updating them, activating,
 * deactivating, deleting and reassigning them, managing their asset relations, importing members
 * from an uploaded spreadsheet, and serving resource requests for searches, listings and person
 * fragments. Most action methods read request parameters, call a person or asset relation service,
 * add a translated success message, and copy key parameters such as personId and mvcPath into the
 * render parameters so the next render shows the chosen JSP for the same person. Saving a person
 * also gathers its section items through parsePersonSectionItems and its asset relations. Resource
 * requests pass through serveResource, which picks a handler by resource ID. Paging state is
 * shared through the application-scope portlet session: browsePeople stores the current page
 * there, and loadPeople reads cached search hits from it.
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.StreamUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.evvotro.portlet.edai.NoSuchPersonException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.portlet.util.AssetRelationPortletUtil;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonServiceUtil;
import org.evvotro.portlet.edai.util.MemberImportUtil;
import org.evvotro.portlet.edai.util.PersonPortletUtil;
import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.SearchUtil;

/**
 * Each public method with the action signature is an action handler; MVCPortlet calls the one
 * whose name matches the request's javax.portlet.action parameter, as the iterator URL built in
 * loadPeople relies on.
 */
public class PersonPortlet extends MVCPortlet {

	/**
	 * Echoes personId and mvcPath back as render parameters so the page shows the same person
	 * after activation.
	 */
	public void activatePerson(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {

		long personId = ParamUtil.getLong(actionRequest, "personId");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");						

		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("personId", new String[]{String.valueOf(personId)});
		params.put("mvcPath", new String[] {mvcPath});
        
        // The success message and render parameters are set only after this call returns; if it
        // throws, neither is set.
        PersonServiceUtil.activatePerson(personId);         

        SessionMessages.add(actionRequest, "request_processed", PortletUtil.translate("successfully-activated-the-person", actionRequest.getLocale()));
		actionResponse.setRenderParameters(params);
	}
	
	
	/**
	 * Creates a person when personId is zero or negative, otherwise updates that person, with all
	 * fields taken from the submitted form.
	 */
	public void addOrUpdatePerson(ActionRequest actionRequest, ActionResponse actionResponse) 
    		throws PortalException, SystemException {
		
		// The theme display is a request attribute set by the portal; if it is missing, the
		// getUserId call throws a NullPointerException.
		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute("THEME_DISPLAY");
		long userId = themeDisplay.getUserId();

    	long personId = ParamUtil.getLong(actionRequest, "personId");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		
		// personId is left out here and added after the save, because a new person's id is only
		// known once addPerson returns.
		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("redirectURL", new String[]{redirectURL});
		params.put("mvcPath", new String[] {mvcPath});
		params.put("historyKey", new String[] {historyKey});

		ServiceContext serviceContext = 
			ServiceContextFactory.getInstance(Person.class.getName(), actionRequest);
        // Each localization map gathers one value per locale from the locale-suffixed request
        // parameters of the named field.
        Map<Locale, String> degreeMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "degree");
        Map<Locale, String> suffixMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "suffix");
        Map<Locale, String> salutationMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "salutation");
        Map<Locale, String> jobTitleMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "jobTitle");
        Map<Locale, String> jobFunctionMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "jobFunction"); 
        Map<Locale, String> firstNameMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "firstName");
        Map<Locale, String> middleNameMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "middleName");
        Map<Locale, String> lastNameMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "lastName");
        String emailAddress = ParamUtil.getString(actionRequest, "emailAddress");
        Map<Locale, String> nationalityMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "nationality");
    	// Dates arrive as separate day, month and year integers; ParamUtil returns 0 for any that
    	// are missing or not numeric.
    	int birthDateMonth = ParamUtil.getInteger(actionRequest, "birthDateMonth");
    	int birthDateDay = ParamUtil.getInteger(actionRequest, "birthDateDay");
    	int birthDateYear = ParamUtil.getInteger(actionRequest, "birthDateYear");
        Map<Locale, String> birthPlaceMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "birthPlace");
        boolean deceased = ParamUtil.getBoolean(actionRequest, "deceased");
    	int deathDateMonth = ParamUtil.getInteger(actionRequest, "deathDateMonth");
    	int deathDateDay = ParamUtil.getInteger(actionRequest, "deathDateDay");
    	int deathDateYear = ParamUtil.getInteger(actionRequest, "deathDateYear");
        Map<Locale, String> deathPlaceMap = 
            LocalizationUtil.getLocalizationMap(actionRequest, "deathPlace");
        int status = ParamUtil.getInteger(actionRequest, "status");
        
        // Each pair is a section and a subsection, and an empty subsection means none; {"award",
        // ""} reads fields under "person-award", while {"activity", "lecture"} reads them under
        // "person-activity-lecture".
        String[][] itemNames = {
        		new String[]{"award", ""}, 
        		new String[]{"academicBiography", ""}, 
        		new String[]{"publication", ""}, 
        		new String[]{"activity", "publication"},
        		new String[]{"activity", "publicationPop"},
        		new String[]{"note", ""},
        		new String[]{"profile", ""},
        		new String[]{"activity", "event"},
        		new String[]{"activity", "interview"},
        		new String[]{"activity", "guidance"},
        		new String[]{"activity", "lecture"},
        		new String[]{"activity", "calling"},
        		new String[]{"activity", "expertise"},
        		new String[]{"activity", "stay"},
        		new String[]{"activity", "award"},
        		new String[]{"activity", "milestone"},
        		new String[]{"activity", "mentoring"},
        		new String[]{"activity", "visit"},
        		new String[]{"activity", "training"}		
        };
        // Section items are parsed before the save, so new items carry the personId from the
        // request, which is 0 when a person is being added.
        List<PersonSectionItem> sectionItems = 
        		parsePersonSectionItems(userId, personId, itemNames, actionRequest, actionResponse);

        // Relations of five types are collected in this order; only the update call receives the
        // list, because addPerson takes no relation list.
        List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();
        List<AssetRelation> personDocuments = PersonPortletUtil.getAssetRelations(
        		actionRequest, "DocumentPerson");
        assetRelations.addAll(personDocuments);
        List<AssetRelation> organizationEmployments = PersonPortletUtil.getAssetRelations(
        		actionRequest, "OrganizationEmployment");
        assetRelations.addAll(organizationEmployments);
        List<AssetRelation> organizationMemberships = PersonPortletUtil.getAssetRelations(
        		actionRequest, "OrganizationMembership");
        assetRelations.addAll(organizationMemberships);
        List<AssetRelation> projectMemberships = PersonPortletUtil.getAssetRelations(
        		actionRequest, "ProjectMembership");
        assetRelations.addAll(projectMemberships);
        List<AssetRelation> contacts = PersonPortletUtil.getAssetRelations(
        		actionRequest, "ContactPerson");
        assetRelations.addAll(contacts);


        Person person = null;
		// A missing personId parameter gives 0, so a form without an id always creates a new
		// person.
		if (personId <= 0) {
			person = PersonServiceUtil.addPerson(
				userId, 
				degreeMap, suffixMap, salutationMap, 
				jobTitleMap, jobFunctionMap,
				firstNameMap, middleNameMap, lastNameMap, 
				emailAddress, 
				nationalityMap, birthDateDay, birthDateMonth, birthDateYear, 
				birthPlaceMap, deceased, 
				deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, 
				sectionItems, status, serviceContext);
	        SessionMessages.add(actionRequest, "request_processed", 
	        	PortletUtil.translate("successfully-added-the-person", themeDisplay.getLocale()));
		} else {
			person = PersonServiceUtil.updatePerson(
				userId, personId,  
				degreeMap, suffixMap, salutationMap, 
				jobTitleMap, jobFunctionMap,
				firstNameMap, middleNameMap, lastNameMap, 
				emailAddress, 
				nationalityMap, birthDateDay, birthDateMonth, birthDateYear, 
				birthPlaceMap, deceased, 
				deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, 
				assetRelations, sectionItems, status, serviceContext);
	        SessionMessages.add(actionRequest, "request_processed", 
	        	PortletUtil.translate("successfully-updated-the-person", themeDisplay.getLocale()));
		}
		// The id comes from the returned person rather than the request, so a newly added person's
		// id reaches the render phase.
		params.put("personId", new String[]{String.valueOf(person.getPersonId())});
        // Also exposes the saved person as a request attribute for the view.
        actionRequest.setAttribute("person", person);
		actionResponse.setRenderParameters(params);
	}
	
	/**
	 * Reassigns a person; groupId 0 moves the person to the given userId, while any other groupId
	 * assigns the person to that group and keeps the current owner's userId.
	 */
	public void assignPerson(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
		
	 	long personId = ParamUtil.getLong(actionRequest, "personId");
	 	long groupId = ParamUtil.getLong(actionRequest, "groupId"); 
	 	long userId = ParamUtil.getLong(actionRequest, "userId");
		String historyKey = ParamUtil.getString(actionRequest, "historyKey");	
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
		
		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("personId", new String[]{String.valueOf(personId)});
		params.put("groupId", new String[]{String.valueOf(groupId)});
		params.put("userId", new String[]{String.valueOf(userId)});
		params.put("historyKey", new String[]{historyKey});
		params.put("mvcPath", new String[] {mvcPath});	
		params.put("redirectURL", new String[]{redirectURL});

	 	ServiceContext serviceContext = 
				ServiceContextFactory.getInstance(Person.class.getName(), actionRequest);
	 	Person person = PersonServiceUtil.getPerson(personId);
	 	// With groupId 0, the requested userId decides the new owner; in the group branch the
	 	// userId parameter is only echoed to the render phase.
	 	if (groupId == 0) {
	 		PersonServiceUtil.assignPerson(person, userId, serviceContext);
	 	} else {
	 		PersonServiceUtil.assignPerson(person, person.getUserId(), 
	 				groupId, serviceContext);
	 	}

        SessionMessages.add(actionRequest, "request_processed", 
        	PortletUtil.translate("successfully-re-assigned-person", actionRequest.getLocale()));
		actionResponse.setRenderParameters(params);
	}
	
	/**
	 * Stores the requested page number under "PersonSearch.cur" in the application-scope session,
	 * where the listing's iterator URL sends paging clicks; no render parameters are set.
	 */
	public void browsePeople(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
		
		int cur = ParamUtil.getInteger(actionRequest, "cur");
		PortletSession portletSession = actionRequest.getPortletSession();
		
		portletSession.setAttribute(
			"PersonSearch.cur", cur, PortletSession.APPLICATION_SCOPE);
	}
	
	/**
	 * Same flow as activatePerson, but marks the person inactive.
	 */
	public void deactivatePerson(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {

		long personId = ParamUtil.getLong(actionRequest, "personId");

		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");						

		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("personId", new String[]{String.valueOf(personId)});
		params.put("mvcPath", new String[] {mvcPath});
        
        PersonServiceUtil.deactivatePerson(personId);

        SessionMessages.add(actionRequest, "request_processed", 
        		PortletUtil.translate("successfully-deactivated-the-person", actionRequest.getLocale()));
		actionResponse.setRenderParameters(params);
	}

	/**
	 * personId is still echoed after the deletion, so the target view receives the id of a person
	 * that no longer exists.
	 */
	public void deletePerson(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
		
		long personId = ParamUtil.getLong(actionRequest, "personId");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");						
		
		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("personId", new String[]{String.valueOf(personId)});
		params.put("mvcPath", new String[] {mvcPath});
	        
        PersonServiceUtil.deletePerson(personId);
	         
        SessionMessages.add(actionRequest, "request_processed", 
        		PortletUtil.translate("successfully-deleted-the-person", actionRequest.getLocale()));
		actionResponse.setRenderParameters(params);
		
	}
	
	/**
	 * Deletes one asset relation, then reloads the person so the view shows the remaining
	 * relations.
	 */
	public void deleteAssetRelation(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
		
		long personId = ParamUtil.getLong(actionRequest, "personId");
		long assetRelationId = ParamUtil.getLong(actionRequest, "assetRelationId");		
 		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
 		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
 		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
 		
 		Map<String, String[]> params = new HashMap<String, String[]>();		
 		params.put("personId", new String[]{String.valueOf(personId)});
 		params.put("historyKey", new String[]{historyKey});
 		params.put("mvcPath", new String[] {mvcPath});
 		params.put("redirectURL", new String[]{redirectURL});
		
        // The relation is deleted before the person lookup; if getPerson then throws, the deletion
        // has already happened and no message or render parameters are set.
        AssetRelationServiceUtil.deleteAssetRelation(assetRelationId);

		// Reloaded after the deletion so the request attribute reflects the current relations.
		Person person = PersonServiceUtil.getPerson(personId);

        SessionMessages.add(actionRequest, "request_processed", 
        		PortletUtil.translate("successfully-deleted-the-asset-relation", actionRequest.getLocale()));		
        actionRequest.setAttribute("person", person);
		actionResponse.setRenderParameters(params);
	}
	
	/**
	 * Reads the uploaded "file" part as an HSSF workbook, the binary .xls format, and imports its
	 * rows as members of the current scope group on behalf of the current user.
	 */
	public void importMembers(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException, IOException {
		
		InputStream inputStream = null;
		try {
			UploadPortletRequest uploadPortletRequest = 
				PortalUtil.getUploadPortletRequest(actionRequest);
			inputStream = 
				uploadPortletRequest.getFileAsStream("file", false);			
			// The HSSFWorkbook constructor reads the whole stream, so the stream can be closed in
			// the finally block once the import ends.
			HSSFWorkbook workbook = new HSSFWorkbook(inputStream);	
			
			ThemeDisplay themeDisplay = 
				(ThemeDisplay)actionRequest.getAttribute("THEME_DISPLAY");
			long companyId = themeDisplay.getCompanyId();
			long groupId = themeDisplay.getScopeGroupId();
			
			long userId = themeDisplay.getUserId();
			// The importing user's full name is passed along with the ids for the import to
			// record.
			User user = UserLocalServiceUtil.getUser(userId);
			String userName = user.getFullName();
			
			MemberImportUtil.importMembers(
				workbook, companyId, groupId, userId, userName);
			
			// The redirect is requested before the success message is added; both happen only if
			// the import itself finished without an exception.
			sendRedirect(actionRequest, actionResponse);
			SessionMessages.add(actionRequest, "request_processed", 
					PortletUtil.translate("successfully-imported-members", actionRequest.getLocale()));
		} catch (Exception e) {
			_log.error(e);
			SessionErrors.add(actionRequest, e.getClass());
			return;
		} finally {
			// Runs on success and on failure alike; the stream is still null if getting the upload
			// request failed.
			StreamUtil.cleanUp(inputStream);
		}
	}

	/**
	 * Renders the people listing JSP named by mvcPath, after checkPath has validated it, using
	 * search hits cached in the application-scope session.
	 */
	protected void loadPeople(ResourceRequest resourceRequest, ResourceResponse resourceResponse) 
			throws IOException, PortalException, SystemException, PortletException {
		
		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		_log.debug("mvcPath = " + mvcPath);
		checkPath(mvcPath);
		
		PortletSession portletSession = resourceRequest.getPortletSession();
		Hits hits = (Hits)portletSession.getAttribute(
			"PersonSearch.hits", 
			PortletSession.APPLICATION_SCOPE);
		
		// The iterator URL is an action URL to browsePeople that lands on the person display view,
		// and it is exposed to the JSP for building paging links.
		PortletURL iteratorURL = resourceResponse.createActionURL();
		iteratorURL.setParameter("javax.portlet.action", "browsePeople");		
		iteratorURL.setParameter("mvcPath", "/jsp/person_display/view.jsp");
		resourceRequest.setAttribute(
			"PersonSearch.iteratorURL", iteratorURL);
		
		// With no cached hits, for example on the first load in a session, a search is run before
		// the listing is included.
		if (hits == null) {
			searchPeople(resourceRequest, resourceResponse);
		}

		PortletConfig portletConfig = getPortletConfig();
		PortletContext portletContext = portletConfig.getPortletContext();
		PortletRequestDispatcher portletRequestDispatcher = 
			portletContext.getRequestDispatcher(mvcPath);
		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}
	
	/**
	 * Parses each section and subsection pair in turn and concatenates the results, so items keep
	 * the order of the pairs and, within a pair, the order of their submitted indexes.
	 */
	public List<PersonSectionItem> parsePersonSectionItems(
			long userId, long personId, String[][] sectionItemNames, 
			ActionRequest actionRequest, ActionResponse actionResponse) 
					throws PortalException, SystemException {
		
		List<PersonSectionItem> sectionItems = new ArrayList<PersonSectionItem>();
		
		for (int i = 0; i < sectionItemNames.length; i ++) {
		
			List<PersonSectionItem> personSectionItems = parsePersonSectionItems(
					userId, personId, sectionItemNames[i][0], sectionItemNames[i][1], 
					actionRequest, actionResponse);
			sectionItems.addAll(personSectionItems);
		}
		
		return sectionItems;
	}
	
	/**
	 * Builds one section's items from indexed request parameters: a "-indexes" parameter lists the
	 * form row numbers, and each field parameter ends in that row number.
	 */
	public List<PersonSectionItem> parsePersonSectionItems(
			long userId, long personId, String section, String subSection, 
	        ActionRequest actionRequest, ActionResponse actionResponse) 
        				throws PortalException, SystemException {
		
		// For section "activity" and subsection "lecture", the key is "person-activity-lecture",
		// so row 3's id is read from "person-activity-lecture-id3".
		String sectionKey = "person" + StringPool.DASH + section;
		// A null or empty subsection leaves the key as the section alone.
		if ((subSection != null) && !"".equals(subSection)) {
			sectionKey += StringPool.DASH + subSection;
		}
		
		String sectionItemsIndexesKey = sectionKey + StringPool.DASH + "indexes";
		String sectionItemIdKey = sectionKey + StringPool.DASH + "id";
		
		// When the indexes parameter is absent, the array is empty and the section yields no
		// items.
		int[] sectionItemsIndexes = ParamUtil.getIntegerValues(
			actionRequest, sectionItemsIndexesKey);
		
		List<PersonSectionItem> sectionItems = new ArrayList<PersonSectionItem>();
		PersonSectionItem sectionItem = null;
		for (int i = 0; i < sectionItemsIndexes.length; i++) {
			
			int sectionItemsIndex = sectionItemsIndexes[i];
			long sectionItemId = ParamUtil.getLong(
				actionRequest, sectionItemIdKey + sectionItemsIndex);
			// An id of 0, or a missing id, means a new row: a fresh item is created and tied to
			// personId; any other id loads the stored item, which throws if it does not exist.
			if (sectionItemId == 0) {
				sectionItem = PersonSectionItemLocalServiceUtil.createPersonSectionItem();
				sectionItem.setPersonId(personId);
			} else {
				sectionItem = PersonSectionItemLocalServiceUtil.getPersonSectionItem(sectionItemId);
			}
			
			sectionItem.setSection(section);
			sectionItem.setSubSection(subSection);
			// countNumber is the position in the indexes list, not the row number; indexes [5, 2]
			// give row 5 count 0 and row 2 count 1.
			sectionItem.setCountNumber(i);
			// Missing date parts default to -1 rather than 0, so an unset day, month or year stays
			// distinct from a parsed zero.
			sectionItem.setStartDateDay(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "startDateDay" +
				sectionItemsIndex, -1));
			sectionItem.setStartDateMonth(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "startDateMonth" +
				sectionItemsIndex, -1));
			sectionItem.setStartDateYear(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "startDateYear" +
				sectionItemsIndex, -1));
			sectionItem.setEndDateDay(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "endDateDay" +
				sectionItemsIndex, -1));
			sectionItem.setEndDateMonth(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "endDateMonth" +
				sectionItemsIndex, -1));
			sectionItem.setEndDateYear(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "endDateYear" +
				sectionItemsIndex, -1));
			sectionItem.setStartPlaceMap(LocalizationUtil.getLocalizationMap(
				actionRequest, sectionKey + StringPool.DASH + "startPlace" +
					sectionItemsIndex));
			sectionItem.setEndPlaceMap(LocalizationUtil.getLocalizationMap(
					actionRequest, sectionKey + StringPool.DASH + "endPlace" +
						sectionItemsIndex));
			sectionItem.setTitleMap(LocalizationUtil.getLocalizationMap(
				actionRequest, sectionKey + StringPool.DASH + "title" +
					sectionItemsIndex));
			sectionItem.setContentMap(LocalizationUtil.getLocalizationMap(
				actionRequest, sectionKey + StringPool.DASH +  "content" + 
					sectionItemsIndex));
			// String fields default to an empty string, preference to 0 and offOn to false when
			// their parameter is absent.
			sectionItem.setLongName(ParamUtil.getString(
				actionRequest, sectionKey + StringPool.DASH + "longName" +
					sectionItemsIndex));
			sectionItem.setReference(ParamUtil.getString(
				actionRequest, sectionKey + StringPool.DASH + "reference" +
				sectionItemsIndex));
			sectionItem.setPreference(ParamUtil.getInteger(
				actionRequest, sectionKey + StringPool.DASH + "preference" +
					sectionItemsIndex));
			sectionItem.setOffOn(ParamUtil.getBoolean(
				actionRequest, sectionKey + StringPool.DASH + "offOn" +
					sectionItemsIndex));
			sectionItem.setType(ParamUtil.getString(
				actionRequest, sectionKey + StringPool.DASH + "type" +
					sectionItemsIndex));
			
			sectionItems.add(sectionItem);
		}
		
		return sectionItems;
	}
	
	/**
	 * Delegates to SearchUtil with the resource request.
	 */
	protected void searchPeople(ResourceRequest resourceRequest, ResourceResponse resourceResponse) 
			throws PortalException, SystemException, IOException, PortletException {
		
		SearchUtil.searchPeople(resourceRequest);
	}

	/**
	 * Includes the JSP named by mvcPath for a single person; if the lookup fails, the failure is
	 * logged at debug level and the "person" attribute is null, so the JSP must handle a missing
	 * person.
	 */
	protected void servePortlet(ResourceRequest resourceRequest, ResourceResponse resourceResponse) 
			throws PortletException, IOException {
		
		long personId = ParamUtil.getLong(resourceRequest, "personId");

		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		// The path is checked before any lookup, so a rejected path stops the request before the
		// person is loaded.
		checkPath(mvcPath);
		Person person = null;
		try {
			person = PersonServiceUtil.getPerson(personId);
		} catch (SystemException ignore) {
			_log.debug(ignore);
		} catch (PortalException ignore) {
			_log.debug(ignore);
		}
		resourceRequest.setAttribute("person", person);

		PortletConfig portletConfig = getPortletConfig();
		PortletContext portletContext = portletConfig.getPortletContext();
		PortletRequestDispatcher portletRequestDispatcher = 
			portletContext.getRequestDispatcher(mvcPath);
		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}
	
	/**
	 * Dispatches by resource ID: "loadPeople" and "searchPeople" have their own handlers, and
	 * every other ID, including none, renders a single person through servePortlet.
	 */
	public void serveResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse) 
			throws PortletException {
		
		try {
			String resourceID = resourceRequest.getResourceID();
			if ("loadPeople".equals(resourceID)) {
				loadPeople(resourceRequest, resourceResponse);
			} else if ("searchPeople".equals(resourceID)) {
				searchPeople(resourceRequest, resourceResponse);
			} else  {
				servePortlet(resourceRequest, resourceResponse);
			}
		} catch (Exception e) {
			_log.error(e);
			throw new PortletException (e);
		}
	}
	
	/**
	 * Delegates to AssetRelationPortletUtil, which handles the request and response itself.
	 */
	public void updateAssetRelation(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
			
		AssetRelationPortletUtil.updateAssetRelation(actionRequest, actionResponse);
	}	
	
	/**
	 * Delegates to AssetRelationPortletUtil for updating several relations.
	 */
	public void updateAssetRelations(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
			
		AssetRelationPortletUtil.updateAssetRelations(actionRequest, actionResponse);
	}	
	
	/**
	 * Delegates to AssetRelationPortletUtil for viewing one relation.
	 */
	public void viewAssetRelation(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws PortalException, SystemException {
		
		AssetRelationPortletUtil.viewAssetRelation(actionRequest, actionResponse);
	}

	
	/**
	 * Loads a person by urlTitle when one is given, otherwise by personId, and passes the person
	 * to the view.
	 */
	public void viewPerson(ActionRequest actionRequest, ActionResponse actionResponse) 
			throws IOException, SystemException, NumberFormatException, PortalException {
        
		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute("THEME_DISPLAY");
		long companyId = themeDisplay.getCompanyId();
		
		long personId = ParamUtil.getLong(actionRequest, "personId");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String urlTitle = ParamUtil.getString(actionRequest, "urlTitle");
				
		Map<String, String[]> params = new HashMap<String, String[]>();		
		params.put("personId", new String[]{String.valueOf(personId)});
		params.put("mvcPath", new String[] {mvcPath});
    	
		Person person = null;
		try {
			// A non-empty urlTitle takes precedence, and the personId render parameter is replaced
			// with the id it resolves to, so later requests can use the id.
			if (Validator.isNotNull(urlTitle)) {
				person = PersonLocalServiceUtil.getPersonByUrlTitle(companyId, urlTitle);
				params.put("personId", new String[]{String.valueOf(person.getPersonId())});
			} else {		    
				person = PersonServiceUtil.getPerson(personId);
			}			
		} catch (NoSuchPersonException nspe) {			
			_log.error(nspe.getMessage());
			PortalUtil.sendError(nspe, actionRequest, actionResponse);
			return;
		}
		
        actionRequest.setAttribute("person", person);
		actionResponse.setRenderParameters(params);
	}
	
	/**
	 * Shared logger for action and resource handling, named after this class.
	 */
	private static final Log _log = 
		LogFactoryUtil.getLog(PersonPortlet.class.getName());
}
