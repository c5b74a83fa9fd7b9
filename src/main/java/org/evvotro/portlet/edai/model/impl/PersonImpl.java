/*
 * Extends the generated person model with lookups that join a person to other records and with
 * helpers that build display names. Most lookups pass this person's class name, primary key and a
 * relation type string to the asset relation service. They then map each relation to the record on
 * its other end through getRelatedClassPK or getRelatedClassPKs, and some resolve those ids into
 * contacts or organizations. Section items such as curriculum, profile and publications come from
 * the person local service. Image files come from AssetUtil, filtered by a category id read from
 * portlet properties in the constructor. Name helpers read localized name, degree and suffix
 * fields and leave out empty parts.
 */
package org.evvotro.portlet.edai.model.impl;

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
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.util.portlet.PortletProps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.personcomparator.SectionItemPreferenceStartYearComparator;
import org.evvotro.portlet.edai.util.personcomparator.SectionItemStartDateComparator;

/**
 * The extended model implementation for the Person service. Represents a row in the database table, with each column mapped to a property of this class.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.Person} interface.
 * </p>
 */
public class PersonImpl extends PersonBaseImpl {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. All methods that expect a person model instance should use the {@link org.evvotro.portlet.edai.model.Person} interface instead.
	 */

	public PersonImpl() {

		// GetterUtil.getLong yields 0 when the property is absent or not a number.
		defaultImageCategoryId = GetterUtil.getLong(PortletProps.get("edai.person.display.default.image.category"));

		// A zero setting is turned into -1, so fetchDefaultFileEntry and fetchDefaultFileEntryMap
		// pass -1 rather than 0 as the category to AssetUtil when no category is configured.
		if (defaultImageCategoryId == 0) {
			defaultImageCategoryId = -1;
		}
	}

	/**
	 * A relation may hold this person on either its first or its second side, so callers map each
	 * one with getRelatedClassPK or getRelatedClassPKs to reach the other record.
	 */
	public List<AssetRelation> fetchAssetRelations(String relationType)
			throws PortalException, SystemException {

		return AssetRelationLocalServiceUtil.getAssetRelations(
				Person.class.getName(), getPersonId(), relationType);
	}

	/**
	 * The empty list is passed as the third argument of getPersonSectionItems for the
	 * academicBiography section.
	 */
	public List<PersonSectionItem> fetchCurriculum() throws PortalException,
			SystemException {

		return PersonLocalServiceUtil.getPersonSectionItems(getPersonId(),
				"academicBiography", new ArrayList());
	}

	/**
	 * Builds one entry per contact in fetchContacts order. Whatever fetchDefaultCity returns, null
	 * included, is added, so indexes stay aligned with fetchContacts.
	 */
	public List<String> fetchContactLocationNames(Locale locale)
			throws PortalException, SystemException {

		List<String> names = new ArrayList<String>();

		for (Contact contact : fetchContacts()) {
			names.add(contact.fetchDefaultCity(locale));
		}

		return names;
	}

	@Deprecated
	public List<Contact> fetchContacts() throws PortalException,
			SystemException {

		List<Contact> contacts = new ArrayList<Contact>();

		// Relations of type ContactPerson link this person to contacts, and each is resolved with
		// getContact. A failing lookup propagates out of the loop, so no partial list is returned.
		List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
				.getAssetRelations(Person.class.getName(), getPersonId(),
						"ContactPerson");
		for (AssetRelation assetRelation : assetRelations) {
			long contactId = getRelatedClassPK(assetRelation);
			Contact contact = ContactLocalServiceUtil.getContact(contactId);
			contacts.add(contact);
		}
		return contacts;
	}

	@Deprecated
	public Contact fetchDefaultContact() throws PortalException,
			SystemException {

		Contact contact = null;
		List<Contact> contacts = fetchContacts();

		// The first contact in relation order counts as the default; the result is null when the
		// person has no contacts.
		if (contacts.size() > 0) {
			contact = contacts.get(0);
		}

		return contact;
	}

	@Deprecated
	public FileEntry fetchDefaultFileEntry() throws PortalException,
			SystemException {

		FileEntry fileEntry = null;
		// Uses the category set in the constructor and returns the first file entry found, or null
		// when there is none.
		List<FileEntry> fileEntries = fetchFileEntries(defaultImageCategoryId);

		if (fileEntries.size() > 0) {
			fileEntry = fileEntries.get(0);
		}

		return fileEntry;
	}

