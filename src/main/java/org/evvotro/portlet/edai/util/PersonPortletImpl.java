/*
 * Helper behind the person portlet. It turns action request parameters into asset relations, picks
 * a sort comparator, and fetches a person's section items through PersonLocalServiceUtil. The
 * single-item getters log a service failure and rethrow it wrapped in a new exception of the same
 * type. The list getters let failures pass straight through.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.util.personcomparator.BirthDateComparator;
import org.evvotro.portlet.edai.util.personcomparator.BirthPlaceComparator;
import org.evvotro.portlet.edai.util.personcomparator.CreateDateComparator;
import org.evvotro.portlet.edai.util.personcomparator.DeathDateComparator;
import org.evvotro.portlet.edai.util.personcomparator.DeathPlaceComparator;
import org.evvotro.portlet.edai.util.personcomparator.DegreeComparator;
import org.evvotro.portlet.edai.util.personcomparator.FirstNameComparator;
import org.evvotro.portlet.edai.util.personcomparator.LastNameComparator;
import org.evvotro.portlet.edai.util.personcomparator.MiddleNameComparator;
import org.evvotro.portlet.edai.util.personcomparator.ModifiedDateComparator;
import org.evvotro.portlet.edai.util.personcomparator.NationalityComparator;

public class PersonPortletImpl implements PersonPortlet {

	/**
	 * Builds the relations for one relation type, which prefixes each request parameter name: a
	 * type of "award" reads "awardIds", "awardClassName" and so on. Relations named in the Ids
	 * parameter are loaded. Each remaining search container key becomes a new relation object.
	 * This method itself stores none of them.
	 */
	public List<AssetRelation> getAssetRelations(ActionRequest actionRequest,
			String relationType) throws PortalException, SystemException {
		ArrayList<AssetRelation> assetRelations = new ArrayList<AssetRelation>();
		// The theme display must already be set as a request attribute, as the portal does for
		// portlet requests. The user, the scope group and, through the user record, the company
		// all come from it.
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
				.getAttribute(WebKeys.THEME_DISPLAY);
		long userId = themeDisplay.getUserId();
		User user = UserLocalServiceUtil.getUser(userId);
		long companyId = user.getCompanyId();
		long groupId = themeDisplay.getScopeGroupId();
		// A missing person parameter yields 0 and missing array parameters yield empty arrays, so
		// with no Ids the first loop loads nothing.
		long personId = ParamUtil.getLong(actionRequest,
				PersonKeys.PRIMARY_KEY);
		long[] relationIds = ParamUtil.getLongValues(actionRequest, relationType
				+ "SearchContainerPrimaryKeys");
		String className = ParamUtil.getString(actionRequest,
				relationType + "ClassName");
		String relatedClassName = ParamUtil.getString(actionRequest,
				relationType + "RelatedClassName");
		long[] assetRelationIds = ParamUtil.getLongValues(actionRequest,
				relationType + "Ids");

		for (int i = 0; i < assetRelationIds.length; i++) {
			AssetRelation assetRelation = AssetRelationLocalServiceUtil
					.getAssetRelation(assetRelationIds[i]);
			assetRelations.add(assetRelation);
		}

		// The second loop starts where the first stopped, so the search container keys are taken
		// to list existing relations first. Example: 2 Ids and 5 keys load two relations and
		// create three from the keys at positions 2, 3 and 4. With more Ids than keys, no new
		// relation is made.
		for (int i = assetRelationIds.length; i < relationIds.length; i++) {
			AssetRelation assetRelation = AssetRelationLocalServiceUtil
					.createAssetRelation(0l);
			assetRelation.setUserId(userId);
			assetRelation.setCompanyId(companyId);
			assetRelation.setGroupId(groupId);
			assetRelation.setClassPK1(personId);
			assetRelation.setClassName1(className);
			assetRelation.setRelationType(relationType);
			assetRelation.setClassPK2(relationIds[i]);
			assetRelation.setClassName2(relatedClassName);
			assetRelations.add(assetRelation);
		}

		return assetRelations;
	}

	/**
	 * Returns the person's award section item. A failure is logged here and rethrown with the
	 * original as its cause.
	 */
	public PersonSectionItem getAward(long personId) throws PortalException,
			SystemException {
		try {
			return PersonLocalServiceUtil.getPersonSectionItem(personId,
					PersonKeys.AWARD);
		} catch (PortalException pe) {
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}

	/**
	 * Same pattern as getAward, for the academic biography section.
	 */
	public PersonSectionItem getBiography(long personId)
			throws PortalException, SystemException {
		try {
			return PersonLocalServiceUtil.getPersonSectionItem(personId,
					PersonKeys.ACADEMIC_BIOGRAPHY);
		} catch (PortalException pe) {
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}

	/**
	 * Any direction other than "asc", in any letter case and including null, sorts descending, and
	 * column names match regardless of case. Unknown or null columns fall back to modified date.
	 * So ("LASTNAME", "ASC") gives an ascending last-name sort, while ("age", "desc") gives a
	 * descending modified-date sort.
	 */
	public OrderByComparator getOrderByComparator(String orderByCol,
			String orderByType) {
		boolean orderByAsc = false;

		if ("asc".equalsIgnoreCase(orderByType)) {
			orderByAsc = true;
		}

		OrderByComparator obc = null;

		if ("degree".equalsIgnoreCase(orderByCol)) {
			obc = new DegreeComparator(orderByAsc);
		} else if ("firstName".equalsIgnoreCase(orderByCol)) {
			obc = new FirstNameComparator(orderByAsc);
		} else if ("middleName".equalsIgnoreCase(orderByCol)) {
			obc = new MiddleNameComparator(orderByAsc);
		} else if ("lastName".equalsIgnoreCase(orderByCol)) {
			obc = new LastNameComparator(orderByAsc);
		} else if ("createDate".equalsIgnoreCase(orderByCol)) {
			obc = new CreateDateComparator(orderByAsc);
		} else if ("birthDate".equalsIgnoreCase(orderByCol)) {
			obc = new BirthDateComparator(orderByAsc);
		} else if ("birthPlace".equalsIgnoreCase(orderByCol)) {
			obc = new BirthPlaceComparator(orderByAsc);
		} else if ("deathDate".equalsIgnoreCase(orderByCol)) {
			obc = new DeathDateComparator(orderByAsc);
		} else if ("deathPlace".equalsIgnoreCase(orderByCol)) {
			obc = new DeathPlaceComparator(orderByAsc);
		} else if ("nationality".equalsIgnoreCase(orderByCol)) {
			obc = new NationalityComparator(orderByAsc);
		} else {
			obc = new ModifiedDateComparator(orderByAsc);
		}

		return obc;
	}

	/**
	 * Same pattern as getAward, for the note section.
	 */
	public PersonSectionItem getNote(long personId) throws PortalException,
			SystemException {
		try {
			return PersonLocalServiceUtil.getPersonSectionItem(personId,
					PersonKeys.NOTE);
		} catch (PortalException pe) {
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}

	/**
	 * The three overloads narrow the lookup by person, then section, then subsection, and each
	 * passes an empty list as the final argument. Service exceptions propagate unchanged.
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId)
			throws PortalException, SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId,
				Collections.emptyList());
	}

	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section) throws PortalException, SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId, section,
				Collections.emptyList());
	}

	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, String subSection) throws PortalException,
			SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId, section,
				subSection, Collections.emptyList());
	}

	/**
	 * The report getters fix the section to REPORT_SECTION and choose the activity, award or
	 * training subsection.
	 */
	public List<PersonSectionItem> getPersonReportActivities(long personId)
			throws PortalException, SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId,
				PersonKeys.REPORT_SECTION, PersonKeys.REPORT_ACTIVITY,
				Collections.emptyList());
	}

	public List<PersonSectionItem> getPersonReportAwards(long personId)
			throws PortalException, SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId,
				PersonKeys.REPORT_SECTION, PersonKeys.REPORT_AWARD,
				Collections.emptyList());
	}

	public List<PersonSectionItem> getPersonReportTrainings(long personId)
			throws PortalException, SystemException {
		return PersonLocalServiceUtil.getPersonSectionItems(personId,
				PersonKeys.REPORT_SECTION, PersonKeys.REPORT_TRAINING,
				Collections.emptyList());
	}

	private static final Log _log = LogFactoryUtil
			.getLog(PersonPortletImpl.class.getName());

}
