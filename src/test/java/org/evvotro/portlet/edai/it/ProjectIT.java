package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.simple.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Project editor (projectportlet): PR1-PR7, its indexer (IX5), asset renderer
 * (AR5), activity interpreter (SA5) and OpenSearch (OS3).
 */
public class ProjectIT {

	@BeforeClass
	public static void setUp() throws Exception {
		_portal = Portal.get();
		_page = _portal.page("Projects", _ID);
	}

	@Test
	public void addOrUpdateProject() throws Exception {
		String name = "Excavation " + System.currentTimeMillis();

		long projectId = add(_portal, name, 2001, 2005);

		String html = _portal.action(
			_page, _ID, "addOrUpdateProject", "projectId",
			String.valueOf(projectId), "mvcPath", "/view_project.jsp",
			"name_en_US", name, "acronym_en_US", "EXC", "startDateDay", "1",
			"startDateMonth", "0", "startDateYear", "2002", "endDateDay", "1",
			"endDateMonth", "0", "endDateYear", "2006",
			"ProjectLocationSearchContainerPrimaryKeys", "2072305",
			"ProjectLocationSearchContainerPrimaryKeys", "2340060",
			"ProjectReferenceSearchContainerPrimaryKeys", "000117733",
			"ProjectReferenceSearchContainerPrimaryKeys", "000102871");

		assertTrue(html, html.contains("The project was updated."));
		assertEquals(html, 2, html.split("portlet-msg-success").length);
		assertTrue(html, html.contains("Pompeii (2072305) 40.7497, 14.4848"));
		assertTrue(html, html.contains("Olympia (2340060) 37.6384, 21.6301"));
		assertTrue(html, html.contains("<dd>000117733</dd>"));
		assertTrue(html, html.contains("<dd>000102871</dd>"));

		JSONObject project = get(projectId);

		assertTrue(
			project.toString(), project.get("acronym").toString().contains("EXC"));
		assertEquals(2002L, project.get("startDateYear"));
		assertEquals(2006L, project.get("endDateYear"));
	}

	/**
	 * The Add form offers no sections, places and Zenon references (the add
	 * path stores the basics only); after Add the editor holds the project,
	 * offers them and Save again stores them.
	 */
	@Test
	public void saveAgainAfterAdd() throws Exception {
		String name = "Again " + System.currentTimeMillis();
		String editor = "/jsp/project_portlet/edit_project_popup.jsp";

		String html = _portal.render(_page, _ID, "mvcPath", editor);

		assertFalse(html, html.contains("historySection"));

		html = _portal.action(
			_page, _ID, "addOrUpdateProject", "projectId", "0", "mvcPath",
			editor, "name_en_US", name);

		long id = Portal.formId(html, _ID, "projectId");

		html = _portal.action(
			_page, _ID, "addOrUpdateProject", "projectId", String.valueOf(id),
			"mvcPath", editor, "name_en_US", name,
			"historySectionContent_en_US", "Digging since 1748",
			"ProjectLocationSearchContainerPrimaryKeys", "2072305",
			"ProjectReferenceSearchContainerPrimaryKeys", "000117733");

		assertEquals(id, Portal.formId(html, _ID, "projectId"));
		assertTrue(html, html.contains("Digging since 1748"));
		assertTrue(html, html.contains("Pompeii (2072305)"));
		assertTrue(html, html.contains("value=\"000117733\""));
	}

