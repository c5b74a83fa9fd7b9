package org.evvotro.portlet.edai.it;

import static org.evvotro.portlet.edai.it.EventIT.EDITOR;
import static org.evvotro.portlet.edai.it.EventIT.EVENT;
import static org.evvotro.portlet.edai.it.EventIT.ORGANIZATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The relation actions the entity portlets share
 * (AssetRelationPortletUtil, here through the event editor), the asset
 * relation remote service, asset type and indexer.
 */
public class RelationIT {

	/**
	 * Adds an event and saves it with relations of the type to new
	 * organizations; returns the event's id followed by the relations' ids
	 * as the editor lists them.
	 */
	public static long[] relate(
			Portal portal, String page, String type, String... organizations)
		throws Exception {

		String title = "Meeting " + System.currentTimeMillis();

		long[] organizationIds = new long[organizations.length];

		for (int i = 0; i < organizations.length; i++) {
			organizationIds[i] = EventIT.organization(
				portal, organizations[i] + " " + title);
		}

		long eventId = EventIT.save(portal, page, 0, title, 2031, type);

		EventIT.save(portal, page, eventId, title, 2031, type, organizationIds);

		return ids(portal, page, eventId, type);
	}

	@Test
	public void viewAndUpdateRelation() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Institute");

		String html = portal.action(
			page, EDITOR, "viewAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "mvcPath",
			"/jsp/shared/edit_asset_relation.jsp", "showDuration", "true");

		assertTrue(html, html.contains("value=\"EventHost\""));

		html = portal.action(
			page, EDITOR, "updateAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "mvcPath",
			"/jsp/shared/edit_asset_relation.jsp", "showDuration", "true",
			"relationType", "EventPartner", "title_en_US", "Co-host",
			"description_en_US", "Lends the rooms", "startDateDay", "1",
			"startDateMonth", "2", "startDateYear", "2031", "endDateDay", "5",
			"endDateMonth", "2", "endDateYear", "2031", "weight", "4");

		assertTrue(html, html.contains("The relation was updated."));
		assertEquals(html, 2, html.split("portlet-msg-success").length);

		JSONObject relation = relation(portal, ids[1]);

