package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.service.ServiceContext;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.base.PersonSectionItemServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.PersonPermission;

/**
 * The implementation of the person section item remote service. Changing a
 * person's section items needs the UPDATE permission on the person.
 */
public class PersonSectionItemServiceImpl
	extends PersonSectionItemServiceBaseImpl {

	public PersonSectionItem addPersonSectionItem(
			long userId, long personId, String section, String subSection,
			int countNumber, int startDateDay, int startDateMonth,
			int startDateYear, int endDateDay, int endDateMonth,
			int endDateYear, Map<Locale, String> startPlaceMap,
			Map<Locale, String> endPlaceMap, Map<Locale, String> titleMap,
			Map<Locale, String> contentMap, ServiceContext serviceContext)
		throws PortalException, SystemException {

		PersonPermission.check(
			getPermissionChecker(), personId, ActionKeys.UPDATE);

		PersonSectionItem sectionItem =
			personSectionItemLocalService.createPersonSectionItem();

		setFields(
			sectionItem, section, subSection, countNumber, startDateDay,
			startDateMonth, startDateYear, endDateDay, endDateMonth,
			endDateYear, startPlaceMap, endPlaceMap, titleMap, contentMap);

		return personSectionItemLocalService.addPersonSectionItem(
			userId, personId, sectionItem, serviceContext);
	}

	public PersonSectionItem deletePersonSectionItem(
			PersonSectionItem sectionItem)
		throws PortalException, SystemException {

		sectionItem = personSectionItemLocalService.getPersonSectionItem(
			sectionItem.getSectionItemId());

		PersonPermission.check(
			getPermissionChecker(), sectionItem.getPersonId(),
			ActionKeys.UPDATE);

		return personSectionItemLocalService.deletePersonSectionItem(
			sectionItem);
	}

	public List<PersonSectionItem> deletePersonSectionItems(long personId)
		throws PortalException, SystemException {

		PersonPermission.check(
			getPermissionChecker(), personId, ActionKeys.UPDATE);

		return personSectionItemLocalService.deletePersonSectionItems(
			personId);
	}

	public PersonSectionItem updatePersonSectionItem(
			long userId, long sectionItemId, long personId, String section,
			String subSection, int countNumber, int startDateDay,
			int startDateMonth, int startDateYear, int endDateDay,
			int endDateMonth, int endDateYear,
			Map<Locale, String> startPlaceMap, Map<Locale, String> endPlaceMap,
			Map<Locale, String> titleMap, Map<Locale, String> contentMap,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		PersonSectionItem sectionItem =
			personSectionItemLocalService.getPersonSectionItem(sectionItemId);

		PersonPermission.check(
			getPermissionChecker(), sectionItem.getPersonId(),
			ActionKeys.UPDATE);
		PersonPermission.check(
			getPermissionChecker(), personId, ActionKeys.UPDATE);

		setFields(
			sectionItem, section, subSection, countNumber, startDateDay,
			startDateMonth, startDateYear, endDateDay, endDateMonth,
			endDateYear, startPlaceMap, endPlaceMap, titleMap, contentMap);

		sectionItem.setPersonId(personId);
		sectionItem.setModifiedDate(serviceContext.getModifiedDate(new Date()));

		return personSectionItemLocalService.updatePersonSectionItem(
			sectionItem, false);
	}

	protected void setFields(
		PersonSectionItem sectionItem, String section, String subSection,
		int countNumber, int startDateDay, int startDateMonth,
		int startDateYear, int endDateDay, int endDateMonth, int endDateYear,
		Map<Locale, String> startPlaceMap, Map<Locale, String> endPlaceMap,
		Map<Locale, String> titleMap, Map<Locale, String> contentMap) {

		sectionItem.setSection(section);
		sectionItem.setSubSection(subSection);
		sectionItem.setCountNumber(countNumber);
		sectionItem.setStartDateDay(startDateDay);
		sectionItem.setStartDateMonth(startDateMonth);
		sectionItem.setStartDateYear(startDateYear);
		sectionItem.setEndDateDay(endDateDay);
		sectionItem.setEndDateMonth(endDateMonth);
		sectionItem.setEndDateYear(endDateYear);
		sectionItem.setStartPlaceMap(startPlaceMap);
		sectionItem.setEndPlaceMap(endPlaceMap);
		sectionItem.setTitleMap(titleMap);
		sectionItem.setContentMap(contentMap);
	}

}
