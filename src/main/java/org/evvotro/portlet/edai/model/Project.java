/*
 * Declares what a Project offers beyond its persisted fields: lookups of related section items,
 * asset relations, organizations, people, locations, file entries and references, plus a duration
 * string for display. Many lookups come in pairs of a fetch-prefixed and a get-prefixed method,
 * and many fetch-prefixed ones are marked @Deprecated. Some relations are offered both as entity
 * lists and as long id arrays, for example fetchProjectPartners and fetchPartnerOrganizationIds.
 * Every method declared here except getDisplayDuration throws PortalException and SystemException,
 * so callers must catch or propagate both.
 */
package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.model.PersistedModel;
import com.liferay.portal.security.permission.PermissionChecker;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletConfig;

/**
 * The extended model interface for the Project service.
 *
 * @see ProjectModel
 */
public interface Project extends ProjectModel, PersistedModel {
	/**
	 * Returns AssetRelation records selected by a relation name the caller supplies. The other
	 * AssetRelation lookups here take no argument, so this is the only one whose relation is
	 * chosen at the call site.
	 */
	public List<AssetRelation> fetchAssetRelations(String relationName)
		throws PortalException, SystemException;

	/**
	 * fetchDefaultContact, fetchDefaultContactPerson, fetchDefaultFileEntryMap,
	 * fetchDefaultOrganizer, fetchDefaultParentProject and fetchDefaultLocation each have an
	 * undeprecated get-prefixed counterpart below with the same return type. fetchDefaultFileEntry
	 * has no such counterpart.
	 */
	@Deprecated
	public Contact fetchDefaultContact() throws PortalException, SystemException;

	@Deprecated
	public Person fetchDefaultContactPerson()
		throws PortalException, SystemException;

	@Deprecated
	public FileEntry fetchDefaultFileEntry()
		throws PortalException, SystemException;

	@Deprecated
	public Map<String, Object> fetchDefaultFileEntryMap()
		throws PortalException, SystemException;

	@Deprecated
	public Organization fetchDefaultOrganizer()
		throws PortalException, SystemException;

	@Deprecated
	public Project fetchDefaultParentProject()
		throws PortalException, SystemException;

	@Deprecated
	public Location fetchDefaultLocation()
		throws PortalException, SystemException;

	/**
	 * The single-SectionItem fetches (description, goals, history, methodology, notes, questions,
	 * research history, results and topography) are all undeprecated. Each is matched by a
	 * get-prefixed method with the same return type.
	 */
	public SectionItem fetchDescription()
		throws PortalException, SystemException;

	public Document fetchDocument() throws PortalException, SystemException;

	/**
	 * Keyed by repositoryId, whereas the undeprecated getFileEntries and getFileEntryMaps take a
	 * companyId, so moving a caller between them means passing a different id.
	 */
	@Deprecated
	public List<FileEntry> fetchFileEntries(long repositoryId)
		throws PortalException, SystemException;

	@Deprecated
	public List<Map<String, Object>> fetchFileEntryMaps(long repositoryId)
		throws PortalException, SystemException;

	public SectionItem fetchGoals() throws PortalException, SystemException;

	public SectionItem fetchHistory() throws PortalException, SystemException;

	@Deprecated
	public List<Location> fetchLocations()
		throws PortalException, SystemException;

	@Deprecated
	public Location fetchMainLocation() throws PortalException, SystemException;

	/**
	 * Returns bare long ids instead of Person objects. fetchOrganizerOrganizationIds,
	 * fetchParentProjectIds, fetchGrantorOrganizationIds, fetchPartnerOrganizationIds and
	 * fetchSupporterOrganizationIds are likewise undeprecated, while entity-list lookups beside
	 * them such as fetchMembers and fetchProjectPartners are deprecated. fetchMemberIds is
	 * deprecated even though it also returns long[].
	 */
	public long[] fetchMemberPersonIds()
		throws PortalException, SystemException;

	@Deprecated
	public List<Person> fetchMembers() throws PortalException, SystemException;

	public SectionItem fetchMethodology()
		throws PortalException, SystemException;

	public SectionItem fetchNotes() throws PortalException, SystemException;

