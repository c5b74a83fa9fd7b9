package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.Stub;
import org.evvotro.portlet.edai.model.Location;

import org.junit.Test;

public class LocationUtilTest {

	@Test
	public void gazetteerRecordToLocation() {
		String json =
			"{\"@id\":\"http://gaz.example/place/2072\",\"gazId\":\"2072\"," +
				"\"prefName\":{\"title\":\"Roma\"},\"names\":[" +
				"{\"language\":\"deu\",\"title\":\"Rom\"}," +
				"{\"language\":\"ita\",\"title\":\"Roma\"}," +
				"{\"language\":\"xxx\",\"title\":\"Nowhere\"}]," +
				"\"prefLocation\":{\"coordinates\":[12.4823,41.8955]}}";

		Location location = LocationUtil.gazJSONToLocation(
			json, Stub.of(Location.class));

		assertEquals(2072, location.getGazId());
		assertEquals("http://gaz.example/place/2072", location.getGazPURL());
		assertEquals(json, location.getGazJSON());

		// coordinates are [longitude, latitude]

		assertEquals(41.8955, location.getLatitude(), 0);
		assertEquals(12.4823, location.getLongitude(), 0);

		// a name per locale of its ISO 639-2 language; the preferred name
		// for the default locale when no name is in its language

		Map<Locale, String> names = location.getGazNameMap();

		assertEquals("Rom", names.get(Locale.GERMANY));
		assertEquals("Rom", names.get(new Locale("de", "AT")));
		assertEquals("Roma", names.get(Locale.ITALY));
		assertEquals("Roma", names.get(LocaleUtil.getDefault()));
		assertEquals(
			"Rome", LocationUtil.gazJSONToLocation(
				json.replace("xxx", "eng").replace("Nowhere", "Rome"),
				Stub.of(Location.class)).getGazNameMap().get(Locale.US));
		assertEquals(Locale.GERMAN, LocationUtil.getLocale("deu"));
		assertNull(LocationUtil.getLocale("de"));

		// not JSON: the location is left as it was

		Location unchanged = LocationUtil.gazJSONToLocation(
			"<html>", Stub.of(Location.class, "gazId", 5L));

		assertEquals(5, unchanged.getGazId());
		assertNull(unchanged.getGazNameMap());
	}

}
