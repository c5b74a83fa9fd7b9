/*
 * Implements OrganizationPortlet by reading organization data from an ActionRequest and from the
 * service layer. getAssetRelations loads the relations already listed in the request and builds
 * new ones for the extra related keys. getLocations and getSectionItem hand off to LocationUtil
 * and SectionItemUtil, passing the organization's parameter name and class name.
 * getOrderByComparator maps a column and a direction to a comparator, and getOrganizations loads
 * organizations one key at a time.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.User;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.util.organizationcomparator.CreateDateComparator;
import org.evvotro.portlet.edai.util.organizationcomparator.ModifiedDateComparator;
import org.evvotro.portlet.edai.util.organizationcomparator.NameComparator;
import org.evvotro.portlet.edai.util.organizationcomparator.SortFieldComparator;

public class OrganizationPortletImpl implements OrganizationPortlet {

	@Override
	public List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		// The theme display must already be set as a request attribute; without it the next line
		// throws a NullPointerException.
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long userId = themeDisplay.getUserId();

		User user = UserLocalServiceUtil.getUser(userId);

		// The company id comes from the stored user record, while the group id comes from the
		// theme display's scope.
		long companyId = user.getCompanyId();

		long groupId = themeDisplay.getScopeGroupId();

		long organizationId = ParamUtil.getLong(
			actionRequest, OrganizationKeys.PARAM_ORGANIZATION_ID);

		// Parameter names are built from relationType, so a type T reads
		// TSearchContainerPrimaryKeys, TClassName, TRelatedClassName and TIds.
		long[] relationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "SearchContainerPrimaryKeys");

		String className = ParamUtil.getString(
			actionRequest, relationType + "ClassName");

		String relatedClassName = ParamUtil.getString(
			actionRequest, relationType + "RelatedClassName");

		long[] assetRelationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "Ids");

		// Existing relations come first: each id listed in TIds is loaded as it stands.
		for (int i = 0; i < assetRelationIds.length; i++) {
			AssetRelation assetRelation =
				AssetRelationLocalServiceUtil.getAssetRelation(
					assetRelationIds[i]);

			assetRelations.add(assetRelation);
		}

		// The loop starts at the count of existing ids, so the first entries of the primary key
		// list are treated as the relations already loaded. With 2 ids and 5 primary keys, new
		// relations are built for the keys at positions 2, 3 and 4; if there are at least as many
		// ids as keys, none are built.
		for (int i = assetRelationIds.length; i < relationIds.length; i++) {
			// A new relation with primary key 0, filled from the request so that its first side is
			// the organization and its second side is the related key.
			AssetRelation assetRelation =
			AssetRelationLocalServiceUtil.createAssetRelation(0);

			assetRelation.setUserId(userId);
			assetRelation.setCompanyId(companyId);
			assetRelation.setGroupId(groupId);
			assetRelation.setClassPK1(organizationId);
			assetRelation.setClassName1(className);
			assetRelation.setRelationType(relationType);
			assetRelation.setClassPK2(relationIds[i]);
			assetRelation.setClassName2(relatedClassName);

			assetRelations.add(assetRelation);
		}

		return assetRelations;
	}

	@Override
	public List<Location> getLocations(ActionRequest actionRequest)
		throws PortalException, SystemException, IOException {

		return LocationUtil.getLocations(
			actionRequest, Organization.class.getName(),
			OrganizationKeys.PARAM_ORGANIZATION_ID,
			OrganizationPortletKeys.ORGANIZATION_LOCATION_SEARCH_CONTAINER);
	}

	@Override
	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		return getOrderByComparator(orderByCol, orderByType, null);
	}

	@Override
	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType, Locale locale) {

		// Only asc, in any letter case, sorts ascending; desc, any other text or null gives
		// descending order.
		boolean orderByAsc = false;

		if ("asc".equalsIgnoreCase(orderByType)) {
			orderByAsc = true;
		}

		OrderByComparator obc = null;

		if ("name".equalsIgnoreCase(orderByCol)) {
			obc = new NameComparator(orderByAsc, locale);
		}
		else if ("createDate".equalsIgnoreCase(orderByCol)) {
			obc = new CreateDateComparator(orderByAsc);
		}
		else if ("sortField".equalsIgnoreCase(orderByCol)) {
			obc = new SortFieldComparator(orderByAsc, locale);
		}
		else {
			obc = new ModifiedDateComparator(orderByAsc);
		}

		return obc;
	}

	@Override
	public List<Organization> getOrganizations(long[] primaryKeys)
		throws PortalException, SystemException {

		List<Organization> organizations = new ArrayList<Organization>();

		Organization organization = null;

		// There is one service lookup per key, in the order given, so a repeated key yields the
		// organization twice and an empty array yields an empty list.
		for (int i = 0; i < primaryKeys.length; i++) {
			organization =
				OrganizationLocalServiceUtil.getOrganization(
					primaryKeys[i]);

			organizations.add(organization);
		}

		return organizations;
	}

	@Override
	public SectionItem getSectionItem(
			ActionRequest actionRequest, String sectionName, String section,
			String subSection)
		throws SystemException, PortalException {

		return SectionItemUtil.getSectionItem(
			actionRequest, OrganizationKeys.PRIMARY_KEY,
			Organization.class.getName(), sectionName, section, subSection);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		OrganizationPortletImpl.class.getName());

}
