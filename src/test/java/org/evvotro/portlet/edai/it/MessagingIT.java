package org.evvotro.portlet.edai.it;

import static org.evvotro.portlet.edai.it.EventIT.EDITOR;
import static org.evvotro.portlet.edai.it.EventIT.EVENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.json.simple.JSONArray;
import org.junit.Test;

/**
 * The plugin's message listeners (cache/reload, reindex, update) and its
 * download servlet.
 */
public class MessagingIT {

	@Test
	public void flushCacheWhenRelationDeleted() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Messaging", EDITOR);

		long[] ids = RelationIT.relate(portal, page, "EventHost", "Cached");

		String cache =
			"Packages.com.liferay.portal.kernel.cache.MultiVMPoolUtil";
		String key = "'" + EVENT + "', '" + EVENT + "." + ids[0] + "'";

		portal.script(
			cache + "['put(java.lang.String,java.lang.String,java.lang.Object)']" +
				"(" + key + ", 'stale'); out.println('put');");

		portal.jsonws(
			"dai-portlet.assetrelation/delete-asset-relation",
			"assetRelationId", String.valueOf(ids[1]));

		String cached = "";

		for (int i = 0; (i < 20) && !cached.equals("null"); i++) {
			Thread.sleep(250);

			cached = portal.script(
				"out.println('' + " + cache + ".get(" + key + "));");
		}

		assertEquals("null", cached);
	}

	@Test
	public void reindexEventWhenRelationChanged() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Messaging", EDITOR);

		long[] ids = RelationIT.relate(portal, page, "EventHost", "Organizer");

		String organizationId = String.valueOf(
			Portal.object(
				portal.jsonws(
					"dai-portlet.assetrelation/get-asset-relation",
					"assetRelationId", String.valueOf(ids[1]))).get(
						"classPK2"));

		assertEquals(
			0,
			EventIT.feed(
				portal, page, 0, "organizerOrganizationId",
				organizationId).size());

		portal.action(
			page, EDITOR, "updateAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "relationType", "EventOrganizer",
			"weight", "0");

		JSONArray events = EventIT.feed(
			portal, page, 1, "organizerOrganizationId", organizationId);

		assertEquals(events.toString(), 1, events.size());
		assertTrue(
			events.toString(),
			events.toString().contains("\\/event\\/" + ids[0] + "\""));
	}

	@Test
	public void resaveRelationsOnUpdateMessage() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Messaging", EDITOR);

		long[] ids = RelationIT.relate(portal, page, "EventHost", "Resaved");

		long modified = modifiedDate(portal, ids[1]);

		portal.script(
			"var m = new Packages.com.liferay.portal.kernel.messaging." +
				"Message();\n" +
			"m.put('className', '" + EVENT + "');\n" +
			"m.put('classPK', java.lang.Long.valueOf('" + ids[0] + "'));\n" +
			"Packages.com.liferay.portal.kernel.messaging.MessageBusUtil." +
				"sendMessage('update', m); out.println('sent');");

		for (int i = 0;
			 (i < 20) && (modifiedDate(portal, ids[1]) == modified); i++) {

			Thread.sleep(250);
		}

		assertTrue(modifiedDate(portal, ids[1]) > modified);
	}

	@Test
	public void downloadRemoteFile() throws Exception {
		String cover = "http://127.0.0.1:8089/cover/aa.svg";

		HttpClient client = HttpClient.newHttpClient();

		HttpResponse<String> response = client.send(
			HttpRequest.newBuilder(
				URI.create(
					Portal.URL + "/dai-portlet/download?href=" + cover +
						"&fileName=" + "cover%22%0D%0A.svg")
			).build(),
			HttpResponse.BodyHandlers.ofString());

		assertEquals(
			"attachment; filename=\"cover.svg\"",
			response.headers().firstValue("Content-Disposition").get());
		assertEquals(
			"application/force-download",
			response.headers().firstValue("Content-Type").get());
		assertEquals(
			client.send(
				HttpRequest.newBuilder(URI.create(cover)).build(),
				HttpResponse.BodyHandlers.ofString()).body(),
			response.body());
		assertTrue(response.body(), response.body().contains("<svg"));
	}

	private static long modifiedDate(Portal portal, long assetRelationId)
		throws Exception {

		return (Long)Portal.object(
			portal.jsonws(
				"dai-portlet.assetrelation/get-asset-relation",
				"assetRelationId", String.valueOf(assetRelationId))).get(
					"modifiedDate");
	}

}
