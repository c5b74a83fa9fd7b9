package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchContextFactory;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.util.IndexSearchUtil;
import org.evvotro.portlet.edai.util.SearchUtil;

/**
 * Portlet implementation class MapDisplayPortlet
 * 
 * This portlet sets up the user interface for the map widget. It does not
 * include the map canvas or the searchbox.
 */
public class MapDisplayPortlet extends MVCPortlet {

	/**
	 * Writes the organizations and/or projects selected by the entryClassName
	 * parameter as JSON.
	 */
	protected void loadLocations(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws IOException,
			PortalException, SystemException {

		String entryClassName = ParamUtil.getString(resourceRequest,
				"entryClassName");

		if (Organization.class.getName().equals(entryClassName)) {
			loadOrganizations(resourceRequest, resourceResponse);
		} else if (Project.class.getName().equals(entryClassName)) {
			loadProjects(resourceRequest, resourceResponse);
		} else {

			PrintWriter writer = resourceResponse.getWriter();
			// The wrapper pieces go to the same writer publishJSON uses inside each load call.
			// Only this exact order of prints and calls yields
			// {"organizations":[...],"projects":[...]}.
			writer.print("{\"organizations\":");

			loadOrganizations(resourceRequest, resourceResponse);

			writer.print(",\"projects\":");

			loadProjects(resourceRequest, resourceResponse);

			writer.print("}");

		}
	}

	/**
	 * Load a list of all (indexed) organizations as JSON with navigational
	 * information.
	 */
	protected void loadOrganizations(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException {

		boolean isNewSearch = ParamUtil.getBoolean(resourceRequest,
				"isNewSearch", false);

		// First of all we check if hits are available, because that means we
		// have a list which we loaded previously.
		Hits hits = (Hits) resourceRequest.getPortletSession().getAttribute(
				"OrganizationSearch.hits",
				PortletSession.APPLICATION_SCOPE);

		// Hits cached in the application-scoped session are reused unless the request asks for a
		// new search. After a search they are read back from the same key, and if still null
		// publishJSON writes "[]".
		if (hits == null || isNewSearch) {
			searchOrganizations(resourceRequest, resourceResponse);
			hits = (Hits) resourceRequest.getPortletSession().getAttribute(
					"OrganizationSearch.hits",
					PortletSession.APPLICATION_SCOPE);
		}

		publishJSON(resourceRequest, resourceResponse, hits);
	}

	/**
	 * Do the same thing it does for organizations. The difference is that we
	 * may have a searchContext from a search, which is used unless the
	 * "ignore-search-context" session attribute is set.
	 */
	protected void loadProjects(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException {

		boolean isNewSearch = ParamUtil.getBoolean(resourceRequest,
				"isNewSearch", false);

		String prefix = "ProjectSearch";

		// searchIndex sets this flag after storing fresh project hits, so those hits win over an
		// older stored searchContext.
		String ignore = (String) resourceRequest.getPortletSession()
				.getAttribute(prefix + ".ignore-search-context",
						PortletSession.APPLICATION_SCOPE);

		SearchContext searchContext = null;

		if (ignore == null) {
			// there is a searchContext to worry about
			Object attr = resourceRequest.getPortletSession().getAttribute(
					prefix + ".searchContext",
					PortletSession.APPLICATION_SCOPE);

			searchContext = (SearchContext) attr;
		}

		// now that we've grabbed the attribute we set it to null so subsequent
		// requests won't behave this way
		resourceRequest.getPortletSession().setAttribute(
				prefix + ".ignore-search-context", null,
				PortletSession.APPLICATION_SCOPE);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

		Hits hits = null;

		// A stored searchContext is re-run over the range 0 to Integer.MAX_VALUE on every call,
		// whatever paging it was saved with, and its hits are not written back to the session.
		if (searchContext != null) {
			// if searchContext != null then we have a search
			searchContext.setStart(0);
			searchContext.setEnd(Integer.MAX_VALUE);

			hits = indexer.search(searchContext);
		} else {

			hits = (Hits) resourceRequest.getPortletSession().getAttribute(
					"ProjectSearch.hits",
					PortletSession.APPLICATION_SCOPE);
		}
		// First of all we check if hits are available, because that means we
		// have a list which we loaded previously.
		if (hits == null || isNewSearch) {
			searchProjects(resourceRequest, resourceResponse);
			hits = (Hits) resourceRequest.getPortletSession().getAttribute(
					"ProjectSearch.hits",
					PortletSession.APPLICATION_SCOPE);
		}

		publishJSON(resourceRequest, resourceResponse, hits);
	}

	/**
	 * Given an IndexSearcher result ("hits") write a JSON response
	 * representing the results of the search to the resource response.
	 * 
	 * @param resourceRequest
	 * @param resourceResponse
	 * @param hits
	 * @throws PortalException
	 * @throws SystemException
	 * @throws IOException
	 */
	private static void publishJSON(final ResourceRequest resourceRequest,
			final ResourceResponse resourceResponse, Hits hits)
			throws PortalException, SystemException, IOException {

		boolean performLatLongSearch = ParamUtil.getBoolean(resourceRequest,
				"performLatLongSearch", false);

		// Rich output is the default, so performLatLongSearch only has an effect when
		// performRichSearch is explicitly false.
		boolean performRichSearch = ParamUtil.getBoolean(resourceRequest,
				"performRichSearch", true);

		String results = "[]";

		if (hits != null) {
			if (performRichSearch) {
				results = IndexSearchUtil.hitsToRichPoints(hits, true);
			} else {
				if (performLatLongSearch) {
					results = IndexSearchUtil.hitsToLatLongs(hits);
				} else {
					results = IndexSearchUtil.hitsToJSON(hits);
				}
			}
		}

		PrintWriter writer = resourceResponse.getWriter();
		writer.print(results);

	}

	protected void searchIndex(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException {

		String entryClassName = ParamUtil.getString(resourceRequest,
				"entryClassName");

		if (Organization.class.getName().equals(entryClassName)) {
			searchOrganizations(resourceRequest, resourceResponse);
		} else if (Project.class.getName().equals(entryClassName)) {
			searchProjects(resourceRequest, resourceResponse);
		} else {

			// There is no specific entryClassName selected, so we search both
			// organizations and projects.
			searchOrganizations(resourceRequest, resourceResponse);

			// Now load projects
			String prefix = "ProjectSearch";
			PortletSession portletSession = resourceRequest.getPortletSession();

			HttpServletRequest request = PortalUtil
					.getHttpServletRequest(resourceRequest);

			SearchContext searchContext = SearchContextFactory
					.getInstance(request);

			// Restricting the entry class names keeps organizations out of the project hits.
			searchContext.setEntryClassNames(new String[] { Project.class
					.getName() });

			Indexer indexer = IndexerRegistryUtil
					.nullSafeGetIndexer(Project.class);

			Hits hits = indexer.search(searchContext);

			portletSession.setAttribute(prefix + ".hits",
					hits, PortletSession.APPLICATION_SCOPE);

			// Makes the next loadProjects skip the stored searchContext once and use the hits
			// stored above; loadProjects clears the flag again.
			portletSession.setAttribute(prefix
					+ ".ignore-search-context", "ignore-search-context",
					PortletSession.APPLICATION_SCOPE);
		}
	}

	protected void searchOrganizations(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException {

		SearchUtil.searchOrganizations(resourceRequest);

	}

	/**
	 * Pretty much the same thing as searchOrganizations, for projects.
	 * 
	 * @param resourceRequest
	 * @param resourceResponse
	 * @throws PortalException
	 * @throws SystemException
	 * @throws IOException
	 */
	protected void searchProjects(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException {

		SearchUtil.searchProjects(resourceRequest);

	}

	protected void servePortlet(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, PortletException, IOException {

		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");

		// A requested path must lie under templatePath. An empty or missing mvcPath passes this
		// check and goes to the dispatcher as it is.
		if (!isAccessiblePath(mvcPath)) {
			throw new PortletException("Path " + mvcPath
					+ " is not accessible by this portlet");
		}

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher = portletContext
				.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}

	private boolean isAccessiblePath(String path) {
		if (Validator.isNull(path)) {
			return true;
		}

		// Backslashes become slashes and the test runs in upper case, so variants such as "..\" or
		// "/web-inf/" fail the same checks as their plain forms.
		String normalized = path.replace('\\', '/');
		String upper = normalized.toUpperCase();

		return normalized.startsWith(templatePath)
				&& !normalized.contains("..")
				&& !upper.contains("/WEB-INF/")
				&& !upper.contains("/META-INF/");
	}

	@Override
	public void serveResource(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortletException,
			IOException {

		try {
			String resourceID = resourceRequest.getResourceID();

			if ("loadLocations".equals(resourceID)) {

				loadLocations(resourceRequest, resourceResponse);

			} else if ("searchIndex".equals(resourceID)) {

				searchIndex(resourceRequest, resourceResponse);

			} else if ("searchProjects".equals(resourceID)) {

				searchProjects(resourceRequest, resourceResponse);

			} else if ("searchOrganizations".equals(resourceID)) {

				searchOrganizations(resourceRequest, resourceResponse);

			} else {

				// Any resource ID not listed above, including none, is treated as a request to
				// include the JSP named by mvcPath.
				servePortlet(resourceRequest, resourceResponse);

			}

		} catch (Exception e) {
			// Every failure, a rejected path included, is logged and reaches the client as a
			// PortletException.
			_log.error(e);
			throw new PortletException(e);
		}
	}

	private static final Log _log = LogFactoryUtil
			.getLog(MapDisplayPortlet.class.getName());

}
