/*
 * Plugs project search into Liferay's hits-based OpenSearch support. HitsOpenSearchImpl calls
 * these overrides to get the indexer registered for Project, the project portlet ID, the
 * "/project" search path and a title for the results. Each override logs at info level when that
 * level is enabled, then returns a fixed value or the registry's indexer.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.HitsOpenSearchImpl;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;

import org.evvotro.portlet.edai.model.Project;

public class ProjectOpenSearchImpl extends HitsOpenSearchImpl {

    public static final String SEARCH_PATH = "/project";
    
    public static final String TITLE = "DAI Project Search: ";

    private static final Log _log = LogFactoryUtil.getLog(ProjectOpenSearchImpl.class.getName());

    @Override
    public Indexer getIndexer() {
        if (_log.isInfoEnabled()) {
            _log.info("Executing getIndexer()");
        }
        return IndexerRegistryUtil.getIndexer(Project.class);
    }

    @Override
    public String getPortletId() {
        if (_log.isInfoEnabled()) {
            _log.info("Executing getPortletId()");
        }
        // The "daiportlet" ID from PortletKeys.
        return PortletKeys.PROJECT;
    }

    @Override
    public String getSearchPath() {
        if (_log.isInfoEnabled()) {
            _log.info("Executing getSearchPath()");
        }
        return SEARCH_PATH;
    }

    @Override
    public String getTitle(String keywords) {
        if (_log.isInfoEnabled()) {
            _log.info("Executing getTitle(k)");
        }
        // Example: keywords "temple" give "DAI Project Search: temple", and null keywords give
        // "DAI Project Search: null".
        return TITLE + keywords;
    }

}
