package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Saves each portlet's setup through the Configuration screen with the
 * parameter names its configuration action reads, then reads the stored
 * preferences back from the Configuration screen or the portlet's view.
 */
public class ConfigurationIT {

	@Test
	public void mapDisplay() throws Exception {
		_check(
			"mapdisplay", "autoConfig", "categoryIds", "currentPage",
			"defaultKeywords", "defaultModels", "departmentCategoryId",
			"is-standalone", "keywordsPlaceholder", "mapDoubleClickZoom",
			"mapDragging", "centerOrganizations", "centerProjects",
			"mapDefaultX", "mapDefaultY", "mapDefaultZoom", "mapZoomMin1",
			"mapZoomMax1", "mapZoomMin0", "mapZoomMax0", "mapAttributionName1",
			"mapAttributionURL1", "mapURL1", "mapAttributionName0",
			"mapAttributionURL0", "mapURL0", "marker-target",
			"model.resource.org.evvotro.portlet.edai.model.Organization",
			"model.resource.org.evvotro.portlet.edai.model.Project",
			"searchModelOrganizationOverviewPage",
			"searchModelProjectOverviewPage", "projectDisciplineId",
			"showCoverageOnHover", "search-portlet-id", "showJSONLink",
			"showOrganization", "showProject", "showQuery", "showResults",
			"showShortcuts", "group-markers", "showSearch", "mapSSL");
	}

	@Test
	public void ojsDisplay() throws Exception {
		String html = _view(
			"ojsdisplay", "delta", "2", "rssURL",
			"http://127.0.0.1:8089/rss/ojs");

		assertTrue(html, html.contains("Neue Forschungen in Olympia"));
		assertTrue(html, html.contains("Die Stadtmauer von Sam"));
		assertFalse(html, html.contains("Ein Grabbau an der Via Appia"));
	}

	@Test
	public void organizationDisplay() throws Exception {
		_check(
			"organizationdisplay", "categoryId", "categoryIds",
			"confirmLicense", "currentPage", "default-license", "default-path",
			"employeeCategoryId", "downloadCategoryId",
			"findingAidsCategoryId", "historyCategoryId", "holdingsCategoryId",
			"is-standalone", "maxLength", "news-detail-page",
			"news-publisher-portlet-id", "organizationCategoryId", "paginate",
			"profileCategoryId", "project-detail-page",
			"publications-detail-page", "publications-publisher-portlet-id",
			"relation-class-name", "servicesCategoryId",
			"termsOfUseCategoryId");
	}

	@Test
	public void organizationPortlet() throws Exception {
		_check(
			"organizationportlet", "portlet-instance", "preview-page",
			"summaryLength", "truncateStrict");
	}

	@Test
	public void organizationSummary() throws Exception {
		_check(
			"organizationsummary", "defaultImageCategoryId", "detail-page",
			"detail-portlet-id", "organizationId", "show-more-link",
			"summaryImageCategoryId");
	}

	@Test
	public void personDisplay() throws Exception {
		_check(
			"persondisplay", "categoryIds", "confirmLicense",
			"default-license", "downloadCategoryId", "hasDetailLink",
			"isGallery", "is-standalone", "maxPublications",
			"maxPublicationsFiles", "paginate", "publicationsCatId");
	}

	@Test
	public void personSummary() throws Exception {
		_check(
			"personsummary", "defaultImageCategoryId", "detail-page",
			"detail-portlet-id", "personId", "show-profile",
			"summaryImageCategoryId");
	}

	@Test
	public void projectDisplay() throws Exception {
		_check(
			"projectdisplay", "categoryIds", "confirmLicense", "currentPage",
			"default-license", "descriptionCategoryId", "detail-page",
			"detail-portlet-id", "downloadCategoryId",
			"downloadResultsCategoryId", "goalsCategoryId",
			"historyCategoryId", "is-standalone", "methodologyCategoryId",
			"mvcPath", "news-detail-page", "news-publisher-portlet-id",
			"notesCategoryId", "paginate", "javax.portlet.action",
			"questionsCategoryId", "researchHistoryCategoryId",
			"resultsCategoryId", "showMembers", "topographyCategoryId");
	}

