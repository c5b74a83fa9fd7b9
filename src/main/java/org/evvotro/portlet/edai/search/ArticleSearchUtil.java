/*
 * Runs a journal article search through the portal indexer, turning the caller's filters into a
 * single SearchContext. Each optional filter goes in only when it is set: a positive group,
 * organization or project id, a non-null structure id array, or a non-null sort. The hits come
 * back from the article indexer, paged by start and end.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;

public class ArticleSearchUtil {

    public static Hits search(long userId, long groupId, long organizationId, long projectId, String[] structureIds,
            int start, int end, Sort sort) throws PortalException, SystemException {

        SearchContext searchContext = new SearchContext();
        searchContext.setUserId(userId);

        // The company id is taken from the group, so groupId must name an existing group.
        Group group = GroupLocalServiceUtil.getGroup(groupId);
        searchContext.setCompanyId(group.getCompanyId());

        if (groupId > 0) {
            searchContext.setGroupIds(new long[] { groupId });
        }

        if (Validator.isNotNull(structureIds)) {
            searchContext.setAttribute("structureIds", structureIds);
        }

        // Organization and project ids are stored as string attributes, and each also gets a
        // multi-value facet on the field of the same name.
        if (organizationId > 0) {
            searchContext.setAttribute("organizationId", String.valueOf(organizationId));

            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("organizationId");
            searchContext.addFacet(facet);
        }
        if (projectId > 0) {
            searchContext.setAttribute("projectId", String.valueOf(projectId));

            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("projectId");
            searchContext.addFacet(facet);
        }

        if (sort != null) {
            searchContext.setSorts(new Sort[] { sort });
        }

        // Paging range; for example, start 0 and end 20 ask for the first twenty hits.
        searchContext.setStart(start);
        searchContext.setEnd(end);

        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(JournalArticle.class);

        return indexer.search(searchContext);
    }

}
