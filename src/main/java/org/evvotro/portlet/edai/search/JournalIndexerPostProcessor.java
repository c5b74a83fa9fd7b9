/*
 * Extends journal article indexing and search. Every journal document gets its asset category ids
 * copied into a categoryIds keyword, the same field name EventIndexer indexes. Context queries
 * require each requested category, and full queries are limited to any one of the requested
 * structure ids. The search-query and summary hooks do nothing.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.BaseIndexerPostProcessor;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.BooleanQueryFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Locale;

import javax.portlet.PortletURL;

public class JournalIndexerPostProcessor extends BaseIndexerPostProcessor {

	@Override
    public void postProcessContextQuery(BooleanQuery contextQuery, SearchContext searchContext)
		throws Exception {

		long[] categoryIds = searchContext.getCategoryIds();

		// Each category is added as a required term, so an article must carry all the requested
		// categories.
		if (categoryIds != null) {
			for (long categoryId : categoryIds) {
				contextQuery.addRequiredTerm(
					Field.ASSET_CATEGORY_IDS, categoryId);
			}
		}
	}

	@Override
    public void postProcessDocument(Document document, Object obj)
		throws Exception {

		// Copying the values under this name gives journal documents the same category field that
		// EventIndexer writes.
		document.addKeyword(
			"categoryIds", document.getValues(Field.ASSET_CATEGORY_IDS));
	}

	@Override
    public void postProcessFullQuery(BooleanQuery fullQuery, SearchContext searchContext)
		throws Exception {

		// The attribute may arrive as one string or as an array; a string such as "a,b" is split
		// by StringUtil into "a" and "b".
		Object value = searchContext.getAttribute("structureIds");

		// the search form posts the configured ids as one string
		String[] structureIds = (value instanceof String) ?
			StringUtil.split((String)value) : (String[])value;

		// Nothing is added when no structure ids were given.
		if (Validator.isNotNull(structureIds)) {
			BooleanQuery structureIdQuery =
				BooleanQueryFactoryUtil.create(searchContext);

			// The SHOULD clauses sit inside a single MUST clause, so an article matches if it has
			// any one of the listed structure ids.
			for (int i = 0; i < structureIds.length; i++) {
				BooleanQuery booleanQuery =
					BooleanQueryFactoryUtil.create(searchContext);

				booleanQuery.addTerm("structureId", structureIds[i]);

				structureIdQuery.add(booleanQuery, BooleanClauseOccur.SHOULD);
			}

			fullQuery.add(structureIdQuery, BooleanClauseOccur.MUST);
		}
	}

	@Override
    public void postProcessSearchQuery(
		BooleanQuery searchQuery, SearchContext searchContext) throws Exception {

	}

	@Override
    public void postProcessSummary(
		Summary summary, Document document, Locale locale, String snippet,
		PortletURL portletURL) {

	}

	private static final Log _log = LogFactoryUtil.getLog(
		JournalIndexerPostProcessor.class.getName());

}