	@Test
	public void projectPortlet() throws Exception {
		_check("projectportlet", "summaryLength", "truncateStrict");
	}

	@Test
	public void projectSummary() throws Exception {
		_check(
			"projectsummary", "defaultImageCategoryId", "detail-page",
			"detail-portlet-id", "projectId", "show-more-link",
			"summaryImageCategoryId");
	}

	@Test
	public void scrollView() throws Exception {

		// Fields left out of the form get the action's defaults

		String html = _check("scrollview", "folderId", "queryString", "width");

		assertEquals("x", _value(html, "axis"));
		assertEquals("100px", _value(html, "maxHeight"));
		assertEquals("100px", _value(html, "maxWidth"));
		assertEquals("10", _value(html, "minDistance"));
		assertEquals("0&#x2e;3", _value(html, "minVelocity"));
		assertEquals("false", _value(html, "showParameters"));
		assertEquals("true", _value(html, "showSeparator"));
	}

	@Test
	public void search() throws Exception {
		_check(
			"globalsearch", "categoryIds", "default-path",
			"departmentCategoryId", "disciplineVocabularyId", "duration",
			"searchEventDepartmentCategoryId", "searchEventDuration",
			"searchHasParentProjects", "isMaster",
			"searchProjectOrganizationCategoryId",
			"searchProjectDisciplineVocabularyId", "searchProjectDuration",
			"structureId", "vocabularyId", "facet-label_en_US",
			"facet-label_de_DE");
	}

	@Test
	public void searchArticle() throws Exception {
		_check(
			"searcharticle", "categoryIds", "default-path", "delta",
			"earliestYear", "mainFacet", "organizationCategoryId",
			"showHidden", "sortField", "sortLocalized", "sortOrder",
			"structureIds", "vocabularyId", "facetLabel_en_US",
			"facetLabel_de_DE");
	}

	@Test
	public void searchEvent() throws Exception {
		_check(
			"searchevent", "categoryIds", "default-path", "delta", "duration",
			"earliestYear", "mainFacet", "organizerCategoryId", "showHidden",
			"sortField", "sortLocalized", "sortOrder", "vocabularyId",
			"facetLabel_en_US", "facetLabel_de_DE");
	}

	@Test
	public void searchOrganization() throws Exception {
		_check(
			"searchorganization", "categoryIds", "default-path", "delta",
			"mainFacet", "organizationTypeVocabularyId", "showHidden",
			"sortField", "sortLocalized", "sortOrder", "vocabularyId",
			"facetLabel_en_US", "facetLabel_de_DE");
	}

	@Test
	public void searchPerson() throws Exception {
		_check(
			"searchperson", "categoryIds", "default-path", "delta", "duration",
			"mainFacet", "rootCategoryId", "employerCategoryId", "showHidden",
			"sortField", "sortLocalized", "sortOrder", "vocabularyId",
			"facetLabel_en_US", "facetLabel_de_DE");
	}

	@Test
	public void searchProject() throws Exception {
		_check(
			"searchproject", "categoryIds", "default-path", "delta",
			"disciplineVocabularyId", "projectStatus", "mainFacet",
			"organizerCategoryId", "showHidden", "sortField", "sortLocalized",
			"sortOrder", "vocabularyId", "facetLabel_en_US",
			"facetLabel_de_DE");
	}

