package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.model.PersistedModel;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetEntry;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The extended model interface for the Organization service. Represents a row in the "edai_Organization" database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link org.evvotro.portlet.edai.model.impl.OrganizationImpl}.
 * </p>
 *
 * @see OrganizationModel
 * @see org.evvotro.portlet.edai.model.impl.OrganizationImpl
 * @see org.evvotro.portlet.edai.model.impl.OrganizationModelImpl
 * @generated
 */
public interface Organization extends OrganizationModel, PersistedModel {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Add methods to {@link org.evvotro.portlet.edai.model.impl.OrganizationImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */
    public List<AssetCategory> fetchAssetCategories()
        throws PortalException, SystemException;

    public List<AssetEntry> fetchAssetEntries()
        throws PortalException, SystemException;

    public List<AssetEntry> fetchAssetEntries(String classNameId)
        throws PortalException, SystemException;

    public List<AssetRelation> fetchAssetRelations(String assetType)
        throws PortalException, SystemException;

    public List<Contact> fetchContacts()
        throws PortalException, SystemException;

    public Contact fetchDefaultContact()
        throws PortalException, SystemException;

    @Deprecated
    public FileEntry fetchDefaultFileEntry()
        throws PortalException, SystemException;

    public FileEntry fetchFileEntry(long groupId, long folderId, long fileEntryId)
        throws PortalException, SystemException;

    public Map<String, Object> fetchDefaultFileEntryMap()
        throws PortalException, SystemException;

    public WebLink fetchDefaultWebLink()
        throws PortalException, SystemException;

    public Document fetchDocument() throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchEmployments()
        throws PortalException, SystemException;

    public List<Person> fetchEmployees(SearchContext searchContext)
        throws PortalException, SystemException;

    public SectionItem fetchFindingAids()
        throws PortalException, SystemException;

    public List<FileEntry> fetchFileEntries(long folderId)
        throws PortalException, SystemException;

    @Deprecated
    public List<Map<String, Object>> fetchFileEntryMaps(long folderId)
        throws PortalException, SystemException;

    @Deprecated
    public Map<Long, List<Map<String, Object>>> fetchFileEntryMapsMap()
        throws PortalException, SystemException;

    public SectionItem fetchHistory() throws PortalException, SystemException;

    public SectionItem fetchHoldings() throws PortalException, SystemException;

    public List<Event> fetchHostedEvents(boolean useUpcomming, boolean sortAsc)
        throws PortalException, SystemException;

    public List<Location> fetchLocations()
        throws PortalException, SystemException;

    public Location fetchMainLocation() throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchMemberships()
        throws PortalException, SystemException;

    public List<AssetEntry> fetchNewsAndPressReleases()
        throws PortalException, SystemException;

    public SectionItem fetchNotes() throws PortalException, SystemException;

    public SectionItem fetchOpeningHours()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchOrganizationEmployments()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchOrganizationMemberships()
        throws PortalException, SystemException;

    public List<Event> fetchOrganizedEvents(boolean useUpcomming, boolean sortAsc)
        throws PortalException, SystemException;

    public List<Event> fetchOrganizedEvents(String keywords, long[] groupIds,
        int num, int mode, Sort sort, boolean useUpcomming, boolean sortAsc)
        throws PortalException, SystemException;

    public List<Project> fetchOrganizedProjects()
        throws PortalException, SystemException;

    public List<Project> fetchOrganizedProjects(int num)
        throws PortalException, SystemException;

    public List<Project> fetchOrganizedProjectsFromSubOrganizations()
        throws PortalException, SystemException;

    public List<Project> fetchOrganizedProjectsFromSubOrganizations(int num)
        throws PortalException, SystemException;

    public List<Project> fetchOrganizedProjectsFromSubOrganizations(
        boolean nested, int num) throws PortalException, SystemException;

    public SectionItem fetchOrganizationItem()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchOrganizationProjects()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchOrganizationAndSubOrganizationsProjects()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchOrganizationVisits()
        throws PortalException, SystemException;

    public Organization fetchParentOrganization()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchProjectGrants()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchProjectPartnerships()
        throws PortalException, SystemException;

    public List<AssetRelation> fetchProjectSupports()
        throws PortalException, SystemException;

    public SectionItem fetchProfile() throws PortalException, SystemException;

    public List<AssetEntry> fetchPublications()
        throws PortalException, SystemException;

    public List<AssetEntry> fetchRelatedJournalArticleEntries(String type)
        throws PortalException, SystemException;

    @Deprecated
    public List<AssetEntry> fetchRelatedJournalArticleEntries(String type,
        ThemeDisplay themeDisplay, String portletId)
        throws PortalException, SystemException;

    public SectionItem fetchSectionItem(String itemName, String itemType)
        throws PortalException, SystemException;

    public SectionItem fetchServices() throws PortalException, SystemException;

    public List<Organization> fetchSubOrganizations()
        throws PortalException, SystemException;

    public List<Organization> fetchSubOrganizations(int num)
        throws PortalException, SystemException;

    public SectionItem fetchTermsOfUse()
        throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchVisits()
        throws PortalException, SystemException;

    public List<Event> getCurrentAndUpcomingEvents(int num, boolean sortAsc)
        throws PortalException, SystemException;

    public List<Event> getCurrentAndUpcomingEvents(
        PermissionChecker permissionChecker, String keywords, int num,
        boolean sortAsc) throws PortalException, SystemException;

    public Address getDefaultAddress() throws PortalException, SystemException;

    public Contact getDefaultContact() throws PortalException, SystemException;

    @Deprecated
    public Map<String, Object> getDefaultFileEntryMap()
        throws PortalException, SystemException;

    public Document getDocument() throws PortalException, SystemException;

    public List<Person> getEmployees() throws PortalException, SystemException;

    public List<Person> getEmployees(PermissionChecker permissionChecker,
        String keywords) throws PortalException, SystemException;

    public SectionItem getFindingAids() throws PortalException, SystemException;

    public List<FileEntry> getFileEntries(long folderId)
        throws PortalException, SystemException;

    @Deprecated
    public List<Map<String, Object>> getFileEntryMaps(long folderId)
        throws PortalException, SystemException;

    @Deprecated
    public Map<Long, List<Map<String, Object>>> getFileEntryMapsMap()
        throws PortalException, SystemException;

    public SectionItem getHistory() throws PortalException, SystemException;

    public SectionItem getHoldings() throws PortalException, SystemException;

    public List<Location> getLocations() throws PortalException, SystemException;

    public Location getMainLocation() throws PortalException, SystemException;

    public List<AssetEntry> getNewsAndPressReleases()
        throws PortalException, SystemException;

    public Date getObjectCreateDate();

    public List<Project> getOrganizedProjects()
        throws PortalException, SystemException;

    public List<Project> getOrganizedProjects(
        PermissionChecker permissionChecker, String keywords)
        throws PortalException, SystemException;

    public List<AssetEntry> getPublications()
        throws PortalException, SystemException;

    public SectionItem getOrganization() throws PortalException, SystemException;

    public SectionItem getOpeningHours()
        throws PortalException, SystemException;

    public SectionItem getProfile() throws PortalException, SystemException;

    public Organization getParentOrganization()
        throws PortalException, SystemException;

    public SectionItem getServices() throws PortalException, SystemException;

    public List<Organization> getSubOrganizations()
        throws PortalException, SystemException;

    public SectionItem getTermsOfUse() throws PortalException, SystemException;
}