	@Deprecated
	public List<Organization> fetchOrganizations()
		throws PortalException, SystemException;

	public long[] fetchOrganizerOrganizationIds()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchOrganizationProjects()
		throws PortalException, SystemException;

	public long[] fetchParentProjectIds()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchParentProjectDependencies()
		throws PortalException, SystemException;

	@Deprecated
	public List<Organization> fetchProjectGrantors()
		throws PortalException, SystemException;

	public long[] fetchGrantorOrganizationIds()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchProjectGrants()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchProjectMemberships()
		throws PortalException, SystemException;

	@Deprecated
	public long[] fetchMemberIds() throws PortalException, SystemException;

	public long[] fetchPartnerOrganizationIds()
		throws PortalException, SystemException;

	@Deprecated
	public List<Organization> fetchProjectPartners()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchProjectPartnerships()
		throws PortalException, SystemException;

	@Deprecated
	public List<Organization> fetchProjectSupporters()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchProjectSupports()
		throws PortalException, SystemException;

	public long[] fetchSupporterOrganizationIds()
		throws PortalException, SystemException;

	public SectionItem fetchQuestions() throws PortalException, SystemException;

	@Deprecated
	public List<Reference> fetchReferences()
		throws PortalException, SystemException;

	public SectionItem fetchResearchHistory()
		throws PortalException, SystemException;

	public SectionItem fetchResults() throws PortalException, SystemException;

	public List<SectionItem> fetchSectionItems()
		throws PortalException, SystemException;

	@Deprecated
	public List<AssetRelation> fetchSubProjectDependencies()
		throws PortalException, SystemException;

	public SectionItem fetchTopography()
		throws PortalException, SystemException;

	/**
	 * The only method declared here without checked exceptions, so it can be called outside a try
	 * block or throws clause.
	 */
	public String getDisplayDuration(Locale locale, PortletConfig portletConfig);

	public Address getDefaultAddress() throws PortalException, SystemException;

	public Contact getDefaultContact() throws PortalException, SystemException;

	public Person getDefaultContactPerson()
		throws PortalException, SystemException;

	public Location getDefaultLocation() throws PortalException, SystemException;

	public Map<String, Object> getDefaultFileEntryMap()
		throws PortalException, SystemException;

	public Organization getDefaultOrganizer()
		throws PortalException, SystemException;

	public Project getDefaultParentProject()
		throws PortalException, SystemException;

	public SectionItem getDescription() throws PortalException, SystemException;

	public List<FileEntry> getFileEntries(long companyId)
		throws PortalException, SystemException;

	public List<Map<String, Object>> getFileEntryMaps(long companyId)
		throws PortalException, SystemException;

	public SectionItem getGoals() throws PortalException, SystemException;

	public SectionItem getHistory() throws PortalException, SystemException;

	public List<Location> getLocations() throws PortalException, SystemException;

	@Deprecated
	public List<Person> getMembers() throws PortalException, SystemException;

	/**
	 * Overload taking a PermissionChecker and a start date passed as a String. The no-argument
	 * getMembers above is deprecated, which leaves this as the undeprecated member lookup.
	 */
	public List<Person> getMembers(PermissionChecker permissionChecker,
		String startDate) throws PortalException, SystemException;

	public SectionItem getMethodology() throws PortalException, SystemException;

	public SectionItem getNotes() throws PortalException, SystemException;

	public List<AssetRelation> getOrganizationProjects()
		throws PortalException, SystemException;

	public SectionItem getQuestions() throws PortalException, SystemException;

	public List<AssetRelation> getParentProjectDependencies()
		throws PortalException, SystemException;

	public List<AssetRelation> getProjectMemberships()
		throws PortalException, SystemException;

	public SectionItem getResearchHistory()
		throws PortalException, SystemException;

	public SectionItem getResults() throws PortalException, SystemException;

	/**
	 * Deprecated together with fetchSubProjectDependencies, while getParentProjectDependencies is
	 * not deprecated.
	 */
	@Deprecated
	public List<AssetRelation> getSubProjectDependencies()
		throws PortalException, SystemException;

	public SectionItem getTopography() throws PortalException, SystemException;
}
