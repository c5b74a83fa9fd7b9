package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.util.Validator;

/**
 * Serialises search hits to JSON for the map display. Coordinates are taken
 * from the "LAT_LONG" keyword ("[latitude,longitude]") the indexers add.
 */
public class IndexSearchUtil {

	public static String hitsToJSON(Hits hits) {
		JSONArray jsonArray = JSONFactoryUtil.createJSONArray();

		for (Document document : hits.getDocs()) {
			JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

			for (Field field : document.getFields().values()) {
				String[] values = field.getValues();

				if (values.length == 1) {
					jsonObject.put(field.getName(), values[0]);
				}
				else {
					JSONArray valuesJSONArray =
						JSONFactoryUtil.createJSONArray();

					for (String value : values) {
						valuesJSONArray.put(value);
					}

					jsonObject.put(field.getName(), valuesJSONArray);
				}
			}

			jsonArray.put(jsonObject);
		}

		return jsonArray.toString();
	}

	public static String hitsToLatLongs(Hits hits) throws JSONException {
		JSONArray jsonArray = JSONFactoryUtil.createJSONArray();

		for (Document document : hits.getDocs()) {
			String latLong = document.get(_LAT_LONG);

			if (Validator.isNotNull(latLong)) {
				jsonArray.put(JSONFactoryUtil.createJSONArray(latLong));
			}
		}

		return jsonArray.toString();
	}

	/**
	 * Returns one point per hit with its coordinates, class name, primary key
	 * and title; if locatedOnly is set, hits without coordinates are left
	 * out.
	 */
	public static String hitsToRichPoints(Hits hits, boolean locatedOnly)
		throws JSONException {

		JSONArray jsonArray = JSONFactoryUtil.createJSONArray();

		for (Document document : hits.getDocs()) {
			String latLong = document.get(_LAT_LONG);

			if (locatedOnly && Validator.isNull(latLong)) {
				continue;
			}

			JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

			if (Validator.isNotNull(latLong)) {
				jsonObject.put(
					"latLong", JSONFactoryUtil.createJSONArray(latLong));
			}

			jsonObject.put(
				Field.ENTRY_CLASS_NAME, document.get(Field.ENTRY_CLASS_NAME));
			jsonObject.put(
				Field.ENTRY_CLASS_PK, document.get(Field.ENTRY_CLASS_PK));
			jsonObject.put(Field.TITLE, document.get(Field.TITLE));

			jsonArray.put(jsonObject);
		}

		return jsonArray.toString();
	}

	private static final String _LAT_LONG = "LAT_LONG";

}
