/*
 * Plugs events into the Liferay search framework. doGetDocument turns one Event into an index
 * document with its localized title and summary, its dates in several forms, category ids, host
 * location, organizer chain and start year. The doReindex overloads index a single event, an event
 * by primary key, or a whole company through reindexEvents, which pages through approved events in
 * id ranges. On the query side, the postProcess methods add status, title, expando, category,
 * duration, organizer and event id conditions. search runs the query and then drops hits the
 * current user may not view.
 */
package org.evvotro.portlet.edai.search;

import com.ibm.icu.util.Calendar;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionList;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.BaseIndexer;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.BooleanQueryFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchEngineUtil;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.EventPermission;
import org.evvotro.portlet.edai.util.EnhancedLongField;

/**
 * Search indexer for events: builds the index documents and adds the
 * event specific filters (categories, duration, organizer, event id)
 * to search queries.
 */
public class EventIndexer extends BaseIndexer {

	/**
	 * Returned as the indexer's portlet id and also used as the prefix of each document's UID.
	 */
	public static final String PORTLET_ID = "eventportlet_WAR_eventportlet";
	
	/**
	 * Together these make search post-filter hits through hasPermission whenever a permission
	 * checker is bound to the thread.
	 */
	private static final boolean _FILTER_SEARCH = true; 
	private static final boolean _PERMISSION_AWARE = true;
	
	@Override
    public String[] getClassNames() {
		return CLASS_NAMES;
	}

	@Override
    public String getPortletId() {
		return PORTLET_ID;
	}

	@Override
    public boolean hasPermission(
            PermissionChecker permissionChecker, long entryClassPK,
			String actionId) throws Exception {

	    // Asks EventPermission about the VIEW action on the event with this primary key.
	    return EventPermission.contains(
			permissionChecker, entryClassPK, "VIEW");
	}

	@Override
    public boolean isFilterSearch() {
		return _FILTER_SEARCH;
	}

	@Override
    public boolean isPermissionAware() {
		return _PERMISSION_AWARE;
	}

	@Override
    public void postProcessContextQuery(
            BooleanQuery contextQuery, SearchContext searchContext)
		throws Exception {

		// -1 marks an absent status attribute, and then no status term is added. For example,
		// status 0 adds the required term status:0.
		int status = GetterUtil.getInteger(searchContext.getAttribute("status"), -1);

		if (status != -1) {
			contextQuery.addRequiredTerm("status", status);
		}
	}

	@Override
    public void postProcessSearchQuery(
            BooleanQuery searchQuery, SearchContext searchContext)
		throws Exception {

		// Matches the keywords against the indexed title field; false asks for a plain term rather
		// than a like match.
		addSearchTerm(searchQuery, searchContext, "title", false);

		LinkedHashMap<String, Object> params =
			(LinkedHashMap<String, Object>) searchContext.getAttribute("params");

		if (params != null) {
			// Expando attribute search runs only when the caller put a non-empty expandoAttributes
			// string into the params map.
			String expandoAttributes = (String) params.get("expandoAttributes");

			if (Validator.isNotNull(expandoAttributes)) {
				addSearchExpando(searchQuery, searchContext, expandoAttributes);
			}
		}
	}

	@Override
    public Hits search(SearchContext searchContext) throws SearchException {
		try {
			searchContext.setSearchEngineId(getSearchEngineId());

			BooleanQuery fullQuery = getFullQuery(searchContext);

			fullQuery.setQueryConfig(searchContext.getQueryConfig());

			PermissionChecker permissionChecker =
				PermissionThreadLocal.getPermissionChecker();

			// Paging is widened before the engine call. For start 20 and end 40, the engine is
			// asked for hits 0 to 40 plus INDEX_FILTER_SEARCH_LIMIT, so enough hits remain after
			// filterSearch removes events the user cannot view.
			int end = searchContext.getEnd();
			int start = searchContext.getStart();

			if (isFilterSearch() && (permissionChecker != null)) {
				searchContext.setEnd(end + INDEX_FILTER_SEARCH_LIMIT);
				searchContext.setStart(0);
			}

			Hits hits = SearchEngineUtil.search(searchContext, fullQuery);

			// The caller's start and end are restored before filtering, so filterSearch receives
			// the requested page bounds rather than the widened ones.
			searchContext.setEnd(end);
			searchContext.setStart(start);

			if (isFilterSearch() && (permissionChecker != null)) {
				hits = filterSearch(hits, permissionChecker, searchContext);
			}

			return hits;
		}
		catch (SearchException se) {
			throw se;
		}
		catch (Exception e) {
			throw new SearchException(e);
		}
	}

