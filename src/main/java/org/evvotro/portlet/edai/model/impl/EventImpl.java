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
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetCategoryProperty;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalServiceUtil;
import com.liferay.util.portlet.PortletProps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.util.AssetUtil;

/**
 * The extended model implementation for the Event service. Represents a row in the &quot;edai_Event&quot; database table, with each column mapped to a property of this class.
 *
 */
public class EventImpl extends EventBaseImpl {
  private static final Log _log = LogFactoryUtil.getLog(EventImpl.class.getName());

  /**
   * Both ids are read from portlet properties each time an event is constructed. GetterUtil turns
   * a missing or non-numeric property into 0.
   */
  private long defaultImageCategoryId = 0L;
  private long eventTypeVocabularyId = 0L;

  public EventImpl() {
    defaultImageCategoryId = GetterUtil.getLong(PortletProps.get("edai.event.display.default.image.category"));

    // An unset image category becomes -1, not 0, so the default file entry lookups below pass -1
    // to AssetUtil.
    if (defaultImageCategoryId == 0)
      defaultImageCategoryId = -1;

    // Stays 0 when unset. fetchDefaultCssType then always returns null, and fetchTypes matches
    // only categories whose vocabulary id is 0.
    eventTypeVocabularyId = GetterUtil.getLong(PortletProps.get("edai.event.display.event.type.vocabulary.id"));
  }

  /**
   * Fetches and returns the related asset relations of this event.
   *
   * @param  assetRelationType the type of the asset relation
   * @return the asset relations
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchAssetRelations(String assetRelationType) throws PortalException, SystemException {
    // Relations are looked up by the event class name and this event's id, so every relation type
    // shares this one query and differs only by the type string.
    return AssetRelationLocalServiceUtil.getAssetRelations(Event.class.getName(), getEventId(), assetRelationType);
  }

  /**
   * The key is the contact's default city without a locale and the value is the localized city.
   * Contacts that share a default city collapse into one entry, the later one winning. HashMap
   * order is unspecified.
   */
  public Map<String, String> fetchContactLocationMap(Locale locale) throws PortalException, SystemException {
    Map<String, String> cities = new HashMap<String, String>();

    for (Contact contact : fetchLocationContacts()) {
      cities.put(contact.fetchDefaultCity(), contact.fetchDefaultCity(locale));
    }

    return cities;
  }

  /**
   * Unlike the map variant, duplicates are kept, in the order of fetchLocationContacts.
   */
  public List<String> fetchContactLocationNames(Locale locale) throws PortalException, SystemException {
    List<String> cities = new ArrayList<String>();

    for (Contact contact : fetchLocationContacts()) {
      cities.add(contact.fetchDefaultCity(locale));
    }

    return cities;
  }

  /**
   * Every EventContact relation is resolved and its person loaded, although only the first contact
   * is returned. The result is null when the event has no contact relations. Otherwise it is
   * whatever the first person's default contact is, since entries are not filtered.
   */
  public Contact fetchDefaultContact() throws PortalException, SystemException {
    List<AssetRelation> relations = fetchAssetRelations("EventContact");
    List<Contact> contacts = new ArrayList<Contact>();

    for (AssetRelation relation : relations) {
      long personId = getRelatedClassPK(relation);
      Person person = PersonLocalServiceUtil.getPerson(personId);

      Contact contact = person.fetchDefaultContact();
      contacts.add(contact);
    }

    Contact contact = null;

    if (contacts.size() > 0) {
      contact = contacts.get(0);
    }

    return contact;
  }

  /**
   * Returns null when no event type vocabulary is configured, when the event has no category in
   * that vocabulary, or when the first such category has no readable cssType property. Only the
   * first matching category counts, in the order the category service returns them.
   */
  public String fetchDefaultCssType() throws PortalException, SystemException {
    String type = null;

    if (eventTypeVocabularyId > 0) {
      List<AssetCategory> categories = AssetCategoryLocalServiceUtil.getCategories(Event.class.getName(), getEventId());
      List<AssetCategory> types = new ArrayList<AssetCategory>();

      for (AssetCategory category : categories) {
        if (eventTypeVocabularyId == category.getVocabularyId()) {
          types.add(category);
        }
      }

      if (types.size() > 0) {
        AssetCategory defaultType = types.get(0);

        // Any exception from the property lookup is swallowed, so a missing property and a lookup
        // failure both leave the type null.
        try {
          AssetCategoryProperty property =
            AssetCategoryPropertyLocalServiceUtil.getCategoryProperty(
                defaultType.getCategoryId(), "cssType");

          type = property.getValue();
        }
        catch (Exception ignore) {
          // the category has no cssType property
        }
      }
    }

    return type;
  }

