package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;

/**
 * The event editor and display (EventPortlet), its indexer, asset renderer,
 * activity interpreter and the /event/<id> filter.
 */
public class EventIT {

	public static final String EDITOR = Portal.portletId("eventportlet");

	public static final String EVENT = "org.evvotro.portlet.edai.model.Event";

	public static final String ORGANIZATION =
		"org.evvotro.portlet.edai.model.Organization";

	/**
	 * Saves the event form (eventId 0 adds) for May 2, 10:00-12:00 of the
	 * year, with relations of the type to the organizations, and returns the
	 * event's id from the view page.
	 */
	public static long save(
			Portal portal, String page, long eventId, String title, int year,
			String relationType, long... organizationIds)
		throws Exception {

		String y = String.valueOf(year);

		String[] params = {
			"eventId", String.valueOf(eventId), "mvcPath", "/view_event.jsp",
			"title_en_US", title, "summary_en_US", "About " + title, "status",
			"0", "startDateDay", "2", "startDateMonth", "4", "startDateYear", y,
			"startDateHour", "10", "startDateMinute", "0", "endDateDay", "2",
			"endDateMonth", "4", "endDateYear", y, "endDateHour", "12",
			"endDateMinute", "0", relationType + "ClassName", EVENT,
			relationType + "RelatedClassName", ORGANIZATION
		};

		for (long organizationId : organizationIds) {
			params = append(
				params, relationType + "SearchContainerPrimaryKeys",
				String.valueOf(organizationId));
		}

		String html = portal.action(
			page, EDITOR, "addOrUpdateEvent", params);

		assertEquals(html, 2, html.split("portlet-msg-success").length);

		return Long.parseLong(
			Portal.find("_" + EDITOR + "_eventId=(\\d+)", html));
	}

	public static long organization(
			Portal portal, String name, String... categoryIds)
		throws Exception {

		JSONObject organization = Portal.object(
			portal.jsonws(
				"dai-portlet.organization/add-organization", "userId",
				String.valueOf(portal.userId()), "parentOrganizationId", "0",
				"organizationTypeId", "0", "nameMap",
				"{\"en_US\":\"" + name + "\"}", "showSubProjects", "false",
				"sortField", "", "summaryMap", "{}", "urlTitleMap",
				"{\"en_US\":\"" + name.toLowerCase().replace(' ', '-') + "\"}",
				"status", "0", "serviceContext.scopeGroupId",
				String.valueOf(portal.groupId()),
				"serviceContext.assetCategoryIds",
				String.join(",", categoryIds)));

		return (Long)organization.get("organizationId");
	}

	/**
	 * The events feed (eventsToJSON) for the keywords, polled until it has
	 * the number of entries (the index is written asynchronously).
	 */
	public static JSONArray feed(
			Portal portal, String page, int size, String... params)
		throws Exception {

		JSONArray events = null;

		for (int i = 0; i < 20; i++) {
			events = (JSONArray)JSONValue.parse(
				portal.resource(page, EDITOR, "eventsToJSON", params));

			if (events.size() == size) {
				break;
			}

			Thread.sleep(500);
		}

		return events;
	}

	@Test
	public void addAndUpdateEvent() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Conference " + System.currentTimeMillis();

		long eventId = save(portal, page, 0, title, 2031, "EventHost");

		JSONObject event = event(portal, eventId);

		assertEquals(title, event.get("titleCurrentValue"));
		assertEquals(
			LocalDateTime.of(2031, 5, 2, 10, 0).toInstant(
				ZoneOffset.UTC).toEpochMilli(),
			event.get("startDate"));

		long host1 = organization(portal, "Host " + title);
		long host2 = organization(portal, "Host2 " + title);

		String html = portal.action(
			page, EDITOR, "addOrUpdateEvent", "eventId",
			String.valueOf(eventId), "mvcPath", "/view_event.jsp",
			"title_en_US", title + " II", "summary_en_US", "Second day",
			"status", "0", "startDateDay", "3", "startDateMonth", "4",
			"startDateYear", "2031", "startDateHour", "9", "startDateMinute",
			"30", "endDateDay", "3", "endDateMonth", "4", "endDateYear", "2031",
			"endDateHour", "18", "endDateMinute", "0", "EventHostClassName",
			EVENT, "EventHostRelatedClassName", ORGANIZATION,
			"EventHostSearchContainerPrimaryKeys", String.valueOf(host1),
			"EventHostSearchContainerPrimaryKeys", String.valueOf(host2),
			"descriptionSectionContent_en_US", "Programme of day two");

