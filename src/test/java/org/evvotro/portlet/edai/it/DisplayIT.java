package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;

/**
 * Article display, map display, navigation and test portlets.
 */
public class DisplayIT {

	public static final String ARTICLE = Portal.portletId("articledisplay");

	public static final String MAP = Portal.portletId("mapdisplay");

	public static final String ORGANIZATION_CLASS =
		"org.evvotro.portlet.edai.model.Organization";

	/**
	 * Adds an approved web content article through the portal's JSON web
	 * service and returns its articleId.
	 */
	public static String article(
			String title, String structureId, String templateId,
			String... params)
		throws Exception {

		Portal portal = Portal.get();

		String groupId = String.valueOf(portal.groupId());

		String content =
			"<root available-locales=\"en_US\" default-locale=\"en_US\">" +
				"<static-content language-id=\"en_US\"><![CDATA[" + title +
					"]]></static-content></root>";

		if (!structureId.isEmpty()) {
			content =
				"<root available-locales=\"en_US\" default-locale=\"en_US\">" +
					"<dynamic-element name=\"text\" index=\"0\" type=\"text\" " +
						"index-type=\"keyword\"><dynamic-content language-id=" +
							"\"en_US\"><![CDATA[" + title + "]]></dynamic-content>" +
								"</dynamic-element></root>";
		}

		String[] date = {"0", "1", "2020", "0", "0"};

		String[] all = {
			"groupId", groupId, "classNameId",
			"0", "classPK", "0", "articleId", "", "autoArticleId", "true",
			"titleMap", "{\"en_US\":\"" + title + "\"}", "descriptionMap",
			"{\"en_US\":\"About " + title + "\"}", "content", content, "type",
			"general", "structureId", structureId, "templateId", templateId,
			"layoutUuid", "", "displayDateMonth", date[0], "displayDateDay",
			date[1], "displayDateYear", date[2], "displayDateHour", date[3],
			"displayDateMinute", date[4], "expirationDateMonth", date[0],
			"expirationDateDay", date[1], "expirationDateYear", date[2],
			"expirationDateHour", date[3], "expirationDateMinute", date[4],
			"neverExpire", "true", "reviewDateMonth", date[0],
			"reviewDateDay", date[1], "reviewDateYear", date[2],
			"reviewDateHour", date[3], "reviewDateMinute", date[4],
			"neverReview", "true", "indexable", "true", "articleURL", "",
			"serviceContext", "{}", "serviceContext.scopeGroupId", groupId,
			"serviceContext.addGuestPermissions", "true",
			"serviceContext.workflowAction", "1"};

		all = java.util.Arrays.copyOf(all, all.length + params.length);

		System.arraycopy(
			params, 0, all, all.length - params.length, params.length);

		JSONObject article = Portal.object(
			portal.jsonws("journalarticle/add-article", all));

		return (String)article.get("articleId");
	}

	/**
	 * Adds an organization through the organization portlet's form, then
	 * locates it at a gazetteer place (as the editor does: only an update
	 * stores locations); returns its organizationId.
	 */
	public static String organization(String name, String gazId)
		throws Exception {

		Portal portal = Portal.get();

		String portletId = Portal.portletId("organizationportlet");

		String page = portal.page("Org", portletId);

		portal.action(
			page, portletId, "addOrUpdateOrganization", "name_en_US", name);

		String organizationId = portal.sql(
			"select organizationId from EDAI_Organization where name like " +
				"'%>" + name + "<%'").replace("|", "");

		portal.action(
			page, portletId, "addOrUpdateOrganization", "organizationId",
			organizationId, "name_en_US", name,
			"OrganizationLocationSearchContainerPrimaryKeys", gazId,
			"defaultLocationGazId", gazId);

		return organizationId;
	}

	/**
	 * Clears the search state the plugin's portlets share in the session.
	 */
	public static void resetSearch() throws Exception {
		Portal portal = Portal.get();

		String portletId = Portal.portletId("globalsearch");

		if (_searchPage == null) {
			_searchPage = portal.page("Search", portletId);
		}

		portal.resource(_searchPage, portletId, "resetForm");
	}