    protected void addReindexCriteria(
            DynamicQuery dynamicQuery, long companyId) {
		// Limits reindexing to one company's approved events. reindexEvents applies this to both
		// the min/max id query and every batch query, so both see the same set of rows.
		Property property = PropertyFactoryUtil.forName("companyId");
        
		dynamicQuery.add(property.eq(companyId));
		
		property = PropertyFactoryUtil.forName("status");
        
		dynamicQuery.add(property.eq(WorkflowConstants.STATUS_APPROVED));
	}

	@Override
    protected void doDelete(Object obj) throws Exception {
		// Deletes by company and event id; the event id is also the value doGetDocument puts into
		// the UID.
		Event event = (Event)obj;

		deleteDocument(event.getCompanyId(), event.getEventId());
	}

	@Override
    protected Document doGetDocument(Object obj) throws Exception {
		Event event = (Event)obj;

		Document document = getBaseModelDocument(PORTLET_ID, event);
		document.addUID(PORTLET_ID, event.getEventId());

		// The default language of the localized title decides which translation also fills the
		// plain fields. getLanguageIds falls back to that single language when the title lists no
		// locales.
		String defaultLanguageId = LocalizationUtil.getDefaultLocale(event.getTitle());
		String[] languageIds = getLanguageIds(defaultLanguageId, event.getTitle());

		for (String languageId : languageIds) {
			String title = event.getTitle(languageId);
			String content = event.getSummary(languageId);
			
			// Only the default language also fills the unsuffixed title and content fields, plus
			// SUMMARY and DESCRIPTION, which repeat the title and summary under other names.
			if (languageId.equals(defaultLanguageId)) {
				document.addText(Field.TITLE, title);				
				document.addText(Field.CONTENT, content);
				document.addText("SUMMARY", title);	
				document.addText("DESCRIPTION", content);	
			}

			// Every language, the default included, gets suffixed fields; for example, de_DE
			// yields title_de_DE and content_de_DE.
			document.addText(Field.TITLE.concat("_").concat(languageId), title);
			document.addText(Field.CONTENT.concat("_").concat(languageId), content);
		}
		
		document.addKeyword(Field.COMPANY_ID, event.getCompanyId());
		document.addDate("modified", event.getModifiedDate());
		document.addKeyword(Field.STATUS, event.getStatus());
		
		// A failed user lookup is logged and the document is still built, just without
		// userLastName.
		try {
			User user = UserLocalServiceUtil.getUser(event.getUserId());
			document.addKeyword("userLastName", user.getLastName());
		}
		catch (Exception e) {
			_log.error(e.getMessage());
		}
		
		// Event specific fields used for searching
		document.addKeyword("eventId", event.getEventId());

		// Each date is stored as a date field under two names and also as a dateToString keyword.
		// The duration ranges in postProcessFullQuery compare against the keyword form, and an
		// event without a date gets none of these fields.
		Date startDate = event.getStartDate();
		if (startDate != null) {
		    document.addDate("startDate", startDate);
		    document.addDate("DTSTART", startDate);
		    document.addKeyword(EventDisplayTerms.START_DATE_STRING, EnhancedLongField.dateToString(startDate));
		}
		Date endDate = event.getEndDate();
		if (endDate != null) {
		    document.addDate("endDate", endDate);
		    document.addDate("DTEND", endDate);
		    document.addKeyword(EventDisplayTerms.END_DATE_STRING, EnhancedLongField.dateToString(endDate));
		}

		// The event's asset category ids go into one multi-valued categoryIds keyword, which
		// postProcessFullQuery filters on. With no categories, the array is empty.
		List<AssetCategory> assetCategories = AssetCategoryLocalServiceUtil.getCategories(Event.class.getName(), event.getEventId());
		long[] assetCategoryIds = new long[assetCategories.size()];
		for(int i = 0; i < assetCategories.size(); i++) {
			assetCategoryIds[i] = assetCategories.get(i).getCategoryId();
		}
		document.addKeyword("categoryIds", assetCategoryIds);

		// 0 stands for no default file entry, so this field is written on every document.
		long defaultFileEntryId = 0;
		FileEntry fileEntry = event.fetchDefaultFileEntry();
		if (fileEntry != null) {
		    defaultFileEntryId = fileEntry.getFileEntryId();
		}
		document.addKeyword("defaultFileEntryId", defaultFileEntryId);

		// Without a default host, none of hostOrganizationId, city or LOCATION is written.
		Organization defaultHost = event.fetchDefaultHost();
		if (defaultHost != null) {
		    document.addKeyword("hostOrganizationId", defaultHost.getOrganizationId());
		    // LOCATION is the host's name in the default language, with the city appended after a
		    // comma when both are non-empty. For example, name Hall A and city Springfield give
		    // Hall A, Springfield; with an empty name it is the city alone.
		    String location = defaultHost.getName(defaultLanguageId);
		    Contact contact = defaultHost.fetchDefaultContact();
		    if (contact != null) {
		        Address address = contact.fetchDefaultAddress();
		        if (address != null) {
		            String city = address.getCity();
		            if (city != null && !"".equals(city)) {
		                if (location != null && !"".equals(location)) {
		                    location = location + ", " + city;
		                } else {
		                    location = city;
		                }
		                document.addText("city", city);
		            }
		        }
		    }
		    document.addText("LOCATION", location);
		}

		// Index each organizer together with all of its parent organizations
		List<AssetRelation> organizers = event.fetchOrganizingOrganizationEvents();
		Set<String> organizerIdSet = new HashSet<String>();
		// An AssetRelation may hold the event on either side, so the organization is whichever
		// class PK is not the event id.
		for (AssetRelation r : organizers) {
		    long organizationId = 0;
		    if (event.getEventId() == r.getClassPK1()) {
		        organizationId = r.getClassPK2();
		    } else {
		        organizationId = r.getClassPK1();
		    }
		    Organization o = OrganizationLocalServiceUtil.getOrganization(organizationId);
		    // Walks from the organizer up through every parent, and the set drops repeats when
		    // organizers share ancestors. For organizer 30 under 20 under 10, the set gets 30, 20
		    // and 10, so filtering on organization 20 finds events organized by 30.
		    while (true) {
		        organizerIdSet.add(String.valueOf(organizationId));
		        Organization parentO = o.fetchParentOrganization();
		        if (parentO == null) {
		            break;
		        }
		        o = parentO;
		        organizationId = o.getPrimaryKey();
		    }		    
		    
		}
		// The field is only written when at least one organizer was found.
		if (organizerIdSet.size() > 0) {
		    String[] oIds = organizerIdSet.toArray(new String[organizerIdSet.size()]);
		    document.addKeyword("organizerOrganizationId", oIds);
		}

		if (startDate != null) {
		    // Takes the start year from an ICU Calendar in the default time zone. The extra value
		    // any lets a year term of any match every event that has a start date.
		    Calendar cal = Calendar.getInstance();
		    cal.setTime(startDate);
		    document.addKeyword(EventDisplayTerms.YEAR,
		            new String[] {String.valueOf(cal.get(Calendar.YEAR)), "any"});		    
		}		
				
		return document;
	}

