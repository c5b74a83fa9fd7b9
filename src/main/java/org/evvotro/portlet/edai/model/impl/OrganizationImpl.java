/*
 * Extends the generated organization model with lookups of what is linked to an organization:
 * contacts, persons, events, projects, locations, sub-organizations, file entries, journal
 * articles and per-section text items. Most links are asset relations of a named type;
 * getRelatedClassPK picks the primary key on the far side, and the matching local service loads
 * that object. The fetch methods query services or the search index on every call. The get methods
 * store the first result in an instance field and return it afterwards, and several of them then
 * put this instance into the multi-VM cache pool under getKey(). The permission-filtering get
 * variants check each cached item on every call and leave the cached list unchanged.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.cache.MultiVMPoolUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLAppServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.JournalArticleDisplay;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;
import com.liferay.portlet.journal.service.JournalArticleServiceUtil;
import com.liferay.util.portlet.PortletProps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.NoSuchSectionItemException;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.EventServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.EventPermission;
import org.evvotro.portlet.edai.service.permission.JournalArticlePermission;
import org.evvotro.portlet.edai.service.permission.PersonPermission;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.assetentrycomparator.PublishDateComparator;
import org.evvotro.portlet.edai.util.assetrelationcomparator.WeightComparator;
import org.evvotro.portlet.edai.util.personcomparator.LastNameComparator;
import org.evvotro.portlet.edai.util.projectcomparator.ShortTitleComparator;

public class OrganizationImpl extends OrganizationBaseImpl {

	private static final Log _log = LogFactoryUtil.getLog(
		OrganizationImpl.class.getName());
	
	/**
	 * Set once when the instance is constructed, so it reports when this object was built, not
	 * when the organization record was created.
	 */
	private Date objectCreateDate = new Date();
	
	@SuppressWarnings("unused")
	private long backgroundImageCategoryId = 0L;

	private List<Contact> contacts = null;
	
	private List<Event> currentAndUpcomingEvents = null;
	
	private Address defaultAddress = null;
	
	private Contact defaultContact = null;

	/**
	 * Category used for the organization's default image; 0 from the properties is replaced by -1
	 * in the constructor.
	 */
	private long defaultImageCategoryId = 0L;
		
	private Map<String,Object> defaultFileEntryMap = null;

	private List<Map<String,Object>> defaultFileEntryMaps = null;

	private Document document = null;

	private List<Person> employees = null;
	
	/**
	 * Per-category cache for getFileEntries, keyed by the category id written as a string, for
	 * example 42 becomes "42".
	 */
	private Map<String,List<FileEntry>> fileEntriesMap = new HashMap<String,List<FileEntry>>();

	/**
	 * Per-category cache for the deprecated file entry map lookups, keyed by the Long category id;
	 * fetchFileEntryMapsMap adds into this same map.
	 */
	private Map<Long,List<Map<String,Object>>> fileEntryMapsMap = new HashMap<Long,List<Map<String,Object>>>();

	private List<AssetEntry> newsAndPressReleases = null;

	private List<AssetEntry> publications = null;

	private List<Project> organizedProjects = null;

	/**
	 * Cache for getSectionItem, keyed "section.subSection"; a null value records that no item
	 * exists, so the lookup is not repeated.
	 */
	private Map<String,SectionItem> sectionItemMap = new HashMap<String,SectionItem>();

	private List<Organization> subOrganizations = null;
	
	private List<Location> locations = null;
	
	private Location mainLocation = null;
	
	private Organization parentOrganization = null;

	/**
	 * Reads both category ids from portlet properties each time an instance is created;
	 * GetterUtil.getLong yields 0 for a missing or non-numeric property.
	 */
	public OrganizationImpl() {
		backgroundImageCategoryId = GetterUtil.getLong(
			PortletProps.get("edai.organization.display.background.image.category"));
		defaultImageCategoryId = GetterUtil.getLong(
			PortletProps.get("edai.organization.display.default.image.category"));
		// A zero id is turned into -1, so the default image lookups never run with category 0.
		if (defaultImageCategoryId == 0) {
			defaultImageCategoryId = -1;
		}
	}

	public List<AssetCategory> fetchAssetCategories() throws PortalException, SystemException {
		return AssetCategoryLocalServiceUtil.getCategories(
			Organization.class.getName(), getOrganizationId());
	}

	public List<AssetEntry> fetchAssetEntries() throws PortalException, SystemException {
		return fetchAssetEntries(null);
	}
	
	/**
	 * Resolves every asset linked to this organization; a null className keeps all of them,
	 * otherwise only entries whose class name matches exactly.
	 */
	public List<AssetEntry> fetchAssetEntries(String className) throws PortalException, SystemException {
		long[] assetLinkEntryIds = AssetUtil.getAssetLinkEntryIds(
			Organization.class.getName(), getOrganizationId());
		
		List<AssetEntry> assetEntries = new ArrayList<AssetEntry>();
		
		for (int i = 0; i < assetLinkEntryIds.length; i++) {
			// An id with no asset entry makes getAssetEntry throw, which aborts the whole list
			// instead of skipping that id.
			AssetEntry entry = AssetEntryLocalServiceUtil.getAssetEntry(
				assetLinkEntryIds[i]);

			if (className == null) {
				assetEntries.add(entry);
			}
			else if (className.equals(entry.getClassName())) {
				assetEntries.add(entry);
			}
		}
		
		return assetEntries;
	}

	public List<AssetRelation> fetchAssetRelations(String relationType)
		throws PortalException, SystemException {
	
		return AssetRelationLocalServiceUtil.getAssetRelations(
			Organization.class.getName(), getOrganizationId(), relationType);
	}

	/**
	 * Loads one Contact for each "ContactOrganization" relation, in the order the relation service
	 * returns them; a missing contact makes the call throw.
	 */
	public List<Contact> fetchContacts() throws PortalException, SystemException {
		List<AssetRelation> assetRelations = fetchAssetRelations("ContactOrganization");
	
		List<Contact> contacts = new ArrayList<Contact>();
		
		for (AssetRelation assetRelation : assetRelations) {
			long contactId = getRelatedClassPK(assetRelation);
			contacts.add(
				ContactLocalServiceUtil.getContact(contactId));
		}
		
		return contacts;
	}

	/**
	 * The first related contact counts as the default; with no relations the result is null.
	 */
	public Contact fetchDefaultContact() throws PortalException, SystemException {
		List<Contact> contacts = fetchContacts();

		if (contacts.size() > 0) {
			return contacts.get(0);
		}
		else return null;
	}
	
	@Deprecated
	public FileEntry fetchDefaultFileEntry() throws PortalException, SystemException {
		List<FileEntry> fileEntries =
			fetchFileEntries(defaultImageCategoryId);
		
		if (fileEntries.size() > 0) {
			return fileEntries.get(0);
		}
		else return null;
	}
	
	/**
	 * Searches "DocumentOrganization" relations of this organization in the given category, asking
	 * only for results 0 to 1, so at most one hit is turned into a file entry.
	 */
	public FileEntry fetchFileEntry(
		long userId, long groupId, long assetCategoryId)
	throws PortalException, SystemException {
		
		FileEntry fileEntry = null;
		
		Hits hits = AssetRelationLocalServiceUtil.search(
			userId, groupId, Organization.class.getName(),
			getOrganizationId(), assetCategoryId, "DocumentOrganization", 0, 1,
			null);
		
		List<Document> documents = hits.toList();
		for (Document document : documents) {
			long fileEntryId = 0L;
			
			// The relation can store the document on either side: if side 1 holds a DLFileEntry
			// its classPK1 is used, otherwise classPK2.
			String className1 = document.get("className1");
			if (DLFileEntry.class.getName().equals(className1)) {
				fileEntryId = GetterUtil.getLong(document.get("classPK1"));
			}
			else {
				fileEntryId = GetterUtil.getLong(document.get("classPK2"));
			
			}
			
			// A failed load is only logged, so the method returns null rather than throwing when
			// the file entry cannot be read.
			try {
				fileEntry = DLAppServiceUtil.getFileEntry(fileEntryId);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
		
		return fileEntry;
	}

	/**
	 * Returns the first map found in the default image category, or an empty map instead of null
	 * when there is none.
	 */
	public Map<String,Object> fetchDefaultFileEntryMap() throws PortalException, SystemException {
		List<Map<String,Object>> fileEntryMaps =
			fetchFileEntryMaps(defaultImageCategoryId);
		
		if (fileEntryMaps.size() > 0) {
			return fileEntryMaps.get(0);
		}
		else return new HashMap<String,Object>();
	}
	
	/**
	 * Delegates to the default contact; null when the organization has no contact or the contact
	 * has no default web link.
	 */
	public WebLink fetchDefaultWebLink() throws PortalException, SystemException {
		Contact contact = fetchDefaultContact();

		WebLink webLink = null;
		
		if (contact != null) {
			webLink = contact.fetchDefaultWebLink();
		}
		
		return webLink;
	}

	/**
	 * Queries the organization indexer in this company and group, filtered by the organizationId
	 * attribute, and returns the first hit or null when nothing is indexed.
	 */
	public Document fetchDocument() throws PortalException, SystemException {
		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
			Organization.class);

		SearchContext searchContext = new SearchContext();
		searchContext.setCompanyId(getCompanyId());
		searchContext.setEntryClassNames(
			new String[] {Organization.class.getName()});
		searchContext.setGroupIds(new long[] {getGroupId()});
		searchContext.setAttribute("organizationId", getOrganizationId());
		
		Hits hits = indexer.search(searchContext);

		if (hits.getLength() > 0) {
			return hits.getDocs()[0];
		}
		else {
			return null;
		}
	}
	
	@Deprecated
	public List<AssetRelation> fetchEmployments() throws PortalException, SystemException {
		return fetchOrganizationEmployments();
	}
	
	/**
	 * With a null context, searches current employees with status 0 in this organization's group,
	 * sorted by last name; a context passed in is used as it is.
	 */
	public List<Person> fetchEmployees(SearchContext searchContext)
		throws PortalException, SystemException {
		
		if (searchContext == null) {
			searchContext = new SearchContext();
			searchContext.setCompanyId(getCompanyId());
			searchContext.setGroupIds(new long[] {getGroupId()});
			searchContext.setAttribute("status", 0);
			searchContext.setAttribute("duration", "current");
			
			Sort lastNameSort = new Sort("lastName", false);
			searchContext.setSorts(new Sort[]{lastNameSort});
		}

		// This attribute is set on the caller's context as well, so a context that is passed in
		// keeps the employer filter after the call.
		searchContext.setAttribute(
			"employerOrganizationId", String.valueOf(getOrganizationId()));
		
		// The comparator takes the context's locale, which a new SearchContext leaves at its
		// default.
		Locale locale = searchContext.getLocale();

		OrderByComparator obc = new LastNameComparator(true, locale);

		List<Person> employees =
			PersonServiceUtil.search(searchContext, obc);

		return employees;
	}
	
	public SectionItem fetchFindingAids() throws PortalException, SystemException {
		return fetchSectionItem("general", "finding-aids");
	}

	/**
	 * Returns file entries linked to this organization in the given category, queried every time;
	 * getFileEntries is the cached form.
	 */
	public List<FileEntry> fetchFileEntries(long assetCategoryId)
		throws PortalException, SystemException {

		return AssetUtil.getFileEntries(
			Organization.class.getName(), getOrganizationId(),
			assetCategoryId);
	}

	@Deprecated
	public List<Map<String,Object>> fetchFileEntryMaps(long assetCategoryId)
		throws PortalException, SystemException {
	
		return AssetUtil.getFileEntryMaps(
			Organization.class.getName(), getOrganizationId(),
			assetCategoryId);
	}

	@Deprecated
	public Map<Long,List<Map<String,Object>>> fetchFileEntryMapsMap()
		throws SystemException, PortalException {
		
		// The field is set when the object is built, so this branch only runs if the map has been
		// cleared to null elsewhere.
		if (fileEntryMapsMap == null) {
			fileEntryMapsMap = new HashMap<Long,List<Map<String,Object>>>();
		}

		// Walks every asset category the service returns, not only this organization's, and
		// queries file entry maps for each one.
		List<AssetCategory> assetCategories = AssetCategoryLocalServiceUtil.getCategories();
		
		for (AssetCategory assetCategory : assetCategories) {
			long assetCategoryId = assetCategory.getCategoryId();
			
			List<Map<String,Object>> fileEntryMaps =
				fetchFileEntryMaps(assetCategoryId);

			// Only non-empty results are stored, so categories without files have no key in the
			// map.
			if (fileEntryMaps.size() > 0) {
				fileEntryMapsMap.put(assetCategoryId, fileEntryMaps);
			}
		}
			
		return fileEntryMapsMap;
	}

	public SectionItem fetchHistory() throws PortalException, SystemException {
		return fetchSectionItem("general", "history");
	}
	
	public SectionItem fetchHoldings() throws PortalException, SystemException {
		return fetchSectionItem("general", "holdings");
	}
	
	/**
	 * Builds an index search for events organized by this organization, limited to hits 0 to 10
	 * and sorted by the startDateString field.
	 */
	public List<Event> fetchHostedEvents(boolean current, boolean upcoming)
		throws PortalException, SystemException {

		List<Facet> facets = new ArrayList<Facet>();
		
		SearchContext searchContext = new SearchContext();
		searchContext.setCompanyId(getCompanyId());
		searchContext.setGroupIds(new long[] {getGroupId()});
		searchContext.setAttribute(
			"organizerOrganizationId", String.valueOf(getOrganizationId()));
		// The three checks overwrite each other: one flag gives "current" or "upcoming", both give
		// "current-and-upcoming", and neither leaves duration unset.
		if (current) {
			searchContext.setAttribute("duration", "current");
		}
		if (upcoming) {
			searchContext.setAttribute("duration", "upcoming");
		}
		if (current && upcoming) {
			searchContext.setAttribute("duration", "current-and-upcoming");
		}
		searchContext.setStart(0);
		searchContext.setEnd(10);
		
		Sort sort = new Sort("startDateString", false);
		
		Sort[] sorts = {sort};
		
		searchContext.setSorts(sorts);

		// Adds a multi-value facet on the organizer id field to the search.
		Facet organizerFacet = new MultiValueFacet(searchContext);
		organizerFacet.setFieldName("organizerOrganizationId");
		facets.add(organizerFacet);

		searchContext.setFacets(facets);

		return EventServiceUtil.search(searchContext, null);
	}
	
	public List<Location> fetchLocations() throws PortalException, SystemException {
		return LocationLocalServiceUtil.findByC_C(
			Organization.class.getName(), getOrganizationId());
	}

	/**
	 * The first location from fetchLocations is the main one; null when the organization has none.
	 */
	public Location fetchMainLocation() throws PortalException, SystemException {
		Location location = null;
		
		List<Location> locations = fetchLocations();
		
		if (locations.size() > 0) {
			location = locations.get(0);
		}
		
		return location;
	}

	@Deprecated
	public List<AssetRelation> fetchMemberships() throws PortalException, SystemException {
		return fetchAssetRelations("OrganizationMembership");
	}

	/**
	 * Uses the news and press release structure ids from portlet properties, merges both result
	 * lists and sorts them together with a publish date comparator.
	 */
	public List<AssetEntry> fetchNewsAndPressReleases()
		throws PortalException, SystemException {

		List<AssetEntry> all = new ArrayList<AssetEntry>();

		String newsStructureId =
			PortletProps.get("edai.organization.structure.news.id");
		String pressReleaseStructureId =
			PortletProps.get("edai.organization.structure.pressrelease.id");
		
		List<AssetEntry> news = fetchRelatedJournalArticleEntries(
			newsStructureId);
		List<AssetEntry> pressReleases = fetchRelatedJournalArticleEntries(
			pressReleaseStructureId);
		
		all.addAll(news);
		all.addAll(pressReleases);
		
		OrderByComparator obc = new PublishDateComparator(false);
		Collections.sort(all, obc);
		
		return all;
	}

	public SectionItem fetchNotes() throws PortalException, SystemException {
		return fetchSectionItem("miscellaneous", "notes");
	}

	public SectionItem fetchOpeningHours() throws PortalException, SystemException {
		return fetchSectionItem("general", "opening-hours");
	}
	
	public List<AssetRelation> fetchOrganizationEmployments()
		throws PortalException, SystemException {
		
		return fetchAssetRelations("OrganizationEmployment");
	}

	public List<AssetRelation> fetchOrganizationMemberships()
		throws PortalException, SystemException {
		
		return fetchAssetRelations("OrganizationMembership");
	}
	
	/**
	 * Loads each event through its "EventOrganizer" relation and filters by comparing dates with
	 * the current time instead of using the index.
	 */
	public List<Event> fetchOrganizedEvents(boolean running, boolean upcoming)
		throws PortalException, SystemException {
		
		List<AssetRelation> assetRelations =
			AssetRelationLocalServiceUtil.getAssetRelations(
				Organization.class.getName(), getOrganizationId(),
				"EventOrganizer");

		List<Event> events = new ArrayList<Event>(assetRelations.size());

		Date now = new Date();

		for (AssetRelation relation : assetRelations) {
			long eventId = getRelatedClassPK(relation);
			Event event = EventLocalServiceUtil.getEvent(eventId);

			// neither flag: all events; else the running (started, not
			// ended) and / or the upcoming (not started) ones

			boolean started = !event.getStartDate().after(now);
			// Both comparisons are strict: an event starting exactly now counts as started, and
			// one ending exactly now is not yet ended. With now 10:00, an event from 9:00 to 11:00
			// passes only when running is set.
			boolean ended = event.getEndDate().before(now);

			if ((!running && !upcoming) || (running && started && !ended) ||
				(upcoming && !started)) {

				events.add(event);
			}
		}
		
		return events;
	}

	/**
	 * Searches events organized by this organization with the given duration, groups, range and
	 * sort; with mergeGlobal the other matching events are appended after them.
	 */
	public List<Event> fetchOrganizedEvents(
			String duration, long[] groupIds, int start, int end, Sort sort,
			boolean andOperator, boolean mergeGlobal)
		throws PortalException, SystemException {
		
		List<Event> events = null;
		
		List<Event> globalEvents = null;

		SearchContext searchContext = new SearchContext();
		searchContext.setCompanyId(getCompanyId());
		// getCurrentAndUpcomingEvents passes an empty groupIds array here.
		searchContext.setGroupIds(groupIds);
		searchContext.setAttribute("duration", duration);
		searchContext.setStart(start);
		searchContext.setEnd(end);
		searchContext.setSorts(new Sort[]{sort});

		// Unfiltered events are fetched before the organizer restriction is added
		if (mergeGlobal) {
			 globalEvents = EventServiceUtil.search(searchContext);
		}
		
		searchContext.setAttribute(
			"organizerOrganizationId", String.valueOf(getOrganizationId()));
		
		events = EventServiceUtil.search(searchContext);

		// A null search result becomes an empty list, so the merge below and the callers always
		// get a list.
		if (events == null) {
			events = new ArrayList<Event>();
		}
		
		// Removing the organizer's events from the global list first keeps them from appearing
		// twice. With organizer results [A, B] and global results [A, B, C, D], the result is [A,
		// B, C, D], with this organization's events first.
		if (globalEvents != null) {
			globalEvents.removeAll(events);
			events.addAll(globalEvents);
		}
		
		return events;
	}

	public List<Project> fetchOrganizedProjects()
	throws PortalException, SystemException {
		
		return fetchOrganizedProjects(0);
	}
	
	/**
	 * Loads the projects of the "OrganizationProject" relations; a status of -1 keeps every
	 * project, any other value only projects with that exact status.
	 */
	public List<Project> fetchOrganizedProjects(int status)
	throws PortalException, SystemException {
		
		List<Project> projects = new ArrayList<Project>();
		
		List<AssetRelation> assetRelations = fetchAssetRelations(
			"OrganizationProject");

		for (AssetRelation assetRelation : assetRelations) {
			long projectId = getRelatedClassPK(assetRelation);
			Project project = ProjectLocalServiceUtil.getProject(projectId);
			
			if (status == project.getStatus() || status == -1) {
				projects.add(project);
			}
		}
		
		// Sorted by short title so the order does not depend on the order of the relations.
		Collections.sort(projects, new ShortTitleComparator(true));
		
		return projects;
	}
	
	public List<Project> fetchOrganizedProjectsFromSubOrganizations() throws PortalException, SystemException {
		return fetchOrganizedProjectsFromSubOrganizations(0);
	}
	
	public List<Project> fetchOrganizedProjectsFromSubOrganizations(int status)
	throws PortalException, SystemException {
		
		return fetchOrganizedProjectsFromSubOrganizations(true, status);
	}
	
	/**
	 * Collects projects related to this organization and to its sub-organizations, keeping each
	 * project id only once.
	 */
	public List<Project> fetchOrganizedProjectsFromSubOrganizations(
		boolean showSubProjects, int status)
	throws PortalException, SystemException {
		
		Map<Long,Project> map = new HashMap<Long,Project>();
		
		List<Project> projects = new ArrayList<Project>();
		
		List<AssetRelation> assetRelations = fetchOrganizationAndSubOrganizationsProjects();
		
		// Relations are sorted by weight before the loop, so when one project comes through
		// several relations, the first in weight order is the one kept.
		Collections.sort(assetRelations, new WeightComparator(true));
		
		for (AssetRelation assetRelation : assetRelations) {
			long projectId = getRelatedClassPK(assetRelation);
			Project project = ProjectLocalServiceUtil.getProject(projectId);
			
			if ((status == project.getStatus() || status == -1) &&
					!map.containsKey(project.getProjectId())) {
				
				map.put(project.getProjectId(), project);
				
				if (showSubProjects) {
					projects.add(project);
				}
				else {
					Document document = project.fetchDocument();
					
					// A missing hasParentProject field defaults to false, so a project without
					// that field counts as top-level and is kept.
					boolean hasParentProjects =
						GetterUtil.getBoolean(
							document.get("hasParentProject"), false);

					if (!hasParentProjects) {
						projects.add(project);
					}
				}
			}
		}
		
		// The list is sorted by short title here, and getOrganizedProjects sorts it again with an
		// explicit ascending flag.
		Collections.sort(projects, new ShortTitleComparator());
		
		return projects;
	}

	public SectionItem fetchOrganizationItem() throws PortalException, SystemException {
		return fetchSectionItem("general", "organization");
	}

	public List<AssetRelation> fetchOrganizationProjects() throws PortalException, SystemException {
		return fetchAssetRelations("OrganizationProject");
	}
	
	/**
	 * Copies the relation lists into a new list so that appending and the later weight sort act on
	 * a list owned here and not on the lists the services returned.
	 */
	public List<AssetRelation> fetchOrganizationAndSubOrganizationsProjects()
		throws PortalException, SystemException {
		
		List<AssetRelation> assetRelations =
			new ArrayList<AssetRelation>(
				fetchAssetRelations("OrganizationProject"));
		
		List<Organization> subOrganizations = fetchSubOrganizations();
		
		// Only the organizations returned by fetchSubOrganizations() are added; their own
		// sub-organizations are not walked.
		for (Organization subOrganization : subOrganizations) {
			List<AssetRelation> subAssetRelations =
				new ArrayList<AssetRelation>(
					subOrganization.fetchAssetRelations("OrganizationProject"));
			
			assetRelations.addAll(subAssetRelations);
		}

		return assetRelations;
	}

	public List<AssetRelation> fetchOrganizationVisits() throws PortalException, SystemException {
		return fetchAssetRelations("OrganizationVisit");
	}

	/**
	 * An id of 0 or less means no parent, and no lookup is made; an id with no matching
	 * organization makes the service throw.
	 */
	public Organization fetchParentOrganization() throws PortalException, SystemException {
		Organization organization = null;
		
		if (getParentOrganizationId() > 0) {
			organization =
				OrganizationLocalServiceUtil.getOrganization(
					getParentOrganizationId());
		}
		
		return organization;
	}

	public List<AssetRelation> fetchProjectGrants() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectGrant");
	}

	public List<AssetRelation> fetchProjectPartnerships() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectPartnership");
	}

	public List<AssetRelation> fetchProjectSupports() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectSupport");
	}

	public SectionItem fetchProfile() throws PortalException, SystemException {
		return fetchSectionItem("general", "profile");
	}

	/**
	 * Keeps the related journal articles whose latest version uses the publication structure from
	 * the portlet properties, sorted with a publish date comparator.
	 */
	public List<AssetEntry> fetchPublications() throws PortalException, SystemException {
	
		String publicationStructureId =
			PortletProps.get("edai.organization.structure.publication.id");
		
		List<AssetEntry> publications = fetchRelatedJournalArticleEntries(
			publicationStructureId);
		
		OrderByComparator obc = new PublishDateComparator(false);
		Collections.sort(publications, obc);
		
		return publications;
	}

	/**
	 * Keeps an asset entry when the latest version of its journal article has exactly this
	 * structure id; a null structureId matches nothing, since equals(null) is false.
	 */
	public List<AssetEntry> fetchRelatedJournalArticleEntries(
			String structureId)
		throws PortalException, SystemException {
		
		List<AssetEntry> assetEntries = fetchAssetEntries(
			JournalArticle.class.getName());
		
		List<AssetEntry> journalArticles = new ArrayList<AssetEntry>();
		
		for (AssetEntry assetEntry : assetEntries) {
			try {
				JournalArticle article =
					JournalArticleLocalServiceUtil.getLatestArticle(
						assetEntry.getClassPK());

				if (article.getStructureId().equals(structureId)) {
					journalArticles.add(assetEntry);
				}
			} catch (PrincipalException pe) {
				_log.error(pe.getMessage());
			}
		}
		
		return journalArticles;
	}

	/**
	 * Keeps entries that the theme display's permission checker may view, whose latest article is
	 * approved, and whose rendered display has the given structure id.
	 */
	@Deprecated
	public List<AssetEntry> fetchRelatedJournalArticleEntries(
			String languageId, ThemeDisplay themeDisplay, String structureId)
		throws PortalException, SystemException {
		
		List<AssetEntry> assetEntries = fetchAssetEntries(
			JournalArticle.class.getName());
		
		List<AssetEntry> journalArticles = new ArrayList<AssetEntry>();

		for (AssetEntry assetEntry : assetEntries) {
			if (JournalArticlePermission.contains(
				themeDisplay.getPermissionChecker(), assetEntry.getClassPK(),
				ActionKeys.VIEW)) {
				
				JournalArticle article = JournalArticleServiceUtil.getLatestArticle(
					assetEntry.getClassPK());

				if (article.getStatus() == WorkflowConstants.STATUS_APPROVED) {
					// Builds the article display in the given language, page 1, so that the
					// structure id is read from the display object.
					JournalArticleDisplay articleDisplay = JournalArticleLocalServiceUtil.getArticleDisplay(
						article, null, null, languageId, 1, null, themeDisplay);

					if (articleDisplay.getStructureId().equals(structureId)) {
						journalArticles.add(assetEntry);
					}
				}
			}
		}
		
		return journalArticles;
	}

	/**
	 * A missing item comes back as null instead of as NoSuchSectionItemException; other failures
	 * still propagate.
	 */
	public SectionItem fetchSectionItem(String section, String subSection)
		throws PortalException, SystemException {
		
		try {
			return SectionItemLocalServiceUtil.getSectionItem(
				Organization.class.getName(), getOrganizationId(),
				section, subSection);
		}
		catch (NoSuchSectionItemException nssie) {
			return null;
		}
	}

	public SectionItem fetchServices() throws PortalException, SystemException {
		return fetchSectionItem("general", "services");
	}

	public List<Organization> fetchSubOrganizations()
		throws PortalException, SystemException {
		
		return OrganizationLocalServiceUtil.getSubOrganizations(
			getOrganizationId());
	}

	public List<Organization> fetchSubOrganizations(int depth)
		throws PortalException, SystemException {
		
		return OrganizationLocalServiceUtil.getSubOrganizations(
			getOrganizationId(), depth);
	}

	public SectionItem fetchTermsOfUse() throws PortalException, SystemException {
		return fetchSectionItem("general", "terms-of-use");
	}
	
	@Deprecated
	public List<AssetRelation> fetchVisits() throws PortalException, SystemException {
		return fetchAssetRelations("OrganizationVisit");
	}

	/**
	 * Loads once and then always returns the same list, so numEvents and mergeGlobal from later
	 * calls are ignored until the instance is rebuilt.
	 */
	public List<Event> getCurrentAndUpcomingEvents(
			int numEvents, boolean mergeGlobal)
		throws PortalException, SystemException {

		if (currentAndUpcomingEvents == null) {
			long[] groupIds = new long[0];
			
			Sort sort = new Sort("startDateString", false);
			
			// Requests results 0 to numEvents, sorted by start date; the andOperator argument is
			// passed as true.
			currentAndUpcomingEvents =
				fetchOrganizedEvents(
					"current-and-upcoming", groupIds, 0, numEvents, sort, true,
					mergeGlobal);
			
			// Puts this instance, now holding the loaded events, into the multi-VM cache pool
			// under this organization's key.
			MultiVMPoolUtil.put(
				Organization.class.getName(), getKey(), this);
		}
		
		return currentAndUpcomingEvents;
	}

	/**
	 * Filters the cached list on every call with EventPermission, so different permission checkers
	 * share one cached load but get their own filtered copy.
	 */
	public List<Event> getCurrentAndUpcomingEvents(
			PermissionChecker permissionChecker, String actionId,
			int numEvents, boolean mergeGlobal)
		throws PortalException, SystemException {
		
		if (currentAndUpcomingEvents == null) {
			currentAndUpcomingEvents = getCurrentAndUpcomingEvents(
				numEvents, mergeGlobal);
		}
		
		List<Event> filteredEvents = new ArrayList<Event>();
		
		for (Event currentEvent : currentAndUpcomingEvents) {
			if (EventPermission.contains(
					permissionChecker, currentEvent, actionId)) {
				
				filteredEvents.add(currentEvent);
			}
		}
		
		return filteredEvents;
	}

	/**
	 * Fills defaultContact first when needed; the address is null when there is no default contact
	 * or that contact has no default address.
	 */
	public Address getDefaultAddress() throws PortalException, SystemException {
		if (defaultAddress == null) {
			if (defaultContact == null) {
				// Called for its side effect on the defaultContact field; the return value is not
				// needed here.
				getDefaultContact();
			}
			
			if (defaultContact != null) {
				defaultAddress = defaultContact.fetchDefaultAddress();
			}
		}

		return defaultAddress;
	}

	/**
	 * Loads the contact list once; when it is empty, defaultContact stays null and later calls
	 * only check the cached list again instead of querying.
	 */
	public Contact getDefaultContact()
		throws PortalException, SystemException {
		
		if (defaultContact == null) {
			if (contacts == null) {
				contacts = fetchContacts();
	
				if (contacts.size() > 0) {
					defaultContact = contacts.get(0);
				}
			}
			else if (contacts.size() > 0) {
				defaultContact = contacts.get(0);
			}
		}
		
		return defaultContact;
	}

	@Deprecated
	public Map<String,Object> getDefaultFileEntryMap()
		throws PortalException, SystemException {
		
		// Same two-level caching as getDefaultContact: the list is fetched once, and its first map
		// becomes the default when the list is not empty.
		if (defaultFileEntryMap == null) {
			if (defaultFileEntryMaps == null) {
				defaultFileEntryMaps = fetchFileEntryMaps(defaultImageCategoryId);

				if (defaultFileEntryMaps.size() > 0) {
					defaultFileEntryMap = defaultFileEntryMaps.get(0); 
				}
			}
			else if (defaultFileEntryMaps.size() > 0) {
				defaultFileEntryMap = defaultFileEntryMaps.get(0);
			}
		}
		
		return defaultFileEntryMap;
	}

	public Document getDocument() throws PortalException, SystemException {
		if (document == null) {
			document = fetchDocument();
		}

		return document;
	}
	
	/**
	 * Caches the result of a default employee search, current and status 0 in this organization's
	 * group, on first use.
	 */
	public List<Person> getEmployees()
		throws PortalException, SystemException {
		
		if (employees == null) {
			employees = fetchEmployees(null);
		}

		return employees;
	}

	/**
	 * Shares the employees cache with getEmployees and filters it with PersonPermission on each
	 * call, without changing the cached list.
	 */
	public List<Person> getEmployees(
		PermissionChecker permissionChecker, String actionId)
	throws PortalException, SystemException {
		
		if (employees == null) {
			employees = fetchEmployees(null);
		}

		List<Person> filteredEmployees = new ArrayList<Person>();
		
		for (Person employee : employees) {
			if (PersonPermission.contains(
					permissionChecker, employee, actionId)) {
				
				filteredEmployees.add(employee);
			}
		}
		
		return filteredEmployees;
	}
	
	public SectionItem getFindingAids() throws PortalException, SystemException {
		return getSectionItem("general", "finding-aids");
	}

	/**
	 * Caches results per category, including empty lists, so each category is queried at most once
	 * for this instance.
	 */
	public List<FileEntry> getFileEntries(long assetCategoryId)
		throws PortalException, SystemException {

		List<FileEntry> fileEntries = null;
		
		String key = String.valueOf(assetCategoryId);

		if (fileEntriesMap.containsKey(key)) {
			fileEntries = fileEntriesMap.get(key);
		}
		else {
			fileEntries = fetchFileEntries(assetCategoryId);
			
			fileEntriesMap.put(key, fileEntries);

			// Puts this instance back into the multi-VM cache pool only after a new category has
			// been loaded, so the cached copy holds the added entry.
			MultiVMPoolUtil.put(
				Organization.class.getName(), getKey(), this);
		}
		
		return fileEntries;
	}

	@Deprecated
	public List<Map<String,Object>> getFileEntryMaps(long assetCategoryId)
		throws PortalException, SystemException {
		
		List<Map<String,Object>> fileEntryMaps = null;
		
		if (fileEntryMapsMap.containsKey(assetCategoryId)) {
			fileEntryMaps = fileEntryMapsMap.get(assetCategoryId);
		}
		else {
			fileEntryMaps = fetchFileEntryMaps(assetCategoryId);
			fileEntryMapsMap.put(assetCategoryId, fileEntryMaps);
			
			MultiVMPoolUtil.put(
				Organization.class.getName(), getKey(), this);
		}
		
		return fileEntryMaps;
	}

	/**
	 * Returns the shared map that getFileEntryMaps fills; it only calls fetchFileEntryMapsMap when
	 * the field is null.
	 */
	@Deprecated
	public Map<Long,List<Map<String,Object>>> getFileEntryMapsMap()
		throws SystemException, PortalException {
		
		if (fileEntryMapsMap == null) {
			fileEntryMapsMap = fetchFileEntryMapsMap();
		}
		
		return fileEntryMapsMap;
	}
	
	public SectionItem getHistory()
		throws PortalException, SystemException {
		
		return getSectionItem("general", "history");
	}

	public SectionItem getHoldings()
		throws PortalException, SystemException {
		
		return getSectionItem("general", "holdings");
	}
	
	/**
	 * Builds the cache key from the organization class name and id, for example
	 * org.evvotro.portlet.edai.model.Organization.1234 for id 1234.
	 */
	private String getKey() {
		String key =
			Organization.class.getName() + "." + getOrganizationId();
		
		return key;
	}
	
	public List<Location> getLocations() throws PortalException, SystemException {
		if (locations == null) {
			locations = fetchLocations();
		}
		
		return locations;
	}
	
	/**
	 * A null result is not remembered, so an organization without locations queries again on every
	 * call.
	 */
	public Location getMainLocation() throws PortalException, SystemException {
		if (mainLocation == null) {
			mainLocation = fetchMainLocation();
		}
		
		return mainLocation;
	}

	public List<AssetEntry> getNewsAndPressReleases()
		throws PortalException, SystemException {
	
		if (newsAndPressReleases == null) {
			newsAndPressReleases = fetchNewsAndPressReleases();
		}

		return newsAndPressReleases;
	}
	
	public Date getObjectCreateDate() {
		return objectCreateDate;
	}

	/**
	 * Uses this organization's showSubProjects and status values, so a status of -1 gives projects
	 * of every status, then caches the sorted list.
	 */
	public List<Project> getOrganizedProjects()
		throws PortalException, SystemException {
		
		if (organizedProjects == null) {
			organizedProjects =
				fetchOrganizedProjectsFromSubOrganizations(
					getShowSubProjects(), getStatus());
			
			Collections.sort(organizedProjects, new ShortTitleComparator(true));
		}

		return organizedProjects;
	}

	/**
	 * Shares the organizedProjects cache with getOrganizedProjects and filters it with
	 * ProjectPermission on each call.
	 */
	public List<Project> getOrganizedProjects(
		PermissionChecker permissionChecker, String actionId)
	throws PortalException, SystemException {
		
		if (organizedProjects == null) {
			organizedProjects =
				fetchOrganizedProjectsFromSubOrganizations(
					getShowSubProjects(), getStatus());
			
			Collections.sort(organizedProjects, new ShortTitleComparator(true));
		}
		
		List<Project> filteredProjects = new ArrayList<Project>();
		
		for (Project project : organizedProjects) {
			if (ProjectPermission.contains(
					permissionChecker, project, actionId)) {
				
				filteredProjects.add(project);
			}
		}
		
		return filteredProjects;
	}

	// Returns the primary key of the side of the relation that is not this organization
	protected long getRelatedClassPK(AssetRelation assetRelation) {
		// With relation side 1 naming Organization, classPK2 is returned, otherwise classPK1. A
		// relation stored as (Organization 10, Project 55) yields 55.
		long relatedClassPK = 0L;
		
		if (Organization.class.getName().equals(
				assetRelation.getClassName1())) {
			
			relatedClassPK = assetRelation.getClassPK2();
		}
		else {
			relatedClassPK = assetRelation.getClassPK1();
		}
		
		return relatedClassPK;
	}

	public List<AssetEntry> getPublications()
		throws PortalException, SystemException {
		
		if (publications == null) {
			publications = fetchPublications();
		}

		return publications;
	}

	public SectionItem getOrganization()
		throws PortalException, SystemException {
		
		return getSectionItem("general", "organization");
	}

	public SectionItem getOpeningHours() throws PortalException, SystemException {
		return getSectionItem("general", "opening-hours");
	}
	
	public SectionItem getProfile()
		throws PortalException, SystemException {
		
		return getSectionItem("general", "profile");
	}
	
	public Organization getParentOrganization()
		throws PortalException, SystemException {
		
		// Only a non-null parent is cached; with a parent id of 0 or less the field stays null and
		// no lookup is made.
		if (parentOrganization == null && getParentOrganizationId() > 0) {
			parentOrganization = fetchParentOrganization();
		}
		
		return parentOrganization;
	}
	
	private SectionItem getSectionItem(String section, String subSection)
			throws PortalException, SystemException {
	
		// For example "general" and "history" give the key "general.history".
		String key = section + "." + subSection;
		
		SectionItem sectionItem = sectionItemMap.get(key);

		// containsKey, not a null check, decides whether to fetch, because a cached null means the
		// section item does not exist.
		if (sectionItemMap.containsKey(key)) {
			sectionItem = sectionItemMap.get(key);
		}
		else {
			sectionItem = fetchSectionItem(section, subSection);
			sectionItemMap.put(key, sectionItem);

			// Puts this instance into the multi-VM cache pool after each new section lookup,
			// including ones that found nothing.
			MultiVMPoolUtil.put(
				Organization.class.getName(), getKey(), this);
		}
		
		return sectionItem;
	}

	public SectionItem getServices()
		throws PortalException, SystemException {
	
		return getSectionItem("general", "services");
	}

	/**
	 * Caches the list of sub-organizations that getSubOrganizations returns for this id on first
	 * use; the depth overload is never cached.
	 */
	public List<Organization> getSubOrganizations()
		throws PortalException, SystemException {
		
		if (subOrganizations == null) {
			subOrganizations = fetchSubOrganizations();
		}
		
		return subOrganizations;
	}

	public SectionItem getTermsOfUse()
		throws PortalException, SystemException {
		
		return getSectionItem("general", "terms-of-use");
	}
}
