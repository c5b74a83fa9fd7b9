/*
 * Runs faceted index searches for journal articles, events, organizations, people and projects.
 * Each kind keeps its SearchContext and Hits in the application-scope portlet session, under a
 * prefix such as "EventSearch". Every search method loads the stored context, or builds one from
 * the request if none is stored. It then copies the request into the context with
 * updateSearchContext, sets the page window with setStartEnd, attaches a new facet list, queries
 * the indexer for the model class and saves both results back. Because the context is reused
 * across requests, values the client does not resend carry over until resetSearchForm drops the
 * prefixed attributes.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchContextFactory;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.util.PortalUtil;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.search.facet.DisplayDateFacet;

public class SearchUtil {

	/**
	 * Builds a new context from the underlying servlet request. The search methods here call it
	 * only when no context for their kind is stored yet.
	 */
	public static SearchContext getSearchContext(PortletRequest portletRequest) {
		HttpServletRequest request =
			PortalUtil.getHttpServletRequest(portletRequest);

		return SearchContextFactory.getInstance(request);
	}

	/**
	 * Clears all five search kinds at once. It drops each application-scope attribute whose name
	 * starts with one of the prefixes, covering both the ".hits" and ".searchContext" entries, so
	 * the next search of each kind starts from a new context.
	 */
	public static void resetSearchForm(PortletRequest portletRequest)
		throws PortalException, SystemException {

		PortletSession portletSession = portletRequest.getPortletSession();

		for (Enumeration<String> attributeNames =
				portletSession.getAttributeNames(PortletSession.APPLICATION_SCOPE);
			attributeNames.hasMoreElements();) {

			String attributeName = attributeNames.nextElement();

			if (attributeName.startsWith("ArticleSearch")
					|| attributeName.startsWith("EventSearch")
					|| attributeName.startsWith("ProjectSearch")
					|| attributeName.startsWith("PersonSearch")
					|| attributeName.startsWith("OrganizationSearch")) {

				portletSession.removeAttribute(attributeName,
					PortletSession.APPLICATION_SCOPE);
			}
		}
	}

	/**
	 * Searches journal articles with facets on display date, structure, categories, tags and
	 * organization. It also records the hit count as the "hitsCount" attribute of the stored
	 * context.
	 */
	public static void searchArticles(PortletRequest portletRequest)
		throws PortalException, SystemException {

		String prefix = "ArticleSearch";

		PortletSession portletSession = portletRequest.getPortletSession();

		// Application scope makes the stored context visible to every portlet of this portlet
		// application in the same session, not only to the portlet handling this request.
		SearchContext searchContext = (SearchContext) portletSession.getAttribute(
			prefix + ".searchContext",
			PortletSession.APPLICATION_SCOPE);

		if (searchContext == null) {
			searchContext = getSearchContext(portletRequest);
		}

		// Request values are applied after loading, so they override what an earlier request left
		// in the context. The order matters because setStartEnd reads the "delta" attribute that
		// this step may have just written.
		searchContext = updateSearchContext(portletRequest, searchContext);

		int cur = ParamUtil.getInteger(portletRequest, "cur");

		// A missing or non-numeric "cur" parameter gives 0, which setStartEnd treats as the first
		// page.
		searchContext = setStartEnd(searchContext, cur);

		// The facet list is rebuilt on every call and bound to the current context, replacing any
		// facets saved with it earlier.
		List<Facet> facets = new ArrayList<Facet>();

		Facet displayDateFacet = new DisplayDateFacet(searchContext);

		displayDateFacet.setFieldName("displayDate");

		facets.add(displayDateFacet);

		Facet structureIdFacet = new MultiValueFacet(searchContext);

		structureIdFacet.setFieldName("structureId");

		facets.add(structureIdFacet);

		Facet idsFacet = new MultiValueFacet(searchContext);

		idsFacet.setFieldName("categoryIds");

		facets.add(idsFacet);

		Facet namesFacet = new MultiValueFacet(searchContext);

		namesFacet.setFieldName("assetTagNames");

		facets.add(namesFacet);
		
		Facet organizationFacet = new MultiValueFacet(searchContext);
		
		organizationFacet.setFieldName("organizationId");
		
		facets.add(organizationFacet);
		
		searchContext.setFacets(facets);

		Indexer indexer = 
			IndexerRegistryUtil.nullSafeGetIndexer(JournalArticle.class);

		Hits hits = indexer.search(searchContext);
		
		// Stored as an Integer attribute on the context, so code reading only the session context
		// gets the count without the Hits object.
		Integer hitsCount = hits.getLength();

		searchContext.setAttribute("hitsCount", hitsCount);
		
		// Both results are written back after every search. The saved context carries the start,
		// end, facets and request attributes used for this query.
		portletSession.setAttribute(prefix + ".hits", hits,
				PortletSession.APPLICATION_SCOPE);

		portletSession.setAttribute(prefix + ".searchContext", searchContext,
			PortletSession.APPLICATION_SCOPE);
	}
	
	/**
	 * Searches events with facets on city, categories, tags, organizer organization and year.
	 */
	public static void searchEvents(PortletRequest portletRequest)
		throws PortalException, SystemException {

		String prefix = "EventSearch";

		PortletSession portletSession = portletRequest.getPortletSession();

		SearchContext searchContext = (SearchContext) portletSession.getAttribute(
			prefix + ".searchContext",
			PortletSession.APPLICATION_SCOPE);

		if (searchContext == null) {
			searchContext = getSearchContext(portletRequest);
		}

		searchContext = updateSearchContext(portletRequest, searchContext);

		int cur = ParamUtil.getInteger(portletRequest, "cur");

		searchContext = setStartEnd(searchContext, cur);

		List<Facet> facets = new ArrayList<Facet>();

		Facet cityFacet = new MultiValueFacet(searchContext);

		cityFacet.setFieldName("city");

		facets.add(cityFacet);
		
		Facet idsFacet = new MultiValueFacet(searchContext);

		idsFacet.setFieldName("categoryIds");

		facets.add(idsFacet);

		Facet namesFacet = new MultiValueFacet(searchContext);

		namesFacet.setFieldName("assetTagNames");

		facets.add(namesFacet);
		
		Facet organizerFacet = new MultiValueFacet(searchContext);
		
		organizerFacet.setFieldName("organizerOrganizationId");
		
		facets.add(organizerFacet);

		Facet yearFacet = new MultiValueFacet(searchContext);

		yearFacet.setFieldName("year");

		facets.add(yearFacet);

		searchContext.setFacets(facets);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);

		Hits hits = indexer.search(searchContext);

		portletSession.setAttribute(prefix + ".hits", hits,
				PortletSession.APPLICATION_SCOPE);

		portletSession.setAttribute(prefix + ".searchContext", searchContext,
			PortletSession.APPLICATION_SCOPE);
	}
	
	/**
	 * Searches organizations with facets on categories and the type category, and stores the hit
	 * count on the context like the article search.
	 */
	public static void searchOrganizations(PortletRequest portletRequest)
		throws PortalException, SystemException {

		String prefix = "OrganizationSearch";

		PortletSession portletSession = portletRequest.getPortletSession();

		SearchContext searchContext = (SearchContext) portletSession.getAttribute(
				prefix + ".searchContext",
			PortletSession.APPLICATION_SCOPE);

		if (searchContext == null) {
			searchContext = getSearchContext(portletRequest);
		}

		searchContext = updateSearchContext(portletRequest, searchContext);

		int cur = ParamUtil.getInteger(portletRequest, "cur");

		searchContext = setStartEnd(searchContext, cur);

		List<Facet> facets = new ArrayList<Facet>();

		Facet idsFacet = new MultiValueFacet(searchContext);

		idsFacet.setFieldName("categoryIds");

		facets.add(idsFacet);

		Facet typeFacet = new MultiValueFacet(searchContext);
		
		typeFacet.setFieldName("typeCategoryId");
		
		facets.add(typeFacet);
		
		searchContext.setFacets(facets);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

		Hits hits = indexer.search(searchContext);
		
		Integer hitsCount = hits.getLength();

		searchContext.setAttribute("hitsCount", hitsCount);
		
		portletSession.setAttribute(prefix + ".hits", hits,
				PortletSession.APPLICATION_SCOPE);

		portletSession.setAttribute(prefix + ".searchContext", searchContext,
			PortletSession.APPLICATION_SCOPE);
	}
	
	/**
	 * Searches people with facets on categories and employer organization, sorted ascending by
	 * lastName_default.
	 */
	public static void searchPeople(PortletRequest portletRequest)
		throws PortalException, SystemException {

		String prefix = "PersonSearch";

		PortletSession portletSession = portletRequest.getPortletSession();

		SearchContext searchContext = (SearchContext) portletSession.getAttribute(
				prefix + ".searchContext",
			PortletSession.APPLICATION_SCOPE);

		if (searchContext == null) {
			searchContext = getSearchContext(portletRequest);
		}

		searchContext = updateSearchContext(portletRequest, searchContext);

		int cur = ParamUtil.getInteger(portletRequest, "cur");

		searchContext = setStartEnd(searchContext, cur);

		List<Facet> facets = new ArrayList<Facet>();

		Facet idsFacet = new MultiValueFacet(searchContext);

		idsFacet.setFieldName("categoryIds");

		facets.add(idsFacet);
		
		Facet employerFacet = new MultiValueFacet(searchContext);
		
		employerFacet.setFieldName("employerOrganizationId");
		
		facets.add(employerFacet);
		
		searchContext.setFacets(facets);
		
		// Set after updateSearchContext, so this sort replaces any sort built there from a
		// sortField parameter. The false flag means ascending order.
		Sort[] sorts = new Sort[1];
		
		sorts[0] = new Sort("lastName_default", Sort.STRING_TYPE, false);
		
		searchContext.setSorts(sorts);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Person.class);

		Hits hits = indexer.search(searchContext);
		
		Integer hitsCount = hits.getLength();

		searchContext.setAttribute("hitsCount", hitsCount);
		
		portletSession.setAttribute(prefix + ".hits", hits,
				PortletSession.APPLICATION_SCOPE);

		portletSession.setAttribute(prefix + ".searchContext", searchContext,
			PortletSession.APPLICATION_SCOPE);
	}
	
	/**
	 * Searches projects with facets on categories, discipline, main project, organizer and region,
	 * sorted ascending by title_sort. Like the people search, this fixed sort overrides any
	 * requested sortField.
	 */
	public static void searchProjects(PortletRequest portletRequest)
		throws PortalException, SystemException {

		String prefix = "ProjectSearch";

		PortletSession portletSession = portletRequest.getPortletSession();

		SearchContext searchContext = (SearchContext) portletSession.getAttribute(
				prefix + ".searchContext",
				PortletSession.APPLICATION_SCOPE);

		if (searchContext == null) {
			searchContext = getSearchContext(portletRequest);
		}

		searchContext = updateSearchContext(portletRequest, searchContext);

		int cur = ParamUtil.getInteger(portletRequest, "cur");

		searchContext = setStartEnd(searchContext, cur);

		List<Facet> facets = new ArrayList<Facet>();

		Facet idsFacet = new MultiValueFacet(searchContext);
		
		idsFacet.setFieldName("categoryIds");

		facets.add(idsFacet);
		
		Facet disciplineFacet = new MultiValueFacet(searchContext);
		
		disciplineFacet.setFieldName("disciplineCategoryId");
		
		facets.add(disciplineFacet);
		
		Facet mainProjectFacet = new MultiValueFacet(searchContext);
		
		mainProjectFacet.setFieldName("mainProject");
		
		facets.add(mainProjectFacet);
		
		Facet organizerFacet = new MultiValueFacet(searchContext);
		
		organizerFacet.setFieldName("organizerOrganizationId");
		
		facets.add(organizerFacet);
		
		Facet regionFacet = new MultiValueFacet(searchContext);
		
		regionFacet.setFieldName("regionCategoryId");
		
		facets.add(regionFacet);
		
		searchContext.setFacets(facets);
		
		Sort[] sorts = new Sort[1];
		
		sorts[0] = new Sort("title_sort", Sort.STRING_TYPE, false);
		
		searchContext.setSorts(sorts);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

		Hits hits = indexer.search(searchContext);
		
		Integer hitsCount = hits.getLength();

		searchContext.setAttribute("hitsCount", hitsCount);
		
		portletSession.setAttribute(prefix + ".hits", hits,
				PortletSession.APPLICATION_SCOPE);

		portletSession.setAttribute(prefix + ".searchContext", searchContext,
			PortletSession.APPLICATION_SCOPE);
	}

	/**
	 * Turns a 1-based page number into the context's start and end offsets. The page size is the
	 * "delta" attribute, or 20 when that attribute is absent or not a number.
	 */
	protected static SearchContext setStartEnd(
		SearchContext searchContext, int cur) {

		int delta = GetterUtil.getInteger(
			searchContext.getAttribute("delta"), 20);

		int idx = 0;

		// Pages below 1, including the 0 given for a missing parameter, fall back to the first
		// page.
		if (cur > 0) {
			idx = cur - 1;
		}

		// For cur 3 and delta 20, idx is 2, start is 40 and end is 60. For cur 0, start is 0 and
		// end is 20.
		int start = idx * delta;
		int end = start + delta;

		searchContext.setStart(start);
		searchContext.setEnd(end);

		return searchContext;
	}

	/**
	 * Copies the request into the context: every parameter as a string attribute, then keywords,
	 * status, category ids, sorting and pagination type. It returns the same context instance it
	 * was given.
	 */
	protected static SearchContext updateSearchContext(PortletRequest portletRequest,
		SearchContext searchContext) {

		Enumeration<String> parameterNames =
			portletRequest.getParameterNames();

		// Each parameter is stored under its own name. Later steps that read attributes such as
		// "currentCategoryId" or "delta" therefore see this request's value when one is sent, and
		// the stored value otherwise.
		while (parameterNames.hasMoreElements()) {
			String parameterName = parameterNames.nextElement();

			String newValue = ParamUtil.getString(
				portletRequest, parameterName);

			searchContext.setAttribute(parameterName, newValue);
		}

		String keywords = 
			ParamUtil.getString(portletRequest, "keywords");

		// Keywords change only when the parameter is present. An absent parameter keeps the
		// previous keywords, while an empty one sets them to empty.
		if (portletRequest.getParameter("keywords") != null) {
			searchContext.setKeywords(keywords);
		}

		// Status is reset on every call, to 0 when the parameter is absent. It is stored as an
		// Integer, replacing the string copied above.
		int status =
			ParamUtil.getInteger(portletRequest, "status");

		searchContext.setAttribute("status", status);

		long [] configuredCategoryIds =
			ParamUtil.getLongValues(portletRequest, "categoryIds");
		
		long [] currentCategoryIds =
				ParamUtil.getLongValues(portletRequest, "currentCategoryId");
		
		// The request's categoryIds and currentCategoryId values are joined and zeros are removed:
		// categoryIds {5, 0} plus currentCategoryId {0} give {5}.
		long [] categoryIds = ArrayUtil.remove(
			ArrayUtil.append(configuredCategoryIds, currentCategoryIds), 0L);
		
		// Read from the attributes, so a currentCategoryId kept from an earlier request still
		// applies when this request does not send one.
		long currentCategoryId =
			GetterUtil.getLong(searchContext.getAttribute("currentCategoryId"));

		// A positive current category replaces the joined list entirely: categoryIds {5} with
		// currentCategoryId 7 gives {7}.
		if (currentCategoryId > 0) {
			categoryIds = 
				ArrayUtil.append(new long []{currentCategoryId});
		}

		searchContext.setCategoryIds(categoryIds);
		
		String sortField =
			ParamUtil.getString(portletRequest, "sortField");
		
		boolean sortOrder = 
			ParamUtil.getBoolean(portletRequest, 
					"sortOrder", false);
		
		boolean sortLocalized = 
			ParamUtil.getBoolean(portletRequest, 
					"sortLocalized", false);
		
		// Without a sortField parameter, the sorts already on the context stay as they are.
		if (Validator.isNotNull(sortField)) {
			// sortOrder is passed as the Sort's reverse flag, so true sorts descending.
			Sort defaultSort = new Sort(sortField, sortOrder);
			
			Locale locale = portletRequest.getLocale();
			
			// Appends the request locale to the field name, so sortField "title" under locale
			// en_US becomes "title_en_US". With sortLocalized set, that field sorts first and the
			// plain field comes second.
			String localizedName = sortField + "_" + locale;
			
			Sort localizedSort = new Sort(localizedName, sortOrder);
			
			if (sortLocalized) {
				searchContext.setSorts(new Sort[] { localizedSort, defaultSort });
			}
			else {
				searchContext.setSorts(new Sort[] { defaultSort });
			}
		}
		
		
		// Set on every call, whatever the request contains.
		searchContext.setAttribute("paginationType", "none");

		return searchContext;
	}

	private static final Log _log = 
			LogFactoryUtil.getLog(SearchUtil.class.getName());
	

}
