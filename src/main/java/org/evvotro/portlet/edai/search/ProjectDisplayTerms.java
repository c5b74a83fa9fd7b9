/*
 * Holds the search form values for project searches, read from a portlet request. The constructor
 * pulls each value out of the request once, and the getters and setters then read or replace the
 * stored values. The string constants are parameter and index field names, and ProjectIndexer uses
 * several of them as keys when it builds a project's search document.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.text.DateFormat;
import java.util.Date;

import javax.portlet.PortletRequest;

public class ProjectDisplayTerms extends CommonDisplayTerms {

	/**
	 * Logger for this class.
	 */
	private static Log _log = LogFactoryUtil.getLog(ProjectDisplayTerms.class.getName());

	public final static String ACRONYM = "acronym";

	public final static String EARLIEST_FINDINGS_YEAR = "earliestFindingsYear";

	public final static String END_DATE = "endDate";

	public final static String LATEST_FINDINGS_YEAR = "latestFindingsYear";

	public final static String NAME = "name";

	public final static String SHORT_TITLE = "shortTitle";

	public final static String START_DATE = "startDate";

	public final static String STATUS = "status";

	public final static String SUMMARY = "summary";

	public final static String DISCIPLINE_CATEGORY_ID = "disciplineCategoryId";

	/**
	 * Index field that holds "main" or "sub" plus "any" for each project, so a filter can pick
	 * main projects, sub-projects or both.
	 */
	public final static String MAIN_PROJECT = "mainProject";

	public final static String HAS_PARENT_PROJECTS = "hasParentProject";

	/**
	 * Index field that holds the organizer organizations and all of their parent organizations.
	 */
	public final static String ORGANIZER_ORGANIZATION_ID = "organizerOrganizationId";

	public final static String PROJECT_STATUS = "projectStatus";

	public final static String REGION_CATEGORY_ID = "regionCategoryId";

	protected String name;

	protected String acronym;

	protected String summary;

	protected String shortTitle;

	protected java.util.Date startDate;

	protected java.util.Date endDate;

	protected long earliestFindingsYear;

	protected long latestFindingsYear;

	protected int status;

	protected long groupId;

	protected long disciplineCategoryId = 0;

	protected long organizerOrganizationId = 0;

	protected boolean allGroups = false;

	public ProjectDisplayTerms(PortletRequest portletRequest) {

		super(portletRequest);


		// ParamUtil returns a default instead of null when a parameter is absent: an empty string
		// for text and 0 for numbers, so a missing "status" becomes 0.
		name = ParamUtil.getString(portletRequest, "name");
		acronym = ParamUtil.getString(portletRequest, "acronym");
		summary = ParamUtil.getString(portletRequest, "summary");
		shortTitle = ParamUtil.getString(portletRequest, "shortTitle");
		// Dates are parsed with the request locale's date format, so the same text can give
		// different dates for users in different locales.
		DateFormat dateFormat = DateFormatFactoryUtil.getDate(portletRequest.getLocale());
		startDate = ParamUtil.getDate(portletRequest, "startDate", dateFormat);
		endDate = ParamUtil.getDate(portletRequest, "endDate", dateFormat);
		status = ParamUtil.getInteger(portletRequest, "status");
		earliestFindingsYear = ParamUtil.getLong(portletRequest, "earliestFindingsYear");
		latestFindingsYear = ParamUtil.getLong(portletRequest, "latestFindingsYear");
		// Only these eleven values come from the request; groupId, disciplineCategoryId and
		// organizerOrganizationId keep their field defaults.
		allGroups = ParamUtil.getBoolean(portletRequest, "allGroups");
	}

	public boolean getAllGroups() {
		return allGroups;
	}

	public void setAllGroups(boolean allGroups) {
		this.allGroups = allGroups;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public java.lang.String getAcronym() {
		return acronym;
	}

	public void setAcronym(java.lang.String acronym) {
		this.acronym = acronym;
	}

	public java.lang.String getSummary() {
		return summary;
	}

	public void setSummary(java.lang.String summary) {
		this.summary = summary;
	}

	public java.lang.String getShortTitle() {
		return shortTitle;
	}

	public void setShortTitle(java.lang.String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public java.util.Date getStartDate() {
		return startDate;
	}

	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}

	public java.util.Date getEndDate() {
		return endDate;
	}

	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns the earliest findings year, even though the getter's name ends in "Date".
	 */
	public long getEarliestFindingsDate() {
		return earliestFindingsYear;
	}

	public void setEarliestFindingsYear(long earliestFindingsYear) {
		this.earliestFindingsYear = earliestFindingsYear;
	}

	public long getLatestFindingsYear() {
		return latestFindingsYear;
	}

	public void setLatestFindingsYear(long latestFindingsYear) {
		this.latestFindingsYear = latestFindingsYear;
	}
}
