/*
 * Declares the organization helper operations that OrganizationPortletImpl implements and that
 * OrganizationPortletUtil forwards to through a static field. They build asset relations,
 * locations and section items from an action request, choose a sort comparator, and load
 * organizations by primary key.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;

public interface OrganizationPortlet {

	public List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException;

	public List<Location> getLocations(ActionRequest actionRequest)
		throws PortalException, SystemException, IOException;

	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType);

	/**
	 * The two-argument overload in OrganizationPortletImpl calls this one with a null locale.
	 */
	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType, Locale locale);

	public List<Organization> getOrganizations(long[] primaryKeys)
		throws PortalException, SystemException;

	public SectionItem getSectionItem(
		ActionRequest actionRequest, String sectionName, String section,
		String subSection)
		throws SystemException, PortalException;

}