		assertEquals("EventPartner", relation.get("relationType"));
		assertEquals("Co-host", relation.get("titleCurrentValue"));
		assertEquals("Lends the rooms", relation.get("descriptionCurrentValue"));
		assertEquals(2031L, relation.get("startDateYear"));
		assertEquals(5L, relation.get("endDateDay"));
		assertEquals(4L, relation.get("weight"));
	}

	/**
	 * A relation's Back, also after the editor's Save and the relation's
	 * own Save, shows the editor with the same event and stores nothing.
	 */
	@Test
	public void backToEditor() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Visitor");

		String html = portal.action(
			page, EDITOR, "addOrUpdateEvent", "eventId",
			String.valueOf(ids[0]), "mvcPath", "/edit_event.jsp",
			"title_en_US", "Back " + ids[0], "startDateDay", "2",
			"startDateMonth", "4", "startDateYear", "2031", "endDateDay", "2",
			"endDateMonth", "4", "endDateYear", "2031", "EventHostClassName",
			EVENT, "EventHostRelatedClassName", ORGANIZATION,
			"EventHostSearchContainerPrimaryKeys",
			String.valueOf(relation(portal, ids[1]).get("classPK2")));

		html = portal.get(
			Portal.find(
				"href=\"([^\"]+action=viewAssetRelation[^\"]*)\"", html
			).replace("&amp;", "&"));

		String back = Portal.find(
			"href=\"([^\"]+)\">Back<", Portal.unescape(html));

		html = portal.action(
			page, EDITOR, "updateAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "mvcPath",
			"/jsp/shared/edit_asset_relation.jsp", "redirectURL", back,
			"relationType", "EventHost", "title_en_US", "Host", "weight", "0");

		assertEquals(
			back, Portal.find("href=\"([^\"]+)\">Back<", Portal.unescape(html)));

		html = portal.get(back);

		assertEquals(ids[0], Portal.formId(html, EDITOR, "eventId"));
		assertFalse(html, html.contains("portlet-msg-success"));
	}

	@Test
	public void reorderRelations() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "First", "Second");

		String html = portal.render(
			page, EDITOR, "mvcPath", "/edit_event.jsp", "eventId",
			String.valueOf(ids[0]));

		// the editor's "Up" link of the second relation

		html = portal.get(
			Portal.find(
				"href=\"([^\"]+action=updateAssetRelations[^\"]*)\"", html
			).replace("&amp;", "&"));

		assertTrue(html, html.contains("The relations were updated."));
		assertEquals(ids[0], Portal.formId(html, EDITOR, "eventId"));
		assertEquals(0L, relation(portal, ids[2]).get("weight"));
		assertEquals(1L, relation(portal, ids[1]).get("weight"));
		assertEquals(
			String.valueOf(ids[2]),
			Portal.find("EventHostIds\" type=\"hidden\" value=\"(\\d+)", html));
	}

	@Test
	public void deleteRelation() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Gone", "Kept");

		String html = portal.action(
			page, EDITOR, "deleteAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "eventId", String.valueOf(ids[0]),
			"mvcPath", "/view_event.jsp");

		assertTrue(html, html.contains("The relation was deleted."));
		assertTrue(html, html.contains("<dd>Kept Meeting "));
		assertFalse(html, html.contains("<dd>Gone Meeting "));
		assertEquals(1, ids(portal, page, ids[0], "EventHost").length - 1);
		assertGone(portal, ids[1]);
	}

	@Test
	public void callRelationService() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Sponsor");

		JSONObject relation = relation(portal, ids[1]);

		portal.jsonws(
			"dai-portlet.assetrelation/update-asset-relation", "userId",
			String.valueOf(portal.userId()), "assetRelationId",
			String.valueOf(ids[1]), "className1", EVENT, "classPK1",
			String.valueOf(ids[0]), "className2", ORGANIZATION, "classPK2",
			String.valueOf(relation.get("classPK2")), "relationType",
			"EventSupporter", "titleMap", "{\"en_US\":\"Main sponsor\"}",
			"descriptionMap", "{}", "startDateDay", "-1", "startDateMonth",
			"-1", "startDateYear", "-1", "endDateDay", "-1", "endDateMonth",
			"-1", "endDateYear", "-1", "weight", "7",
			"serviceContext.scopeGroupId", String.valueOf(portal.groupId()));

		relation = relation(portal, ids[1]);

		assertEquals("EventSupporter", relation.get("relationType"));
		assertEquals("Main sponsor", relation.get("titleCurrentValue"));
		assertEquals(7L, relation.get("weight"));

		// a caller without rights on either related asset is refused

		assertEquals(
			"refused",
			portal.scriptAsGuest(
				"try {\n" +
				"Packages.com.liferay.portal.kernel.bean." +
					"PortletBeanLocatorUtil.locate('dai-portlet', '" +
						"org.evvotro.portlet.edai.service." +
							"AssetRelationService').deleteAssetRelation(" +
								ids[1] + ");\n" +
				"out.println('deleted');\n" +
				"}\ncatch (e) {\nout.println('refused');\n}"));

		portal.jsonws(
			"dai-portlet.assetrelation/delete-asset-relation",
			"assetRelationId", String.valueOf(ids[1]));

		assertGone(portal, ids[1]);
	}

	@Test
	public void searchIndexedRelation() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Indexed");

		portal.action(
			page, EDITOR, "updateAssetRelation", "assetRelationId",
			String.valueOf(ids[1]), "relationType", "EventOrganizer",
			"weight", "0");

		String found = "";

		for (int i = 0; (i < 20) && !found.contains("EventOrganizer"); i++) {
			Thread.sleep(500);

			found = portal.script(
				"var s = Packages.com.liferay.portal.kernel.search;\n" +
				"var sc = new s.SearchContext();\n" +
				"sc.setCompanyId(" + portal.companyId() + ");\n" +
				"sc.setAttribute('classPK', '" + ids[0] + "');\n" +
				"sc.setStart(0); sc.setEnd(10);\n" +
				"var docs = s.IndexerRegistryUtil.getIndexer('" +
					"org.evvotro.portlet.edai.model.AssetRelation')" +
						".search(sc).getDocs();\n" +
				"for (var i = 0; i < docs.length; i++) out.println(" +
					"docs[i].get('relationType') + ' ' + " +
						"docs[i].get('className1') + ' ' + " +
							"docs[i].get('classPK1'));");
		}

		assertEquals("EventOrganizer " + EVENT + " " + ids[0], found);
	}

	@Test
	public void searchRelationsSavedByEditor() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Relations", EDITOR);

		long[] ids = relate(portal, page, "EventHost", "Left", "Right");

		Thread.sleep(2000);

		for (int i = 0; i < ids.length; i++) {
			long classPK = (i == 0) ? ids[0] :
				(Long)relation(portal, ids[i]).get("classPK2");

			String found = portal.script(
				"var s = Packages.com.liferay.portal.kernel.bean." +
					"PortletBeanLocatorUtil.locate('dai-portlet', " +
						"'org.evvotro.portlet.edai.service." +
							"AssetRelationLocalService').search(" +
								portal.userId() + ", " + portal.groupId() +
									", '', " + classPK + ", 0, '', 0, 10, " +
										"null);\nout.println(String(s.getLength()));");

			assertEquals(String.valueOf((i == 0) ? 2 : 1), found);
		}
	}

	@Test
	public void registerRelationAssetType() throws Exception {
		Portal portal = Portal.get();

		String publisher = "101_INSTANCE_ar" + System.nanoTime() % 10000;

		String page = portal.page("Assets", publisher);

		String html = portal.get(
			page + "?p_p_id=86&p_p_lifecycle=0&p_p_state=pop_up" +
				"&_86_struts_action=%2Fportlet_configuration%2F" +
					"edit_configuration&_86_portletResource=" + publisher);

		Object classNameId = portal.jsonws(
			"classname/fetch-class-name-id", "value",
			"org.evvotro.portlet.edai.model.AssetRelation");

		assertTrue(html, html.contains("value=\"" + classNameId + "\""));
	}

	private static void assertGone(Portal portal, long assetRelationId)
		throws Exception {

		try {
			relation(portal, assetRelationId);

			fail("relation " + assetRelationId + " still there");
		}
		catch (IllegalStateException ise) {
			assertTrue(
				ise.getMessage(),
				ise.getMessage().contains("NoSuchAssetRelation"));
		}
	}

	private static long[] ids(
			Portal portal, String page, long eventId, String type)
		throws Exception {

		String html = portal.render(
			page, EDITOR, "mvcPath", "/edit_event.jsp", "eventId",
			String.valueOf(eventId));

		Matcher matcher = Pattern.compile(
			"name=\"_" + EDITOR + "_" + type +
				"Ids\" type=\"hidden\" value=\"(\\d+)\"").matcher(html);

		long[] ids = {eventId};

		while (matcher.find()) {
			ids = java.util.Arrays.copyOf(ids, ids.length + 1);

			ids[ids.length - 1] = Long.parseLong(matcher.group(1));
		}

		return ids;
	}

	private static JSONObject relation(Portal portal, long assetRelationId)
		throws Exception {

		return Portal.object(
			portal.jsonws(
				"dai-portlet.assetrelation/get-asset-relation",
				"assetRelationId", String.valueOf(assetRelationId)));
	}

}