	@Test
	public void searchArticles() throws Exception {
		Portal portal = Portal.get();

		long now = System.currentTimeMillis();

		article("Amphora" + now, "", "");
		article("Basilica" + now, "", "");

		String page = portal.page("Articles", ARTICLE);

		resetSearch();
		portal.resource(
			page, ARTICLE, "searchArticles", "keywords", "Amphora" + now);

		String html = portal.resource(
			page, ARTICLE, "loadArticles", "mvcPath",
			"/jsp/article_display/view.jsp");

		assertTrue(html, html.contains(">Amphora" + now + "</a>"));
		assertFalse(html, html.contains("Basilica" + now));
	}

	/**
	 * Pages 2 and 3 of a list loaded by resource show the second and third
	 * hits.
	 */
	@Test
	public void loadArticlesPages() throws Exception {
		Portal portal = Portal.get();

		String token = "Tessera" + System.currentTimeMillis();

		for (String word : new String[] {"alpha", "beta", "gamma"}) {
			article(token + " " + word, "", "");
		}

		String page = portal.page("Articles", ARTICLE);

		resetSearch();
		portal.resource(
			page, ARTICLE, "searchArticles", "keywords", token, "delta", "1");

		String list = portal.resource(
			page, ARTICLE, "loadArticles", "mvcPath",
			"/jsp/article_display/view.jsp");

		java.util.Set<String> titles = new java.util.HashSet<String>();

		titles.add(Portal.find(">(" + token + " \\w+)</a>", list));

		for (int cur = 2; cur <= 3; cur++) {
			String html = portal.get(
				Portal.find(
					"href=\"([^\"]+)\">" + cur + "</a>", Portal.unescape(list)));

			titles.add(Portal.find(">(" + token + " \\w+)</a>", html));
		}

		assertEquals(titles.toString(), 3, titles.size());
	}

	/**
	 * A category filter finds the article that has the category; removing
	 * the filter value widens the result again.
	 */
	/**
	 * Adds a vocabulary and a category, both of the title, to the Guest site
	 * and returns the category's id.
	 */
	public static String category(String title) throws Exception {
		Portal portal = Portal.get();

		String groupId = String.valueOf(portal.groupId());

		Object vocabulary = portal.jsonws(
			"assetvocabulary/add-vocabulary", "title", title, "titleMap",
			"{\"en_US\":\"" + title + "\"}", "descriptionMap", "{}",
			"settings", "", "serviceContext", "{}",
			"serviceContext.scopeGroupId", groupId);

		return String.valueOf(Portal.object(portal.jsonws(
			"assetcategory/add-category", "parentCategoryId", "0", "titleMap",
			"{\"en_US\":\"" + title + "\"}", "descriptionMap", "{}",
			"vocabularyId",
			String.valueOf(Portal.object(vocabulary).get("vocabularyId")),
			"categoryProperties", "[]", "serviceContext", "{}",
			"serviceContext.scopeGroupId", groupId)).get("categoryId"));
	}

	@Test
	public void filterArticlesByCategory() throws Exception {
		Portal portal = Portal.get();

		String token = "Stoa" + System.currentTimeMillis();
		String categoryId = category(token);

		article(
			token + " tagged", "", "", "serviceContext.assetCategoryIds",
			categoryId);
		article(token + " plain", "", "");

		String page = portal.page("Articles", ARTICLE);

		resetSearch();
		portal.resource(
			page, ARTICLE, "searchArticles", "keywords", token, "categoryIds",
			categoryId);

		String html = portal.resource(
			page, ARTICLE, "loadArticles", "mvcPath",
			"/jsp/article_display/view.jsp");

		assertTrue(html, html.contains(">" + token + " tagged</a>"));
		assertFalse(html, html.contains(">" + token + " plain</a>"));

		portal.resource(
			page, ARTICLE, "removeAttribute", "fieldName", "facet-categoryIds",
			"fieldValue", categoryId);

		html = portal.resource(
			page, ARTICLE, "loadArticles", "mvcPath",
			"/jsp/article_display/view.jsp");

		assertTrue(html, html.contains(">" + token + " plain</a>"));
	}

	@Test
	public void removeAttribute() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Articles", ARTICLE);

		// the session values come from the map's and the search's shared
		// session; only an existing array is rewritten

		String html = portal.resource(
			page, ARTICLE, "removeAttribute", "fieldName", "facet-categoryIds",
			"fieldValue", "1");

