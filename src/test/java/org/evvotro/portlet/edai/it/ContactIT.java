package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.net.http.HttpRequest;

import java.nio.charset.StandardCharsets;

import java.util.Base64;

import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The contact editor (ContactPortlet as contactportlet and as daiportlet), its
 * remote service, asset renderer, indexer and activity interpreter.
 */
public class ContactIT {

	public static final String EDITOR = Portal.portletId("contactportlet");

	/**
	 * Adds a contact through the remote service and returns it.
	 */
	public static JSONObject add(Portal portal, String given, String family)
		throws Exception {

		return Portal.object(
			portal.jsonws(
				"dai-portlet.contact/add-contact", "userId",
				String.valueOf(portal.userId()), "namePrefixMap", "{}",
				"nameSuffixMap", "{}", "gender", "female", "jobTitleMap", "{}",
				"givenNameMap", map(given), "familyNameMap", map(family),
				"nickNameMap", "{}", "organizationalNameMap", map("Org" + given),
				"photoURL", "", "preference", "0", "sharingStatus", "0",
				"contactStatus", "0", "status", "0", "serviceContext", "{}",
				"serviceContext.scopeGroupId",
				String.valueOf(portal.groupId())));
	}

	public static String map(String value) {
		return "{\"en_US\":\"" + value + "\"}";
	}

	@Test
	public void activateAndDeactivateContact() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String id = id(add(portal, "Ann", "Act" + System.currentTimeMillis()));

		String html = portal.action(
			page, EDITOR, "deactivateContact", "contactId", id);

		assertEquals(5L, get(portal, id).get("status"));
		assertTrue(html, html.contains("The contact was deactivated."));

		portal.action(page, EDITOR, "activateContact", "contactId", id);