	/**
	 * A place added from the gazetteer, then a Zenon search and its Add link:
	 * the editor holds both.
	 */
	@Test
	public void addPlaceAndReference() throws Exception {
		long projectId = add(
			_portal, "Placed " + System.currentTimeMillis(), 2001, 2005);

		String html = _portal.render(
			_page, _ID, "mvcPath", "/jsp/project_portlet/edit_project_popup.jsp",
			"projectId", String.valueOf(projectId), "addGazId", "2340060");

		html = _portal.get(
			url(Portal.find("<form action=\"([^\"]+searchZenon[^\"]*)\"", html)) +
				"&_" + _ID + "_arg=athen");

		html = _portal.get(
			url(
				Portal.find(
					"href=\"([^\"]+addZenonId=000310922[^\"]*)\"",
					Portal.unescape(html))));

		assertTrue(html, html.contains("type=\"checkbox\" value=\"2340060\""));
		assertTrue(html, html.contains("type=\"checkbox\" value=\"000310922\""));
	}

	@Test
	public void assignProject() throws Exception {
		long projectId = add(
			_portal, "Assigned " + System.currentTimeMillis(), 2001, 2005);

		long userGroupId = _portal.userGroupId();

		_portal.action(
			_page, _ID, "assignProject", "projectId", String.valueOf(projectId),
			"groupId", String.valueOf(userGroupId));

		assertEquals(userGroupId, get(projectId).get("groupId"));
	}

	@Test
	public void deleteProject() throws Exception {
		long projectId = add(
			_portal, "Deleted " + System.currentTimeMillis(), 2001, 2005);

		_portal.action(
			_page, _ID, "deleteProject", "projectId", String.valueOf(projectId));

		try {
			get(projectId);

			throw new AssertionError("project " + projectId);
		}
		catch (IllegalStateException ise) {
			assertTrue(
				ise.getMessage(),
				ise.getMessage().contains("NoSuchProjectException"));
		}
	}

