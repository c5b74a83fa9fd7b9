/*
 * Indexes asset relations, each a link between two class name and primary key pairs, for the
 * portal search engine. Documents are built in doGetDocument. They are written either one at a
 * time, by object or by primary key, or all at once for a company through reindexAssetRelations.
 * Queries can be narrowed to relations that touch one classPK, given as the search context
 * attribute of that name.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.BaseIndexer;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.BooleanQueryFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchEngineUtil;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.GetterUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;

public class AssetRelationIndexer extends BaseIndexer {

    /**
     * The single model class this indexer answers for.
     */
    public static final String[] CLASS_NAMES = { AssetRelation.class.getName() };

    public static final String PORTLET_ID = "globalsearch_WAR_daiportlet";


    public String[] getClassNames() {
        return CLASS_NAMES;
    }

    public String getPortletId() {
        return PORTLET_ID;
    }

    /**
     * Restricts the full query to relations having the given classPK on either side.
     */
    @Override
    protected void postProcessFullQuery(BooleanQuery fullQuery, SearchContext searchContext) throws Exception {

        // adding new search arguments for fields that exist in the index

        long classPK = GetterUtil.getLong((Object) searchContext.getAttribute("classPK"));

        // A zero or missing attribute leaves the query unfiltered. Both terms sit in one nested
        // query that is added as MUST; with classPK 42, a relation matches when classPK1 or
        // classPK2 is 42.
        if (classPK > 0) {
            BooleanQuery booleanQuery = BooleanQueryFactoryUtil.create(searchContext);
            booleanQuery.addTerm("classPK1", classPK);
            booleanQuery.addTerm("classPK2", classPK);

            fullQuery.add(booleanQuery, BooleanClauseOccur.MUST);
        }
    }

    @Override
    protected void doDelete(Object obj) throws Exception {
        AssetRelation assetRelation = (AssetRelation) obj;

        // The document is removed by the relation's own id within its company.
        deleteDocument(assetRelation.getCompanyId(), assetRelation.getAssetRelationId());
    }

    @Override
    protected Document doGetDocument(Object obj) throws Exception {
        AssetRelation assetRelation = (AssetRelation) obj;

        // Base model fields come first, then a UID that pairs the portlet id with the relation id.
        Document document = getBaseModelDocument(PORTLET_ID, assetRelation);

        document.addUID(PORTLET_ID, assetRelation.getAssetRelationId());

        document.addKeyword("companyId", assetRelation.getCompanyId());
        document.addDate("modified", assetRelation.getModifiedDate());
        document.addKeyword("className1", assetRelation.getClassName1());
        // Primary keys are stored as string keywords, matching the classPK terms added in
        // postProcessFullQuery.
        document.addKeyword("classPK1", String.valueOf(assetRelation.getClassPK1()));
        document.addKeyword("className2", assetRelation.getClassName2());
        document.addKeyword("classPK2", String.valueOf(assetRelation.getClassPK2()));
        document.addKeyword("relationType", assetRelation.getRelationType());

        return document;
    }

    @Override
    protected Summary doGetSummary(
        Document document, Locale locale,
        String snippet, PortletURL portletURL) {
        return null;
    }

    protected void doReindex(Object obj) throws Exception {
        AssetRelation assetRelation = (AssetRelation) obj;

        // getDocument builds the document through doGetDocument, and updateDocument replaces the
        // indexed copy with the same UID.
        Document document = getDocument(assetRelation);

        SearchEngineUtil.updateDocument(
            getSearchEngineId(), assetRelation.getCompanyId(), document);
    }

    @Override
    protected void doReindex(String className, long classPK) throws Exception {

        // Only classPK selects the relation.
        AssetRelation assetRelation = AssetRelationLocalServiceUtil.getAssetRelation(classPK);

        doReindex(assetRelation);
    }

    @Override
    protected void doReindex(String[] ids) throws Exception {
        // Only the first id is read, as the company id; GetterUtil turns a non-numeric value into
        // 0.
        long companyId = GetterUtil.getLong(ids[0]);

        reindexAssetRelations(companyId);
    }

    @Override
    protected String getPortletId(SearchContext searchContext) {
        return PORTLET_ID;
    }

    protected void reindexAssetRelations(long companyId) throws Exception {

        // Reindex all asset relations

        final StopWatch stopWatch;

        // The stop watch exists only when info logging is on, and it is read only under the same
        // check.
        if (_log.isInfoEnabled()) {
            stopWatch = new StopWatch();
            stopWatch.start();

            _log.info("Start indexing of " + AssetRelation.class.getName());
        }
        else {
            stopWatch = null;
        }
        // All relations are loaded in a single range call from 0 to Integer.MAX_VALUE.
        List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil.getAssetRelations(
            0, Integer.MAX_VALUE);

        // With no relations, nothing is written and no finish message is logged.
        if (assetRelations.isEmpty()) {
            return;
        }

        Collection<Document> documents = new ArrayList<Document>(assetRelations.size());

        _log.info("assetRelations.size() = " + assetRelations.size());
        int i = 0;
        for (AssetRelation assetRelation : assetRelations) {

            Document document = getDocument(assetRelation);
            documents.add(document);
            i++;
        }

        // All documents go to the search engine in one batch; afterwards i equals the list size.
        SearchEngineUtil.updateDocuments(getSearchEngineId(), companyId, documents);

        if (_log.isInfoEnabled()) {
            _log.info("Finished indexing of " + AssetRelation.class.getName() + " in " +
                + stopWatch.getTime() + " ms");
            _log.info("i = " + i);
        }
    }

    private static final Log _log = LogFactoryUtil.getLog(
        AssetRelationIndexer.class.getName());

}
