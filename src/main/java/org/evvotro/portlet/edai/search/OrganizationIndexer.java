/*
 * Indexes organization records for search and turns search hits back into summaries that link to
 * an organization view. doGetDocument builds one document per organization with localized title
 * and content fields, company, status, category, location and url-title keywords, plus a flag for
 * each section that has content. The query hooks add required clauses for status, organization id,
 * categories and url title from the search context. search widens the result window for permission
 * filtering and restores it before filtering. Reindexing by company loads organizations with
 * status 0 and sends their documents in one bulk update; reindexing by class and primary key loads
 * and updates a single organization.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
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
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchEngineUtil;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.OrganizationPermission;

public class OrganizationIndexer extends BaseIndexer {

    /**
     * Only the Organization class name is listed, so the search framework routes only Organization
     * entries to this indexer.
     */
    public static final String[] CLASS_NAMES = { Organization.class.getName() };

    public static final String PORTLET_ID = "organizationportlet_WAR_daiportlet";

    public String[] getClassNames() {
        return CLASS_NAMES;
    }

    public String getPortletId() {
        return PORTLET_ID;
    }

    public boolean hasPermission(
        PermissionChecker permissionChecker, long entryClassPK,
        String actionId)
        throws Exception {

        // The actionId argument is ignored; every check is made for "VIEW" on the entry's primary
        // key.
        return OrganizationPermission.contains(
            permissionChecker, entryClassPK, "VIEW");
    }

    public boolean isFilterSearch() {
        return _FILTER_SEARCH;
    }

    public boolean isPermissionAware() {
        return _PERMISSION_AWARE;
    }

    @Override
    public void postProcessContextQuery(
    		BooleanQuery contextQuery, SearchContext searchContext)
    throws Exception {

    	// A missing or non-numeric status attribute becomes -1, which adds no restriction; a
    	// status of 0, for example, adds the required term status:0.
    	int status = GetterUtil.getInteger(searchContext.getAttribute(
    			OrganizationDisplayTerms.STATUS), -1);

    	if (status != -1) {
    		contextQuery.addRequiredTerm("status", status);
    	}
    }

    @Override
    public void postProcessSearchQuery(
        BooleanQuery searchQuery, SearchContext searchContext)
        throws Exception {

        // Name and summary are matched against the search context's keywords, with false passed as
        // the last argument for both.
        addSearchTerm(searchQuery, searchContext, "name", false);
        addSearchTerm(searchQuery, searchContext, "summary", false);

        // The cast is unchecked, so a "params" attribute that is not a LinkedHashMap fails here
        // with a ClassCastException.
        @SuppressWarnings("unchecked")
		LinkedHashMap<String, Object> params =
            (LinkedHashMap<String, Object>)searchContext.getAttribute("params");

        if (params != null) {
            String expandoAttributes = (String)params.get("expandoAttributes");

            // Expando matching is added only when the params map carries a non-empty
            // expandoAttributes string.
            if (Validator.isNotNull(expandoAttributes)) {
                addSearchExpando(searchQuery, searchContext, expandoAttributes);
            }
        }
    }

	@Override
	public Hits search(SearchContext searchContext) throws SearchException {
		
		try {
			// The engine id is set before the full query is built, so query construction works
			// against this indexer's engine.
			searchContext.setSearchEngineId(getSearchEngineId());
			BooleanQuery fullQuery = getFullQuery(searchContext);
			fullQuery.setQueryConfig(searchContext.getQueryConfig());

			PermissionChecker permissionChecker =
				PermissionThreadLocal.getPermissionChecker();

			int end = searchContext.getEnd();
			int start = searchContext.getStart();

			// With filtering on, the engine is asked for everything from 0 up to end plus
			// INDEX_FILTER_SEARCH_LIMIT, so that hits removed by the permission check can be
			// replaced; for example, start 20 and end 40 become 0 and 40 plus the limit.
			if (isFilterSearch() && (permissionChecker != null)) {
				searchContext.setEnd(end + INDEX_FILTER_SEARCH_LIMIT);
				searchContext.setStart(0);
			}

			Hits hits = SearchEngineUtil.search(searchContext, fullQuery);

			// The caller's window is restored before filterSearch runs, so the filter can cut the
			// wider hit list back to the requested page.
			searchContext.setEnd(end);
			searchContext.setStart(start);

			if (isFilterSearch() && (permissionChecker != null)) {
				hits = filterSearch(hits, permissionChecker, searchContext);
			}

			return hits;
		}
		catch (SearchException se) {
			// SearchException passes through unchanged; any other failure is wrapped in a
			// SearchException.
			throw se;
		}
		catch (Exception e) {
			throw new SearchException(e);
		}
	}

    protected void addReindexCriteria(
    		DynamicQuery dynamicQuery, long companyId) {
	
		// Bulk reindexing covers only rows of the given company whose status is 0.
		Property property = PropertyFactoryUtil.forName(
				"companyId");
		dynamicQuery.add(property.eq(companyId));
		
		property = PropertyFactoryUtil.forName("status");
		dynamicQuery.add(property.eq(0));
	}

    @Override
    protected void doDelete(Object obj) throws Exception {

    	Organization oItem = (Organization)obj;
        // Deletion uses the company id and organization id, the same id used for the document UID.
        deleteDocument(oItem.getCompanyId(), oItem.getOrganizationId());
    }

    @Override
    protected Document doGetDocument(Object obj) throws Exception {

    	Organization oItem = (Organization)obj;
        Document document = getBaseModelDocument(PORTLET_ID, oItem);

        // The UID combines the portlet id and the organization id, which lets updates replace the
        // earlier document for the same organization.
        document.addUID(PORTLET_ID, oItem.getOrganizationId());

    	// The default locale is read from the name's localized value; getLanguageIds falls back to
    	// that one locale when no locales are listed.
    	String langKey = LocalizationUtil.getDefaultLocale(oItem.getName());
    	String[] languageIds = getLanguageIds(langKey, oItem.getName());

        for (String languageId : languageIds) {

    		String title = oItem.getName(languageId);
    		String content = oItem.getSummary(languageId);
    		
    		// Only the default language fills the plain title and content fields, which
    		// doGetSummary reads. Every language also gets suffixed fields, for example "title_"
    		// followed by the language id.
    		if (languageId.equals(langKey)) {
        		document.addText("title", title);
        		document.addText("content", content);	    			
    		}

    		document.addText("title".concat("_").concat(languageId), title);
    		document.addText(
    				"content".concat("_").concat(languageId), content);
    	}
    	
    	document.addKeyword("companyId", oItem.getCompanyId());
    	document.addDate("modified", oItem.getModifiedDate());
    	document.addKeyword("status", oItem.getStatus());
    	    	
    	try {
        	// A failed user lookup is logged, and the document is still built without
        	// userLastName.
        	User user = UserLocalServiceUtil.getUser(oItem.getUserId());
        	document.addKeyword("userLastName", user.getLastName());
    	} catch (Exception e) {
    		_log.error(e.getMessage());
    	}
    	
    	document.addKeyword("organizationId", oItem.getOrganizationId());
    	
        document.addLocalizedText(OrganizationDisplayTerms.NAME,
        		oItem.getNameMap());
        document.addLocalizedText(OrganizationDisplayTerms.SUMMARY,
        		oItem.getSummaryMap());
        
        document.addKeyword(
        		"organizationTypeId", oItem.getOrganizationTypeId());
        document.addKeyword(
        		"parentOrganizationId", oItem.getParentOrganizationId());

        // An empty sort field is stored as "_" so that every document carries a sortField keyword.
        if (Validator.isNotNull(oItem.getSortField())) {
        	document.addKeyword("sortField", oItem.getSortField());
        }
        else {
        	document.addKeyword("sortField", "_");
        }

        document.addLocalizedText(OrganizationDisplayTerms.SUMMARY,
				oItem.getSummaryMap());
				
		// Slashes and hyphens are stripped from each url title, the same way postProcessFullQuery
		// strips the searched value, so both sides compare equal; "my-org/x" becomes "myorgx".
		// Null titles are left as they are.
		Map<Locale, String> urlTitleMap = oItem.getUrlTitleMap();
		
		Set<Locale> locales = urlTitleMap.keySet();

		for (Locale locale : locales) {
			String urlTitle = urlTitleMap.get(locale);
			if (urlTitle != null) {
				urlTitle = urlTitle.replace("/", "");
				urlTitle = urlTitle.replace("-", "");
				urlTitleMap.put(locale, urlTitle);
			}
		}
        document.addLocalizedKeyword("urlTitle", urlTitleMap);
		
        // The same category ids are stored under both categoryIds and TYPE_CATEGORY_ID.
        long[] assetCategoryIds = AssetCategoryLocalServiceUtil.getCategoryIds(
                Organization.class.getName(), oItem.getOrganizationId());
        document.addKeyword("categoryIds", assetCategoryIds);

        // The value stays 0 when the organization has no default file entry.
        long defaultFileEntryId = 0L;
        FileEntry fileEntry = oItem.fetchDefaultFileEntry();
        if (fileEntry != null) {
        	defaultFileEntryId = fileEntry.getFileEntryId();
        }
        document.addKeyword("defaultFileEntryId", defaultFileEntryId);
        
        document.addKeyword(OrganizationDisplayTerms.TYPE_CATEGORY_ID,
        		assetCategoryIds);
        
        Location location = oItem.fetchMainLocation();

        if (location != null) {
        	double latitude = location.getLatitude();
        	double longitude = location.getLongitude();
        	        	
        	// When both coordinates are zero, the location's map center is indexed instead.
        	// Otherwise the keyword is built as "[lat,lon]", for example "[52.1,4.3]".
        	if (latitude == 0 & longitude == 0d) {
        		document.addKeyword("LAT_LONG", location.getMapCenter());
        	} else {
            	String latLong = "[" + latitude + "," + longitude + "]" ;
            	document.addKeyword("LAT_LONG", latLong);        		
        	}
            
            document.addLocalizedKeyword("gazName", 
            		location.getGazNameMap());        	
        }
        
        // Add boolean flags for all sections with content
        
        if (hasContent(oItem.fetchFindingAids())) {
            document.addKeyword("hasFindingAids", true);
        }

        if (hasContent(oItem.fetchHistory())) {
            document.addKeyword("hasHistory", true);
        }
        
        if (hasContent(oItem.fetchHoldings())) {
            document.addKeyword("hasHoldings", true);
        }
        
        if (hasContent(oItem.fetchOpeningHours())) {
            document.addKeyword("hasOpeningHours", true);
        }
        
        if (hasContent(oItem.fetchOrganizationItem())) {
            document.addKeyword("hasOrganization", true);
        }
        
        if (hasContent(oItem.fetchProfile())) {
            document.addKeyword("hasProfile", true);
        }
        
        if (hasContent(oItem.fetchServices())) {
            document.addKeyword("hasServices", true);
        }
        
        if (hasContent(oItem.fetchTermsOfUse())) {
            document.addKeyword("hasTermsOfUse", true);
        }

        return document;
    }

    @Override
    protected Summary doGetSummary(
    	Document document, Locale locale, String snippet,
        PortletURL portletURL) {
	
		// The title comes from the default-language field. The snippet falls back to the indexed
		// summary, shortened to 200 characters.
		String title = document.get("title");

		if (Validator.isNull(snippet)) {
			snippet = StringUtil.shorten(document.get(
					OrganizationDisplayTerms.SUMMARY), 200);
		}
		
		String organizationId =
			document.get("organizationId");		

		// The link opens the organization view page with the organization id taken from the
		// indexed keyword.
		portletURL.setParameter("viewOrganization", "/view_organization.jsp");
		portletURL.setParameter("organizationId", organizationId);
		
        Summary summary = new Summary(title, snippet, portletURL);

		return summary;
    }

    @Override
    protected void doReindex(Object obj) throws Exception {

    	Organization oItem = (Organization)obj;
    	
        // getDocument runs doGetDocument, and updateDocument replaces the document in the engine.
        Document document = getDocument(oItem);

        SearchEngineUtil.updateDocument(
            getSearchEngineId(), oItem.getCompanyId(), document);
    }

    @Override
    protected void doReindex(String className, long classPK)
        throws Exception {

    	// Loading by primary key lets any failure to find the organization propagate to the
    	// caller.
    	Organization oItem = OrganizationLocalServiceUtil.getOrganization(classPK);
        doReindex(oItem);
    }

    @Override
    protected void doReindex(String[] ids) throws Exception {

        // Only the first id is used, read as the company id; a value that cannot be parsed becomes
        // 0.
        long companyId = GetterUtil.getLong(ids[0]);

        reindexOrganizations(companyId);
    }

	protected String[] getLanguageIds(String defaultLanguageId, String xml) {
		// Locales listed in the localized XML are used; an empty result falls back to the default
		// language alone.
		String[] languageIds = LocalizationUtil.getAvailableLocales(xml);

		if (languageIds.length == 0) {
			languageIds = new String[] {defaultLanguageId};
		}
		
		return languageIds;
	}

    protected String getPortletId(SearchContext searchContext) {
        return PORTLET_ID;
    }

    @Override
    protected void postProcessFullQuery(
    	BooleanQuery fullQuery,
    	SearchContext searchContext) throws Exception {
    	
        // A positive organizationId attribute restricts the results to that one organization.
        long organizationId = GetterUtil.getLong(searchContext.getAttribute(
        		"organizationId"));
        
        if (organizationId > 0) {
            BooleanQuery booleanQuery = BooleanQueryFactoryUtil.create(
                    searchContext);
            booleanQuery.addTerm("organizationId", organizationId);
            fullQuery.add(booleanQuery, BooleanClauseOccur.MUST);
        }

        long[] categoryIds = searchContext.getCategoryIds();

        if ((categoryIds != null) && (categoryIds.length > 0)) {
            BooleanQuery booleanQuery = BooleanQueryFactoryUtil.create(
                    searchContext);

            // Every category id is added as a term to a single sub-query, and that sub-query as a
            // whole is required.
            for (long categoryId : categoryIds) {
                booleanQuery.addTerm("categoryIds", categoryId);
            }

            fullQuery.add(booleanQuery, BooleanClauseOccur.MUST);
        }

        String urlTitle = (String)searchContext.getAttribute("urlTitle");
        
        if (Validator.isNotNull(urlTitle)) {
            BooleanQuery booleanQuery = BooleanQueryFactoryUtil.create(
                    searchContext);
        	// The url title is normalized the same way it was indexed in doGetDocument.
        	urlTitle = urlTitle.replace("/", "");
        	urlTitle = urlTitle.replace("-", "");
            booleanQuery.addTerm("urlTitle", urlTitle);
            fullQuery.add(booleanQuery, BooleanClauseOccur.MUST);
        }
    }
    
    protected void reindexOrganizations(long companyId)
        throws Exception {

        // The stopwatch exists only when info logging is enabled; both of its uses sit behind the
        // same check.
        final StopWatch stopWatch;

        if (_log.isInfoEnabled()) {
            stopWatch = new StopWatch();

            stopWatch.start();

            _log.info("Start indexing of " + Organization.class.getName());
        } else {
            stopWatch = null;
        }

        DynamicQuery dynamicQuery = OrganizationLocalServiceUtil.dynamicQuery();

        addReindexCriteria(dynamicQuery, companyId);

        List<Organization> organizations =
        	OrganizationLocalServiceUtil.dynamicQuery(dynamicQuery);

        if (organizations.isEmpty()) {
            // When nothing matches, the method returns without an engine update and without the
            // finish log line.
            return;
        }

        // All documents are built in memory first and then sent to the engine in one
        // updateDocuments call.
        Collection<Document> documents = new ArrayList<Document>(organizations.size());

        for (Organization oItem : organizations) {
            Document document = getDocument(oItem);

            documents.add(document);
        }

        SearchEngineUtil.updateDocuments(
            getSearchEngineId(), companyId, documents);

        if (_log.isInfoEnabled()) {
            _log.info(
                "Finished indexing of " + Organization.class.getName() + " in " +
                    stopWatch.getTime() + " ms");
        }
    }

	/**
	 * A null section has no content. Otherwise only the value in the content's default locale is
	 * checked, so text in other locales alone still counts as empty.
	 */
	private boolean hasContent(SectionItem sectionItem) {

		if (sectionItem != null) {
	    	String content = sectionItem.getContent();
	    	String langKey =
	    			LocalizationUtil.getDefaultLocale(content);
	    	
	    	if (Validator.isNotNull(sectionItem.getContent(langKey))) {
	    		return true;
	    	}
	    	else {
	    		return false;
	    	}
		}
		else {
			return false;
		}
	}
	
    /**
     * Both flags are constant true, so search always filters whenever a permission checker is
     * present.
     */
    private static final boolean _FILTER_SEARCH = true;

    private static final boolean _PERMISSION_AWARE = true;

	private static final Log _log =
			LogFactoryUtil.getLog(OrganizationIndexer.class.getName());
}