		assertTrue(html, html.contains("<h3>" + title + " II</h3>"));
		assertTrue(html, html.contains("<dd>Host " + title + "</dd>"));
		assertTrue(html, html.contains("<dd>Host2 " + title + "</dd>"));
		assertTrue(html, html.contains("<dd>5/3/31, 9:30 AM</dd>"));
		assertTrue(html, html.contains("Programme of day two"));
		assertEquals("Second day", event(portal, eventId).get("summaryCurrentValue"));
	}

	/**
	 * The Add form offers no sections (the add path stores the basics only);
	 * after Add the editor holds the event, offers them and Save again
	 * stores them.
	 */
	@Test
	public void saveAgainAfterAdd() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);
		String[] form = {
			"mvcPath", "/edit_event.jsp", "title_en_US",
			"Again " + System.currentTimeMillis(), "startDateDay", "2",
			"startDateMonth", "4", "startDateYear", "2031", "endDateDay", "2",
			"endDateMonth", "4", "endDateYear", "2031"
		};

		String html = portal.render(page, EDITOR, "mvcPath", "/edit_event.jsp");

		assertFalse(html, html.contains("descriptionSection"));

		html = portal.action(
			page, EDITOR, "addOrUpdateEvent", append(form, "eventId", "0"));

		long id = Portal.formId(html, EDITOR, "eventId");

		html = portal.action(
			page, EDITOR, "addOrUpdateEvent",
			append(
				form, "eventId", String.valueOf(id),
				"descriptionSectionContent_en_US", "Programme"));

		assertEquals(id, Portal.formId(html, EDITOR, "eventId"));
		assertTrue(html, html.contains("Programme"));
		assertTrue(html, html.contains("<legend>Description</legend>"));
	}

	@Test
	public void addEventWithInvalidStartDate() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Leap " + System.currentTimeMillis();

		String html = portal.action(
			page, EDITOR, "addOrUpdateEvent", "eventId", "0", "title_en_US",
			title, "summary_en_US", "x", "startDateDay", "30",
			"startDateMonth", "1", "startDateYear", "2031", "endDateDay", "2",
			"endDateMonth", "2", "endDateYear", "2031");

		assertTrue(html, html.contains("Your request failed to complete."));
		assertFalse(portal.render(page, EDITOR).contains(title));
	}

	@Test
	public void deleteEvent() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		long eventId = save(
			portal, page, 0, "Cancelled " + System.currentTimeMillis(), 2031,
			"EventHost");

		String html = portal.action(
			page, EDITOR, "deleteEvent", "eventId", String.valueOf(eventId),
			"mvcPath", "/jsp/event_portlet/view.jsp");

		assertTrue(html, html.contains("The event was deleted."));

		try {
			event(portal, eventId);

			fail("event " + eventId + " still there");
		}
		catch (IllegalStateException ise) {
			assertTrue(ise.getMessage(), ise.getMessage().contains("NoSuchEvent"));
		}
	}

	@Test
	public void assignEvent() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		long eventId = save(
			portal, page, 0, "Moved " + System.currentTimeMillis(), 2031,
			"EventHost");

		long userGroupId = portal.userGroupId();

		String html = portal.action(
			page, EDITOR, "assignEvent", "eventId", String.valueOf(eventId),
			"groupId", String.valueOf(userGroupId), "userId",
			String.valueOf(portal.userId()), "mvcPath", "/view_event.jsp");

		assertTrue(html, html.contains("The event was re-assigned."));
		assertEquals(userGroupId, event(portal, eventId).get("groupId"));
	}

	@Test
	public void viewEvent() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Opened " + System.currentTimeMillis();

		long eventId = save(portal, page, 0, title, 2031, "EventHost");

		String html = portal.action(
			page, EDITOR, "viewEvent", "eventId", String.valueOf(eventId),
			"mvcPath", "/jsp/event_portlet/edit_event_popup.jsp");

		assertTrue(html, html.contains("value=\"" + title + "\""));
		assertTrue(html, html.contains("About " + title));
		assertTrue(html, html.contains("EventOrganizerRelatedClassName"));
	}

	@Test
	public void searchAndPageEvents() throws Exception {
		Portal portal = Portal.get();

		String display = Portal.portletId("eventdisplay");

		String page = portal.page("EventDisplay", EDITOR, display);

		String keyword = "Kw" + System.currentTimeMillis();

		save(portal, page, 0, "Lecture " + keyword, 2031, "EventHost");
		save(portal, page, 0, "Workshop " + keyword, 2032, "EventHost");

		feed(portal, page, 2, "keywords", keyword);

		portal.resource(page, display, "searchEvents", "keywords", keyword);

		String html = portal.resource(
			page, display, "loadEvents", "mvcPath",
			"/jsp/event_display/view.jsp");

		assertTrue(html, html.contains("Results: 2"));
		assertTrue(html, html.contains("Lecture " + keyword));
		assertTrue(html, html.contains("Workshop " + keyword));
	}

	@Test
	public void renderEventFragment() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Fragment " + System.currentTimeMillis();

		long eventId = save(portal, page, 0, title, 2031, "EventHost");

		String html = portal.resource(
			page, EDITOR, "event", "eventId", String.valueOf(eventId),
			"mvcPath", "/view_event.jsp");

		assertTrue(html, html.contains("<h3>" + title + "</h3>"));
	}

	@Test
	public void publishEventsAsJSON() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String keyword = "Feed" + System.currentTimeMillis();

		long past = save(portal, page, 0, "Past " + keyword, 2001, "EventHost");
		long upcoming = save(
			portal, page, 0, "Upcoming " + keyword, 2031, "EventHost");

		JSONArray events = feed(
			portal, page, 1, "keywords", keyword, "duration", "upcoming");

		assertEquals(events.toString(), 1, events.size());

		JSONObject event = (JSONObject)events.get(0);

		assertEquals("Upcoming " + keyword, event.get("TITLE"));
		assertTrue(
			event.toString(),
			((String)event.get("URL")).endsWith("/event/" + upcoming));

		events = feed(
			portal, page, 1, "keywords", keyword, "duration", "expired");

		assertTrue(
			events.toString(),
			((String)((JSONObject)events.get(0)).get("URL")).endsWith(
				"/event/" + past));
	}

	@Test
	public void indexEventWithHosts() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String keyword = "Ix" + System.currentTimeMillis();

		long host = organization(portal, "Museum " + keyword);

		long eventId = save(portal, page, 0, "Exhibition " + keyword, 2033, "EventHost");

		save(portal, page, eventId, "Exhibition " + keyword, 2033, "EventHost", host);

		JSONArray events = null;

		for (int i = 0; i < 20; i++) {
			events = feed(portal, page, 1, "keywords", keyword);

			if (events.toString().contains("HOSTORGANIZATIONID")) {
				break;
			}

			Thread.sleep(500);
		}

		JSONObject event = (JSONObject)events.get(0);

		assertEquals(String.valueOf(host), event.get("HOSTORGANIZATIONID"));
		assertEquals("Museum " + keyword, event.get("LOCATION"));
		assertEquals("2033,any", event.get("YEAR"));
		assertEquals("About Exhibition " + keyword, event.get("DESCRIPTION"));
	}

	@Test
	public void renderEventAsset() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Asset " + System.currentTimeMillis();

		save(portal, page, 0, title, 2031, "EventHost");

		String html = portal.get(
			portal.page("Assets", "101_INSTANCE_ev" + System.nanoTime() % 10000));

		assertTrue(html, html.contains(title));
		assertTrue(html, html.contains("About " + title));
	}

	@Test
	public void interpretEventActivity() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Activity " + System.currentTimeMillis();

		long eventId = save(portal, page, 0, title, 2031, "EventHost");

		String html = portal.get(portal.page("Activities", "116"));

		assertTrue(
			html,
			html.contains(
				"added the event <a href=\"http://localhost:8080/web/guest/" +
					"edit-events/-/eventportlet/" + eventId));
		assertTrue(html, html.contains(title));
	}

	@Test
	public void forwardFriendlyEventURL() throws Exception {
		Portal portal = Portal.get();

		String page = portal.page("Events", EDITOR);

		String title = "Friendly " + System.currentTimeMillis();

		long eventId = save(portal, page, 0, title, 2031, "EventHost");

		String html = portal.get(Portal.URL + "/event/" + eventId);

		assertTrue(html, html.contains("<h3>" + title + "</h3>"));
		assertEquals(400, portal.status(Portal.URL + "/event/..%5C.."));
	}

	@Test
	public void callEventService() throws Exception {
		Portal portal = Portal.get();

		JSONObject event = Portal.object(
			portal.jsonws(
				"dai-portlet.event/add-event", "userId",
				String.valueOf(portal.userId()), "parentEventId", "0",
				"titleMap", "{\"en_US\":\"Remote event\"}", "summaryMap", "{}",
				"startDate", "1780000000000", "endDate", "1780100000000",
				"allDay", "false", "status", "0", "serviceContext.scopeGroupId",
				String.valueOf(portal.groupId())));

		long eventId = (Long)event.get("eventId");

		portal.jsonws(
			"dai-portlet.event/deactivate-event", "eventId",
			String.valueOf(eventId));

		event = event(portal, eventId);

		assertEquals(1780000000000L, event.get("startDate"));
		assertEquals(5L, event.get("status"));
	}

	private static String[] append(String[] params, String... more) {
		String[] all = new String[params.length + more.length];

		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);

		return all;
	}

	private static JSONObject event(Portal portal, long eventId)
		throws Exception {

		return Portal.object(
			portal.jsonws(
				"dai-portlet.event/get-event", "eventId",
				String.valueOf(eventId)));
	}

}
