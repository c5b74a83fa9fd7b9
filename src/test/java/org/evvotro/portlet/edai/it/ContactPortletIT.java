package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContactPortletIT {

	@Test
	public void addContact() throws Exception {
		Portal portal = Portal.get();

		String contactPortlet = Portal.portletId("contactportlet");

		String page = portal.page("Contacts", contactPortlet);

		String html = portal.action(
			page, contactPortlet, "addOrUpdateContact", "givenName_en_US",
			"Ada", "familyName_en_US", "Lovelace", "gender", "female");

		assertTrue(html, html.contains("Lovelace"));
	}

}