		assertEquals(0L, get(portal, id).get("status"));
	}

	@Test
	public void activityFeedShowsContactActivities() throws Exception {
		Portal portal = Portal.get();

		String family = "Soc" + System.currentTimeMillis();

		JSONObject contact = add(portal, "Sam", family);

		update(portal, id(contact), "Sam", family);

		String feed = portal.get(
			portal.page("Activities", "116") + "?p_p_id=116&p_p_lifecycle=2" +
				"&p_p_cacheability=cacheLevelFull&_116_struts_action=" +
					"%2Factivities%2Frss");

		assertTrue(feed, feed.contains("added the contact Sam " + family));
		assertTrue(feed, feed.contains("updated the contact Sam " + family));
	}

	@Test
	public void addOrUpdateContact() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String family = "Lovelace" + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdateContact", "contactId", "0", "mvcPath",
			"/jsp/contact_portlet/view.jsp", "givenName_en_US", "Ada",
			"familyName_en_US", family, "gender", "female",
			"contact-phone-indexes", "0", "contact-phone-indexes", "1",
			"contact-phone-phoneNumber0", "+49 30 111", "contact-phone-type0",
			"business phone", "contact-phone-phoneNumber1", "+49 30 222",
			"contact-phone-type1", "business fax", "contact-email-indexes", "0",
			"contact-email-email-address0", "ada@example.org",
			"contact-web-link-indexes", "0",
			"contact-web-link-web-link-address0", "http://example.org/ada",
			"contact-instant-messenger-indexes", "0",
			"contact-instant-messenger-account-name0", "ada.im",
			"contact-address-indexes", "0", "contact-address-city0_en_US",
			"Berlin", "contact-note-indexes", "0", "contact-note-title0",
			"Engine", "contact-note-content0", "Analytical");

		String id = Portal.find(
			"(?:contactId=|contactportlet/)(\\d+)[^\"]*\">Ada " + family + "<",
			html);

		html = portal.render(
			page, EDITOR, "mvcPath", "/view_contact.jsp", "contactId", id);

		for (String text : new String[] {
				"+49 30 111", "business fax", "ada@example.org",
				"http://example.org/ada", "ada.im", "Berlin", "Analytical"}) {

			assertTrue(text, html.contains(text));
		}

		portal.action(
			page, EDITOR, "addOrUpdateContact", "contactId", id, "mvcPath",
			"/view_contact.jsp", "givenName_en_US", "Ada", "familyName_en_US",
			"King" + family, "gender", "female");

		assertEquals(
			"King" + family, get(portal, id).get("familyNameCurrentValue"));
	}

	@Test
	public void saveAgainAfterAdd() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String family = "Again" + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdateContact", "contactId", "0", "mvcPath",
			"/edit_contact.jsp", "givenName_en_US", "Ann", "familyName_en_US",
			family);

		long id = Portal.formId(html, EDITOR, "contactId");

		html = portal.action(
			page, EDITOR, "addOrUpdateContact", "contactId", String.valueOf(id),
			"mvcPath", "/edit_contact.jsp", "givenName_en_US", "Anna",
			"familyName_en_US", family);

		assertEquals(id, Portal.formId(html, EDITOR, "contactId"));
		assertEquals(html, 2, html.split("portlet-msg-success").length);
		assertEquals(
			"Anna", get(portal, String.valueOf(id)).get("givenNameCurrentValue"));
	}

	@Test
	public void deleteRelationOnEditor() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String family = "Rel" + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdateContact", "contactId", "0", "mvcPath",
			"/jsp/contact_portlet/view.jsp", "givenName_en_US", "Rea",
			"familyName_en_US", family, "className", EventIT.ORGANIZATION,
			"classPK", String.valueOf(EventIT.organization(portal, family)),
			"relationType", "ContactOrganization");

		String id = Portal.find(
			"(?:contactId=|contactportlet/)(\\d+)[^\"]*\">Rea " + family, html);

		html = portal.render(
			page, EDITOR, "mvcPath", "/edit_contact.jsp", "contactId", id);

		html = portal.action(
			page, EDITOR, "deleteAssetRelation", "assetRelationId",
			Portal.find("OrganizationIds\" type=\"hidden\" value=\"(\\d+)", html),
			"contactId", id, "mvcPath", "/edit_contact.jsp");

		assertEquals(
			Long.parseLong(id), Portal.formId(html, EDITOR, "contactId"));
		assertFalse(html, html.contains("ContactOrganizationIds"));
	}

	@Test
	public void assetPublisherShowsContact() throws Exception {
		Portal portal = Portal.get();

		String family = "Pub" + System.currentTimeMillis();

		add(portal, "Pia", family);

		String html = portal.get(
			portal.page("Assets", "101_INSTANCE_c" + (family.hashCode() & 0xffff)));

		assertTrue(html, html.contains(family + ", Pia; OrgPia"));
	}

	@Test
	public void assignContact() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String id = id(add(portal, "Asa", "Asg" + System.currentTimeMillis()));

		long groupId = portal.userGroupId();

		portal.action(
			page, EDITOR, "assignContact", "contactId", id, "groupId",
			String.valueOf(groupId), "userId",
			String.valueOf(portal.userId()));

		assertEquals(groupId, get(portal, id).get("groupId"));
	}

	@Test
	public void deleteContact() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Contacts", EDITOR);
		String id = id(add(portal, "Del", "Del" + System.currentTimeMillis()));

		portal.action(page, EDITOR, "deleteContact", "contactId", id);

		try {
			get(portal, id);

			fail("contact " + id + " is still there");
		}
		catch (IllegalStateException ise) {
			assertTrue(
				ise.getMessage(), ise.getMessage().contains("NoSuchContact"));
		}
	}

	@Test
	public void remoteServiceAddsUpdatesAndGetsContact() throws Exception {
		Portal portal = Portal.get();

		String family = "Rem" + System.currentTimeMillis();

		String id = id(add(portal, "Ray", family));

		update(portal, id, "Roy", family);

		JSONObject contact = get(portal, id);

		assertEquals("Roy", contact.get("givenNameCurrentValue"));
		assertEquals(family, contact.get("familyNameCurrentValue"));
		assertEquals(portal.groupId(), contact.get("groupId"));
	}

	@Test
	public void searchFindsContact() throws Exception {
		Portal portal = Portal.get();

		String family = "Idx" + System.currentTimeMillis();

		String id = id(add(portal, "Ida" + family.substring(3), family));

		String html = portal.get(
			portal.page("Search", "3") + "?p_p_id=3&p_p_lifecycle=0" +
				"&_3_struts_action=%2Fsearch%2Fsearch&_3_keywords=" + family +
					"&_3_entryClassName=org.evvotro.portlet.edai.model.Contact");

		assertTrue(html, html.contains("Ida" + family.substring(3)));
		assertEquals(
			"Contact", Portal.find("asset-entry-type\">\\s*(\\S+)", html));

		String feed = portal.get(
			Portal.URL + "/c/search/open_search?keywords=" + family);

		assertTrue(feed, feed.contains(EDITOR + "_contactId=" + id + "\""));
	}

	@Test
	public void soapServiceGetsContact() throws Exception {
		Portal portal = Portal.get();

		String family = "Soap" + System.currentTimeMillis();

		String id = id(add(portal, "Sue", family));

		String service = "/dai-portlet/api/axis/Plugin_EDAI_ContactService";

		assertTrue(
			portal.get(Portal.URL + service + "?wsdl").contains(
				"<wsdl:operation name=\"getContact\">"));

		String envelope =
			"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/" +
				"soap/envelope/\"><soapenv:Body><getContact xmlns=\"urn:http." +
					"service.edai.portlet.evvotro.org\"><contactId>" + id +
						"</contactId></getContact></soapenv:Body></soapenv:" +
							"Envelope>";

		String answer = portal.send(
			HttpRequest.newBuilder(
				URI.create(
					Portal.URL + service.replace("/api/", "/api/secure/"))
			).header(
				"Authorization",
				"Basic " + Base64.getEncoder().encodeToString(
					(Portal.USER + ":test").getBytes(StandardCharsets.UTF_8))
			).header(
				"Content-Type", "text/xml; charset=UTF-8"
			).header(
				"SOAPAction", "\"\""
			).POST(
				HttpRequest.BodyPublishers.ofString(envelope)
			));

		assertTrue(answer, answer.contains("getContactResponse"));
		assertTrue(answer, answer.contains(family));
	}

	@Test
	public void viewContactInContactDisplay() throws Exception {
		Portal portal = Portal.get();

		String display = Portal.portletId("daiportlet");
		String family = "Vue" + System.currentTimeMillis();

		String id = id(add(portal, "Val", family));

		String html = portal.action(
			portal.page("Contact", display), display, "viewContact",
			"contactId", id, "mvcPath", "/view_contact.jsp");

		assertTrue(html, html.contains("<h3>Val " + family + "</h3>"));
		assertTrue(html, html.contains("OrgVal"));
	}

	protected static JSONObject get(Portal portal, String id)
		throws Exception {

		return Portal.object(
			portal.jsonws("dai-portlet.contact/get-contact", "contactId", id));
	}

	protected static String id(JSONObject contact) {
		return String.valueOf(contact.get("contactId"));
	}

	protected static void update(
			Portal portal, String id, String given, String family)
		throws Exception {

		portal.jsonws(
			"dai-portlet.contact/update-contact", "userId",
			String.valueOf(portal.userId()), "contactId", id, "namePrefixMap",
			"{}", "nameSuffixMap", "{}", "gender", "female", "jobTitleMap", "{}",
			"givenNameMap", map(given), "familyNameMap", map(family),
			"nickNameMap", "{}", "organizationalNameMap", "{}", "photoURL", "",
			"preference", "0", "sharingStatus", "0", "contactStatus", "0",
			"status", "0", "serviceContext", "{}", "serviceContext.scopeGroupId",
			String.valueOf(portal.groupId()));
	}

}
