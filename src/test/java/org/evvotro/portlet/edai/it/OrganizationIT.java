package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.simple.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Organization editor (organizationportlet): O1-O6, its indexer (IX3), asset
 * renderer (AR3), activity interpreter (SA3) and OpenSearch (OS1).
 */
public class OrganizationIT {

	@BeforeClass
	public static void setUp() throws Exception {
		_portal = Portal.get();
		_page = _portal.page("Organizations", _ID);
	}

	@Test
	public void addOrUpdateOrganization() throws Exception {
		String name = "Institut " + System.currentTimeMillis();

		long organizationId = add(name, "Berlin-based");

		String html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId",
			String.valueOf(organizationId), "mvcPath", "/view_organization.jsp",
			"name_en_US", name + " (updated)", "summary_en_US", "Updated",
			"sortField", "B", "OrganizationLocationSearchContainerPrimaryKeys",
			"2282601", "OrganizationLocationSearchContainerPrimaryKeys",
			"2323295", "defaultLocationGazId", "2282601");

		assertTrue(html, html.contains("The organization was updated."));
		assertEquals(html, 2, html.split("portlet-msg-success").length);
		assertTrue(html, html.contains("Rome (2282601) 41.8955, 12.4823"));
		assertTrue(html, html.contains("Athens (2323295) 37.9838, 23.7275"));

		JSONObject organization = get(organizationId);

