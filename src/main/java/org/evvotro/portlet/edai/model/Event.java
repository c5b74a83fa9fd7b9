/*
 * Extends the EventModel accessors with lookup methods that return objects related to an event.
 * These are AssetRelation, Organization, Location, Contact and SectionItem values from this same
 * package, document-library FileEntry objects, a search Document, and strings. Every fetch method
 * is declared to throw PortalException and SystemException, so callers must catch or propagate
 * both. Some methods take a Locale, one takes a repository ID, and one takes section names; the
 * rest need no arguments. PersistedModel adds the portal's persistence contract on top.
 */
package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.model.PersistedModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface Event extends EventModel, PersistedModel {
	
	/**
	 * Takes a type string, while the fetchEvent methods below return the same AssetRelation
	 * element type without any argument.
	 */
	public List<AssetRelation> fetchAssetRelations(String type)
			throws PortalException, SystemException;

	public Map<String, String> fetchContactLocationMap(Locale locale)
			throws PortalException, SystemException;

	public List<String> fetchContactLocationNames(Locale locale)
			throws PortalException, SystemException;

	public Contact fetchDefaultContact() throws PortalException,
	SystemException;

	public String fetchDefaultCssType() throws PortalException,
	SystemException;

	public FileEntry fetchDefaultFileEntry() throws PortalException,
	SystemException;
	
	/**
	 * Returns a String-to-Object map rather than a FileEntry; values are untyped, so callers must
	 * cast them.
	 */
	public Map<String, Object> fetchDefaultFileEntryMap()
			throws PortalException, SystemException;
	
	public Organization fetchDefaultHost() throws PortalException,
	SystemException;

	public Organization fetchDefaultOrganizer() throws PortalException,
	SystemException;

	public String fetchDefaultType(Locale locale) throws PortalException,
	SystemException;

	public SectionItem fetchDescription() throws PortalException, SystemException;

	/**
	 * Returns a portal search Document, not a document-library file.
	 */
	public Document fetchDocument() throws PortalException, SystemException;

	public List<AssetRelation> fetchEventContacts() throws PortalException,
			SystemException;
	
	public List<AssetRelation> fetchEventContributors() throws PortalException,
			SystemException;

	public List<AssetRelation> fetchEventHosts() throws PortalException,
	SystemException;

	public List<AssetRelation> fetchEventOrganizers() throws PortalException,
			SystemException;

	public List<AssetRelation> fetchEventPartners() throws PortalException,
			SystemException;

	public List<AssetRelation> fetchEventSupporters() throws PortalException,
			SystemException;
	
	/**
	 * Takes the repository ID from the caller, while fetchDefaultFileEntry takes no argument.
	 */
	public List<FileEntry> fetchFileEntries(long repositoryId)
			throws PortalException, SystemException;
	
	/**
	 * List form of the String-to-Object maps, also taking the repository ID from the caller.
	 */
	public List<Map<String, Object>> fetchFileEntryMaps(long repositoryId)
			throws PortalException, SystemException;

	/**
	 * Each list element is a Locale-to-String map, whereas fetchHostAndOrganizerNames returns
	 * plain strings.
	 */
	public List<Map<Locale, String>> fetchHostAndOrganizerNameMaps()
			throws PortalException, SystemException;

	public List<String> fetchHostAndOrganizerNames() throws PortalException,
	SystemException;

	public List<Organization> fetchHostsAndOrganizers() throws PortalException,
			SystemException;

	public List<Long> fetchHostOrOrganizerIds() throws PortalException,
	SystemException;

	public List<Map<Locale, String>> fetchHostOrOrganizerNameMaps()
	throws PortalException, SystemException;

	public List<String> fetchHostOrOrganizerNames() throws PortalException,
	SystemException;

	public List<Organization> fetchHostsOrOrganizers() throws PortalException,
			SystemException;

	public List<Organization> fetchHosts() throws PortalException,
	SystemException;

	public List<String> fetchLocationNames() throws PortalException,
	SystemException;

	public List<Long> fetchLocationIds() throws PortalException,
	SystemException;

	/**
	 * Keys are Long IDs and values are strings; the caller supplies the Locale.
	 */
	public Map<Long, String> fetchLocationIdMap(Locale locale)
			throws PortalException, SystemException;

	public List<Contact> fetchLocationContacts() throws PortalException,
			SystemException;

	public List<Location> fetchLocations() throws PortalException,
	SystemException;

	public List<Location> fetchEventLocations() throws PortalException,
			SystemException;

	public List<SectionItem> fetchLinkSectionItems() throws PortalException,
			SystemException;

	public List<AssetRelation> fetchOrganizingOrganizationEvents()
			throws PortalException, SystemException;

	public List<Organization> fetchOrganizers() throws PortalException,
			SystemException;

	public List<Long> fetchOrganizersIds() throws PortalException,
	SystemException;

	public List<String> fetchOrganizersNames() throws PortalException,
	SystemException;

	public List<Location> fetchOrganizersLocations() throws PortalException,
			SystemException;

	public List<Long> fetchOrganizersLocationsIds() throws PortalException,
			SystemException;

	public List<String> fetchOrganizersLocationsNames() throws PortalException,
			SystemException;

	public List<Organization> fetchPartners() throws PortalException,
	SystemException;

	public List<SectionItem> fetchSectionItems() throws PortalException,
			SystemException;

	/**
	 * Overload of the no-argument fetchSectionItems that also takes section and subSection
	 * strings.
	 */
	public List<SectionItem> fetchSectionItems(String section, String subSection) throws PortalException,
			SystemException;

	public List<Organization> fetchSupporters() throws PortalException,
	SystemException;

	public SectionItem fetchNote() throws PortalException, SystemException;
	
	public List<String> fetchTypes(Locale locale) throws PortalException, SystemException;
	
	/**
	 * Returns a single String, whereas fetchTypes returns a List of strings for the same Locale
	 * argument.
	 */
	public String fetchTypesAsString(Locale locale) throws PortalException, SystemException;
	
	/**
	 * The only method here not declared to throw PortalException or SystemException, so callers
	 * need no checked-exception handling.
	 */
	public String getDisplayDate(Locale locale);

}
