/*
 * Turns a project edit form's action request into model objects: asset relations, references,
 * locations and section items, plus a sort comparator for project lists. Request parameters are
 * found by name, either built from a relation type prefix or tied to the project id parameter
 * projectId. Locations and section items are handed to LocationUtil and SectionItemUtil with the
 * project class name. Objects made here through the local services' create methods are filled in
 * but not saved by these methods.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ReferenceLocalServiceUtil;
import org.evvotro.portlet.edai.util.projectcomparator.CreateDateComparator;
import org.evvotro.portlet.edai.util.projectcomparator.EarliestFindingsYearComparator;
import org.evvotro.portlet.edai.util.projectcomparator.EndDateComparator;
import org.evvotro.portlet.edai.util.projectcomparator.LatestFindingsYearComparator;
import org.evvotro.portlet.edai.util.projectcomparator.ModifiedDateComparator;
import org.evvotro.portlet.edai.util.projectcomparator.NameComparator;
import org.evvotro.portlet.edai.util.projectcomparator.ShortTitleComparator;
import org.evvotro.portlet.edai.util.projectcomparator.StartDateComparator;

public class ProjectPortletImpl implements ProjectPortlet {

	/**
	 * Rebuilds the relation list for one relation type. Stored relations come first, loaded by the
	 * ids in <type>Ids, and each search container key past that count becomes a new relation. For
	 * example, with Ids [11, 12] and PrimaryKeys [5, 6, 7], relations 11 and 12 are loaded and one
	 * new relation is made for key 7. If there are no more keys than ids, no new relation is made.
	 */
	public List<AssetRelation> getAssetRelations(
		ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long userId = themeDisplay.getUserId();

		// getUser throws PortalException when no user has that id; the user is loaded only for its
		// company id.
		User user = UserLocalServiceUtil.getUser(userId);

		long companyId = user.getCompanyId();
		long groupId = themeDisplay.getScopeGroupId();
		long projectId = ParamUtil.getLong(actionRequest, "projectId");

		long[] relationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "SearchContainer" + "PrimaryKeys");
		String className = ParamUtil.getString(
			actionRequest, relationType + "ClassName");
		String relatedClassName = ParamUtil.getString(
			actionRequest, relationType + "RelatedClassName");
		long[] assetRelationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "Ids");

		for (int i = 0; i < assetRelationIds.length; i++) {
			AssetRelation assetRelation =
				AssetRelationLocalServiceUtil.getAssetRelation(
					assetRelationIds[i]);

			assetRelations.add(assetRelation);
		}

		for (int i = assetRelationIds.length; i < relationIds.length; i++) {
			// createAssetRelation(0) gives an unsaved instance whose primary key is 0.
			AssetRelation assetRelation =
				AssetRelationLocalServiceUtil.createAssetRelation(0);

			long classPK1 = 0;
			long classPK2 = 0;

			String assetRelationType = relationType;

			// A parent dependency is built with the direction reversed: this project is side 1,
			// the picked project is side 2, and the stored type is ProjectDependency. Every other
			// type puts the picked entity on side 1 and this project on side 2.
			if (RelationType.PARENT_PROJECT_DEPENDENCY.equals(relationType)) {
				classPK1 = projectId;
				classPK2 = relationIds[i];
				assetRelationType = RelationType.PROJECT_DEPENDENCY;
			}
			else {
				classPK1 = relationIds[i];
				classPK2 = projectId;
			}

			assetRelation.setUserId(userId);
			assetRelation.setCompanyId(companyId);
			assetRelation.setGroupId(groupId);
			assetRelation.setClassPK1(classPK1);
			assetRelation.setClassName1(relatedClassName);
			assetRelation.setRelationType(assetRelationType);
			assetRelation.setClassPK2(classPK2);
			assetRelation.setClassName2(className);

			assetRelations.add(assetRelation);
		}

		return assetRelations;
	}

	/**
	 * Any orderByType other than asc, in any case and including null, sorts descending, and an
	 * unknown or null column falls back to modified date. For example, ("NAME", "ASC") gives an
	 * ascending NameComparator and ("title", "desc") a descending ModifiedDateComparator.
	 */
	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		boolean orderByAsc = false;

		if ("asc".equalsIgnoreCase(orderByType)) {
			orderByAsc = true;
		}

		OrderByComparator obc = null;

		if ("name".equalsIgnoreCase(orderByCol)) {
			obc = new NameComparator(orderByAsc);
		}
		else if ("createDate".equalsIgnoreCase(orderByCol)) {
			obc = new CreateDateComparator(orderByAsc);
		}
		else if ("startDate".equalsIgnoreCase(orderByCol)) {
			obc = new StartDateComparator(orderByAsc);
		}
		else if ("endDate".equalsIgnoreCase(orderByCol)) {
			obc = new EndDateComparator(orderByAsc);
		}
		else if ("earliestFindingsYear".equalsIgnoreCase(orderByCol)) {
			obc = new EarliestFindingsYearComparator(orderByAsc);
		}
		else if ("latestFindingsYear".equalsIgnoreCase(orderByCol)) {
			obc = new LatestFindingsYearComparator(orderByAsc);
		}
		else if ("shortTitle".equalsIgnoreCase(orderByCol)) {
			obc = new ShortTitleComparator(orderByAsc);
		}
		else {
			obc = new ModifiedDateComparator(orderByAsc);
		}

		return obc;
	}

	public List<Location> getLocations(ActionRequest actionRequest)
		throws PortalException, SystemException, IOException {

		// The container name passed here equals
		// ProjectPortletKeys.PROJECT_LOCATION_SEARCH_CONTAINER and must match the form's location
		// search container.
		return LocationUtil.getLocations(
			actionRequest, Project.class.getName(), "projectId",
			"ProjectLocationSearchContainer");
	}

	/**
	 * Makes one unsaved reference per distinct id among the reference search container keys, each
	 * bound to this project. Duplicates collapse in the set, so ["A", "B", "A"] yields two
	 * references. The result follows the set's iteration order, not the request order.
	 */
	public List<Reference> getReferences(ActionRequest actionRequest)
		throws PortalException, SystemException {

		long projectId = ParamUtil.getLong(actionRequest, "projectId");
		String className = Project.class.getName();

		String[] zenonIds = ParamUtil.getParameterValues(
			actionRequest, "ProjectReferenceSearchContainerPrimaryKeys");

		List<Reference> references = new ArrayList<Reference>();
		Set<String> zenonIdSet = new HashSet<String>();

		for (String zenonId : zenonIds) {
			zenonIdSet.add(zenonId);
		}

		for (String zenonId : zenonIdSet) {
			Reference reference =
				ReferenceLocalServiceUtil.createReference(0);

			reference.setClassName(className);
			reference.setClassPK(projectId);
			reference.setZenonId(zenonId);

			references.add(reference);
		}

		return references;
	}

	public SectionItem getSectionItem(
			ActionRequest actionRequest, String sectionName, String section,
			String subSection)
		throws SystemException, PortalException {

		return SectionItemUtil.getSectionItem(
			actionRequest, "projectId", Project.class.getName(), sectionName,
			section, subSection);
	}

	private static Log _log = LogFactoryUtil.getLog(
		ProjectPortletImpl.class.getName());

}
