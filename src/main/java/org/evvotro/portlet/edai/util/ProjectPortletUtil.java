/*
 * Static front for the project portlet helper, where each static method forwards unchanged to the
 * ProjectPortlet held in a static field. That field is set only through the instance method
 * setProjectPortlet, so an instance must be created and given an implementation before any static
 * call. Until then getProjectPortlet returns null and the forwarding methods throw
 * NullPointerException.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.IOException;
import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;

public class ProjectPortletUtil {

	/**
	 * Same call as getAssetRelations; both forward to ProjectPortlet.getAssetRelations.
	 */
	public static List<AssetRelation> getAssetRelation(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		return getProjectPortlet().getAssetRelations(
			actionRequest, relationType);
	}

	public static List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		return getProjectPortlet().getAssetRelations(
			actionRequest, relationType);
	}

	public static List<Location> getLocations(ActionRequest actionRequest)
		throws PortalException, SystemException, IOException {

		return getProjectPortlet().getLocations(actionRequest);
	}

	public static OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		return getProjectPortlet().getOrderByComparator(
			orderByCol, orderByType);
	}

	public static ProjectPortlet getProjectPortlet() {
		return _projectPortlet;
	}

	public static List<Reference> getReferences(ActionRequest actionRequest)
		throws PortalException, SystemException {

		return getProjectPortlet().getReferences(actionRequest);
	}

	public static SectionItem getSectionItem(
			ActionRequest actionRequest, String sectionName, String section,
			String subSection)
		throws SystemException, PortalException {

		return getProjectPortlet().getSectionItem(
			actionRequest, sectionName, section, subSection);
	}

	/**
	 * Writes the shared static field, so the last call on any instance decides the implementation
	 * every caller uses.
	 */
	public void setProjectPortlet(ProjectPortlet projectPortlet) {
		_projectPortlet = projectPortlet;
	}

	private static ProjectPortlet _projectPortlet;

	private static Log _log = LogFactoryUtil.getLog(
		ProjectPortletUtil.class.getName());

}