  /**
   * Uses the configured default image category, or -1 when it is unset. Returns null when no file
   * entry matches.
   */
  public FileEntry fetchDefaultFileEntry() throws PortalException, SystemException {
    List<FileEntry> fileEntries = fetchFileEntries(defaultImageCategoryId);

    if (fileEntries.size() > 0) {
      return fileEntries.get(0);
    }

    return null;
  }

  /**
   * Same selection as fetchDefaultFileEntry, but returns the map form of the first entry, or null.
   */
  public Map<String, Object> fetchDefaultFileEntryMap() throws PortalException, SystemException {
    List<Map<String, Object>> fileEntryMaps =
      fetchFileEntryMaps(defaultImageCategoryId);

    if (fileEntryMaps.size() > 0) {
      return fileEntryMaps.get(0);
    }

    return null;
  }

  /**
   * Hosts take priority. The first organizer is used only when there is no host, and the result is
   * null when there is neither.
   */
  public Organization fetchDefaultHost() throws PortalException, SystemException {
    List<Organization> hosts = fetchHosts();

    if (hosts.size() > 0) {
      return hosts.get(0);
    }

    return fetchDefaultOrganizer();
  }

  public Organization fetchDefaultOrganizer() throws PortalException, SystemException {
    List<Organization> organizers = fetchOrganizers();

    if (organizers.size() > 0) {
      return organizers.get(0);
    }

    return null;
  }

  /**
   * Returns the first event type title in the given locale, or null when the event has no category
   * in the event type vocabulary.
   */
  public String fetchDefaultType(Locale locale) throws PortalException, SystemException {
    String type = null;
    List<String> types = fetchTypes(locale);

    if (types.size() > 0) {
      type = types.get(0);
    }

    return type;
  }

  /**
   * Any exception is mapped to null, so callers cannot tell a missing description from a failed
   * lookup.
   */
  public SectionItem fetchDescription() throws PortalException, SystemException {
    SectionItem description = null;

    try {
      description = EventLocalServiceUtil.getDescriptionSectionItem(getEventId());
    }
    catch (Exception ignore) {
      description = null;
    }

    return description;
  }

  /**
   * Searches the index by company, this event's group, the event class name and the eventId
   * attribute. Only the first hit is returned, and the result is null when nothing is indexed for
   * the event.
   */
  public Document fetchDocument() throws PortalException, SystemException {
    Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);
    SearchContext searchContext = new SearchContext();

    searchContext.setCompanyId(getCompanyId());
    searchContext.setEntryClassNames(new String[] { Event.class.getName() });
    searchContext.setGroupIds(new long[] { getGroupId() });
    searchContext.setAttribute("eventId", getEventId());

    Hits hits = indexer.search(searchContext);

    if (hits.getLength() > 0) {
      return hits.getDocs()[0];
    }

