package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.service.ServiceContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.base.OrganizationServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.OrganizationPermission;
import org.evvotro.portlet.edai.util.OrganizationActionKeys;
import org.evvotro.portlet.edai.util.OrganizationKeys;

/**
 * The implementation of the organization remote service. Each method checks
 * the caller's permission before delegating to the organization local
 * service.
 */
public class OrganizationServiceImpl extends OrganizationServiceBaseImpl {

	public Organization addOrganization(
			long userId, long parentOrganizationId, int organizationTypeId,
			Map<Locale, String> nameMap, boolean showSubProjects,
			String sortField, Map<Locale, String> summaryMap,
			Map<Locale, String> urlTitleMap, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), serviceContext.getScopeGroupId(),
			OrganizationKeys.ORGANIZATION_PORTLET_ID,
			OrganizationKeys.ADD_ORGANIZATION);

		return organizationLocalService.addOrganization(
			userId, parentOrganizationId, organizationTypeId, nameMap,
			showSubProjects, sortField, summaryMap, urlTitleMap, status,
			serviceContext);
	}

	public Organization assignOrganization(
			Organization organization, long userId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), organization.getOrganizationId(),
			OrganizationActionKeys.ASSIGN_ORGANIZATION);

		return organizationLocalService.assignOrganization(
			organization, userId, serviceContext);
	}

	public Organization assignOrganization(
			Organization organization, long userId, long scopeGroupId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), organization.getOrganizationId(),
			OrganizationActionKeys.ASSIGN_ORGANIZATION);

		return organizationLocalService.assignOrganization(
			organization, userId, scopeGroupId, serviceContext);
	}

	public Organization deleteOrganization(long organizationId)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), organizationId, ActionKeys.DELETE);

		return organizationLocalService.deleteOrganization(organizationId);
	}

	public Organization getOrganization(long organizationId)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), organizationId, ActionKeys.VIEW);

		return organizationLocalService.getOrganization(organizationId);
	}

	/**
	 * Returns the organization with the URL title, or <code>null</code> if
	 * none is found.
	 */
	public Organization getOrganizationByUrlTitle(
			long userId, long companyId, long groupId, String urlTitle)
		throws PortalException, SystemException {

		Organization organization =
			organizationLocalService.getOrganizationByUrlTitle(
				userId, companyId, groupId, urlTitle);

		if (organization != null) {
			OrganizationPermission.check(
				getPermissionChecker(), organization, ActionKeys.VIEW);
		}

		return organization;
	}

	public Organization updateOrganization(
			long userId, long organizationId, long parentOrganizationId,
			int organizationTypeId, Map<Locale, String> nameMap,
			boolean showSubProjects, String sortField,
			Map<Locale, String> summaryMap, Map<Locale, String> urlTitleMap,
			List<SectionItem> sectionItems, List<Location> locations,
			List<Organization> subOrganizations,
			List<AssetRelation> assetRelations, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		OrganizationPermission.check(
			getPermissionChecker(), organizationId, ActionKeys.UPDATE);

		return organizationLocalService.updateOrganization(
			userId, organizationId, parentOrganizationId, organizationTypeId,
			nameMap, showSubProjects, sortField, summaryMap, urlTitleMap,
			sectionItems, locations, subOrganizations, assetRelations, status,
			serviceContext);
	}

}