	@Deprecated
	public Map<String, Object> fetchDefaultFileEntryMap()
			throws PortalException, SystemException {

		Map<String, Object> fileEntryMap = null;
		// Same selection as fetchDefaultFileEntry, but over the map form of the entries.
		List<Map<String, Object>> fileEntryMaps = fetchFileEntryMaps(defaultImageCategoryId);

		if (fileEntryMaps.size() > 0) {
			fileEntryMap = fileEntryMaps.get(0);
		}

		return fileEntryMap;
	}

	@Deprecated
	public List<Long> fetchDepartmentIds() throws PortalException,
			SystemException {

		// Returns the id of the directly related organization of each employment, without walking
		// to a parent as fetchEmployersIds does.
		List<Long> employersIds = new ArrayList<Long>();

		List<AssetRelation> employments = fetchEmployments();
		for (AssetRelation employment : employments) {
			long organizationId = getRelatedClassPK(employment);
			employersIds.add(organizationId);
		}
		return employersIds;
	}

	@Deprecated
	public List<String> fetchDepartmentNames() throws PortalException,
			SystemException {

		// Names come from the directly related organization, rendered in the portal default
		// locale.
		List<String> employersNames = new ArrayList<String>();

		List<AssetRelation> employments = fetchEmployments();
		Locale defaultLocale = LocaleUtil.getDefault();
		for (AssetRelation employment : employments) {
			long organizationId = getRelatedClassPK(employment);
			Organization organization = OrganizationLocalServiceUtil
					.getOrganization(organizationId);
			employersNames.add(organization.getName(defaultLocale));
		}
		return employersNames;
	}

	/**
	 * Searches the index within this company and this group, limited to the Person entry class,
	 * with personId passed as a search attribute. Only the first hit is returned, or null when the
	 * search finds nothing.
	 */
	public Document fetchDocument() throws PortalException, SystemException {

		Document document = null;
		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Person.class);

		SearchContext searchContext = new SearchContext();
		searchContext.setCompanyId(getCompanyId());
		searchContext.setEntryClassNames(new String[] { Person.class.getName() });
		searchContext.setGroupIds(new long[] { getGroupId() });
		searchContext.setAttribute("personId", getPersonId());

		Hits hits = indexer.search(searchContext);

