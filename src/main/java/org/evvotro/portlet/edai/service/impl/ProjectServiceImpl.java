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
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.base.ProjectServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;
import org.evvotro.portlet.edai.util.ProjectActionKeys;

/**
 * The implementation of the project remote service. Each method checks the
 * caller's permission before delegating to the project local service.
 */
public class ProjectServiceImpl extends ProjectServiceBaseImpl {

	public Project addProject(
			long userId, Map<Locale, String> name,
			Map<Locale, String> shortTitle, Map<Locale, String> acronym,
			Map<Locale, String> summary, int startDateMonth, int startDateDay,
			int startDateYear, int endDateMonth, int endDateDay,
			int endDateYear, long earliestFindingsYear,
			long latestFindingsYear, int status, ServiceContext serviceContext)
		throws PortalException, SystemException {

		ProjectPermission.check(
			getPermissionChecker(), serviceContext.getScopeGroupId(),
			"org.evvotro.portlet.project", "ADD_PROJECT");

		return projectLocalService.addProject(
			userId, name, shortTitle, acronym, summary, startDateMonth,
			startDateDay, startDateYear, endDateMonth, endDateDay, endDateYear,
			earliestFindingsYear, latestFindingsYear, status, serviceContext);
	}

	public Project assignProject(
			Project project, long userId, ServiceContext serviceContext)
		throws PortalException, SystemException {

		ProjectPermission.check(
			getPermissionChecker(), project.getProjectId(),
			ProjectActionKeys.ASSIGN_PROJECT);

		return projectLocalService.assignProject(
			project, userId, serviceContext);
	}

	public Project assignProject(
			Project project, long userId, long scopeGroupId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ProjectPermission.check(
			getPermissionChecker(), project.getProjectId(),
			ProjectActionKeys.ASSIGN_PROJECT);

		return projectLocalService.assignProject(
			project, userId, scopeGroupId, serviceContext);
	}

	public Project getProject(long projectId)
		throws PortalException, SystemException {

		ProjectPermission.check(
			getPermissionChecker(), projectId, ActionKeys.VIEW);

		return projectLocalService.getProject(projectId);
	}

	public Project updateProject(
			long userId, long projectId, Map<Locale, String> name,
			Map<Locale, String> shortTitle, Map<Locale, String> acronym,
			Map<Locale, String> summary, int startDateMonth, int startDateDay,
			int startDateYear, int endDateMonth, int endDateDay,
			int endDateYear, long earliestFindingsYear,
			long latestFindingsYear, List<AssetRelation> assetRelations,
			List<Location> locations, List<Reference> references,
			List<SectionItem> sectionItems, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		ProjectPermission.check(
			getPermissionChecker(), projectId, ActionKeys.UPDATE);

		return projectLocalService.updateProject(
			userId, projectId, name, shortTitle, acronym, summary,
			startDateMonth, startDateDay, startDateYear, endDateMonth,
			endDateDay, endDateYear, earliestFindingsYear, latestFindingsYear,
			assetRelations, locations, references, sectionItems, status,
			serviceContext);
	}

}
