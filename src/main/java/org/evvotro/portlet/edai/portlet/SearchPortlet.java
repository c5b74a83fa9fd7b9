/*
 * Serves a search portlet. `render` shows the page named by the `view-jsp` init parameter, or a
 * page named by the request's MVC path, and `serveResource` routes AJAX resource calls by resource
 * ID to facet loading, form reset, index search or a plain page include. Every page path taken
 * from a request passes through `_checkMVCPath` before it is rendered or included. The search
 * calls hand only the request to `SearchUtil`, and `serveResource` turns any exception from them
 * into a logged `PortletException`.
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.SearchUtil;

/**
 * Portlet implementation class SearchPortlet
 */
public class SearchPortlet extends MVCPortlet {

    /**
     * Includes the page named by the `mvcPath` request parameter into the resource response, with
     * the same steps as `servePortlet`. A missing parameter gives an empty path, which
     * `_checkMVCPath` lets through without a check.
     */
    protected void loadFacet(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException, PortletException {

        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");

        _checkMVCPath(mvcPath);

        PortletConfig portletConfig = getPortletConfig();

        PortletContext portletContext = portletConfig.getPortletContext();

        PortletRequestDispatcher portletRequestDispatcher = 
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Falls back to the `view-jsp` init parameter when no MVC path comes with the request. A
     * supplied path replaces it only after passing `_checkMVCPath`, so a rejected path throws
     * instead of rendering.
     */
    public void render(
            RenderRequest renderRequest, RenderResponse renderResponse)
            throws PortletException, IOException {

        String path = getInitParameter("view-jsp");

        String mvcPath = PortletUtil.getMVCPath(renderRequest);

        if (Validator.isNotNull(mvcPath)) {
            _checkMVCPath(mvcPath);

            path = mvcPath;
        }

        include(path, renderRequest, renderResponse);
    }

    protected void resetForm(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
        throws IOException, PortalException, SystemException {

        // Only the request reaches `SearchUtil`; nothing is written to the response here.
        SearchUtil.resetSearchForm(resourceRequest);
    }

    protected void searchArticles(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
        throws IOException, PortalException, SystemException {

        SearchUtil.searchArticles(resourceRequest);
    }

    protected void searchEvents(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
        throws IOException, PortalException, SystemException {

        SearchUtil.searchEvents(resourceRequest);
    }

    /**
     * Picks the search by comparing the `entryClassName` parameter to fully qualified class names,
     * e.g. the `Event` model's name runs `searchEvents`. Any other value, including a missing one,
     * runs nothing.
     */
    protected void searchIndex(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException {

        String entryClassName = ParamUtil.getString(resourceRequest, "entryClassName");

        if (Event.class.getName().equals(entryClassName)) {
            searchEvents(resourceRequest, resourceResponse);
        }
        else if (JournalArticle.class.getName().equals(entryClassName)) {
            searchArticles(resourceRequest, resourceResponse);
        }
        else if (Organization.class.getName().equals(entryClassName)) {
            searchOrganizations(resourceRequest, resourceResponse);
        }
        else if (Person.class.getName().equals(entryClassName)) {
            searchPeople(resourceRequest, resourceResponse);
        }
        else if (Project.class.getName().equals(entryClassName)) {
            searchProjects(resourceRequest, resourceResponse);
        }
    }

    protected void searchOrganizations(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException {

        SearchUtil.searchOrganizations(resourceRequest);
    }

    protected void searchPeople(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException {

        SearchUtil.searchPeople(resourceRequest);
    }

    protected void searchProjects(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException {

        SearchUtil.searchProjects(resourceRequest);
    }

    protected void servePortlet(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws PortalException, SystemException, PortletException,
            IOException {

        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");

        _checkMVCPath(mvcPath);

        PortletConfig portletConfig = getPortletConfig();

        PortletContext portletContext = portletConfig.getPortletContext();

        PortletRequestDispatcher portletRequestDispatcher = 
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Dispatches on the resource ID set on the resource URL. An unrecognized or absent ID falls
     * through to `servePortlet`, which just includes the requested page.
     */
    public void serveResource(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws PortletException, IOException {

        try {
            String resourceID = resourceRequest.getResourceID();

            if ("loadFacet".equals(resourceID)) {
                loadFacet(resourceRequest, resourceResponse);
            }
            else if ("resetForm".equals(resourceID)) {
                resetForm(resourceRequest, resourceResponse);
            }
            else if ("searchIndex".equals(resourceID)) {
                searchIndex(resourceRequest, resourceResponse);
            }
            else {
                servePortlet(resourceRequest, resourceResponse);
            }
        }
        catch (Exception e) {
            // Every failure, including a `PortletException` from `_checkMVCPath`, is logged and
            // rethrown wrapped in a new `PortletException`, so callers see one exception type.
            _log.error(e);

            throw new PortletException(e);
        }
    }

    /**
     * Rejects request-supplied page paths that lie outside the template directory or reach into
     * hidden folders. Null or blank paths return without a check.
     */
    private void _checkMVCPath(String path) throws PortletException {
        if (Validator.isNull(path)) {
            return;
        }

        String filePath = path;

        // Drops any query string so only the file part is tested: "/html/search/view.jsp?tab=1" is
        // checked as "/html/search/view.jsp".
        int pos = filePath.indexOf('?');

        if (pos != -1) {
            filePath = filePath.substring(0, pos);
        }

        // Backslashes count as separators too, so "\html\..\x.jsp" is split like "/html/../x.jsp".
        filePath = filePath.replace('\\', '/');

        // The path must begin with `templatePath`, the template directory field inherited from
        // `MVCPortlet`, and no segment may be ".", "..", WEB-INF or META-INF in any letter case.
        boolean valid = filePath.startsWith(templatePath);

        // Example: "/html/search/../../WEB-INF/web.xml" starts with a template path of "/html/",
        // but its ".." and WEB-INF segments set `valid` to false.
        for (String segment : filePath.split("/")) {
            if (segment.equals("..") || segment.equals(".") ||
                segment.equalsIgnoreCase("WEB-INF") ||
                segment.equalsIgnoreCase("META-INF")) {

                valid = false;
            }
        }

        if (!valid) {
            throw new PortletException("Path " + path + " is not accessible");
        }
    }

    private static final Log _log =
        LogFactoryUtil.getLog(SearchPortlet.class.getName());

}