		if (hits.getLength() > 0) {
			document = hits.getDocs()[0];
		}
		return document;
	}

	@Deprecated
	public List<String> fetchEmployersNames() throws PortalException,
			SystemException {

		List<String> employersNames = new ArrayList<String>();

		List<AssetRelation> employments = fetchEmployments();
		Locale defaultLocale = LocaleUtil.getDefault();
		for (AssetRelation employment : employments) {
			long organizationId = getRelatedClassPK(employment);
			Organization organization = OrganizationLocalServiceUtil
					.getOrganization(organizationId);
			// walk up to the top-level organization
			Organization parentOrganization;
			// Follows parent links until an organization has no parent. For example, a chain of
			// department, then faculty, then university yields the university's name.
			while ((parentOrganization = organization.fetchParentOrganization()) != null) {
				organization = parentOrganization;
			}
			employersNames.add(organization.getName(defaultLocale));
		}
		return employersNames;
	}

	@Deprecated
	public List<Long> fetchEmployersIds() throws PortalException,
			SystemException {

		List<Long> employersIds = new ArrayList<Long>();

		List<AssetRelation> employments = fetchEmployments();
		for (AssetRelation employment : employments) {
			long organizationId = getRelatedClassPK(employment);
			Organization organization = OrganizationLocalServiceUtil
					.getOrganization(organizationId);
			// Each pass moves organization to its parent and records that parent's key. When the
			// lookup returns null, organizationId holds the root's key, or the original id if
			// there was no parent.
			while ((organization = organization.fetchParentOrganization()) != null) {
				organizationId = organization.getPrimaryKey();
			}
			employersIds.add(organizationId);
		}
		return employersIds;
	}

	public long[] fetchEmployerOrganizationIds() throws PortalException,
			SystemException {

		// Unlike fetchEmployersIds, these ids are those of the directly related organizations, in
		// relation order; an empty relation list yields an empty array.
		List<AssetRelation> assetRelations = fetchAssetRelations("OrganizationEmployment");

		return getRelatedClassPKs(assetRelations);
	}

	@Deprecated
	public List<AssetRelation> fetchEmployments() throws PortalException,
			SystemException {

		return fetchAssetRelations("OrganizationEmployment");
	}

	@Deprecated
	public List<int[]> fetchEmploymentsStartDates() throws PortalException,
			SystemException {

		List<int[]> dates = new ArrayList<int[]>();
		List<AssetRelation> employments = fetchEmployments();
		for (AssetRelation e : employments) {
			// Each array holds year, day and month in that order, not year, month and day, so
			// callers must index accordingly.
			int[] date = { e.getStartDateYear(), e.getStartDateDay(),
					e.getStartDateMonth() };
			dates.add(date);
		}
		return dates;
	}

	@Deprecated
	public List<int[]> fetchEmploymentsEndDates() throws PortalException,
			SystemException {

		List<int[]> dates = new ArrayList<int[]>();
		List<AssetRelation> employments = fetchEmployments();
		for (AssetRelation e : employments) {
			// Uses the same year, day, month order as fetchEmploymentsStartDates, with one array
			// per employment in the same relation order, so the two lists pair up by index.
			int[] date = { e.getEndDateYear(), e.getEndDateDay(),
					e.getEndDateMonth() };
			dates.add(date);
		}
		return dates;
	}

	@Deprecated
	public List<FileEntry> fetchFileEntries(long assetCategoryId)
			throws PortalException, SystemException {

		return AssetUtil.getFileEntries(Person.class.getName(), getPersonId(),
				assetCategoryId);
	}

	@Deprecated
	public List<Map<String, Object>> fetchFileEntryMaps(long assetCategoryId)
			throws PortalException, SystemException {

		return AssetUtil.getFileEntryMaps(Person.class.getName(),
				getPersonId(), assetCategoryId);
	}

	public long[] fetchMembershipOrganizationIds() throws PortalException,
			SystemException {

		// Ids of the organizations on the other side of each OrganizationMembership relation, in
		// relation order.
		List<AssetRelation> assetRelations = fetchAssetRelations("OrganizationMembership");

		return getRelatedClassPKs(assetRelations);
	}

	@Deprecated
	public List<AssetRelation> fetchOrganizationMemberships()
			throws PortalException, SystemException {

		return fetchAssetRelations("OrganizationMembership");
	}

	@Deprecated
	public List<AssetRelation> fetchOrganizationVisits() throws PortalException,
			SystemException {

		return fetchAssetRelations("OrganizationVisit");
	}

	public PersonSectionItem fetchProfile() throws PortalException,
			SystemException {

		// Any exception from the lookup, including a missing profile, is swallowed and becomes a
		// null result, so callers must check for null rather than catch.
		PersonSectionItem profile = null;
		try {
			profile = PersonLocalServiceUtil.getPersonSectionItem(
					getPersonId(), "profile");
		} catch (Exception ignore) {
			profile = null;
		}
		return profile;
	}

	public long[] fetchProjectIds() throws PortalException, SystemException {

		// Ids on the other side of each ProjectMembership relation, mapped in the same way as the
		// organization id lookups.
		List<AssetRelation> assetRelations = fetchAssetRelations("ProjectMembership");

		return getRelatedClassPKs(assetRelations);
	}

	public List<AssetRelation> fetchProjectMemberships()
			throws PortalException, SystemException {

		return fetchAssetRelations("ProjectMembership");
	}

	@Deprecated
	public List<PersonSectionItem> fetchPublications() throws PortalException,
			SystemException {

		// Orders the publications by start date.
		return fetchPublications(new SectionItemStartDateComparator());
	}

	@Deprecated
	public List<PersonSectionItem> fetchTopPublications()
			throws PortalException, SystemException {

		// Returns the same publications, ordered by preference and then start year.
		return fetchPublications(new SectionItemPreferenceStartYearComparator());
	}

	@Deprecated
	public List<PersonSectionItem> fetchTopPublications(int end)
			throws PortalException, SystemException {

		// end is passed to the service together with the preference and start year ordering.
		return fetchPublications(end,
				new SectionItemPreferenceStartYearComparator());
	}

	@Deprecated
	public List<PersonSectionItem> fetchPublications(OrderByComparator obc)
			throws PortalException, SystemException {

		// Publications are the section items with section activity and subsection publication.
		return PersonLocalServiceUtil.getPersonSectionItems(getPersonId(),
				"activity", "publication",
				new ArrayList(), obc);
	}

	@Deprecated
	public List<PersonSectionItem> fetchPublications(int end,
			OrderByComparator obc) throws PortalException, SystemException {

		return PersonLocalServiceUtil.getPersonSectionItems(getPersonId(),
				"activity", "publication",
				new ArrayList(), end, obc);
	}

	public String getFullName() {

		Locale defaultLocale = LocaleUtil.getDefault();
		return getFullName(defaultLocale);
	}

	/**
	 * Returns null when the first name is null or empty, even if a last name exists. The last name
	 * is appended after one space only when it is non-empty, and middle names are left out, unlike
	 * in getFullNameMap.
	 */
	public String getFullName(Locale locale) {

		String fullName = null;
		String firstName = getFirstName(locale);
		String lastName = getLastName(locale);

		if (firstName != null && !firstName.isEmpty()) {

			fullName = firstName;

			if (lastName != null && !lastName.isEmpty()) {
				fullName += " " + lastName;
			}
		}
		return fullName;
	}

	public String getFullNameWithTitle(Locale locale) {

		StringBuffer name = new StringBuffer();

		// The degree acts as a prefix followed by a space, and the suffix follows after a comma
		// and space. For example, degree Dr., full name X Y and suffix PhD give "Dr. X Y, PhD".
		String prefix = getDegree(locale);
		String suffix = getSuffix(locale);

		if (Validator.isNotNull(prefix)) {
			name.append(prefix);
			name.append(" ");
		}

		name.append(getFullName(locale));

		if (Validator.isNotNull(suffix)) {
			name.append(", ");
			name.append(suffix);
		}

		return name.toString();
	}

	public Map<Locale, String> getFullNameMap() {

		Map<Locale, String> fullNameMap = new HashMap<Locale, String>();
		Map<Locale, String> firstNameMap = getFirstNameMap();
		Map<Locale, String> middleNameMap = getMiddleNameMap();
		Map<Locale, String> lastNameMap = getLastNameMap();

		// Only locales present in the first name map appear in the result. For each of them, a
		// non-empty middle name and then a non-empty last name for the same locale are appended
		// with single spaces.
		if (firstNameMap != null && firstNameMap.size() > 0) {

			for (Map.Entry<Locale, String> entry : firstNameMap.entrySet()) {

				Locale locale = entry.getKey();
				String fullName = entry.getValue();

				if (middleNameMap.get(locale) != null
						&& !middleNameMap.get(locale).isEmpty()) {
					fullName += " " + middleNameMap.get(locale);
				}

				if (lastNameMap.get(locale) != null
						&& !lastNameMap.get(locale).isEmpty()) {
					fullName += " " + lastNameMap.get(locale);
				}

				fullNameMap.put(locale, fullName);
			}
		}
		return fullNameMap;
	}

	public String getLastNameFirst() {

		Locale defaultLocale = LocaleUtil.getDefault();
		return getLastNameFirst(defaultLocale);
	}

	public String getLastNameFirst(Locale locale) {

		String lastNameFirst = null;
		String firstName = getFirstName(locale);
		String lastName = getLastName(locale);

		// Returns "Last, First" only when both parts are non-empty, so a person with just one name
		// part yields null.
		if (firstName != null && !firstName.isEmpty()) {

			if (lastName != null && !lastName.isEmpty()) {
				lastNameFirst = lastName + ", " + firstName;
			}
		}
		return lastNameFirst;
	}

	public String getDisplayTitle(Locale locale) {

		String displayTitle = null;

		String degree = getDegree(locale);
		String suffix = getSuffix(locale);

		// The degree takes precedence, and the suffix is used only when the degree is null or
		// empty.
		if (Validator.isNull(degree)) {
			displayTitle = suffix;
		} else {
			displayTitle = degree;
		}

		return displayTitle;
	}

	public String getUrlTitle() {

		String urlTitle = null;

		if (Validator.isNotNull(getEmailAddress())) {

			// Takes the text before the first @ of the email address. Because split drops trailing
			// empty parts, an address made only of @ characters gives an empty array and leaves
			// the result null.
			String tokens[] = getEmailAddress().split("@");

			if (tokens.length > 0) {
				urlTitle = tokens[0];
			}
		}

		return urlTitle;
	}

	protected long getRelatedClassPK(AssetRelation assetRelation) {

		long relatedClassPK = 0;
		// Picks whichever side of the relation is not this person: with classPK1 5, classPK2 9 and
		// personId 9, the result is 5. If both sides equal the person id, classPK2, the person
		// itself, is returned.
		if (assetRelation.getClassPK1() == getPersonId()) {
			relatedClassPK = assetRelation.getClassPK2();
		} else {
			relatedClassPK = assetRelation.getClassPK1();
		}
		return relatedClassPK;
	}

	private long[] getRelatedClassPKs(List<AssetRelation> assetRelations) {
		// Uses the same side selection as getRelatedClassPK and fills the array in relation order.
		long[] classPKs = new long[assetRelations.size()];
		for (int i = 0; i < assetRelations.size(); i++) {
			AssetRelation assetRelation = assetRelations.get(i);
			if (assetRelation.getClassPK1() == getPersonId()) {
				classPKs[i] = assetRelation.getClassPK2();
			} else {
				classPKs[i] = assetRelation.getClassPK1();
			}
		}
		return classPKs;
	}

	private static final Log _log = LogFactoryUtil.getLog(PersonImpl.class
			.getName());

	/**
	 * Set in the constructor to the configured image category, or to -1 when none is configured.
	 */
	private long defaultImageCategoryId = 0;
}