	@Override
    protected Summary doGetSummary(
            Document document, Locale locale, String snippet,
            PortletURL portletURL) {

        // Sets parameters on the given portletURL so the summary links to the event view, with
        // eventId taken from the indexed keyword.
        String title = document.get(Field.TITLE);
        String eventId = document.get("eventId");
        
        portletURL.setParameter("actionURL", "/../view_event");
        portletURL.setParameter("eventId", eventId);
        
		return new Summary(title, snippet, portletURL);
	}

	@Override
    protected void doReindex(Object obj) throws Exception {
		Event event = (Event) obj;

		// getDocument builds the document through doGetDocument, and updateDocument then stores it
		// in the event's company index.
		Document document = getDocument(event);

        SearchEngineUtil.updateDocument(
			getSearchEngineId(), event.getCompanyId(), document);
	}

	@Override
    protected void doReindex(String className, long classPK)
		throws Exception {

		// Loads the event by primary key; className is not consulted, since CLASS_NAMES lists only
		// Event.
		Event event = EventLocalServiceUtil.getEvent(classPK);

		doReindex(event);
	}

	@Override
    protected void doReindex(String[] ids) throws Exception {
		// ids[0] holds the company id; no other element is read.
		long companyId = GetterUtil.getLong(ids[0]);

        reindexEvents(companyId);
	}

