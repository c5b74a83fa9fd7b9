/*
 * Connects person records to the portal's OpenSearch handling by extending HitsOpenSearchImpl. It
 * supplies the indexer registered for Person, a fixed portlet identifier, the search path and a
 * result title. Each getter writes an info log line when that level is enabled, then returns its
 * value.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.HitsOpenSearchImpl;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;

import org.evvotro.portlet.edai.model.Person;

public class PersonOpenSearchImpl extends HitsOpenSearchImpl {

	public static final String SEARCH_PATH = "/person";

	public static final String TITLE = "DAI Person Search: ";

	public Indexer getIndexer() {
		if (_log.isInfoEnabled()) {
			_log.info("Executing getIndexer()");
		}

		return IndexerRegistryUtil.getIndexer(Person.class);
	}

	public String getPortletId() {
		if (_log.isInfoEnabled()) {
			_log.info("Executing getPortletId()");
		}

		return "personportlet_WAR_daiportlet";
	}

	public String getSearchPath() {
		if (_log.isInfoEnabled()) {
			_log.info("Executing getSearchPath()");
		}

		return SEARCH_PATH;
	}

	public String getTitle(String keywords) {
		if (_log.isInfoEnabled()) {
			_log.info("Executing getTitle(k)");
		}

		// The keywords are appended to the fixed prefix, so "smith" yields "DAI Person Search:
		// smith".
		return TITLE + keywords;
	}

	private static final Log _log = LogFactoryUtil
			.getLog(PersonOpenSearchImpl.class.getName());

}