		assertEquals("", html.trim());
	}

	@Test
	public void viewArticle() throws Exception {
		Portal portal = Portal.get();

		String title = "Cella" + System.currentTimeMillis();

		String articleId = article(title, "", "");

		String page = portal.page("Articles", ARTICLE);

		String html = portal.action(
			page, ARTICLE, "viewArticle", "articleId", articleId, "mvcPath",
			"/jsp/article_display/view.jsp", "redirectURL", page);

		assertTrue(html, html.contains("<h3>" + title + "</h3>"));
		assertTrue(html, html.contains("<p>About " + title + "</p>"));
	}

	@Test
	public void renderArticles() throws Exception {
		Portal portal = Portal.get();

		String title = "Domus" + System.currentTimeMillis();

		String articleId = article(title, "", "");

		String page = portal.page("Articles", ARTICLE);

		String html = portal.resource(
			page, ARTICLE, "servePortlet", "mvcPath",
			"/jsp/article_display/view.jsp", "articleId", articleId);

		assertTrue(html, html.contains("<h3>" + title + "</h3>"));

		html = portal.get(page);

		assertTrue(html, html.contains("Results: "));
		assertFalse(html, html.contains("<h3>" + title + "</h3>"));
	}

	@Test
	public void loadLocations() throws Exception {
		Portal portal = Portal.get();

		String name = "Forum" + System.currentTimeMillis();

		organization(name + " Rome", "2282601");
		organization(name + " Athens", "2323295");

		String page = portal.page("Map", MAP);

		portal.resource(
			page, MAP, "searchOrganizations", "keywords", name);

		JSONArray latLongs = (JSONArray)JSONValue.parse(
			portal.resource(
				page, MAP, "loadLocations", "entryClassName",
				ORGANIZATION_CLASS, "performRichSearch", "false",
				"performLatLongSearch", "true"));

		assertEquals(latLongs.toString(), 2, latLongs.size());
		assertTrue(
			latLongs.toString(),
			latLongs.toString().contains("[41.8955,12.4823]"));
		assertTrue(
			latLongs.toString(),
			latLongs.toString().contains("[37.9838,23.7275]"));
	}

	@Test
	public void searchMap() throws Exception {
		Portal portal = Portal.get();

		String name = "Gymnasion" + System.currentTimeMillis();

		organization(name, "2340060");

		String page = portal.page("Map", MAP);

		portal.resource(page, MAP, "searchIndex", "keywords", name);

		JSONObject json = (JSONObject)JSONValue.parse(
			portal.resource(page, MAP, "loadLocations"));

		JSONArray organizations = (JSONArray)json.get("organizations");

		assertEquals(json.toString(), 1, organizations.size());

		JSONObject point = (JSONObject)organizations.get(0);

		assertTrue(json.toString(), point.get("title").toString().contains(name));
		assertEquals("[37.6384,21.6301]", point.get("latLong").toString());
		assertTrue(json.containsKey("projects"));

		// the map's locations link in a session that searched nothing yet

		Portal fresh = new Portal();

		fresh.signIn();

		json = (JSONObject)JSONValue.parse(
			fresh.resource(page, MAP, "loadLocations"));

		assertFalse(((JSONArray)json.get("organizations")).isEmpty());
	}

	@Test
	public void renderMap() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Map", MAP);

		String html = portal.resource(
			page, MAP, "servePortlet", "mvcPath", "/jsp/map_display/view.jsp");

		assertTrue(html, html.contains("p_p_resource_id=loadLocations"));

		html = portal.resource(
			page, MAP, "servePortlet", "mvcPath", "/WEB-INF/web.xml");

		assertFalse(html, html.contains("<web-app"));
	}

	@Test
	public void serveMenu() throws Exception {
		Portal portal = Portal.get();

		String groupId = String.valueOf(portal.groupId());

		String name = "Agora" + System.currentTimeMillis();

		JSONObject parent = layout(groupId, "0", name);

		layout(groupId, String.valueOf(parent.get("layoutId")), name + "A");
		layout(groupId, String.valueOf(parent.get("layoutId")), name + "B");

		String portletId = Portal.portletId("navigation");

		String html = portal.get(
			portal.page("Nav", portletId) + "?p_p_id=" + portletId +
				"&p_p_lifecycle=2&p_p_resource_id=menu&tab=0&plid=" +
					parent.get("plid"));

		assertTrue(html, html.contains("yui3-menu"));
		assertTrue(html, html.contains(">" + name + "A<"));
		assertTrue(html, html.contains(">" + name + "B<"));
		assertTrue(
			html, html.contains("/web/guest/" + name.toLowerCase() + "a\""));
	}

	@Test
	public void openFriendlyURL() throws Exception {
		Portal portal = Portal.get();

		String last = "Ctx" + System.currentTimeMillis();

		String id = PersonIT.id(PersonIT.add(portal, "Cai", last));

		// as PortletUtil.composeFriendlyURL links into the display and editor

		for (String name : new String[] {"persondisplay", "personportlet"}) {
			String html = portal.get(
				portal.page("Detail", Portal.portletId(name)) + "/-/" + name +
					"/" + id + "?redirect=%2Fweb%2Fguest");

			assertTrue(name, html.contains("<h3>Cai " + last + "</h3>"));
		}
	}

	@Test
	public void testPortlet() throws Exception {
		Portal portal = Portal.get();

		String portletId = Portal.portletId("test");

		String html = portal.action(
			portal.page("Test", portletId), portletId, "");

		assertTrue(html, html.contains("<p>eDAI Test</p>"));
	}

	/**
	 * The Journal template helper, called by a Velocity template the way its
	 * users do ($serviceLocator.findService("dai-portlet", ...)), on an
	 * article shown by the Web Content Display portlet.
	 */
	@Test
	public void velocityTool() throws Exception {
		Portal portal = Portal.get();

		String groupId = String.valueOf(portal.groupId());

		String name = "Stele" + System.currentTimeMillis();

		JSONObject fileEntry = Portal.object(portal.jsonws(
			"dlapp/add-file-entry", "repositoryId", groupId, "folderId", "0",
			"sourceFileName", name + ".txt", "mimeType", "text/plain", "title",
			name, "description", "", "changeLog", "", "bytes", "65,66",
			"serviceContext", "{}"));

		String structureId = (String)Portal.object(portal.jsonws(
			"journalstructure/add-structure", "groupId", groupId,
			"structureId", "", "autoStructureId", "true", "parentStructureId",
			"", "nameMap", "{\"en_US\":\"" + name + "\"}", "descriptionMap",
			"{}", "xsd",
			"<root><dynamic-element name=\"text\" type=\"text\" " +
				"index-type=\"keyword\" repeatable=\"false\" /></root>",
			"serviceContext", "{}")).get("structureId");

		String templateId = (String)Portal.object(portal.jsonws(
			"journaltemplate/add-template", "groupId", groupId, "templateId",
			"", "autoTemplateId", "true", "structureId", structureId,
			"nameMap", "{\"en_US\":\"" + name + "\"}", "descriptionMap", "{}",
			"xsl",
			"fileEntryId=$serviceLocator.findService(\"dai-portlet\", \"org." +
				"evvotro.portlet.edai.util.VelocityTool\").getFileEntryId(" +
					"$text.getData())",
			"formatXsl", "false", "langType", "vm", "cacheable", "false",
			"serviceContext", "{}")).get("templateId");

		String articleId = article(
			"/documents/" + groupId + "/0/" + name + "/" +
				fileEntry.get("uuid"),
			structureId, templateId);

		String display = "56_INSTANCE_vt" + System.nanoTime() % 10000;

		String page = portal.page("Content", display);

		portal.configure(
			page, display, "preferences--groupId--", groupId,
			"preferences--articleId--", articleId);

		// the configuration screen (86) leaves itself maximized on the page

		String html = portal.render(page, "86");

		assertTrue(
			html, html.contains("fileEntryId=" + fileEntry.get("fileEntryId")));
	}

	private static String _searchPage;

	private static JSONObject layout(
			String groupId, String parentLayoutId, String name)
		throws Exception {

		return Portal.object(Portal.get().jsonws(
			"layout/add-layout", "groupId", groupId, "privateLayout", "false",
			"parentLayoutId", parentLayoutId, "name", name, "title", name,
			"description", "", "type", "portlet", "hidden", "false",
			"friendlyURL", "/" + name.toLowerCase(), "serviceContext", "{}"));
	}

}