	/**
	 * Returns the locales listed in the localized content string, or just the default language
	 * when it lists none, so the language loop in doGetDocument runs at least once.
	 */
	protected String[] getLanguageIds(String defaultLanguageId, String content) {
		String[] languageIds = LocalizationUtil.getAvailableLocales(content);

		if (languageIds.length == 0) {
			languageIds = new String[] {defaultLanguageId};
		}

		return languageIds;
	}

	@Override
    protected String getPortletId(SearchContext searchContext) {
		return PORTLET_ID;
	}

	@Override
    protected void postProcessFullQuery(BooleanQuery fullQuery,
			SearchContext searchContext) throws Exception {

		// Each category becomes its own MUST clause, so an event must carry every requested
		// category, not just one. For example, ids 7 and 9 require both values in categoryIds.
		long[] categoryIds = searchContext.getCategoryIds();
		if(categoryIds != null && categoryIds.length > 0) {

		    for (long categoryId : categoryIds) {
                BooleanQuery categoryIdClause = BooleanQueryFactoryUtil.create(searchContext);
                categoryIdClause.addTerm("categoryIds", categoryId);
                fullQuery.add(categoryIdClause, BooleanClauseOccur.MUST);		        
		    }
		}
		
		// Restrict the events by their start and end dates relative to now,
		// depending on the requested duration
		String duration = (String) searchContext.getAttribute(EventDisplayTerms.DURATION);
		// Each branch compares the dateToString keywords against nowString. current-and-upcoming
		// keeps events ending from now on, and upcoming keeps those starting from now on. current
		// keeps those that started up to now and end from now on, and expired keeps those that
		// ended up to now. Any other non-empty duration adds no date condition.
		if (Validator.isNotNull(duration)) {
		    Date now = new Date();
		    String nowString = EnhancedLongField.dateToString(now);
            // Bounds to indicate an endless time span
		    String openEnd = "01y2p0ij32e8e7";
		    String openStart = "-0000000000000";
		    if ("current-and-upcoming".equals(duration)) {
                BooleanQuery endDateClause = BooleanQueryFactoryUtil.create(searchContext);
                endDateClause.addRangeTerm(EventDisplayTerms.END_DATE_STRING, nowString, openEnd);
                fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
            } else if ("upcoming".equals(duration)) {
                BooleanQuery startDateClause = BooleanQueryFactoryUtil.create(searchContext);
                startDateClause.addRangeTerm(EventDisplayTerms.START_DATE_STRING, nowString, openEnd);
                fullQuery.add(startDateClause, BooleanClauseOccur.MUST);
            } else if ("current".equals(duration)) {
                BooleanQuery startDateClause = BooleanQueryFactoryUtil.create(searchContext);
                startDateClause.addRangeTerm(EventDisplayTerms.START_DATE_STRING, openStart, nowString);
                fullQuery.add(startDateClause, BooleanClauseOccur.MUST);
                BooleanQuery endDateClause = BooleanQueryFactoryUtil.create(searchContext);
                endDateClause.addRangeTerm(EventDisplayTerms.END_DATE_STRING, nowString, openEnd);
                fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
            } else if ("expired".equals(duration)) {
                BooleanQuery endDateClause = BooleanQueryFactoryUtil.create(searchContext);
                endDateClause.addRangeTerm(EventDisplayTerms.END_DATE_STRING, openStart, nowString);
                fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
		    }
		}
		
		// The organizer field holds each organizer's whole parent chain, so this term also matches
		// events organized by sub-organizations of the given one. 0 or a missing attribute skips
		// the filter.
		long organizationId = GetterUtil.getLong(searchContext.getAttribute(EventDisplayTerms.ORGANIZER_ORGANIZATION_ID));
		if (organizationId > 0) {
		    BooleanQuery organizationClause = BooleanQueryFactoryUtil.create(searchContext);
		    organizationClause.addTerm(EventDisplayTerms.ORGANIZER_ORGANIZATION_ID, organizationId);
		    fullQuery.add(organizationClause, BooleanClauseOccur.MUST);
		}
		// Restricts results to one event when an eventId attribute above 0 is set.
		long eventId = GetterUtil.getLong(searchContext.getAttribute("eventId"));
		if (eventId > 0) {
		    BooleanQuery pkClause = BooleanQueryFactoryUtil.create(searchContext);
		    pkClause.addTerm("eventId", eventId);
		    fullQuery.add(pkClause, BooleanClauseOccur.MUST);		    
		}
		
	}