	@Test
	public void zenonDisplay() throws Exception {
		String html = _view(
			"zenondisplay", "delta", "1", "previewImage",
			"http://127.0.0.1:8089/cover/aa.svg", "rssURL",
			"http://127.0.0.1:8089/rss/zenon", "summary_en_US",
			"New in the library");

		assertTrue(html, html.contains("<p>New in the library</p>"));
		assertTrue(html, html.contains("cover&#x2f;aa&#x2e;svg"));
		assertTrue(html, html.contains("Die Kaiserfora in Rom"));
		assertFalse(html, html.contains("Olympia: Geschichte"));

		String portletId = Portal.portletId("zenondisplay");

		html = _setup(_page, portletId);

		assertTrue(html, html.contains(": " + portletId + "</p>"));
	}

	// The views honour the settings saved through their screens

	@Test
	public void displayViews() throws Exception {

		// a session of its own: the displays page through the hits in it

		Portal portal = new Portal();

		portal.signIn();

		String token = "Cfg" + System.currentTimeMillis();

		PersonIT.add(portal, token, "Alpha");
		PersonIT.add(portal, token, "Beta");

		String html = _display(
			portal, "persondisplay", "searchPeople", token, "hasDetailLink",
			"", "paginate", "");

		assertTrue(html, html.contains(token + " Alpha</a>"));
		assertFalse(html, html.contains(token + " Beta"));

		html = _display(
			portal, "persondisplay", "searchPeople", token, "hasDetailLink",
			"false", "paginate", "false");

		assertFalse(html, html.contains(token + " Alpha</a>"));
		assertTrue(html, html.contains(token + " Beta"));

		EventIT.organization(portal, token + " Excavation House");

		html = _display(
			portal, "organizationdisplay", "searchOrganizations", token,
			"maxLength", "12");

		assertTrue(html, html.contains(token.substring(0, 6)));
		assertFalse(html, html.contains(token + " Excavation"));

		String projectPortletId = Portal.portletId("projectportlet");

		portal.action(
			portal.page("Projects", projectPortletId), projectPortletId,
			"addOrUpdateProject", "name_en_US", token + " Survey");

		html = _display(
			portal, "projectdisplay", "searchProjects", token, "detail-page",
			"detail");

		Portal.find("/web/guest/detail(\\?p_p_id=|/-/projectdisplay/)", html);
	}

	@Test
	public void mapDisplayView() throws Exception {
		String html = _view(
			"mapdisplay", "mapURL0", "http://tiles.example.org/{z}", "mapSSL",
			"true", "mapDefaultZoom", "9", "mapZoomMin0", "", "mapZoomMax0",
			"5");

		assertTrue(html, html.contains("data-url=\"https&#x3a;&#x2f;"));
		assertTrue(html, html.contains("data-zoom=\"5\""));
	}

	@Test
	public void searchView() throws Exception {
		String html = _view("globalsearch", "facet-label_en_US", "Periods");

		assertTrue(html, html.contains("Periods"));
	}

	@Test
	public void summaryViews() throws Exception {
		Portal portal = Portal.get();

		String name = "Cfg" + System.currentTimeMillis();

		long organizationId = EventIT.organization(portal, name);

		String html = _view(
			"organizationsummary", "organizationId",
			String.valueOf(organizationId), "detail-page", "detail",
			"show-more-link", "");

		assertTrue(html, html.contains(">More</a>"));

		portal.configure(
			_page, Portal.portletId("organizationsummary"), "organizationId",
			String.valueOf(organizationId), "detail-page", "detail",
			"show-more-link", "false");

		html = portal.get(_page);

		assertFalse(html, html.contains(">More</a>"));
	}

	@Test
	public void truncateStrict() throws Exception {
		String[][] portlets = {
			{"organizationportlet", "addOrUpdateOrganization", "organization"},
			{"projectportlet", "addOrUpdateProject", "project"}
		};

		for (String[] portlet : portlets) {
			_view(portlet[0], "summaryLength", "7", "truncateStrict", "true");

			String html = Portal.get().action(
				_page, Portal.portletId(portlet[0]), portlet[1], "mvcPath",
				"/view_" + portlet[2] + ".jsp", "name_en_US",
				"Cfg" + System.currentTimeMillis(), "summary_en_US",
				"Summary of it");

			assertTrue(html, html.contains("<dd>Summary</dd>"));
		}
	}