    return null;
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventContact".
   *
   * @return the asset relations of this event, related by persons as contact
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventContacts() throws PortalException, SystemException {
    return fetchAssetRelations("EventContact");
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventContributor".
   *
   * @return the asset relations of this event, related by persons as contributor
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventContributors() throws PortalException, SystemException {
    return fetchAssetRelations("EventContributor");
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventHost".
   *
   * @return the asset relations of this event, related by organizations as host
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventHosts() throws PortalException, SystemException {
    return fetchAssetRelations("EventHost");
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventOrganizer".
   *
   * @return the asset relations of this event, related by organizations as organizer
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventOrganizers() throws PortalException, SystemException {
    // Returns the same relations as fetchEventOrganizers.
    return fetchAssetRelations("EventOrganizer");
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventPartner".
   *
   * @return the asset relations of this event, related by organizations as partner
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventPartners() throws PortalException, SystemException {
    return fetchAssetRelations("EventPartner");
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventSupporter".
   *
   * @return the asset relations of this event, related by organizations as supporter
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchEventSupporters() throws PortalException, SystemException {
    return fetchAssetRelations("EventSupporter");
  }

  /**
   * The category id is passed through unchanged and is what narrows the file entries. The default
   * image lookups pass -1 here when no category is configured.
   */
  public List<FileEntry> fetchFileEntries(long assetCategoryId) throws PortalException, SystemException {
    return AssetUtil.getFileEntries(Event.class.getName(), getEventId(), assetCategoryId);
  }

  public List<Map<String, Object>> fetchFileEntryMaps(long assetCategoryId) throws PortalException, SystemException {
    return AssetUtil.getFileEntryMaps(Event.class.getName(), getEventId(), assetCategoryId);
  }

  /**
   * Organizers come first, then hosts. An organization related both ways appears twice.
   */
  public List<Map<Locale, String>> fetchHostAndOrganizerNameMaps() throws PortalException, SystemException {
    List<Organization> orgs = fetchHostsAndOrganizers();
    List<Map<Locale, String>> names = new ArrayList<Map<Locale, String>>();

    for (Organization org : orgs){
      names.add(org.getNameMap());
    }

    return names;
  }

  /**
   * Names use the portal default locale, not a caller-supplied one. Order and duplicates follow
   * fetchHostsAndOrganizers.
   */
  public List<String> fetchHostAndOrganizerNames() throws PortalException, SystemException {
    List<Organization> orgs = fetchHostsAndOrganizers();
    List<String> names = new ArrayList<String>();

    Locale defaultLocale = LocaleUtil.getDefault();

    for (Organization org : orgs){
      names.add(org.getName(defaultLocale));
    }

    return names;
  }

  /**
   * Appending to the organizer list is possible because fetchOrganizationsForAssetRelations builds
   * a new list on every call. The result lists organizers before hosts and is not deduplicated.
   */
  public List<Organization> fetchHostsAndOrganizers() throws PortalException, SystemException {
    List<Organization> orgs = fetchOrganizers();

    orgs.addAll(fetchHosts());

    return orgs;
  }

  /**
   * Hosts only, or organizers only when there is no host. The two groups are never mixed.
   */
  public List<Long> fetchHostOrOrganizerIds() throws PortalException, SystemException {
    List<Organization> orgs = fetchHostsOrOrganizers();
    List<Long> ids = new ArrayList<Long>();

    for (Organization org : orgs) {
      ids.add(org.getPrimaryKey());
    }

    return ids;
  }

  public List<Map<Locale, String>> fetchHostOrOrganizerNameMaps() throws PortalException, SystemException {
    List<Organization> orgs = fetchHostsOrOrganizers();
    List<Map<Locale, String>> names = new ArrayList<Map<Locale, String>>();

    for (Organization org : orgs){
      names.add(org.getNameMap());
    }

    return names;
  }

  public List<String> fetchHostOrOrganizerNames() throws PortalException, SystemException {
    List<Organization> orgs = fetchHostsOrOrganizers();
    List<String> names = new ArrayList<String>();
    Locale defaultLocale = LocaleUtil.getDefault();

    for (Organization org : orgs){
      names.add(org.getName(defaultLocale));
    }

    return names;
  }

  /**
   * Hosts always win. Organizers are read only when the host list is empty, so an event with one
   * host ignores all of its organizers.
   */
  public List<Organization> fetchHostsOrOrganizers() throws PortalException, SystemException {
    List<Organization> orgs = fetchHosts();

    // fall back to the organizers if the event has no hosts
    if (orgs == null || orgs.isEmpty()) {
      orgs = fetchOrganizers();
    }

    return orgs;
  }

  public List<Organization> fetchHosts() throws PortalException, SystemException {
    return fetchOrganizationsForAssetRelations("EventHost");
  }

  /**
   * Uses the main location of each host, or of each organizer when there is no host. Organizations
   * without a main location are skipped, so the list can be shorter than the organization list.
   */
  public List<String> fetchLocationNames() throws PortalException, SystemException {
    List<String> names = new ArrayList<String>();

    for (Location l : fetchLocations()) {
      names.add(l.getGazName());
    }

    return names;
  }

  public List<Long> fetchLocationIds() throws PortalException, SystemException {
    List<Long> ids = new ArrayList<Long>();

    for (Location l : fetchLocations()) {
      ids.add(l.getLocationId());
    }

    return ids;
  }

  /**
   * Keyed by location id, so organizations that share a main location produce a single entry.
   */
  public Map<Long, String> fetchLocationIdMap(Locale locale) throws PortalException, SystemException {
    Map<Long, String> ids = new HashMap<Long, String>();

    for (Location location : fetchLocations()) {
      ids.put(location.getLocationId(), location.getGazName(locale));
    }

    return ids;
  }

  /**
   * Organizations without a default contact are skipped. The result is empty, never null, when no
   * host or organizer exists.
   */
  public List<Contact> fetchLocationContacts() throws PortalException, SystemException {
    List<Contact> contacts = new ArrayList<Contact>();
    List<Organization> organizations = fetchHostsOrOrganizers();

    if (organizations != null) {
      for (Organization o : organizations) {
        Contact c = o.fetchDefaultContact();

        if (c != null) {
          contacts.add(c);
        }
      }
    }

    return contacts;
  }

  /**
   * Main locations only, one per organization at most. fetchEventLocations instead returns all
   * locations of a single organization.
   */
  public List<Location> fetchLocations() throws PortalException, SystemException {
    List<Location> locations = new ArrayList<Location>();
    List<Organization> organizations = fetchHostsOrOrganizers();

    if (organizations != null) {
      for (Organization o : organizations) {
        Location l = o.fetchMainLocation();

        if (l != null) {
          locations.add(l);
        }
      }
    }

    return locations;
  }

  /**
   * Nothing is returned unless at least one organizer exists, even when hosts do. With organizers
   * present, all locations of the first host are used, or of the first organizer when there is no
   * host.
   */
  public List<Location> fetchEventLocations() throws PortalException, SystemException {
    List<Organization> organizers = fetchOrganizers();
    List<Organization> hosts = fetchHosts();

    List<Location> locations = new ArrayList<Location>();

    if (organizers.size() > 0) {
      if (hosts.size() < 1) {
        Organization organizer = organizers.get(0);
        locations = organizer.fetchLocations();
      } else {
        Organization host = hosts.get(0);
        locations = host.fetchLocations();
      }
    }

    return locations;
  }

  /**
   * Fetches and returns the related section items of this event, with the section "link" and an empty sub section.
   *
   * @return the section items of this event, with the section "link"
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<SectionItem> fetchLinkSectionItems() throws PortalException, SystemException {
    return fetchSectionItems("link", "");
  }

  /**
   * Fetches and returns the related organizations of this event by the specified asset relation type.
   *
   * @param  assetRelationType the type of the asset relation
   * @return the organizations, related to this event by the specified asset relation type
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  private List<Organization> fetchOrganizationsForAssetRelations(String assetRelationType) throws PortalException, SystemException {
    // One organization lookup is made per relation, and the result keeps the relation order. A new
    // list is built on every call, which fetchHostsAndOrganizers relies on when it appends to it.
    List<Organization> organizations = new ArrayList<Organization>();
    List<AssetRelation> relations = fetchAssetRelations(assetRelationType);

    for (AssetRelation relation : relations) {
      // The event may be stored on either side of the relation, so the key of the other side is
      // taken.
      long organizationId = getRelatedClassPK(relation);
      Organization organization = OrganizationLocalServiceUtil.getOrganization(organizationId);

      organizations.add(organization);
    }

    return organizations;
  }

  /**
   * Fetches and returns the related asset relations of this event, with the type "EventOrganizer".
   *
   * @return the asset relations of this event, related by organizations as organizer
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<AssetRelation> fetchOrganizingOrganizationEvents() throws PortalException, SystemException {
    return fetchAssetRelations("EventOrganizer");
  }

  public List<Organization> fetchOrganizers() throws PortalException, SystemException {
    return fetchOrganizationsForAssetRelations("EventOrganizer");
  }

  public List<Long> fetchOrganizersIds() throws PortalException, SystemException {
    List<Long> ids = new ArrayList<Long>();

    for (Organization o : fetchOrganizers()) {
      ids.add(o.getPrimaryKey());
    }

    return ids;
  }

  /**
   * Names use the portal default locale, in organizer order.
   */
  public List<String> fetchOrganizersNames() throws PortalException, SystemException {
    Locale defaultLocale = LocaleUtil.getDefault();
    List<String> names = new ArrayList<String>();

    for (Organization o : fetchOrganizers()) {
      names.add(o.getName(defaultLocale));
    }

    return names;
  }

  /**
   * Like fetchLocations, but organizers only, with no host priority. Organizers without a main
   * location are skipped.
   */
  public List<Location> fetchOrganizersLocations() throws PortalException, SystemException {
    List<Organization> organizations = fetchOrganizers();
    List<Location> locations = new ArrayList<Location>();

    if (organizations != null) {
      for (Organization o : organizations) {
        Location l = o.fetchMainLocation();

        if (l != null) {
          locations.add(l);
        }
      }
    }

    return locations;
  }

  public List<Long> fetchOrganizersLocationsIds() throws PortalException, SystemException {
    List<Long> ids = new ArrayList<Long>();

    for (Location l : fetchOrganizersLocations()) {
      ids.add(l.getLocationId());
    }

    return ids;
  }

  public List<String> fetchOrganizersLocationsNames() throws PortalException, SystemException {
    List<String> names = new ArrayList<String>();

    for (Location l : fetchOrganizersLocations()) {
      names.add(l.getGazName());
    }

    return names;
  }

  public List<Organization> fetchPartners() throws PortalException, SystemException {
    return fetchOrganizationsForAssetRelations("EventPartner");
  }

  /**
   * Fetches and returns all related section items of this event.
   *
   * @return the section items of this event
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<SectionItem> fetchSectionItems() throws PortalException, SystemException {
    return SectionItemLocalServiceUtil.getSectionItems(Event.class.getName(), getEventId());
  }

  /**
   * Fetches and returns the related section items of this event for the specified section and sub section.
   *
   * @param  section the section name of the section item
   * @param  subSection the sub section of the section item
   * @return the section items, related to this event
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<SectionItem> fetchSectionItems(String section, String subSection) throws PortalException, SystemException {
    return SectionItemLocalServiceUtil.getSectionItems(Event.class.getName(), getEventId(), section, subSection);
  }

  public List<Organization> fetchSupporters() throws PortalException, SystemException {
    return fetchOrganizationsForAssetRelations("EventSupporter");
  }

  /**
   * Any exception is mapped to null, so a missing note and a failed lookup look the same to
   * callers.
   */
  public SectionItem fetchNote() throws PortalException, SystemException {
    SectionItem note = null;

    try {
      note = EventLocalServiceUtil.getNoteSectionItem(getEventId());
    }
    catch (Exception ignore) {
      note = null;
    }

    return note;
  }

  /**
   * Fetches and returns the titles of all event type asset categories for this event.
   *
   * @param  locale the locale
   * @return the type titles of this event
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public List<String> fetchTypes(Locale locale) throws PortalException, SystemException {
    ArrayList<String> types = new ArrayList<String>();
    List<AssetCategory> assetCategories = AssetCategoryLocalServiceUtil.getCategories(Event.class.getName(), getEventId());

    for (AssetCategory assetCategory : assetCategories) {
      String type = assetCategory.getTitle(locale);

      // Only categories in the configured event type vocabulary count. Their titles are kept in
      // the order the category service returns them.
      if (eventTypeVocabularyId == assetCategory.getVocabularyId()) {
        types.add(type);
      }
    }
    return types;
  }

  /**
   * Fetches and returns the titles of all event type asset categories for this event as a comma-separated string.
   *
   * @param  locale the locale
   * @return the comma-separated string of the type titles of this event
   * @throws PortalException if a portal exception occurred
   * @throws SystemException if a system exception occurred
   */
  public String fetchTypesAsString(Locale locale) throws PortalException, SystemException {
    // Joins the titles with a comma and a space, with no trailing separator. For example, "Talk"
    // and "Workshop" give "Talk, Workshop", and no types give an empty string.
    List<String> types = fetchTypes(locale);

    Iterator<String> iterator = types.iterator();
    StringBuffer sb = new StringBuffer();

    while (iterator.hasNext()) {
      sb.append(iterator.next());

      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }
    return sb.toString();
  }

  /**
   * Returns the start and end date of this event in string format for display.
   * <br>
   *
   * The date format depends on the locale:
   * <br>
   * Date: dd.MM.yyyy for German locales, yyyy-MM-dd otherwise; time: HH:mm
   * <br>
   *
   * If this event lasts all day then only the start date and the end date are returned,
   * separated by a hyphen with spaces surrounding.
   * If start and end are identical, the start date and time are returned once.
   * <br>
   *
   * If this event doesn't last all day, then also the start and end times are returned.
   * If this occurs on one day, then the day is returned only once, after it the start time,
   * then a hyphen and the end time.
   * Otherwise the start and end date are returned including the start and end times.
   *
   * @param locale the locale used to choose and apply the date format
   *
   * @return the start and end date of this event in string format for display
   */
  public String getDisplayDate(Locale locale) {
    String dateFormat = "yyyy-MM-dd";

    // Only the exact GERMAN and GERMANY locales get the day-first format. Other German-speaking
    // locales such as de_AT or de_CH fall back to the year-first format.
    if (Locale.GERMAN.equals(locale) || Locale.GERMANY.equals(locale)) {
      dateFormat = "dd.MM.yyyy";
    }

    SimpleDateFormat simpleDateFormat =
      new SimpleDateFormat(dateFormat, locale);

    SimpleDateFormat simpleDateTimeFormat =
      new SimpleDateFormat(dateFormat + "' 'HH:mm", locale);

    // Both dates must be set, since SimpleDateFormat throws on a null date. All formatters use the
    // JVM default time zone.
    String startDay = simpleDateFormat.format(getStartDate());
    String startTime = new SimpleDateFormat("HH:mm").format(getStartDate());
    String endDay =  simpleDateFormat.format(getEndDate());
    String endTime = new SimpleDateFormat("HH:mm").format(getEndDate());

    String startDate = simpleDateTimeFormat.format(getStartDate());
    String endDate = simpleDateTimeFormat.format(getEndDate());

    String displayDate = startDate;

    if (isAllDay()) {
      // Full date-time strings are compared here, so an all-day event from 00:00 to 23:59 on one
      // day shows that day twice, as "day - day". Only an identical start and end shows the start
      // date and time once.
      if (!startDate.equals(endDate)) {
        displayDate = startDay + " - " + endDay;
      }
    }
    else {
      if (startDay.equals(endDay)) {
        // The output is HTML. For example, a single-day event from 09:00 to 17:30 gives the day,
        // three non-breaking space entities, then "09:00 - 17:30". Escaping the result would show
        // the entities literally.
        displayDate = startDay + "&nbsp;&nbsp;&nbsp;" + startTime + " - " + endTime;
      }
      else {
        displayDate = startDate + " - " + endDate;
      }
    }

    return displayDate;
  }

  /**
   * Returns the primary key of the other side of the specified asset relation:
   * the second class primary key if this event is the first one, otherwise the first.
   *
   * @param  assetRelation the asset relation to process
   * @return the related organization's or person's primary key, registered for
   * the asset relation
   */
  private long getRelatedClassPK(AssetRelation assetRelation) {
    long relatedClassPK = 0L;

    // Only the primary key is compared. The class names stored in the relation are not checked
    // here.
    if (getEventId() == assetRelation.getClassPK1()) {
      relatedClassPK = assetRelation.getClassPK2();
    }
    else {
      relatedClassPK = assetRelation.getClassPK1();
    }

    return relatedClassPK;
  }
}
