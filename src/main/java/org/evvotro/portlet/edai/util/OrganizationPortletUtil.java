/*
 * Gives static access to an OrganizationPortlet held in a static field. Each static method logs at
 * debug level and forwards its arguments to that instance unchanged. The field is set only through
 * the non-static setOrganizationPortlet, so some code must create an instance and call the setter
 * before any static method runs. Until then getOrganizationPortlet returns null, and every
 * forwarding method throws a NullPointerException.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;

public class OrganizationPortletUtil {

	public static List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		if (_log.isDebugEnabled()) {
			_log.debug("Wrapping for static util getAssetRelations().");
		}

		return getOrganizationPortlet().getAssetRelations(
			actionRequest, relationType);
	}

	public static OrganizationPortlet getOrganizationPortlet() {
		if (_log.isDebugEnabled()) {
			_log.debug("Get the OrganizationPortlet.");
		}

		return _organizationPortlet;
	}

	/**
	 * This instance setter writes a static field, so the last call wins for all callers sharing
	 * the class. Passing null puts the class back in its unset state.
	 */
	public void setOrganizationPortlet(
		OrganizationPortlet organizationPortlet) {

		if (_log.isDebugEnabled()) {
			_log.debug("Set the OrganizationPortlet.");
		}

		_organizationPortlet = organizationPortlet;
	}

	public static List<Location> getLocations(ActionRequest actionRequest)
		throws PortalException, SystemException, IOException {

		if (_log.isDebugEnabled()) {
			_log.debug("Wrapping for static util getLocations()");
		}

		return getOrganizationPortlet().getLocations(actionRequest);
	}

	/**
	 * The call goes through the interface, so OrganizationPortletImpl's null-locale default
	 * applies when that implementation is set.
	 */
	public static OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		if (_log.isDebugEnabled()) {
			_log.debug(
				"Wrapping for static util getOrderByComparator" +
					"(orderByCol, orderByType)");
		}

		return getOrganizationPortlet().getOrderByComparator(
			orderByCol, orderByType);
	}

	public static OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType, Locale locale) {

		if (_log.isDebugEnabled()) {
			_log.debug(
				"Wrapping for static util getOrderByComparator" +
					"(orderByCol, orderByType)");
		}

		return getOrganizationPortlet().getOrderByComparator(
			orderByCol, orderByType, locale);
	}

	public static List<Organization> getOrganizations(long[] primaryKeys)
		throws PortalException, SystemException {

		if (_log.isDebugEnabled()) {
			_log.debug("Wrapping for static util getOrganizations().");
		}

		return getOrganizationPortlet().getOrganizations(primaryKeys);
	}

	public static SectionItem getSectionItem(
			ActionRequest actionRequest, String sectionName, String section,
			String subSection)
		throws SystemException, PortalException {

		if (_log.isDebugEnabled()) {
			_log.debug("Wrapping for static util getSectionItem().");
		}

		return getOrganizationPortlet().getSectionItem(
			actionRequest, sectionName, section, subSection);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		OrganizationPortletUtil.class.getName());

	/**
	 * This field is shared by all callers. It is read by getOrganizationPortlet and written only
	 * by setOrganizationPortlet, with no synchronization.
	 */
	private static OrganizationPortlet _organizationPortlet;

}
