package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.StreamUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.util.portlet.PortletProps;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.evvotro.portlet.edai.GazetteerNotAvailableException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Client of the gazetteer's REST interface, whose base URL is the portlet
 * property <code>edai.gazetteer.url</code>.
 */
public class GazetteerUtil {

	public static String getLocation(long gazId)
		throws GazetteerNotAvailableException, IOException {

		return _read(_getURL() + "/doc/" + gazId + ".json");
	}

	public static JSONArray getResults(String data) throws ParseException {
		JSONObject jsonObject = (JSONObject)new JSONParser().parse(data);

		return (JSONArray)jsonObject.get("result");
	}

	public static long getTotal(String data) throws ParseException {
		JSONObject jsonObject = (JSONObject)new JSONParser().parse(data);

		return GetterUtil.getLong(jsonObject.get("total"));
	}

	public static String searchGazetteer(String query, int cur)
		throws GazetteerNotAvailableException, IOException {

		int delta = SearchContainer.DEFAULT_DELTA;

		int offset = (Math.max(cur, 1) - 1) * delta;

		return _read(
			_getURL() + "/search.json?q=" +
				URLEncoder.encode(query, StringPool.UTF8) + "&offset=" +
					offset + "&limit=" + delta);
	}

	private static String _getURL() {
		return PortletProps.get("edai.gazetteer.url");
	}

	private static String _read(String url)
		throws GazetteerNotAvailableException, IOException {

		InputStream inputStream = null;

		try {
			inputStream = new URL(url).openStream();

			return new String(FileUtil.getBytes(inputStream), StringPool.UTF8);
		}
		catch (ConnectException ce) {
			throw new GazetteerNotAvailableException(ce);
		}
		catch (UnknownHostException uhe) {
			throw new GazetteerNotAvailableException(uhe);
		}
		finally {
			StreamUtil.cleanUp(inputStream);
		}
	}

}
