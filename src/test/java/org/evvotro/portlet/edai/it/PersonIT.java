package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The person editor (PersonPortlet), its member import, search, remote
 * services, asset renderer, indexer, activity interpreter and OpenSearch.
 */
public class PersonIT {

	public static final String EDITOR = Portal.portletId("personportlet");

	/**
	 * Adds a person through the remote service and returns it.
	 */
	public static JSONObject add(Portal portal, String first, String last)
		throws Exception {

		return Portal.object(
			portal.jsonws(
				"dai-portlet.person/add-person", "userId",
				String.valueOf(portal.userId()), "degree", "{}", "suffixId",
				"{}", "salutationId", "{}", "jobTitleId", "{}", "jobFunctionId",
				"{}", "firstNameId", ContactIT.map(first), "middleNameId", "{}",
				"lastNameId", ContactIT.map(last), "emailAddress",
				last.toLowerCase() + "@example.org", "nationality",
				ContactIT.map("Nat" + first), "birthDay", "1", "birthMonth",
				"0", "birthYear", "1970", "birthPlace", "{}", "deceased",
				"false", "deathDay", "0", "deathMonth", "0", "deathYear", "0",
				"deathPlace", "{}", "status", "0", "serviceContext", "{}",
				"serviceContext.scopeGroupId",
				String.valueOf(portal.groupId())));
	}

	@Test
	public void activateAndDeactivatePerson() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String id = id(add(portal, "Ann", "Act" + System.currentTimeMillis()));

		portal.action(page, EDITOR, "deactivatePerson", "personId", id);

		assertEquals(5L, get(portal, id).get("status"));

		// reindexed as Server Administration does (the portlet's documents
		// deleted, then all written again), the inactive person is left out

		String active = id(add(portal, "Bea", "Act" + System.currentTimeMillis()));

		assertEquals(
			"1 0",
			portal.script(
				"var s = Packages.com.liferay.portal.kernel.search;\n" +
				"var i = s.IndexerRegistryUtil.getIndexer('" +
					"org.evvotro.portlet.edai.model.Person');\n" +
				"function count(id) {\n" +
				"var sc = new s.SearchContext();\n" +
				"sc.setCompanyId(" + portal.companyId() + ");\n" +
				"sc.setAttribute('personId', id);\n" +
				"return i.search(sc).getLength();\n}\n" +
				"function until(n) {\n" +
				"for (var t = 0; (t < 40) && (count('" + active + "') != n); " +
					"t++) java.lang.Thread.sleep(250);\n}\n" +
				"until(1);\n" +
				"s.SearchEngineUtil.deletePortletDocuments(" +
					"i.getSearchEngineId(), " + portal.companyId() +
						", i.getPortletId());\n" +
				"until(0);\n" +
				"i.reindex(['" + portal.companyId() + "']);\n" +
				"until(1);\n" +
				"out.println(count('" + active + "') + ' ' + count('" + id +
					"'));"));

		portal.action(page, EDITOR, "activatePerson", "personId", id);