		assertTrue(
			organization.toString(),
			organization.get("name").toString().contains(name + " (updated)"));
		assertEquals("B", organization.get("sortField"));
	}

	/**
	 * The Add form offers no sections and places (the add path stores the
	 * basics only); after Add the editor holds the organization, offers them
	 * and Save again stores them.
	 */
	@Test
	public void saveAgainAfterAdd() throws Exception {
		String name = "Again " + System.currentTimeMillis();
		String editor = "/jsp/organization_portlet/edit_organization_popup.jsp";

		String html = _portal.render(_page, _ID, "mvcPath", editor);

		assertFalse(html, html.contains("historySection"));

		html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId", "0",
			"mvcPath", editor, "name_en_US", name, "urlTitle_en_US",
			name.toLowerCase().replace(' ', '-'));

		long id = Portal.formId(html, _ID, "organizationId");

		html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId",
			String.valueOf(id), "mvcPath", editor, "name_en_US", name,
			"historySectionContent_en_US", "Founded in 1829",
			"OrganizationLocationSearchContainerPrimaryKeys", "2282601");

		assertEquals(id, Portal.formId(html, _ID, "organizationId"));
		assertTrue(html, html.contains("Founded in 1829"));
		assertTrue(html, html.contains("Rome (2282601)"));
	}

	@Test
	public void addOrganizationWithoutGazetteer() throws Exception {
		long organizationId = add("Offline " + System.currentTimeMillis(), "");

		String html;

		_stubs("stop");

		try {
			html = _portal.action(
				_page, _ID, "addOrUpdateOrganization", "organizationId",
				String.valueOf(organizationId), "mvcPath",
				"/jsp/organization_portlet/edit_organization_popup.jsp",
				"name_en_US", "Offline", "OrganizationLocationSearchContainer" +
					"PrimaryKeys", "2282601");
		}
		finally {
			_stubs("run");
		}

		assertTrue(html, html.contains("The gazetteer is not available"));
		assertFalse(html, html.contains("Rome (2282601)"));
	}

	@Test
	public void assignOrganization() throws Exception {
		long organizationId = add("Assigned " + System.currentTimeMillis(), "");

		long userGroupId = _portal.userGroupId();

		_portal.action(
			_page, _ID, "assignOrganization", "organizationId",
			String.valueOf(organizationId), "groupId",
			String.valueOf(userGroupId));

		assertEquals(userGroupId, get(organizationId).get("groupId"));
	}

	@Test
	public void deleteOrganization() throws Exception {
		long organizationId = add("Deleted " + System.currentTimeMillis(), "");

		_portal.action(
			_page, _ID, "deleteOrganization", "organizationId",
			String.valueOf(organizationId));

		try {
			get(organizationId);

			throw new AssertionError("organization " + organizationId);
		}
		catch (IllegalStateException ise) {
			assertTrue(
				ise.getMessage(),
				ise.getMessage().contains("NoSuchOrganizationException"));
		}
	}

	@Test
	public void viewOrganization() throws Exception {
		long time = System.currentTimeMillis();

		String name = "Viewed " + time;

		long organizationId = add(name, "");

		String html = "";

		for (int i = 0; (i < 20) && !html.contains(name); i++) {
			Thread.sleep(500);

			html = _portal.action(
				_page, _ID, "viewOrganization", "urlTitle", "viewed",
				"urlTitleExt", String.valueOf(time), "mvcPath",
				"/view_organization.jsp");
		}

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));

		html = _portal.action(
			_page, _ID, "viewOrganization", "organizationId",
			String.valueOf(organizationId), "mvcPath", "/view_organization.jsp");

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));

		// the parent and the type category by name

		long parentId = add("Parent " + time, "");

		html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId",
			String.valueOf(organizationId), "mvcPath", "/view_organization.jsp",
			"name_en_US", name, "organizationTypeId",
			DisplayIT.category("Museum " + time),
			"ParentOrganizationSearchContainerPrimaryKeys",
			String.valueOf(parentId));

		assertTrue(html, html.contains("<dd>Parent " + time + "</dd>"));
		assertTrue(html, html.contains("<dd>Museum " + time + "</dd>"));
	}

	/**
	 * Deleting a relation on the editor comes back on the same organization,
	 * whose next Save updates it.
	 */
	@Test
	public void deleteRelationOnEditor() throws Exception {
		String name = "Staffed " + System.currentTimeMillis();
		String editor = "/jsp/organization_portlet/edit_organization_popup.jsp";

		long id = add(name, "");

		String html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId",
			String.valueOf(id), "mvcPath", editor, "name_en_US", name,
			"OrganizationEmploymentClassName", DisplayIT.ORGANIZATION_CLASS,
			"OrganizationEmploymentRelatedClassName",
			"org.evvotro.portlet.edai.model.Person",
			"OrganizationEmploymentSearchContainerPrimaryKeys",
			PersonIT.id(PersonIT.add(_portal, "Ada", name)),
			"OrganizationEmploymentSearchContainerPrimaryKeys",
			PersonIT.id(PersonIT.add(_portal, "Bea", name)));

		html = _portal.action(
			_page, _ID, "deleteAssetRelation", "assetRelationId",
			Portal.find(
				"OrganizationEmploymentIds\" type=\"hidden\" value=\"(\\d+)",
				html),
			"organizationId", String.valueOf(id), "mvcPath", editor);

		assertEquals(id, Portal.formId(html, _ID, "organizationId"));
		assertEquals(
			2, html.split("OrganizationEmploymentIds\" type").length);
	}

	@Test
	public void searchOrganizations() throws Exception {
		Portal portal = session();

		String token = "srch" + System.currentTimeMillis();

		add("Alpha " + token, "");
		add("Beta " + token, "");
		add("Gamma " + System.currentTimeMillis(), "");

		String page1 = searchUntil(
			portal, "Results: 2", "searchOrganizations", "keywords", token,
			"delta", "1");
		String page2 = portal.resource(
			_page, _ID, "loadOrganizations", "mvcPath",
			"/jsp/organization_display/view.jsp", "cur", "2");

		assertTrue(page1, page1.contains("Results: 2"));
		assertTrue(page2, page2.contains(token));
		assertFalse(
			page2,
			page1.contains("Alpha " + token) ==
				page2.contains("Alpha " + token));

		// the search form sent with its keywords field cleared

		String all = searchUntil(
			portal, "Results: ", "searchOrganizations", "keywords", "");

		assertFalse(all, all.contains("Results: 2<"));

		// searched in a guest's thread with no user in the context, as the
		// models' own searches do: an organization the guest may not view
		// stays out

		long organizationId = add("Closed " + token, "");

		searchUntil(
			portal, "Closed " + token, "searchOrganizations", "keywords",
			"Closed");

		assertEquals(
			"0",
			portal.scriptAsGuest(
				"var sc = new Packages.com.liferay.portal.kernel.search." +
					"SearchContext();\n" +
				"sc.setCompanyId(" + portal.companyId() + ");\n" +
				"sc.setAttribute('organizationId', '" + organizationId +
					"');\n" +
				"out.println('' + Packages.com.liferay.portal.kernel.search." +
					"IndexerRegistryUtil.getIndexer('" +
						DisplayIT.ORGANIZATION_CLASS +
							"').search(sc).getLength());"));
	}

	@Test
	public void indexerUrlTitleFilter() throws Exception {
		String name = "Indexed " + System.currentTimeMillis();

		add(name, "");

		String html = searchUntil(
			session(), "Results: 1", "searchOrganizations", "urlTitle",
			name.toLowerCase().replace(' ', '-'));

		assertTrue(html, html.contains("Results: 1"));
		assertTrue(html, html.contains(name));
	}

	@Test
	public void servePortlet() throws Exception {
		String name = "Fragment " + System.currentTimeMillis();

		long organizationId = add(name, "");

		String html = _portal.resource(
			_page, _ID, "", "organizationId", String.valueOf(organizationId),
			"mvcPath", "/view_organization.jsp");

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));
	}

	@Test
	public void searchGazetteer() throws Exception {
		String html = _portal.resource(
			_page, _ID, "searchGazetteer", "arg", "", "cur", "1", "mvcPath",
			"/jsp/shared/gazetteer/view.jsp");

		assertTrue(html, html.contains("Results: 10"));
		assertTrue(html, html.contains("Berlin (2091125)"));

		html = _portal.resource(
			_page, _ID, "searchGazetteer", "arg", "", "cur", "2", "mvcPath",
			"/jsp/shared/gazetteer/view.jsp");

		assertTrue(html, html.contains("Results: 10"));
		assertFalse(html, html.contains("(2091125)"));

		// its Previous link pages the same (empty) search

		html = _portal.get(
			Portal.find(
				"href=\"([^\"]+browseGazetteer[^\"]*)\">Previous", html
			).replace("&amp;", "&"));

		assertTrue(html, html.contains("Berlin (2091125)"));

		html = _portal.action(
			_page, _ID, "browseGazetteer", "iteratorArg", "athen", "cur", "1",
			"mvcPath", "/jsp/shared/gazetteer/view.jsp");

		assertTrue(html, html.contains("Athen (2323295)"));
		assertFalse(html, html.contains("(2282601)"));
	}

	/**
	 * The editor's gazetteer search as its form posts it, then a next page:
	 * no "Next" past the last place, the Add links stay after paging.
	 */
	@Test
	public void browseGazetteer() throws Exception {
		String editor = _portal.render(
			_page, _ID, "mvcPath",
			"/jsp/organization_portlet/edit_organization_popup.jsp",
			"organizationId",
			String.valueOf(add("Paged " + System.currentTimeMillis(), "")));

		String html = _portal.resource(
			_page, _ID, "searchGazetteer", "arg", "", "cur",
			Portal.find("_cur\" type=\"hidden\" value=\"(\\d+)\"", editor),
			"mvcPath", "/jsp/shared/gazetteer/view.jsp", "backURL", _page);

		assertTrue(html, html.contains("Berlin (2091125)"));
		assertFalse(html, html.contains(">Next</a>"));

		html = _portal.action(
			_page, _ID, "browseGazetteer", "iteratorArg", "athen", "cur", "1",
			"mvcPath", "/jsp/shared/gazetteer/view.jsp", "backURL", _page);

		assertTrue(html, Portal.unescape(html).contains("_addGazId=2323295"));
	}

	@Test
	public void getLocation() throws Exception {
		String json = _portal.resource(
			_page, _ID, "getLocation", "gazId", "2340060");

		assertTrue(json, json.contains("\"gazId\":\"2340060\""));
		assertTrue(json, json.contains("Olympia"));
	}

	@Test
	public void assetPublisher() throws Exception {
		String name = "Published " + System.currentTimeMillis();

		add(name, "Summary of " + name);

		String html = _portal.get(_portal.page(
			"Assets", "101_INSTANCE_o" + (name.hashCode() & 0xffff)));

		assertTrue(html, html.contains(name));
		assertTrue(html, html.contains("Summary of " + name));
	}

	@Test
	public void activities() throws Exception {
		String name = "Active " + System.currentTimeMillis();

		long organizationId = add(name, "");

		_portal.action(
			_page, _ID, "addOrUpdateOrganization", "organizationId",
			String.valueOf(organizationId), "name_en_US", name + " v2");

		String feed = _portal.get(
			_portal.page("Activities", "116") + "?p_p_id=116&p_p_lifecycle=2" +
				"&p_p_cacheability=cacheLevelFull&_116_struts_action=" +
					"%2Factivities%2Frss");

		assertTrue(feed, feed.contains("added the organization " + name));
		assertTrue(feed, feed.contains("updated the organization " + name));
	}

	@Test
	public void openSearch() throws Exception {
		String name = "Opened" + System.currentTimeMillis();

		long organizationId = add(name, "");

		String link = _ID + "_organizationId=" + organizationId;
		String html = _portal.openSearch(name, link);

		assertTrue(html, html.contains(link));
	}

	@Test
	public void summaryWarningNamesConfiguredLength() throws Exception {
		String page = _portal.page("Organizations", _ID);
		String name = "Summary " + System.currentTimeMillis();

		_portal.configure(page, _ID, "summaryLength", "10");

		String html = _portal.action(
			page, _ID, "addOrUpdateOrganization", "mvcPath",
			"/jsp/organization_portlet/edit_organization_popup.jsp",
			"name_en_US", name, "summary_en_US", "Eleven long",
			"urlTitle_en_US", name.toLowerCase().replace(' ', '-'));

		assertTrue(
			html, html.contains("The summary has more than 10 characters."));
	}

	protected long add(String name, String summary) throws Exception {
		String html = _portal.action(
			_page, _ID, "addOrUpdateOrganization", "mvcPath",
			"/view_organization.jsp", "name_en_US", name, "summary_en_US",
			summary, "urlTitle_en_US", name.toLowerCase().replace(' ', '/'));

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));

		return Long.parseLong(
			Portal.find(_ID + "_organizationId=([1-9][0-9]*)", html));
	}

	protected JSONObject get(long organizationId) throws Exception {
		return Portal.object(
			_portal.jsonws(
				"dai-portlet.organization/get-organization", "organizationId",
				String.valueOf(organizationId)));
	}

	/**
	 * Searches in the session (the index is written asynchronously) until
	 * the hits page, loaded as the display does, shows the text.
	 */
	protected String searchUntil(
			Portal portal, String text, String resourceId, String... params)
		throws Exception {

		String html = "";

		for (int i = 0; (i < 20) && !html.contains(text); i++) {
			Thread.sleep(500);

			portal.resource(_page, _ID, resourceId, params);

			html = portal.resource(
				_page, _ID, "loadOrganizations", "mvcPath",
				"/jsp/organization_display/view.jsp", "cur", "1");
		}

		return html;
	}

	/**
	 * A new signed-in session, as search filters stay in the session.
	 */
	protected Portal session() throws Exception {
		Portal portal = new Portal();

		portal.signIn();

		return portal;
	}

	private static void _stubs(String command) throws Exception {
		new ProcessBuilder(
			"stubs/" + command
		).inheritIO(
		).start(
		).waitFor();
	}

	private static final String _ID = Portal.portletId("organizationportlet");

	private static String _page;
	private static Portal _portal;

}
