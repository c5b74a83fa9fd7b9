/*
 * Implements the project model by loading a project's related records through asset relations and
 * local services: members, organizations, locations, contacts, section texts and files. The fetch
 * methods query the services on every call. The get methods keep their results in instance fields.
 * When get methods load section items or file data, they also put this instance back into the
 * multi-VM cache pool. Relations store this project on either side, and getRelatedClassPK picks
 * the other side. Several getters read fields that other getters fill: getDefaultAddress goes
 * through getDefaultContact, which goes through getDefaultContactPerson, which goes through
 * getProjectMemberships.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.cache.MultiVMPoolUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.util.portlet.PortletProps;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletConfig;

import org.evvotro.portlet.edai.NoSuchSectionItemException;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.ReferenceLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.PersonPermission;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.personcomparator.LastNameComparator;

public class ProjectImpl extends ProjectBaseImpl {

	/**
	 * Reads two category ids from the portlet properties. GetterUtil.getLong yields 0 when a
	 * property is absent or is not a number.
	 */
	public ProjectImpl() {
		contactPersonCategoryId = GetterUtil.getLong(PortletProps.get(
				"edai.contact.display.contact.person.category"));
		defaultImageCategoryId = GetterUtil.getLong(PortletProps.get(
				"edai.project.display.default.image.category"));
		// A zero default image category becomes -1, so the default image lookups below are never
		// called with category 0.
		if (defaultImageCategoryId == 0) {
			defaultImageCategoryId = -1;
		}
	}
	
	/**
	 * Looks up the relations of the given type that involve this project. The other end of each
	 * relation is resolved with getRelatedClassPK. Every relation-based method here uses this
	 * except the two dependency fetchers, which call the service directly with the same arguments.
	 */
	public List<AssetRelation> fetchAssetRelations(String relationType) throws PortalException, SystemException {
		return AssetRelationLocalServiceUtil.getAssetRelations(
				Project.class.getName(), getProjectId(), relationType);
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultContact()} instead.
	 */
	@Deprecated
	public Contact fetchDefaultContact() throws PortalException, SystemException {
		// Stays null when no contact person is found or that person has no default contact.
		Contact contact = null;
		Person contactPerson = fetchDefaultContactPerson();
		if (contactPerson != null) {
			contact = contactPerson.fetchDefaultContact();
		}
		return contact;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultContactPerson()} instead.
	 */
	@Deprecated
	public Person fetchDefaultContactPerson() throws PortalException, SystemException {
		Person contactPerson = null;
		// The first membership seeds the result. The loop then overrides it for each membership
		// whose relation carries the contact-person category, so the last match wins.
		// getDefaultContactPerson stops at the first match instead.
		List<AssetRelation> projectMemberships = fetchProjectMemberships();
		if (projectMemberships != null) {
			if (projectMemberships.size() > 0) {
				long contactPersonId = getRelatedClassPK(projectMemberships.get(0));
				contactPerson = PersonLocalServiceUtil.getPerson(contactPersonId);
			}
			for (AssetRelation assetRelation : projectMemberships) {
				long contactPersonId = getRelatedClassPK(assetRelation);
				// Categories are read from the relation record, not from the person, so the
				// contact flag is set per membership of this project.
				List<AssetCategory> categories = AssetCategoryLocalServiceUtil.getCategories(
						AssetRelation.class.getName(), assetRelation.getAssetRelationId());
				for (AssetCategory category : categories) {
					long categoryId = category.getCategoryId();
					if (contactPersonCategoryId == categoryId) {
						contactPerson = PersonLocalServiceUtil.getPerson(contactPersonId);
					}
				}
			}
		}
		return contactPerson;
	}

	@Deprecated
	public FileEntry fetchDefaultFileEntry() throws PortalException, SystemException {
		// Uses the adjusted default image category from the constructor. It returns the first
		// entry in the order AssetUtil gives, or null when there are none.
		List<FileEntry> fileEntries = fetchFileEntries(defaultImageCategoryId);
		if (fileEntries.size() > 0) {
			return fileEntries.get(0);
		}
		return null;
	}

	@Deprecated
	public Map<String, Object> fetchDefaultFileEntryMap() throws PortalException, SystemException {
		List<Map<String, Object>> fileEntryMaps = fetchFileEntryMaps(defaultImageCategoryId);
		if (fileEntryMaps.size() > 0) {
			return fileEntryMaps.get(0);
		}
		return null;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultOrganizer()}.
	 */
	@Deprecated
	public Organization fetchDefaultOrganizer() throws PortalException, SystemException {
		Organization organizer = null;
		// Only the first OrganizationProject relation counts. The result is null when none exist.
		List<AssetRelation> assetRelations = fetchOrganizationProjects();
		if (assetRelations.size() > 0) {
			long organizationId = getRelatedClassPK(assetRelations.get(0));
			organizer = OrganizationLocalServiceUtil.getOrganization(organizationId);
		}
		return organizer;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultParentProject()} instead.
	 */
	@Deprecated
	public Project fetchDefaultParentProject() throws PortalException, SystemException {
		Project project = null;
		// The list holds only dependencies where this project is classPK1, so the other end taken
		// from the first one is the parent.
		List<AssetRelation> parentProjectDependencies = fetchParentProjectDependencies();
		if (parentProjectDependencies.size() > 0) {
			long parentProjectId = getRelatedClassPK(parentProjectDependencies.get(0));
			project = ProjectLocalServiceUtil.getProject(parentProjectId);
		}
		return project;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultLocation()} instead.
	 */
	@Deprecated
	public Location fetchDefaultLocation() throws PortalException, SystemException {
		Location location = null;
		List<Location> locations = fetchLocations();
		if (locations.size() > 0) {
			location = locations.get(0);
		}
		// The first location seeds the result and each location flagged as default overrides it.
		// With several flagged locations, the last one wins.
		for (Location pl : locations) {
			if (pl.isDefaultLocation())
				location = pl;
		}
		return location;
	}

	public SectionItem fetchDescription() throws PortalException, SystemException {
		return fetchSectionItem("introduction", "description");
	}

	public Document fetchDocument() throws PortalException, SystemException {
		// Searches the index for this project's document within its company and group, matching
		// the projectId attribute. It returns the first hit, or null when the search finds
		// nothing.
		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

		SearchContext searchContext = new SearchContext();

		searchContext.setCompanyId(getCompanyId());
		searchContext.setEntryClassNames(new String[] {Project.class.getName()});
		searchContext.setGroupIds(new long[] { getGroupId() });

		searchContext.setAttribute("projectId", getProjectId());

		Hits hits = indexer.search(searchContext);

		if (hits.getLength() > 0) {
			return hits.getDocs()[0];
		} else {
			return null;
		}
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getFileEntries(long)} instead.
	 */
	@Deprecated
	public List<FileEntry> fetchFileEntries(long assetCategoryId) throws PortalException, SystemException {
		// Selects documents by this class name, the project id and the given category through
		// AssetUtil.
		return AssetUtil.getFileEntries(Project.class.getName(), getProjectId(), assetCategoryId);
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getFileEntryMaps(long)} instead.
	 */
	@Deprecated
	public List<Map<String, Object>> fetchFileEntryMaps(long assetCategoryId) throws PortalException, SystemException {
		return AssetUtil.getFileEntryMaps(Project.class.getName(), getProjectId(), assetCategoryId);
	}

	public SectionItem fetchGoals() throws PortalException, SystemException {
		return fetchSectionItem("methodology", "goals");
	}

	public SectionItem fetchHistory() throws PortalException, SystemException {
		return fetchSectionItem("history", "history");
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getLocations()} instead.
	 */
	@Deprecated
	public List<Location> fetchLocations() throws PortalException, SystemException {
		return (LocationLocalServiceUtil.getProjectLocations(getProjectId()));
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getDefaultLocation()} instead.
	 */
	@Deprecated
	public Location fetchMainLocation() throws PortalException, SystemException {
		Location mainLocation = null;
		List<Location> locations = fetchLocations();
		if (locations.size() > 0) {
			// A location flagged as default wins, and the last one wins if several are flagged.
			// Otherwise the first location is used. An empty list gives null.
			for (Location location : locations) {
				if (location.getDefaultLocation()) {
					mainLocation = location;
				}
			}
			if (mainLocation == null) {
				mainLocation = locations.get(0);
			}
		}
		return mainLocation;
	}

	public long[] fetchMemberPersonIds() throws PortalException, SystemException {
		// Returns the person on the other end of each membership, in relation order. Duplicates
		// are not removed, unlike fetchMembers.
		List<AssetRelation>assetRelations = fetchAssetRelations("ProjectMembership");
		return getRelatedClassPKs(assetRelations);
	}

	@Deprecated
	public List<Person> fetchMembers() throws PortalException, SystemException {
		// Each membership becomes one getPerson call, so a person linked twice is loaded twice
		// before the step below collapses the copies.
		List<Person> members = new ArrayList<Person>();
		List<AssetRelation> assetRelations = fetchProjectMemberships();
		for (AssetRelation assetRelation : assetRelations) {
			long personId = getRelatedClassPK(assetRelation);
			Person member = PersonLocalServiceUtil.getPerson(personId);
			members.add(member);
		}

		// Remove duplicates.
		Map<Long, Person> map = new HashMap<Long, Person>();
		// A HashMap keyed by person id keeps one Person per id, the last one seen, and drops
		// relation order. The sort below alone sets the final order.
		for (Person member : members) {
			map.put(member.getPersonId(), member);
		}
		List<Person> filteredMembers = new ArrayList<Person>();
		filteredMembers.addAll(map.values());

		// Sort members.
		OrderByComparator obc = new LastNameComparator(true);
		// The final order comes only from LastNameComparator built with true.
		Collections.sort(filteredMembers, obc);

		return filteredMembers;
	}

	public SectionItem fetchMethodology() throws PortalException, SystemException {
		return fetchSectionItem("methodology", "methodology");
	}

	public SectionItem fetchNotes() throws PortalException, SystemException {
		return fetchSectionItem("notes", "notes");
	}

	@Deprecated
	public List<Organization> fetchOrganizations() throws PortalException, SystemException {
		// Resolves one organization per OrganizationProject relation, in relation order, with
		// duplicates kept.
		ArrayList<Organization> organizations = new ArrayList<Organization>();
		List<AssetRelation> assetRelations = fetchOrganizationProjects();
		for (AssetRelation assetRelation : assetRelations) {
			long organizationId = getRelatedClassPK(assetRelation);
			Organization organization = OrganizationLocalServiceUtil.getOrganization(organizationId);
			organizations.add(organization);
		}
		return organizations;
	}

	public long[] fetchOrganizerOrganizationIds() throws PortalException, SystemException {
		List<AssetRelation>assetRelations = fetchAssetRelations("OrganizationProject");
		return getRelatedClassPKs(assetRelations);
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getOrganizationProjects()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchOrganizationProjects() throws PortalException, SystemException {
		return fetchAssetRelations("OrganizationProject");
	}

	public long[] fetchParentProjectIds() throws PortalException, SystemException {
		List<AssetRelation> assetRelations = fetchAssetRelations("ProjectDependency");
		List<AssetRelation> filteredAssetRelations = new ArrayList<AssetRelation>();
		for (AssetRelation assetRelation : assetRelations) {
			// Keeps only relations where this project is classPK1 and returns their classPK2. For
			// example, a relation (this, 5) yields 5. A relation (8, this) is skipped because this
			// project sits on the second side there.
			if (getProjectId() == assetRelation.getClassPK1()) {
				filteredAssetRelations.add(assetRelation);
			}
		}
		long[] classPKs = new long[filteredAssetRelations.size()];
		for (int i = 0; i < filteredAssetRelations.size(); i++) {
			AssetRelation assetRelation = filteredAssetRelations.get(i);
			classPKs[i] = assetRelation.getClassPK2();
		}
		return classPKs;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getParentProjectDependencies()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchParentProjectDependencies() throws PortalException, SystemException {
		// Applies the same classPK1 filter as fetchParentProjectIds but returns the relation
		// records instead of ids.
		List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil.getAssetRelations(
				Project.class.getName(), getProjectId(), "ProjectDependency");
		List<AssetRelation> filteredAssetRelations = new ArrayList<AssetRelation>();
		for (AssetRelation assetRelation : assetRelations) {
			if (getProjectId() == assetRelation.getClassPK1()) {
				filteredAssetRelations.add(assetRelation);
			}
		}
		return filteredAssetRelations;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchGrantorOrganizationIds()} instead.
	 */
	@Deprecated
	public List<Organization> fetchProjectGrantors() throws PortalException, SystemException {
		ArrayList<Organization> grantors = new ArrayList<Organization>();
		// Builds one organization per ProjectGrant relation, in relation order.
		List<AssetRelation> assetRelations = fetchProjectGrants();
		for (AssetRelation assetRelation : assetRelations) {
			long organizationId = getRelatedClassPK(assetRelation);
			Organization organization = OrganizationLocalServiceUtil.getOrganization(organizationId);
			grantors.add(organization);
		}
		return grantors;
	}

	public long[] fetchGrantorOrganizationIds() throws PortalException, SystemException {
		List<AssetRelation>assetRelations = fetchAssetRelations("ProjectGrant");
		return getRelatedClassPKs(assetRelations);
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchGrantorOrganizationIds()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchProjectGrants() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectGrant");
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchMemberPersonIds()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchProjectMemberships() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectMembership");
	}

	@Deprecated
	public long[] fetchMemberIds() throws PortalException, SystemException {
		List<AssetRelation> assetRelations = fetchProjectMemberships();
		long[] memberIds = new long[assetRelations.size()];
		// Each slot gets whichever end is not this project, the same rule getRelatedClassPKs
		// applies.
		for (int i = 0; i < assetRelations.size(); i++) {
			AssetRelation assetRelation = assetRelations.get(i);
			if (getProjectId() != assetRelation.getClassPK1()) {
				memberIds[i] = assetRelation.getClassPK1();
			} else {
				memberIds[i] = assetRelation.getClassPK2();
			}
		}
		return memberIds;
	}

	public long[] fetchPartnerOrganizationIds() throws PortalException, SystemException {
		List<AssetRelation>assetRelations = fetchAssetRelations("ProjectPartnership");
		return getRelatedClassPKs(assetRelations);
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchPartnerOrganizationIds()} instead.
	 */
	@Deprecated
	public List<Organization> fetchProjectPartners() throws PortalException, SystemException {
		ArrayList<Organization> partners = new ArrayList<Organization>();
		// Builds one organization per ProjectPartnership relation, in relation order, with
		// duplicates kept.
		List<AssetRelation> assetRelations = fetchProjectPartnerships();
		for (AssetRelation assetRelation : assetRelations) {
			long organizationId = getRelatedClassPK(assetRelation);
			Organization organization = OrganizationLocalServiceUtil.getOrganization(organizationId);
			partners.add(organization);
		}
		return partners;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchPartnerOrganizationIds()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchProjectPartnerships() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectPartnership");
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchSupporterOrganizationIds()} instead.
	 */
	@Deprecated
	public List<Organization> fetchProjectSupporters() throws PortalException, SystemException {
		ArrayList<Organization> supporters = new ArrayList<Organization>();
		// Builds one organization per ProjectSupport relation, in relation order, with duplicates
		// kept.
		List<AssetRelation> assetRelations = fetchProjectSupports();
		for (AssetRelation assetRelation : assetRelations) {
			long organizationId = getRelatedClassPK(assetRelation);
			Organization organization = OrganizationLocalServiceUtil.getOrganization(organizationId);
			supporters.add(organization);
		}
		return supporters;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#fetchSupporterOrganizationIds()} instead.
	 */
	@Deprecated
	public List<AssetRelation> fetchProjectSupports() throws PortalException, SystemException {
		return fetchAssetRelations("ProjectSupport");
	}

	public long[] fetchSupporterOrganizationIds() throws PortalException, SystemException {
		List<AssetRelation>assetRelations = fetchAssetRelations("ProjectSupport");
		return getRelatedClassPKs(assetRelations);
	}

	public SectionItem fetchQuestions() throws PortalException, SystemException {
		return fetchSectionItem("methodology", "questions");
	}

	@Deprecated
	public List<Reference> fetchReferences() throws PortalException, SystemException {
		// Finds references by this class name and the project id through findByC_C.
		return ReferenceLocalServiceUtil.findByC_C(Project.class.getName(), getProjectId());
	}

	public SectionItem fetchResearchHistory() throws PortalException, SystemException {
		return fetchSectionItem("history", "research-history");
	}

	public SectionItem fetchResults() throws PortalException, SystemException {
		return fetchSectionItem("results", "results");
	}

	public List<SectionItem> fetchSectionItems() throws PortalException, SystemException {
		// Returns every section item stored for this project, unfiltered and uncached.
		return SectionItemLocalServiceUtil.getSectionItems(Project.class.getName(), getProjectId());
	}

	@Deprecated
	public List<AssetRelation> fetchSubProjectDependencies() throws PortalException, SystemException {
		List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil.getAssetRelations(
				Project.class.getName(), getProjectId(), "ProjectDependency");
		List<AssetRelation> filteredAssetRelations = new ArrayList<AssetRelation>();
		for (AssetRelation assetRelation : assetRelations) {
			// Keeps relations where this project is classPK2, the reverse of the parent filter, so
			// the other end sits on the first side.
			if (getProjectId() == assetRelation.getClassPK2()) {
				filteredAssetRelations.add(assetRelation);
			}
		}
		return filteredAssetRelations;
	}

	public SectionItem fetchTopography() throws PortalException, SystemException {
		try {
			// Performs the same lookup as fetchSectionItem for introduction and topography, but a
			// missing item returns null without logging a warning.
			return SectionItemLocalServiceUtil.getSectionItem(Project.class.getName(), getProjectId(), "introduction", "topography");
		} catch (NoSuchSectionItemException ignore) { }
		return null;
	}

	public String getDisplayDuration(Locale locale, PortletConfig portletConfig) {
		String start = null, end = null;
		Date startDate = getStartDate(), endDate = getEndDate();
		int startDateYear = getStartDateYear(), endDateYear = getEndDateYear();
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		// The start text comes from the full start date in the locale's SHORT format when that
		// date is set. Otherwise it comes from the start year when the year is above zero. The end
		// text at the next step follows the same rule.
		if (startDate != null)
			start = df.format(startDate);
		else if (startDateYear > 0)
			start = String.valueOf(startDateYear);
		if (endDate != null)
			end = df.format(endDate);
		else if (endDateYear > 0)
			end = String.valueOf(endDateYear);
		StringBuffer sb = new StringBuffer();
		// With no end, the localized project-since text and a space go before the start, which
		// describes an open-ended range.
		if (end == null) {
			sb.append(LanguageUtil.get(portletConfig, locale, "project-since", null));
			sb.append(" ");
		}
		sb.append(start);
		// With an end, start and end are joined by the HTML entity &dash;, so the result is meant
		// for HTML output. A start year and an end year give "start &dash; end".
		if (end != null) {
			sb.append(" &dash; ");
			sb.append(end);
		}
		return sb.toString();
	}

	public Address getDefaultAddress() throws PortalException, SystemException {
		// Fills the field lazily. getDefaultContact is called only so that it sets defaultContact,
		// which is read next. A null address is not remembered, so it is looked up again on each
		// call.
		if (defaultAddress == null) {
			if (defaultContact == null)
				getDefaultContact();
			if (defaultContact != null)
				defaultAddress = defaultContact.fetchDefaultAddress();
		}
		return defaultAddress;
	}

	public Contact getDefaultContact() throws PortalException, SystemException {
		if (defaultContact == null) {
			// A ContactProject relation takes priority. The other end of the first such relation
			// is loaded as the contact, stored, and returned at once.
			List<AssetRelation> assetRelations = fetchAssetRelations("ContactProject");
			if (assetRelations.size() > 0) {
				AssetRelation assetRelation = assetRelations.get(0);
				long contactId = getRelatedClassPK(assetRelation);
				defaultContact = ContactLocalServiceUtil.getContact(contactId);
				return defaultContact;
			} else {
				// Without such a relation, the contact person's own default contact is used.
				// getDefaultContactPerson is called for its effect on the defaultContactPerson
				// field.
				if (defaultContactPerson == null)
					getDefaultContactPerson();
				if (defaultContactPerson != null)
					defaultContact = defaultContactPerson.fetchDefaultContact();
			}
		}
		return defaultContact;
	}

	public Person getDefaultContactPerson() throws PortalException, SystemException {
		if (defaultContactPerson == null) {
			// Assigns the projectMemberships field even though getProjectMemberships already sets
			// it.
			projectMemberships = getProjectMemberships();
			if (projectMemberships.size() > 0) {
				long contactPersonId = 0;
				// The labeled break leaves both loops at the first membership whose relation
				// carries the contact-person category, so the earliest match in relation order
				// wins.
				contact_person_search_loop:
				for (AssetRelation assetRelation : projectMemberships) {
					long relatedClassPK = getRelatedClassPK(assetRelation);
					List<AssetCategory> categories = AssetCategoryLocalServiceUtil
							.getCategories(AssetRelation.class.getName(),
									assetRelation.getAssetRelationId());
					for (AssetCategory category : categories) {
						long categoryId = category.getCategoryId();
						if (contactPersonCategoryId == categoryId) {
							contactPersonId = relatedClassPK;
							break contact_person_search_loop;
						}
					}
				}
				// No member carries the contact person category: fall back to the first member.
				if (contactPersonId == 0) {
					contactPersonId = getRelatedClassPK(projectMemberships.get(0));
				}
				// With no memberships this step is skipped, the field stays null, and the whole
				// search runs again on the next call.
				defaultContactPerson = PersonLocalServiceUtil.getPerson(contactPersonId);
			}
		}
		return defaultContactPerson;
	}

	public Location getDefaultLocation() throws PortalException, SystemException {
		if (defaultLocation == null) {
			// Called for its effect on the locations field, which is then read directly.
			getLocations();
			if (locations.size() > 0) {
				defaultLocation = locations.get(0);
				// The first location seeds the result and the last location flagged as default
				// overrides it, the same rule as fetchDefaultLocation.
				for (Location location : locations) {
					if (location.isDefaultLocation()) defaultLocation = location;
				}
			}
		}
		return defaultLocation;
	}

	public Map<String, Object> getDefaultFileEntryMap() throws PortalException, SystemException {
		Map<String, Object> defaultFileEntryMap = null;
		// Keeps the whole list for the default image category, empty or not. Later calls only read
		// its first element and never query again.
		if (defaultFileEntryMaps == null) {
			defaultFileEntryMaps = fetchFileEntryMaps(defaultImageCategoryId);
			if (defaultFileEntryMaps.size() > 0) {
				defaultFileEntryMap = defaultFileEntryMaps.get(0);
			}
			// Puts this instance back into the multi-VM pool under the project key, so the pooled
			// copy holds the list just loaded. This happens only on the first load.
			MultiVMPoolUtil.put(Project.class.getName(), getKey(), this);
		} else {
			if (defaultFileEntryMaps.size() > 0) {
				defaultFileEntryMap = defaultFileEntryMaps.get(0);
			}
		}
		return defaultFileEntryMap;
	}

	public Organization getDefaultOrganizer() throws PortalException, SystemException {
		if (defaultOrganizer == null) {
			getOrganizationProjects();
			// Reads the field that getOrganizationProjects has just filled. Only the first
			// relation's organization is used, and the result stays null when there are no
			// relations.
			if (organizationProjects.size() > 0) {
				long organizationId = getRelatedClassPK(organizationProjects.get(0));
				defaultOrganizer = OrganizationLocalServiceUtil.getOrganization(organizationId);
			}
		}
		return defaultOrganizer;
	}

	public Project getDefaultParentProject() throws PortalException, SystemException {
		if (defaultParentProject == null) {
			getParentProjectDependencies();
			// Reads the field that getParentProjectDependencies filled. The first parent
			// dependency decides, and its other end is loaded as the parent project.
			if (parentProjectDependencies.size() > 0) {
				long parentProjectId = getRelatedClassPK(parentProjectDependencies.get(0));
				defaultParentProject = ProjectLocalServiceUtil.getProject(parentProjectId);
			}
		}
		return defaultParentProject;
	}

	public SectionItem getDescription() throws PortalException, SystemException {
		return getSectionItem("introduction", "description");
	}

	public List<FileEntry> getFileEntries(long assetCategoryId) throws PortalException, SystemException {
		// Keeps results per category id in fileEntriesMap. A null result is not stored, so it is
		// fetched again on the next call.
		List<FileEntry> fileEntries = fileEntriesMap.get(assetCategoryId);
		if (fileEntries == null) {
			fileEntries = fetchFileEntries(assetCategoryId);
			if (fileEntries != null) {
				fileEntriesMap.put(assetCategoryId, fileEntries);
				// Each newly stored category puts this instance back into the pool under getKey(),
				// so the pooled copy carries the new entry.
				MultiVMPoolUtil.put(Project.class.getName(), getKey(), this);
			}
		}
		return fileEntries;
	}

	public List<Map<String, Object>> getFileEntryMaps(long assetCategoryId) throws PortalException, SystemException {
		// Uses the same per-category caching and pool update as getFileEntries, but stores the
		// results in fileEntryMapsMap.
		List<Map<String, Object>> fileEntryMaps = fileEntryMapsMap.get(assetCategoryId);
		if (fileEntryMaps == null) {
			fileEntryMaps = fetchFileEntryMaps(assetCategoryId);
			if (fileEntryMaps != null) {
				fileEntryMapsMap.put(assetCategoryId, fileEntryMaps);
				MultiVMPoolUtil.put(Project.class.getName(), getKey(), this);
			}
		}
		return fileEntryMaps;
	}

	public SectionItem getGoals() throws PortalException, SystemException {
		return getSectionItem("methodology", "goals");
	}

	public SectionItem getHistory() throws PortalException, SystemException {
		return getSectionItem("history", "history");
	}

	public List<Location> getLocations() throws PortalException, SystemException {
		if (locations == null) {
			locations = fetchLocations();
		}
		return locations;
	}

	/**
	 * @deprecated Use {@link ProjectImpl#getMembers(PermissionChecker, String)} instead.
	 */
	@Deprecated
	public List<Person> getMembers() throws PortalException, SystemException {
		if (members == null) {
			// Keeps the deduplicated, sorted list. An empty list is kept too, since only null
			// triggers a reload.
			members = fetchMembers();
		}
		return members;
	}

	public List<Person> getMembers(
			PermissionChecker permissionChecker, String actionId)
	throws PortalException, SystemException {
		if (members == null) {
			members = fetchMembers();
		}
		// The cached list stays unfiltered and the permission check runs on every call. Different
		// checkers or action ids therefore get different subsets of the same list.
		List<Person> filteredMembers = new ArrayList<Person>();
		for (Person member : members) {
			if (PersonPermission.contains(permissionChecker, member, actionId)) {
				filteredMembers.add(member);
			}
		}
		return filteredMembers;
	}

	public SectionItem getMethodology() throws PortalException, SystemException {
		return getSectionItem("methodology", "methodology");
	}

	public SectionItem getNotes() throws PortalException, SystemException {
		return getSectionItem("notes", "notes");
	}

	public List<AssetRelation> getOrganizationProjects() throws PortalException, SystemException {
		// An empty list counts as loaded, since only null triggers a fetch.
		if (organizationProjects == null) {
			organizationProjects = fetchOrganizationProjects();
		}
		return organizationProjects;
	}

	public SectionItem getQuestions() throws PortalException, SystemException {
		return getSectionItem("methodology", "questions");
	}

	public List<AssetRelation> getParentProjectDependencies() throws PortalException, SystemException {
		// Keeps only dependencies where this project is classPK1, because it uses
		// fetchParentProjectDependencies.
		if (parentProjectDependencies == null) {
			parentProjectDependencies = fetchParentProjectDependencies();
		}
		return parentProjectDependencies;
	}

	public List<AssetRelation> getProjectMemberships() throws PortalException, SystemException {
		// An empty list counts as loaded. The field is also set directly inside
		// getDefaultContactPerson.
		if (projectMemberships == null) {
			projectMemberships = fetchProjectMemberships();
		}
		return projectMemberships;
	}

	private String getKey() {
		// Joins the Project class name, a dot and the project id. For example, id 42 gives the
		// class name followed by ".42", and it is used in the pool named by that same class name.
		return Project.class.getName() + "." + getProjectId();
	}

	public SectionItem getResearchHistory() throws PortalException, SystemException {
		return getSectionItem("history", "research-history");
	}

	public SectionItem getResults() throws PortalException, SystemException {
		return getSectionItem("results", "results");
	}

	@Deprecated
	public List<AssetRelation> getSubProjectDependencies() throws PortalException, SystemException {
		if (subProjectDependencies == null) {
			// Keeps the relations where this project is classPK2. An empty list counts as loaded.
			subProjectDependencies = fetchSubProjectDependencies();
		}
		return subProjectDependencies;
	}

	public SectionItem getTopography() throws PortalException, SystemException {
		return getSectionItem("introduction", "topography");
	}

	private SectionItem fetchSectionItem(String section, String subSection)
	throws PortalException, SystemException
	{
		try {
			// Only NoSuchSectionItemException becomes a warning and a null result. Any other
			// PortalException or SystemException propagates to the caller.
			return SectionItemLocalServiceUtil.getSectionItem(
					Project.class.getName(), getProjectId(), section, subSection);
		} catch (NoSuchSectionItemException nssie) {
			_log.warn(nssie.getMessage());
		}
		return null;
	}

	protected long getRelatedClassPK(AssetRelation assetRelation) {
		long relatedClassPK = 0;
		// Relations do not fix which side holds this project. If classPK1 matches, classPK2 is
		// returned, otherwise classPK1. For project 42, both (42, 7) and (7, 42) give 7, and a
		// relation with 42 on neither side gives its classPK1.
		if (assetRelation.getClassPK1() == getProjectId()) {
			relatedClassPK = assetRelation.getClassPK2();
		} else {
			relatedClassPK = assetRelation.getClassPK1();
		}
		return relatedClassPK;
	}

	private long[] getRelatedClassPKs(List<AssetRelation> assetRelations) {
		// Applies the getRelatedClassPK rule to each relation in list order without removing
		// duplicates. An empty list gives an empty array.
		long[] classPKs = new long[assetRelations.size()];
		for (int i = 0; i < assetRelations.size(); i++) {
			AssetRelation assetRelation = assetRelations.get(i);
			if (assetRelation.getClassPK1() == getProjectId()) {
				classPKs[i] = assetRelation.getClassPK2();
			} else {
				classPKs[i] = assetRelation.getClassPK1();
			}
		}
		return classPKs;
	}

	private SectionItem getSectionItem(String section, String subSection)
	throws PortalException, SystemException
	{
		// The cache key joins section and sub-section with a dot, for example "methodology.goals".
		final String key = section + "." + subSection;
		SectionItem sectionItem = sectionItemMap.get(key);
		if (sectionItem == null) {
			// Only found items are stored, so the map never holds null. A missing item is fetched,
			// and warned about, again on every call.
			if (!sectionItemMap.containsKey(key)) {
				sectionItem = fetchSectionItem(section, subSection);
				if (sectionItem != null) {
					sectionItemMap.put(key, sectionItem);
					// Puts this instance back into the pool so the pooled copy includes the newly
					// stored section item.
					MultiVMPoolUtil.put(Project.class.getName(), getKey(), this);
				}
			}
		}
		return sectionItem;
	}

	/**
	 * Holds the category ids read in the constructor. The first marks membership relations whose
	 * person is the contact, and the second selects default image files.
	 */
	private long contactPersonCategoryId = 0;
	private long defaultImageCategoryId = 0;

	/**
	 * Caches for the get methods, where null or an absent map key means not loaded yet. Nothing in
	 * this class clears them, so values stay as first loaded for the life of the instance.
	 */
	private Address defaultAddress = null;
	private Contact defaultContact = null;
	private Person defaultContactPerson = null;
	private List<Map<String, Object>> defaultFileEntryMaps = null;
	private Location defaultLocation = null;
	private Organization defaultOrganizer = null;
	private Project defaultParentProject = null;
	/**
	 * Caches file results per asset category id, one map for FileEntry lists and one for
	 * attribute-map lists.
	 */
	private Map<Long, List<FileEntry>> fileEntriesMap =
		new HashMap<Long, List<FileEntry>>();
	private Map<Long, List<Map<String, Object>>> fileEntryMapsMap =
		new HashMap<Long, List<Map<String, Object>>>();
	private List<Location> locations = null;
	private List<Person> members = null;
	private List<AssetRelation> organizationProjects = null;
	private List<AssetRelation> parentProjectDependencies = null;
	private List<AssetRelation> projectMemberships = null;
	/**
	 * Caches section items under "section.subSection" keys, holding only items that were found.
	 */
	private Map<String, SectionItem> sectionItemMap =
		new HashMap<String, SectionItem>();
	private List<AssetRelation> subProjectDependencies = null;

	/**
	 * Logs a warning when a section item lookup finds nothing.
	 */
	private static final Log _log = LogFactoryUtil.getLog(ProjectImpl.class.getName());

}
