package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.kernel.xml.DocumentException;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleServiceUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.SearchUtil;

/**
 * Search state is kept in the APPLICATION_SCOPE portlet session under "ArticleSearch.*" keys, so
 * it outlives a single request. serveResource routes resource requests by resource id.
 */
public class ArticlePortlet extends MVCPortlet {

    private static final Log _log = LogFactoryUtil.getLog(ArticlePortlet.class.getName());

    /**
     * Action to browse the article search pagination. 
     * 
     * @param actionRequest
     * @param actionResponse
     * @throws PortalException
     * @throws SystemException
     */
    public void browseArticles(ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException {
        // A missing or non-numeric "cur" gives 0.
        int cur = ParamUtil.getInteger(actionRequest, "cur");
        PortletSession portletSession = actionRequest.getPortletSession();
        portletSession.setAttribute(
                "ArticleSearch.cur", cur, PortletSession.APPLICATION_SCOPE
        );
    }

    /**
     * Get the portion of the list of articles to show in a particular pagination page.
     * 
     * @param resourceRequest
     * @param resourceResponse
     * @throws IOException
     * @throws PortalException
     * @throws SystemException
     * @throws PortletException
     */
    protected void loadArticles(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse
    ) throws IOException, PortalException, SystemException, PortletException {
        int cur = ParamUtil.getInteger(resourceRequest, "cur");
        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
        checkPath(mvcPath);

        // the iterator url points to the browseArticles action
        PortletURL iteratorURL = resourceResponse.createActionURL();
        // The pagination links lead back to the browseArticles action and always render the fixed
        // view JSP. The requested mvcPath is not used for them.
        iteratorURL.setParameter(ActionRequest.ACTION_NAME, "browseArticles");
        iteratorURL.setParameter("cur", String.valueOf(cur));
        iteratorURL.setParameter("mvcPath", "/jsp/article_display/view.jsp");

        resourceRequest.setAttribute(
                "ArticleSearch.iteratorURL", iteratorURL
        );

        PortletSession portletSession = resourceRequest.getPortletSession();
        // Cached hits are reused as they are. Only searchArticles and removeAttribute run the
        // search again.
        Hits hits = (Hits) portletSession.getAttribute(
                "ArticleSearch.hits", PortletSession.APPLICATION_SCOPE
        );
        if (null == hits) {
            // no search results in the session yet, so run the search
            searchArticles(resourceRequest, resourceResponse);
        }

        // This check runs in addition to checkPath, and the include below happens only if it
        // passes.
        if (!isValidPath(mvcPath)) {
            throw new PortletException("Invalid path " + mvcPath);
        }

        PortletConfig portletConfig = getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();

        PortletRequestDispatcher portletRequestDispatcher =
                portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Rejects null or empty paths, relative paths, "..", "/." segments, backslashes and ";"
     * parameters. It also rejects paths under WEB-INF or META-INF after repeated slashes are
     * collapsed and case is ignored. For example, "//web-inf/x.jsp" becomes "/WEB-INF/X.JSP" and
     * is refused.
     */
    private static boolean isValidPath(String path) {
        if (Validator.isNull(path) || !path.startsWith("/") || path.contains("..")
                || path.contains("/.") || path.contains("\\") || path.contains(";")) {
            return false;
        }
        String normalized = path.replaceAll("/+", "/").toUpperCase(Locale.ENGLISH);
        return !normalized.startsWith("/WEB-INF/") && !normalized.startsWith("/META-INF/");
    }

    /**
     * Remove an attribute from the portlet session.
     * 
     * @param resourceRequest
     * @param resourceResponse
     * @throws IOException
     * @throws PortalException
     * @throws SystemException
     */
    protected void removeAttribute(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws IOException, PortalException, SystemException {

        String fieldName = ParamUtil.getString(resourceRequest, "fieldName");
        if (Validator.isNotNull(fieldName)) {
            // Keeps only the text after the last dash, e.g. "a-b-topic" becomes "topic". idx > 0
            // leaves a name with only a leading dash unchanged.
            int idx = fieldName.lastIndexOf("-");
            if (idx > 0) {
                fieldName = fieldName.substring(idx +1);
            }
        }
        String fieldValue = ParamUtil.getString(resourceRequest, "fieldValue");

        PortletSession portletSession = resourceRequest.getPortletSession();
        SearchContext searchContext = (SearchContext) portletSession.getAttribute(
                "ArticleSearch.searchContext", PortletSession.APPLICATION_SCOPE
        );
        // Without a session search context, nothing changes and no search runs.
        if (null != searchContext) {
            // The attribute holds a comma-separated list. Every entry equal to fieldValue is
            // removed, e.g. "x,y,x" minus "x" gives "y". An empty result is stored as an empty
            // string.
            String[] currentValues = StringUtil.split(
                    GetterUtil.getString(searchContext.getAttribute(fieldName)));
            List <String> values = new ArrayList<String>();
            for (String val : currentValues) {
                if (!val.equals(fieldValue)) {
                    values.add(val);
                }
            }
            String[] updatedValues = new String[values.size()];
            values.toArray(updatedValues);
            searchContext.setAttribute(fieldName, StringUtil.merge(updatedValues));
            searchArticles(resourceRequest, resourceResponse);
        }
    }

    /**
     * The default view path will be overriden if the portlet is accessed via the reader. In this
     * case the reader will set the 'mvcPath' parameter and it will be used instead of the it.
     * 
     * @param renderRequest
     * @param renderResponse
     * @throws PortletException
     * @throws IOException
     */
    @Override
    public void render(RenderRequest renderRequest, RenderResponse renderResponse)
    throws PortletException, IOException {

        // The view-jsp init parameter is used unless the request supplies an mvcPath that passes
        // isValidPath.
        String path = getInitParameter("view-jsp");
        String mvcPath = PortletUtil.getMVCPath(renderRequest);

        if (Validator.isNotNull(mvcPath) && isValidPath(mvcPath)) {
            path = mvcPath;
        }

        include(path, renderRequest, renderResponse);
    }

    /**
     * Handle the search form submit and return a paginated list of articles.
     * 
     * @param resourceRequest
     * @param resourceResponse
     * @throws PortalException
     * @throws SystemException
     */
    protected void searchArticles(
            ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws PortalException, SystemException {

        SearchUtil.searchArticles(resourceRequest);
    }

    /**
     * The default view path will be overriden if the portlet is accessed via the reader. In this
     * case the reader will set the 'mvcPath' parameter and it will be used instead of the it.
     * 
     * @param resourceRequest
     * @param resourceResponse
     * @throws PortletException
     * @throws IOException
     */
    protected void servePortlet(ResourceRequest resourceRequest, ResourceResponse resourceResponse)
    throws PortletException, IOException {

        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
        checkPath(mvcPath);

        if (!isValidPath(mvcPath)) {
            throw new PortletException("Invalid path " + mvcPath);
        }

        // ARTICLE is always null on this path, so the included JSP receives no article.
        JournalArticle article = null;
        resourceRequest.setAttribute("ARTICLE", article);

        PortletConfig portletConfig = getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();

        PortletRequestDispatcher portletRequestDispatcher =
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Process resource requests to a portlet.
     * 
     * @param resourceRequest
     * @param resourceResponse
     * @throws PortletException
     */
    public void serveResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse)
    throws PortletException {
        // Unknown or null resource ids fall through to servePortlet. Any failure is logged and
        // rethrown wrapped in a PortletException.
        try {
            String resourceID = resourceRequest.getResourceID();
            if ("loadArticles".equals(resourceID)) {
                loadArticles(resourceRequest, resourceResponse);
            } else if ("removeAttribute".equals(resourceID)) {
                removeAttribute(resourceRequest, resourceResponse);
            } else if ("searchArticles".equals(resourceID)) {
                searchArticles(resourceRequest, resourceResponse);
            } else {
                servePortlet(resourceRequest, resourceResponse);
            }
        } catch (Exception e) {
            _log.error(e);
            throw new PortletException(e);
        }
    }
    
    /**
     * Showing the article via post means that the url is kept inside the page.
     * 
     * @param actionRequest
     * @param actionResponse
     * @throws SystemException
     * @throws PortalException
     * @throws DocumentException
     */
    public void viewArticle(ActionRequest actionRequest,
            ActionResponse actionResponse
    ) throws SystemException, PortalException, DocumentException {

        ThemeDisplay themeDisplay = (ThemeDisplay)(actionRequest
            .getAttribute(WebKeys.THEME_DISPLAY)
        );

        long groupId = themeDisplay.getScopeGroupId();

        // These values are passed through as given. render applies isValidPath to the mvcPath
        // before using it.
        String articleId = ParamUtil.getString(actionRequest, "articleId");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        // The latest version of the article in the current scope group is fetched. Its id is
        // forwarded so the render phase can find the same article.
        JournalArticle article =
            JournalArticleServiceUtil.getLatestArticle(groupId, articleId,
            0);

        actionRequest.setAttribute("ARTICLE", article);

        HashMap<String, String[]> params = new HashMap<String, String[]>();
        params.put("articleId", new String[] { articleId });
        params.put("id", new String[] { String.valueOf(article.getId()) });
        params.put("redirectURL", new String[] { redirectURL });
        params.put("mvcPath", new String[] { mvcPath });

        // This replaces every render parameter with the four set above.
        actionResponse.setRenderParameters(params);
    }

}
