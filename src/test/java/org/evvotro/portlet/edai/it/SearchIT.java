package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.evvotro.portlet.edai.it.Portal.find;

import org.junit.Test;

/**
 * The search portlets (SearchPortlet) and the Journal indexer post-processor.
 */
public class SearchIT {

	public static final String SEARCH = Portal.portletId("globalsearch");

	@Test
	public void searchIndex() throws Exception {
		Portal portal = Portal.get();

		long now = System.currentTimeMillis();

		DisplayIT.organization("Exedra" + now, "2282601");
		DisplayIT.organization("Fornix" + now, "2282601");

		String page = portal.page("Search", SEARCH);

		portal.resource(
			page, SEARCH, "searchIndex", "entryClassName",
			DisplayIT.ORGANIZATION_CLASS, "keywords", "Exedra" + now);

		String html = portal.render(
			page, SEARCH, "entryClassName", DisplayIT.ORGANIZATION_CLASS);

		assertTrue(html, html.contains("<li> Exedra" + now + " </li>"));
		assertFalse(html, html.contains("<li> Fornix" + now + " </li>"));
	}

	@Test
	public void searchWithoutCategory() throws Exception {
		Portal portal = Portal.get();

		String name = "Tholos" + System.currentTimeMillis();

		PersonIT.add(portal, "Pia", name);

		String page = portal.page("Search", SEARCH);

		String html = "";

		for (int i = 0; (i < 20) && !html.contains(name + " </li>"); i++) {
			Thread.sleep(500);

			// the search form as posted, its category select left at "-"

			html = portal.render(
				page, SEARCH, "mvcPath", "/jsp/search/view.jsp", "keywords",
				name, "entryClassName", "org.evvotro.portlet.edai.model.Person",
				"currentCategoryId", "0");
		}

		assertTrue(html, html.contains(name + " </li>"));
	}

	/**
	 * The portal's own Search portlet lists the plugin's entities in its main
	 * results (contacts have no OpenSearch of their own).
	 */
	@Test
	public void portalSearch() throws Exception {
		Portal portal = Portal.get();

		String name = "Pithos" + System.currentTimeMillis();

		ContactIT.add(portal, "Clio", name);

		// the title follows the highlighted keywords

		String html = portal.openSearch(name, ", Clio; OrgClio");

		assertTrue(html, html.contains(", Clio; OrgClio"));
	}

	@Test
	public void loadFacet() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Search", SEARCH);

		String html = portal.resource(
			page, SEARCH, "loadFacet", "mvcPath",
			"/jsp/search_organization/view.jsp");

		assertTrue(html, html.contains("<fieldset class=\"facet\""));

		html = portal.resource(
			page, SEARCH, "loadFacet", "mvcPath", "/jsp/../WEB-INF/web.xml");

