package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The maintenance portlet's actions; effects read back from the portal's
 * database and permission service through the script console.
 */
public class MaintenanceIT {

	public static final String MAINTENANCE = Portal.portletId("maintenance");

	@Test
	public void setPermissions() throws Exception {
		Portal portal = Portal.get();

		long now = System.currentTimeMillis();

		String[] organizationIds = {
			DisplayIT.organization("Ianua" + now, "2282601"),
			DisplayIT.organization("Ianus" + now, "2282601")
		};

		String roleId = String.valueOf(Portal.object(portal.jsonws(
			"role/get-role", "companyId", String.valueOf(portal.companyId()),
			"name", "Guest")).get("roleId"));

		String check = "";

		for (String organizationId : organizationIds) {
			String args =
				"(" + portal.companyId() + ", \"" +
					DisplayIT.ORGANIZATION_CLASS + "\", 4, \"" +
						organizationId + "\", " + roleId + ", \"VIEW\")";

			portal.script(
				"Packages.com.liferay.portal.service." +
					"ResourcePermissionLocalServiceUtil." +
						"removeResourcePermission" + args + "; out.println(1);");

			check +=
				"out.println(Packages.com.liferay.portal.service." +
					"ResourcePermissionLocalServiceUtil." +
						"hasResourcePermission" + args + ");";
		}

		assertEquals("false\nfalse", portal.script(check));

		String html = portal.action(
			portal.page("Maintenance", MAINTENANCE), MAINTENANCE,
			"setPermissions");

		assertEquals("true\ntrue", portal.script(check));
		assertEquals(
			html, 2,
			html.split("Your request completed successfully").length);
	}

	@Test
	public void updateLocations() throws Exception {
		Portal portal = Portal.get();

		long now = System.currentTimeMillis();

		String rome = DisplayIT.organization("Kardo" + now, "2282601");
		String lost = DisplayIT.organization("Kardo" + now + "x", "2323295");

		update(
			"update EDAI_Location set latitude = 1, longitude = 1 where " +
				"classPK = " + rome);

		// no longer in the gazetteer: the stored data stays

		update(
			"update EDAI_Location set gazId = 999999999, latitude = 2 " +
				"where classPK = " + lost);

		portal.action(
			portal.page("Maintenance", MAINTENANCE), MAINTENANCE,
			"updateLocations");

		assertEquals(
			"41.8955E0|12.4823E0|",
			portal.sql(
				"select latitude, longitude from EDAI_Location where " +
					"classPK = " + rome));
		assertEquals(
			"2.0E0|",
			portal.sql(
				"select latitude from EDAI_Location where classPK = " + lost));
	}

	@Test
	public void updateProjectContacts() throws Exception {
		Portal portal = Portal.get();

		String name = "Lararium" + System.currentTimeMillis();
		String other = "Sacellum" + System.currentTimeMillis();

		String contactPortlet = Portal.portletId("contactportlet");
		String personPortlet = Portal.portletId("personportlet");
		String projectPortlet = Portal.portletId("projectportlet");

		String page = portal.page(
			"Maintenance", MAINTENANCE, contactPortlet, personPortlet,
			projectPortlet);

		portal.action(
			page, contactPortlet, "addOrUpdateContact", "givenName_en_US",
			"Ada", "familyName_en_US", name);
		portal.action(
			page, personPortlet, "addOrUpdatePerson", "firstName_en_US", "Ada",
			"lastName_en_US", name);
		portal.action(
			page, projectPortlet, "addOrUpdateProject", "name_en_US", name);
		portal.action(
			page, projectPortlet, "addOrUpdateProject", "name_en_US", other);

		String contactId = id("contactId", "EDAI_Contact", "familyName", name);
		String personId = id("personId", "EDAI_Person", "lastName", name);
		String projectId = id("projectId", "EDAI_Project", "name", name);
		String otherId = id("projectId", "EDAI_Project", "name", other);

		// the person editor relates the person to the contact and projects

		String model = "org.evvotro.portlet.edai.model.";

		portal.action(
			page, personPortlet, "addOrUpdatePerson", "personId", personId,
			"firstName_en_US", "Ada", "lastName_en_US", name,
			"ContactPersonSearchContainerPrimaryKeys", contactId,
			"ContactPersonClassName", model + "Person",
			"ContactPersonRelatedClassName", model + "Contact",
			"ProjectMembershipSearchContainerPrimaryKeys",
			projectId + "," + otherId,
			"ProjectMembershipClassName", model + "Person",
			"ProjectMembershipRelatedClassName", model + "Project");

		portal.action(page, MAINTENANCE, "updateProjectContacts");

		for (String id : new String[] {projectId, otherId}) {
			String relations = portal.sql(
				"select classPK1, classPK2 from EDAI_AssetRelation where " +
					"relationType = 'ContactProject' and classPK2 = " + id);

			assertEquals(contactId + "|" + id + "|", relations);
		}
	}

	private static String id(
			String column, String table, String field, String value)
		throws Exception {

		String id = Portal.get().sql(
			"select " + column + " from " + table + " where " + field +
				" like '%" + value + "%'");

		assertTrue(table + ": " + id, id.matches("\\d+\\|"));

		return id.replace("|", "");
	}

	/**
	 * Changes rows behind the services' back, then empties their caches.
	 */
	private static void update(String sql) throws Exception {
		Portal.get().script(
			"var da = Packages.com.liferay.portal.kernel.dao.jdbc.DataAccess;" +
				"var c = da.getConnection(); out.println(c.createStatement()." +
					"executeUpdate(\"" + sql + "\")); da.cleanUp(c); Packages." +
						"com.liferay.portal.kernel.cache.CacheRegistryUtil." +
							"clear();");
	}

}