	protected void reindexEvents(long companyId) throws Exception {

		StopWatch stopWatch = null;

		if (_log.isInfoEnabled()) {
			stopWatch = new StopWatch();

			stopWatch.start();

			_log.info("Start indexing of " + Event.class.getName());
		}
		
		// This first query only projects the smallest and largest eventId among the company's
		// approved events, which bound the batch loop below.
		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(Event.class);
        
        Projection minIdProjection = ProjectionFactoryUtil.min("eventId");
        Projection maxIdProjection = ProjectionFactoryUtil.max("eventId");

        ProjectionList projectionList = ProjectionFactoryUtil.projectionList();
                projectionList.add(minIdProjection);
        projectionList.add(maxIdProjection);
        dynamicQuery.setProjection(projectionList);
        
        addReindexCriteria(dynamicQuery, companyId);
        
        List<Object[]> results = EventLocalServiceUtil.dynamicQuery(dynamicQuery);
        // Min and max come back null when no row matches, which ends the reindex early.
        Object[] minAndMaxIds = results.get(0);
        
        // No events to index
        if ((minAndMaxIds[0] == null) || (minAndMaxIds[1] == null)) {
        	return;
        }
        
        long minId = (Long)minAndMaxIds[0];
        long maxId = (Long)minAndMaxIds[1];
        
        // Batches cover half-open id ranges of 10000. With min 5 and max 25003, the calls cover
        // [5, 10005), [10005, 20005) and [20005, 30005). Gaps in the ids only make some batches
        // smaller or empty.
        long startId = minId;
        long endId = startId + 10000L;

        while (startId <= maxId) {

        	reindexEvents(companyId, startId, endId);

        	startId = endId;
        	endId += 10000L;

        }

		if (_log.isInfoEnabled()) {
			_log.info(
				"Finished indexing of " + Event.class.getName() + " in " +
					stopWatch.getTime() + " ms");
		}
    }
	
	protected void reindexEvents(long companyId, long startId, long endId)
		throws Exception {

		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(Event.class);
		
		Property property = PropertyFactoryUtil.forName("eventId");
		// ge plus lt make each range half-open, so an id on a batch boundary falls into exactly
		// one batch.
		dynamicQuery.add(property.ge(startId));
		dynamicQuery.add(property.lt(endId));

		addReindexCriteria(dynamicQuery, companyId);
		
		List<Event> events = EventLocalServiceUtil.dynamicQuery(dynamicQuery);

		// An empty id range makes no search engine call.
		if (events.isEmpty()) {
			return;
		}

		Collection<Document> documents = new ArrayList<Document>(events.size());

		for (Event event : events) {
			Document document = getDocument(event);

			documents.add(document);
		}

		// One updateDocuments call per batch sends all of its documents together.
		SearchEngineUtil.updateDocuments(
			getSearchEngineId(), companyId, documents);
    }

	private static final Log _log =
		LogFactoryUtil.getLog(EventIndexer.class.getName());

	/**
	 * Event is the only class name, which doReindex(String, long) relies on when it loads by
	 * primary key alone.
	 */
	public static final String[] CLASS_NAMES = {Event.class.getName()};
}
