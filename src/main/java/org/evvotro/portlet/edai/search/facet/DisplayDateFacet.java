package org.evvotro.portlet.edai.search.facet;

import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.facet.ModifiedFacet;

/**
 * Date range facet (past-hour ... past-year) on the display date.
 */
public class DisplayDateFacet extends ModifiedFacet {

	public DisplayDateFacet(SearchContext searchContext) {
		super(searchContext);

		setFieldName("displayDate");
	}

}