		assertEquals(0L, get(portal, id).get("status"));
	}

	@Test
	public void activityFeedShowsPersonActivities() throws Exception {
		Portal portal = Portal.get();

		String last = "Soc" + System.currentTimeMillis();

		update(portal, id(add(portal, "Sam", last)), "Sam", last);

		String feed = portal.get(
			portal.page("Activities", "116") + "?p_p_id=116&p_p_lifecycle=2" +
				"&p_p_cacheability=cacheLevelFull&_116_struts_action=" +
					"%2Factivities%2Frss");

		assertTrue(feed, feed.contains("added the person Sam " + last));
		assertTrue(feed, feed.contains("updated the person Sam " + last));
	}

	@Test
	public void addOrUpdatePerson() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String last = "Curie" + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdatePerson", "personId", "0", "mvcPath",
			"/jsp/person_portlet/view.jsp", "firstName_en_US", "Marie",
			"lastName_en_US", last, "emailAddress", "m@example.org",
			"person-award-indexes", "0", "person-award-indexes", "1",
			"person-award-title0_en_US", "Nobel Physics",
			"person-award-startDateMonth0", "-1", "person-award-startDateYear0",
			"1903", "person-award-endDateMonth0", "11",
			"person-award-endDateYear0", "1910", "person-award-title1_en_US",
			"Nobel Chemistry", "person-award-content1_en_US", "Radium",
			"person-activity-lecture-indexes", "0",
			"person-activity-lecture-title0_en_US", "Sorbonne Talk");

		String id = Portal.find(
			"(?:personId=|personportlet/)(\\d+)[^\"]*\">Marie " + last + "<",
			html);

		html = portal.render(
			page, EDITOR, "mvcPath", "/view_person.jsp", "personId", id);

		for (String text : new String[] {
				"award : Nobel Physics</dt> <dd> 1903 - 12.1910 </dd>", "Radium",
				"activity lecture: Sorbonne Talk"}) {

			assertTrue(text, html.contains(text));
		}

		html = portal.render(
			page, EDITOR, "mvcPath", "/edit_person.jsp", "personId", id);

		assertTrue(html.contains("<option selected value=\"11\">12</option>"));

		portal.action(
			page, EDITOR, "addOrUpdatePerson", "personId", id, "mvcPath",
			"/view_person.jsp", "firstName_en_US", "Marie", "lastName_en_US",
			"Sklodowska" + last, "emailAddress", "m@example.org");

		assertEquals(
			"Sklodowska" + last, get(portal, id).get("lastNameCurrentValue"));
	}

	@Test
	public void saveAgainAfterAdd() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String last = "Again" + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdatePerson", "personId", "0", "mvcPath",
			"/edit_person.jsp", "firstName_en_US", "Ann", "lastName_en_US",
			last);

		long id = Portal.formId(html, EDITOR, "personId");

		html = portal.action(
			page, EDITOR, "addOrUpdatePerson", "personId", String.valueOf(id),
			"mvcPath", "/edit_person.jsp", "firstName_en_US", "Anna",
			"lastName_en_US", last);

		assertEquals(id, Portal.formId(html, EDITOR, "personId"));
		assertEquals(html, 2, html.split("portlet-msg-success").length);
		assertEquals(
			"Anna", get(portal, String.valueOf(id)).get("firstNameCurrentValue"));
	}

	@Test
	public void assetPublisherShowsPerson() throws Exception {
		Portal portal = Portal.get();

		String last = "Pub" + System.currentTimeMillis();

		add(portal, "Pia", last);

		String html = portal.get(
			portal.page("Assets", "101_INSTANCE_p" + (last.hashCode() & 0xffff)));

		assertTrue(html, html.contains("Pia " + last + " NatPia"));
	}

	@Test
	public void assignPerson() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String id = id(add(portal, "Asa", "Asg" + System.currentTimeMillis()));

		long groupId = portal.userGroupId();

		portal.action(
			page, EDITOR, "assignPerson", "personId", id, "groupId",
			String.valueOf(groupId), "userId",
			String.valueOf(portal.userId()));

		assertEquals(groupId, get(portal, id).get("groupId"));
	}

	@Test
	public void deletePerson() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String id = id(add(portal, "Del", "Del" + System.currentTimeMillis()));

		portal.action(page, EDITOR, "deletePerson", "personId", id);

		try {
			get(portal, id);

			fail("person " + id + " is still there");
		}
		catch (IllegalStateException ise) {
			assertTrue(
				ise.getMessage(), ise.getMessage().contains("NoSuchPerson"));
		}
	}

	@Test
	public void importMembers() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String last = "Imp" + System.currentTimeMillis();

		Path file = Files.createTempFile("members", ".xls");

		try (HSSFWorkbook workbook = new HSSFWorkbook();
			OutputStream out = Files.newOutputStream(file)) {

			HSSFSheet sheet = workbook.createSheet();

			for (int r = 0; r < 3; r++) {
				HSSFRow row = sheet.createRow(r);

				// the last column (place of death) left without a cell, as
				// a sheet leaves empty cells

				for (int c = 0; c < 27; c++) {
					row.createCell(c).setCellValue("");
				}

				row.getCell(2).setCellValue(last + r);
				row.getCell(3).setCellValue("Ina");
				row.getCell(9).setCellValue("Podbielskiallee " + r);
				row.getCell(10).setCellValue(14195 + r);
				row.getCell(13).setCellValue("+49 30 55" + r);
				row.getCell(14).setCellValue("+49 30 66" + r);
				row.getCell(15).setCellValue("ina" + r + "@example.org");
				row.getCell(23).setCellValue("deutsch");
				row.getCell(24).setCellValue("24.12.1950");
				row.createCell(26).setCellValue(0);
			}

			workbook.write(out);
		}

		String html = portal.upload(
			page, EDITOR, "importMembers", "file", file, "redirect", page);

		assertFalse(html, html.contains("Ina " + last + "0<"));

		JSONObject person = get(
			portal,
			Portal.find(
				"(?:personId=|personportlet/)(\\d+)[^\"]*\">Ina " + last + "2<",
				html));

		assertEquals("Ina", person.get("firstNameCurrentValue"));
		assertEquals("deutsch", person.get("nationalityCurrentValue"));

		String contacts = portal.page("Contacts", ContactIT.EDITOR);

		html = portal.get(contacts);

		assertTrue(html, html.contains("Ina " + last + "1<"));

		// the official contact's view shows its phone, fax, e-mail and address

		Matcher matcher = Pattern.compile(
			"(?:contactId=|contactportlet/)(\\d+)[^\"]*\">Ina " + last + "1<"
		).matcher(html);

		String views = "";

		while (matcher.find()) {
			views += portal.render(
				contacts, ContactIT.EDITOR, "mvcPath", "/view_contact.jsp",
				"contactId", matcher.group(1));
		}

		for (String text : new String[] {
				"+49 30 551", "+49 30 661", "ina1@example.org",
				"Podbielskiallee 1", "14196"}) {

			assertTrue(text, views.contains(text));
		}
	}

	@Test
	public void openSearchFindsPerson() throws Exception {
		Portal portal = Portal.get();

		String last = "Ops" + System.currentTimeMillis();

		add(portal, "Opal" + last.substring(3), last);

		String html = portal.openSearch(last, "Opal" + last.substring(3));

		assertTrue(html, html.contains("Opal" + last.substring(3)));
	}

	@Test
	public void remoteServiceAddsUpdatesAndGetsPerson() throws Exception {
		Portal portal = Portal.get();

		String last = "Rem" + System.currentTimeMillis();

		String id = id(add(portal, "Ray", last));

		update(portal, id, "Roy", last);

		JSONObject person = get(portal, id);

		assertEquals("Roy", person.get("firstNameCurrentValue"));
		assertEquals(last, person.get("lastNameCurrentValue"));
		assertEquals(portal.groupId(), person.get("groupId"));
	}

	@Test
	public void remoteServiceChangesSectionItems() throws Exception {
		Portal portal = Portal.get();

		String id = id(add(portal, "Sec", "Sec" + System.currentTimeMillis()));

		JSONObject item = Portal.object(
			portal.jsonws(
				"dai-portlet.personsectionitem/add-person-section-item",
				sectionItem(portal, id, "First prize")));

		portal.jsonws(
			"dai-portlet.personsectionitem/update-person-section-item",
			append(
				sectionItem(portal, id, "Second prize"), "sectionItemId",
				String.valueOf(item.get("sectionItemId"))));

		String path = "dai-portlet.personsectionitem/delete-person-section-items";

		JSONArray deleted = Portal.array(
			portal.jsonws(path, "personId", id));

		assertEquals(1, deleted.size());
		assertEquals(
			"Second prize",
			Portal.object(deleted.get(0)).get("titleCurrentValue"));
		assertEquals(0, Portal.array(portal.jsonws(path, "personId", id)).size());
	}

	@Test
	public void renderPersonFragment() throws Exception {
		Portal portal = Portal.get();

		String last = "Frg" + System.currentTimeMillis();

		String id = id(add(portal, "Fay", last));

		String html = portal.resource(
			portal.page("People", EDITOR), EDITOR, "", "personId", id,
			"mvcPath", "/view_person.jsp");

		assertTrue(html, html.contains("<h3>Fay " + last + "</h3>"));
		assertTrue(html, html.contains("NatFay"));
	}

	@Test
	public void searchAndPageThroughPeople() throws Exception {

		// a session of its own: the search and its page size stay in it

		Portal portal = new Portal();

		portal.signIn();

		String page = portal.page("People", EDITOR);
		String token = "Pag" + System.currentTimeMillis();

		add(portal, token, "Alpha");
		add(portal, token, "Beta");

		portal.resource(
			page, EDITOR, "searchPeople", "keywords", token, "delta", "1");

		String html = portal.resource(
			page, EDITOR, "loadPeople", "mvcPath",
			"/jsp/person_display/view.jsp");

		assertTrue(html, html.contains(token + "  Alpha<"));
		assertFalse(html, html.contains(token + "  Beta<"));
		assertTrue(html, html.contains("browsePeople"));

		portal.action(page, EDITOR, "browsePeople", "cur", "2");

		html = portal.resource(
			page, EDITOR, "loadPeople", "mvcPath",
			"/jsp/person_display/view.jsp");

		assertTrue(html, html.contains(token + "  Beta<"));
	}

	@Test
	public void searchFindsPerson() throws Exception {
		Portal portal = Portal.get();

		String last = "Idx" + System.currentTimeMillis();

		add(portal, "Ida" + last.substring(3), last);

		String html = portal.get(
			portal.page("Search", "3") + "?p_p_id=3&p_p_lifecycle=0" +
				"&_3_struts_action=%2Fsearch%2Fsearch&_3_keywords=" + last +
					"&_3_entryClassName=org.evvotro.portlet.edai.model.Person");

		assertTrue(html, html.contains("Ida" + last.substring(3)));
	}

	@Test
	public void viewPersonByUrlTitle() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("People", EDITOR);
		String last = "Url" + System.currentTimeMillis();

		add(portal, "Uma", last);

		String html = portal.action(
			page, EDITOR, "viewPerson", "urlTitle", last.toLowerCase(),
			"mvcPath", "/view_person.jsp");

		assertTrue(html, html.contains("<h3>Uma " + last + "</h3>"));

		html = portal.action(
			page, EDITOR, "viewPerson", "urlTitle", "no" + last, "mvcPath",
			"/view_person.jsp");

		assertTrue(
			html, html.contains("The requested resource was not found."));
	}

	protected static String[] append(String[] params, String... more) {
		String[] all = new String[params.length + more.length];

		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);

		return all;
	}

	protected static JSONObject get(Portal portal, String id)
		throws Exception {

		return Portal.object(
			portal.jsonws("dai-portlet.person/get-person", "personId", id));
	}

	protected static String id(JSONObject person) {
		return String.valueOf(person.get("personId"));
	}

	protected static String[] sectionItem(
			Portal portal, String personId, String title)
		throws Exception {

		return new String[] {
			"userId", String.valueOf(portal.userId()), "personId", personId,
			"section", "award", "subSection", "", "countNumber", "0",
			"startDateDay", "1", "startDateMonth", "0", "startDateYear", "2001",
			"endDateDay", "0", "endDateMonth", "0", "endDateYear", "0",
			"startPlaceMap", "{}", "endPlaceMap", "{}", "titleMap",
			ContactIT.map(title), "contentMap", "{}", "serviceContext", "{}"
		};
	}

	protected static void update(
			Portal portal, String id, String first, String last)
		throws Exception {

		portal.jsonws(
			"dai-portlet.person/update-person", "userId",
			String.valueOf(portal.userId()), "personId", id, "degree", "{}",
			"suffixId", "{}", "salutationId", "{}", "jobTitleId", "{}",
			"jobFunctionId", "{}", "firstNameId", ContactIT.map(first),
			"middleNameId", "{}", "lastNameId", ContactIT.map(last),
			"mainEmailAddress", last.toLowerCase() + "@example.org",
			"nationality", "{}", "birthDay", "1", "birthMonth", "0",
			"birthYear", "1970", "birthPlace", "{}", "deceased", "false",
			"deathDay", "0", "deathMonth", "0", "deathYear", "0", "deathPlace",
			"{}", "status", "0", "serviceContext", "{}",
			"serviceContext.scopeGroupId", String.valueOf(portal.groupId()));
	}

}
