/*
 * Turns search Hits into Organization objects: for each hit document, in hit order, it reads the
 * entry class primary key and fetches that organization through OrganizationServiceUtil.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.util.GetterUtil;

import java.util.ArrayList;
import java.util.List;

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.service.OrganizationServiceUtil;

public class OrganizationUtil {

	public static List<Organization> getOrganizations(Hits hits)
		throws PortalException, SystemException {

		List<Organization> organizations = new ArrayList<Organization>();

		List<Document> documents = hits.toList();

		Organization organization = null;

		for (Document document : documents) {
			// GetterUtil.getLong returns 0 when the field is missing or not a number, so such a
			// hit is looked up with key 0.
			long classPK = GetterUtil.getLong(document.get(Field.ENTRY_CLASS_PK));

			organization =
				OrganizationServiceUtil.getOrganization(
					classPK);

			organizations.add(organization);
		}

		return organizations;
	}

}