		assertFalse(html, html.contains("<web-app"));
	}

	@Test
	public void resetForm() throws Exception {
		Portal portal = Portal.get();

		String keywords = "Gradus" + System.currentTimeMillis();

		String searchOrganization = Portal.portletId("searchorganization");

		String page = portal.page("Search", SEARCH, searchOrganization);

		portal.resource(
			page, SEARCH, "searchIndex", "entryClassName",
			DisplayIT.ORGANIZATION_CLASS, "keywords", keywords);

		assertTrue(portal.get(page).contains("value=\"" + keywords + "\""));

		portal.resource(page, SEARCH, "resetForm");

		assertFalse(portal.get(page).contains(keywords));
	}

	/**
	 * The global search for articles and for organizations with a category
	 * finds that category's entries, and all without one.
	 */
	@Test
	public void searchByCategory() throws Exception {
		Portal portal = Portal.get();

		String token = "Peribolos" + System.currentTimeMillis();
		String categoryId = DisplayIT.category(token);

		DisplayIT.article(
			token + " tagged", "", "", "serviceContext.assetCategoryIds",
			categoryId);
		DisplayIT.article(token + " plain", "", "");

		EventIT.organization(portal, token + " tagged", categoryId);
		EventIT.organization(portal, token + " plain");

		String page = portal.page("Search", SEARCH);

		for (String className : new String[] {
				"com.liferay.portlet.journal.model.JournalArticle",
				DisplayIT.ORGANIZATION_CLASS}) {

			String[] form = {
				"mvcPath", "/jsp/search/view.jsp", "keywords", token,
				"entryClassName", className, "currentCategoryId", "0"
			};

			String html = "";

			for (int i = 0; (i < 20) && !html.contains(token + " plain");
					i++) {

				Thread.sleep(500);

				html = portal.render(page, SEARCH, form);
			}

			assertTrue(html, html.contains(token + " tagged"));

			form[form.length - 1] = categoryId;

			html = portal.render(page, SEARCH, form);

			assertTrue(html, html.contains(token + " tagged"));
			assertFalse(html, html.contains(token + " plain"));
		}

		// the session keeps the chosen category for the next searches

		portal.resource(page, SEARCH, "resetForm");
	}

	/**
	 * A search portlet and its display on one page: the display shows the
	 * search just made.
	 */
	@Test
	public void searchAndDisplayOnOnePage() throws Exception {
		Portal portal = Portal.get();

		String name = "Alba" + System.currentTimeMillis();

		DisplayIT.organization(name, "2282601");

		String search = Portal.portletId("searchorganization");
		String display = Portal.portletId("organizationdisplay");

		String page = portal.page("Pair", search, display);

		String html = "";
		int split = 0;

		for (int i = 0; (i < 20) && !html.substring(0, split).contains(name);
				i++) {

			Thread.sleep(500);

			html = portal.render(page, search, "keywords", name);

			split = html.indexOf("p_p_id_" + display);
		}

		html = html.substring(split);

		assertTrue(html, html.contains("<h3>Results: 1</h3>"));
		assertTrue(html, html.contains(name));
	}

	@Test
	public void renderSearch() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Search", SEARCH);

		String html = portal.get(page);

		assertTrue(html, html.contains("> Organizations </option>"));

		html = portal.resource(
			page, SEARCH, "servePortlet", "mvcPath", "/jsp/search/view.jsp");

		assertTrue(html, html.contains("Articles\n</option>"));
	}

	@Test
	public void searchStructures() throws Exception {
		Portal portal = Portal.get();

		String token = "Hypogeum" + System.currentTimeMillis();

		String structureId = (String)Portal.object(portal.jsonws(
			"journalstructure/add-structure", "groupId",
			String.valueOf(portal.groupId()), "structureId", "",
			"autoStructureId", "true", "parentStructureId", "", "nameMap",
			"{\"en_US\":\"" + token + "\"}", "descriptionMap", "{}", "xsd",
			"<root><dynamic-element name=\"text\" type=\"text\" " +
				"index-type=\"keyword\" repeatable=\"false\" /></root>",
			"serviceContext", "{}")).get("structureId");

		Object template = portal.jsonws(
			"journaltemplate/add-template", "groupId",
			String.valueOf(portal.groupId()), "templateId", "",
			"autoTemplateId", "true", "structureId", structureId, "nameMap",
			"{\"en_US\":\"" + token + "\"}", "descriptionMap", "{}", "xsl",
			"$text.getData()", "formatXsl", "false", "langType", "vm",
			"cacheable", "false", "serviceContext", "{}");

		DisplayIT.article(
			token + " structured", structureId,
			(String)Portal.object(template).get("templateId"));
		DisplayIT.article(token + " plain", "", "");

		String searchArticle = Portal.portletId("searcharticle");

		String page = portal.page("Search", searchArticle);

		portal.configure(page, searchArticle, "structureIds", structureId);

		// the search form carries the configured structureIds

		String html = portal.render(
			page, searchArticle, "keywords", token, "structureIds",
			find("structureIds\" type=\"hidden\" value=\"(\\d+)\"", 
				portal.get(page)));

		assertTrue(html, html.contains("<li> " + token + " structured </li>"));
		assertFalse(html, html.contains("<li> " + token + " plain </li>"));

		// cleared, the form carries it empty and the same session finds all

		portal.configure(page, searchArticle, "structureIds", "");

		html = portal.render(
			page, searchArticle, "keywords", token, "structureIds",
			find("structureIds\" type=\"hidden\" value=\"(\\d*)\"",
				portal.get(page)));

		assertTrue(html, html.contains("<li> " + token + " plain </li>"));
	}

}
