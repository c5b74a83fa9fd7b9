package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

import org.evvotro.portlet.edai.model.PersonSectionItem;

/**
 * The cache model class for representing PersonSectionItem in entity cache.
 * 
 * @see PersonSectionItem
 * @generated
 */
public class PersonSectionItemCacheModel implements CacheModel<PersonSectionItem>, Serializable {
	public String toString() {
		StringBundler sb = new StringBundler(53);

		sb.append("{sectionItemId=");
		sb.append(sectionItemId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", companyId=");
		sb.append(companyId);
		sb.append(", userId=");
		sb.append(userId);
		sb.append(", userName=");
		sb.append(userName);
		sb.append(", createDate=");
		sb.append(createDate);
		sb.append(", modifiedDate=");
		sb.append(modifiedDate);
		sb.append(", personId=");
		sb.append(personId);
		sb.append(", section=");
		sb.append(section);
		sb.append(", subSection=");
		sb.append(subSection);
		sb.append(", countNumber=");
		sb.append(countNumber);
		sb.append(", startDateDay=");
		sb.append(startDateDay);
		sb.append(", startDateMonth=");
		sb.append(startDateMonth);
		sb.append(", startDateYear=");
		sb.append(startDateYear);
		sb.append(", endDateDay=");
		sb.append(endDateDay);
		sb.append(", endDateMonth=");
		sb.append(endDateMonth);
		sb.append(", endDateYear=");
		sb.append(endDateYear);
		sb.append(", startPlace=");
		sb.append(startPlace);
		sb.append(", endPlace=");
		sb.append(endPlace);
		sb.append(", title=");
		sb.append(title);
		sb.append(", type=");
		sb.append(type);
		sb.append(", longName=");
		sb.append(longName);
		sb.append(", reference=");
		sb.append(reference);
		sb.append(", content=");
		sb.append(content);
		sb.append(", offOn=");
		sb.append(offOn);
		sb.append(", preference=");
		sb.append(preference);
		sb.append("}");

		return sb.toString();
	}

	public PersonSectionItem toEntityModel() {
		PersonSectionItemImpl personSectionItemImpl = new PersonSectionItemImpl();

		personSectionItemImpl.setSectionItemId(sectionItemId);
		personSectionItemImpl.setGroupId(groupId);
		personSectionItemImpl.setCompanyId(companyId);
		personSectionItemImpl.setUserId(userId);

		if (userName == null) {
			personSectionItemImpl.setUserName("");
		}
		else {
			personSectionItemImpl.setUserName(userName);
		}

		if (createDate == Long.MIN_VALUE) {
			personSectionItemImpl.setCreateDate(null);
		}
		else {
			personSectionItemImpl.setCreateDate(new Date(createDate));
		}

		if (modifiedDate == Long.MIN_VALUE) {
			personSectionItemImpl.setModifiedDate(null);
		}
		else {
			personSectionItemImpl.setModifiedDate(new Date(modifiedDate));
		}

		personSectionItemImpl.setPersonId(personId);

		if (section == null) {
			personSectionItemImpl.setSection("");
		}
		else {
			personSectionItemImpl.setSection(section);
		}

		if (subSection == null) {
			personSectionItemImpl.setSubSection("");
		}
		else {
			personSectionItemImpl.setSubSection(subSection);
		}

		personSectionItemImpl.setCountNumber(countNumber);
		personSectionItemImpl.setStartDateDay(startDateDay);
		personSectionItemImpl.setStartDateMonth(startDateMonth);
		personSectionItemImpl.setStartDateYear(startDateYear);
		personSectionItemImpl.setEndDateDay(endDateDay);
		personSectionItemImpl.setEndDateMonth(endDateMonth);
		personSectionItemImpl.setEndDateYear(endDateYear);

		if (startPlace == null) {
			personSectionItemImpl.setStartPlace("");
		}
		else {
			personSectionItemImpl.setStartPlace(startPlace);
		}

		if (endPlace == null) {
			personSectionItemImpl.setEndPlace("");
		}
		else {
			personSectionItemImpl.setEndPlace(endPlace);
		}

		if (title == null) {
			personSectionItemImpl.setTitle("");
		}
		else {
			personSectionItemImpl.setTitle(title);
		}

		if (type == null) {
			personSectionItemImpl.setType("");
		}
		else {
			personSectionItemImpl.setType(type);
		}

		if (longName == null) {
			personSectionItemImpl.setLongName("");
		}
		else {
			personSectionItemImpl.setLongName(longName);
		}

		if (reference == null) {
			personSectionItemImpl.setReference("");
		}
		else {
			personSectionItemImpl.setReference(reference);
		}

		if (content == null) {
			personSectionItemImpl.setContent("");
		}
		else {
			personSectionItemImpl.setContent(content);
		}

		personSectionItemImpl.setOffOn(offOn);
		personSectionItemImpl.setPreference(preference);

		personSectionItemImpl.resetOriginalValues();

		return personSectionItemImpl;
	}

	public long sectionItemId;
	public long groupId;
	public long companyId;
	public long userId;
	public String userName;
	public long createDate;
	public long modifiedDate;
	public long personId;
	public String section;
	public String subSection;
	public int countNumber;
	public int startDateDay;
	public int startDateMonth;
	public int startDateYear;
	public int endDateDay;
	public int endDateMonth;
	public int endDateYear;
	public String startPlace;
	public String endPlace;
	public String title;
	public String type;
	public String longName;
	public String reference;
	public String content;
	public boolean offOn;
	public int preference;
}