	/**
	 * Saves a distinct value under each parameter and checks that the
	 * Configuration screen shows it again; returns that screen.
	 */
	private String _check(String portletName, String... keys)
		throws Exception {

		String portletId = Portal.portletId(portletName);

		String page = Portal.get().page(portletName, portletId);

		String stamp = String.valueOf(System.currentTimeMillis());

		String[] params = new String[keys.length * 2];

		for (int i = 0; i < keys.length; i++) {
			params[2 * i] = keys[i];
			params[2 * i + 1] = _id(keys[i], stamp + i);
		}

		Portal.get().configure(page, portletId, params);

		String html = _setup(page, portletId);

		for (int i = 0; i < keys.length; i++) {
			assertEquals(keys[i], params[2 * i + 1], _value(html, keys[i]));
		}

		return html;
	}

	/**
	 * Returns the value to save: a new vocabulary's or structure's id for the
	 * settings the screen offers as a select of those, else the stamp.
	 */
	private String _id(String key, String stamp) throws Exception {
		Portal portal = Portal.get();

		if (key.endsWith("ocabularyId")) {
			return String.valueOf(
				Portal.object(
					portal.jsonws(
						"assetvocabulary/add-vocabulary", "titleMap",
						"{\"en_US\":\"V" + stamp + "\"}", "descriptionMap",
						"{}", "settings", "", "serviceContext", "{}",
						"serviceContext.scopeGroupId",
						String.valueOf(portal.groupId()))
				).get("vocabularyId"));
		}

		if (key.equals("structureId")) {
			return String.valueOf(
				Portal.object(
					portal.jsonws(
						"journalstructure/add-structure", "groupId",
						String.valueOf(portal.groupId()), "structureId", "",
						"autoStructureId", "true", "parentStructureId", "",
						"nameMap", "{\"en_US\":\"S" + stamp + "\"}",
						"descriptionMap", "{}", "xsd",
						"<root><dynamic-element name=\"a\" type=\"text\" " +
							"index-type=\"\" repeatable=\"false\" /></root>",
						"serviceContext", "{}")
				).get("structureId"));
		}

		return stamp;
	}

	/**
	 * Saves the display's settings, searches the keywords as its own search
	 * does and returns the page that shows it.
	 */
	private String _display(
			Portal portal, String portletName, String resourceId,
			String keywords, String... params)
		throws Exception {

		String portletId = Portal.portletId(portletName);

		String page = portal.page(portletName, portletId);

		portal.configure(page, portletId, params);

		portal.resource(
			page, portletId, resourceId, "keywords", keywords, "delta", "1");

		return portal.get(page);
	}

	private String _setup(String page, String portletId) throws Exception {
		return Portal.get().get(
			page + "?p_p_id=86&p_p_lifecycle=0&p_p_state=maximized" +
				"&_86_struts_action=%2Fportlet_configuration%2Fedit_" +
					"configuration&_86_portletResource=" + portletId);
	}

	private String _value(String html, String key) {
		String name = "name=\"_86_" + Pattern.quote(key) + "\"";

		Matcher matcher = Pattern.compile(
			"(?s)<select[^>]*" + name + "[^>]*>(?:(?!</select>).)*?" +
				"<option[^>]* selected value=\"([^\"]*)\""
		).matcher(html);

		if (matcher.find()) {
			return matcher.group(1);
		}

		return Portal.find(name + "[^>]*value=\"([^\"]*)\"", html);
	}

	private String _view(String portletName, String... params)
		throws Exception {

		String portletId = Portal.portletId(portletName);

		_page = Portal.get().page(portletName, portletId);

		Portal.get().configure(_page, portletId, params);

		return Portal.get().get(_page);
	}

	private String _page;

}