	@Test
	public void viewProject() throws Exception {
		String name = "Viewed " + System.currentTimeMillis();

		long projectId = add(_portal, name, 2001, 2005);

		String html = _portal.action(
			_page, _ID, "viewProject", "projectId", String.valueOf(projectId),
			"mvcPath", "/view_project.jsp");

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));
		assertTrue(html, html.contains("<dd>1.1.2001</dd>"));

		// the date pickers partly left at "-"

		html = _portal.action(
			_page, _ID, "addOrUpdateProject", "mvcPath", "/view_project.jsp",
			"name_en_US", name, "startDateDay", "-1", "startDateMonth", "-1",
			"startDateYear", "2019", "endDateDay", "-1", "endDateMonth", "6",
			"endDateYear", "2020");

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));
		assertTrue(html, html.contains("<dd>2019</dd>"));
		assertTrue(html, html.contains("<dd>7.2020</dd>"));
	}

	@Test
	public void searchProjects() throws Exception {
		Portal portal = session();

		String token = "srch" + System.currentTimeMillis();

		add(portal, "Alpha " + token, 2001, 2005);
		add(portal, "Beta " + token, 2001, 2005);

		String page1 = searchUntil(
			portal, "Results: 2", "keywords", token, "delta", "1");
		String page2 = portal.resource(
			_page, _ID, "loadProjects", "mvcPath",
			"/jsp/project_display/view.jsp", "cur", "2");

		assertTrue(page1, page1.contains("Results: 2"));
		assertTrue(page2, page2.contains(token));
		assertFalse(
			page2,
			page1.contains("Alpha " + token) ==
				page2.contains("Alpha " + token));
	}

	@Test
	public void indexerProjectStatusFilter() throws Exception {
		Portal portal = session();

		String token = "stat" + System.currentTimeMillis();

		add(portal, "Completed " + token, 2001, 2005);
		add(portal, "Planned " + token, 2090, 2095);

		String html = searchUntil(
			portal, "Results: 1", "keywords", token, "projectStatus",
			"status-completed");

		assertTrue(html, html.contains("Results: 1"));
		assertTrue(html, html.contains("Completed " + token));
	}

	@Test
	public void servePortlet() throws Exception {
		String name = "Fragment " + System.currentTimeMillis();

		long projectId = add(_portal, name, 2001, 2005);

		String html = _portal.resource(
			_page, _ID, "", "projectId", String.valueOf(projectId), "mvcPath",
			"/view_project.jsp");

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));
	}

	@Test
	public void searchZenon() throws Exception {
		String html = _portal.resource(
			_page, _ID, "searchZenon", "arg", "Rom", "mvcPath",
			"/jsp/shared/zenon/view.jsp");

		assertTrue(html, html.contains("Showing 4 results"));
		assertTrue(html, html.contains("Die Kaiserfora in Rom (000054834)"));
		assertTrue(html, html.contains("Das Kolosseum (000418273)"));
	}

	@Test
	public void assetPublisher() throws Exception {
		String name = "Published " + System.currentTimeMillis();

		add(_portal, name, 2001, 2005);

		String html = _portal.get(
			_portal.page(
				"Assets", "101_INSTANCE_p" + (name.hashCode() & 0xffff)));

		assertTrue(html, html.contains(name));
		assertTrue(html, html.contains("Summary of " + name));

		// Read More shows the full content: the project's own view

		html = _portal.get(
			url(
				Portal.find(
					"href=\"([^\"]+)\">\\s*Read More\\s*<span[^>]*>\\s*" +
						"About " + name + "<",
					html)));

		assertTrue(html, html.contains("Summary of " + name + "</dd>"));
	}

	@Test
	public void activities() throws Exception {
		String name = "Active " + System.currentTimeMillis();

		long projectId = add(_portal, name, 2001, 2005);

		_portal.action(
			_page, _ID, "addOrUpdateProject", "projectId",
			String.valueOf(projectId), "name_en_US", name + " v2");

		String feed = _portal.get(
			_portal.page("Activities", "116") + "?p_p_id=116&p_p_lifecycle=2" +
				"&p_p_cacheability=cacheLevelFull&_116_struts_action=" +
					"%2Factivities%2Frss");

		assertTrue(feed, feed.contains("added the project " + name));
		assertTrue(feed, feed.contains("updated the project " + name));
	}

	@Test
	public void openSearch() throws Exception {
		String name = "Opened" + System.currentTimeMillis();

		long projectId = add(_portal, name, 2001, 2005);

		String link = _ID + "_projectId=" + projectId;
		String html = _portal.openSearch(name, link);

		assertTrue(html, html.contains(link));
	}

	protected long add(Portal portal, String name, int start, int end)
		throws Exception {

		String html = portal.action(
			_page, _ID, "addOrUpdateProject", "mvcPath", "/view_project.jsp",
			"name_en_US", name, "summary_en_US", "Summary of " + name,
			"startDateDay", "1", "startDateMonth", "0", "startDateYear",
			String.valueOf(start), "endDateDay", "31", "endDateMonth", "11",
			"endDateYear", String.valueOf(end));

		assertTrue(html, html.contains("<h3>" + name + "</h3>"));

		return Long.parseLong(
			Portal.find(_ID + "_projectId=([1-9][0-9]*)", html));
	}

	protected String url(String href) {
		href = href.replace("&amp;", "&");

		return href.startsWith("http") ? href : Portal.URL + href;
	}

	protected JSONObject get(long projectId) throws Exception {
		return Portal.object(
			_portal.jsonws(
				"dai-portlet.project/get-project", "projectId",
				String.valueOf(projectId)));
	}

	/**
	 * Searches in the session (the index is written asynchronously) until
	 * the hits page, loaded as the display does, shows the text.
	 */
	protected String searchUntil(Portal portal, String text, String... params)
		throws Exception {

		String html = "";

		for (int i = 0; (i < 20) && !html.contains(text); i++) {
			Thread.sleep(500);

			portal.resource(_page, _ID, "searchProjects", params);

			html = portal.resource(
				_page, _ID, "loadProjects", "mvcPath",
				"/jsp/project_display/view.jsp", "cur", "1");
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

	private static final String _ID = Portal.portletId("projectportlet");

	private static String _page;
	private static Portal _portal;

}
