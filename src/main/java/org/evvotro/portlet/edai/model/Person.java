package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.model.PersistedModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The extended model interface for the Person service. Represents a row in the "edai_Person" database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link org.evvotro.portlet.edai.model.impl.PersonImpl}.
 * </p>
 *
 * @see PersonModel
 * @see org.evvotro.portlet.edai.model.impl.PersonImpl
 * @see org.evvotro.portlet.edai.model.impl.PersonModelImpl
 * @generated
 */
public interface Person extends PersonModel, PersistedModel {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Add methods to {@link org.evvotro.portlet.edai.model.impl.PersonImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */
    public List<AssetRelation> fetchAssetRelations(String assetType)
        throws PortalException, SystemException;

    public List<PersonSectionItem> fetchCurriculum()
        throws PortalException, SystemException;

    public List<String> fetchContactLocationNames(Locale locale)
        throws PortalException, SystemException;

    @Deprecated
    public List<Contact> fetchContacts()
        throws PortalException, SystemException;

    @Deprecated
    public Contact fetchDefaultContact()
        throws PortalException, SystemException;

    @Deprecated
    public FileEntry fetchDefaultFileEntry()
        throws PortalException, SystemException;

    @Deprecated
    public Map<String, Object> fetchDefaultFileEntryMap()
        throws PortalException, SystemException;

    @Deprecated
    public List<Long> fetchDepartmentIds()
        throws PortalException, SystemException;

    @Deprecated
    public List<String> fetchDepartmentNames()
        throws PortalException, SystemException;

    public Document fetchDocument() throws PortalException, SystemException;

    @Deprecated
    public List<String> fetchEmployersNames()
        throws PortalException, SystemException;

    @Deprecated
    public List<Long> fetchEmployersIds()
        throws PortalException, SystemException;

    public long[] fetchEmployerOrganizationIds()
        throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchEmployments()
        throws PortalException, SystemException;

    @Deprecated
    public List<int[]> fetchEmploymentsStartDates()
        throws PortalException, SystemException;

    @Deprecated
    public List<int[]> fetchEmploymentsEndDates()
        throws PortalException, SystemException;

    @Deprecated
    public List<FileEntry> fetchFileEntries(long folderId)
        throws PortalException, SystemException;

    @Deprecated
    public List<Map<String, Object>> fetchFileEntryMaps(long folderId)
        throws PortalException, SystemException;

    public long[] fetchMembershipOrganizationIds()
        throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchOrganizationMemberships()
        throws PortalException, SystemException;

    @Deprecated
    public List<AssetRelation> fetchOrganizationVisits()
        throws PortalException, SystemException;

    public PersonSectionItem fetchProfile()
        throws PortalException, SystemException;

    public long[] fetchProjectIds() throws PortalException, SystemException;

    public List<AssetRelation> fetchProjectMemberships()
        throws PortalException, SystemException;

    @Deprecated
    public List<PersonSectionItem> fetchPublications()
        throws PortalException, SystemException;

    @Deprecated
    public List<PersonSectionItem> fetchTopPublications()
        throws PortalException, SystemException;

    @Deprecated
    public List<PersonSectionItem> fetchTopPublications(int quantity)
        throws PortalException, SystemException;

    @Deprecated
    public List<PersonSectionItem> fetchPublications(
        OrderByComparator orderByComparator) throws PortalException,
        SystemException;

    @Deprecated
    public List<PersonSectionItem> fetchPublications(int quantity,
        OrderByComparator orderByComparator) throws PortalException,
        SystemException;

    public String getFullName();

    public String getFullName(Locale locale);

    public String getFullNameWithTitle(Locale locale);

    public Map<Locale, String> getFullNameMap();

    public String getLastNameFirst();

    public String getLastNameFirst(Locale locale);

    public String getDisplayTitle(Locale locale);

    public String getUrlTitle();
}
