/*
 * Collects the event search filters sent with a portlet request (title, start and end date, host
 * and organizer organization, city, year and an allGroups flag) after the CommonDisplayTerms
 * constructor has run, and exposes them through getters and setters. Its string constants serve as
 * request parameter names here and, in EventIndexer, as index field and search context attribute
 * names. Renaming one therefore changes both what the form must send and what the indexer stores
 * or reads.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.text.DateFormat;
import java.util.Date;

import javax.portlet.PortletRequest;

public class EventDisplayTerms extends CommonDisplayTerms {

    public EventDisplayTerms(PortletRequest portletRequest) {
        super(portletRequest);

        if (_log.isDebugEnabled()) {
            _log.debug("Constructing new EventDisplayTerms().");
        }

        // Missing parameters fall back to ParamUtil defaults: an empty string for title and city,
        // 0 for the organization ids and year, and false for allGroups. So 0 acts as the absent
        // value for ids and year.
        title = ParamUtil.getString(portletRequest, TITLE);
        // Dates are parsed with the date format of the request's locale, so the form must send
        // them in that locale's pattern.
        DateFormat dateFormat = DateFormatFactoryUtil.getDate(portletRequest.getLocale());
        startDate = ParamUtil.getDate(portletRequest, START_DATE, dateFormat);
        endDate = ParamUtil.getDate(portletRequest, END_DATE, dateFormat);
        hostOrganizationId = ParamUtil.getLong(portletRequest, HOST_ORGANIZATION_ID);
        organizerOrganizationId = ParamUtil.getLong(portletRequest, ORGANIZER_ORGANIZATION_ID);
        city = ParamUtil.getString(portletRequest, CITY);
        year = ParamUtil.getInteger(portletRequest, YEAR);
        
        // Read under a literal parameter name that has no constant among the ones below.
        allGroups = ParamUtil.getBoolean(portletRequest, "allGroups");
    }
    
	public boolean getAllGroups() {
		return allGroups;
	}

	public void setAllGroups(boolean allGroups) {
		this.allGroups = allGroups;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public long getHostOrganizationId() {
		return hostOrganizationId;
	}
	public void setHostOrganizationId(long organizationId) {
		this.hostOrganizationId = organizationId;
	}
	public long getOrganizerOrganizationId() {
		return organizerOrganizationId;
	}
	public void setOrganizerOrganizationId(long organizerOrganizationId) {
		this.organizerOrganizationId = organizerOrganizationId;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}

    private static Log _log = LogFactoryUtil.getLog(EventDisplayTerms.class.getName());    
    protected String title = null;
    protected Date startDate = null;
    protected Date endDate = null;
    protected String city = null;
    protected String duration = null;
    protected long hostOrganizationId = 0;
    protected long organizerOrganizationId = 0;
    protected int year = 0;
    protected boolean allGroups = false;

    public static final String TITLE = "title";
    public static final String START_DATE = "startDate";
    /**
     * Keyword field names that EventIndexer fills from EnhancedLongField.dateToString and compares
     * in its duration range filters. They are not read from the request here.
     */
    public static final String START_DATE_STRING = "startDateString";    
    public static final String END_DATE = "endDate";
    public static final String END_DATE_STRING = "endDateString";    
    public static final String CITY = "city";
    /**
     * EventIndexer uses this as a search context attribute key. The constructor does not read it
     * into the duration field.
     */
    public static final String DURATION = "duration";
    public static final String HOST_ORGANIZATION_ID = "hostOrganizationId";
    public static final String ORGANIZER_ORGANIZATION_ID = "organizerOrganizationId";
    public static final String YEAR = "year";
}
