package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.portlet.PortletConfig;

/**
 * The extended model implementation for the PersonSectionItem service.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.PersonSectionItem} interface.
 * </p>
 * 
 */
public class PersonSectionItemImpl extends PersonSectionItemBaseImpl {

    /**
     * Logger keyed by this class name, so its level can be set apart from the other model classes.
     */
    private static final Log _log = LogFactoryUtil.getLog(PersonSectionItemImpl.class.getName());

	/**
	 * Get the citation in a format that is suitable for reference lists.
	 * 
	 * @param locale
	 * @return
	 */
	public String getCitation(Locale locale) {
		
		StringBuffer citation = new StringBuffer();
		
		String title = getTitle(locale);
		String reference = getContent(locale);
		
		if (Validator.isNotNull(title)) {
			citation.append(title);
		}

		if (Validator.isNotNull(reference)) {
			citation.append(", ");
			citation.append(reference);
		}
		
		return citation.toString();
	}
	
    /**
     * Get the from until dates in a nice human readable format.
     * 
     * @param locale
     * @param portletConfig
     * @return
     */
    public String getFromUntil(Locale locale, PortletConfig portletConfig) {
        // One calendar serves both ends, because every field the format shows is set again before
        // each use.
        Calendar calendar = Calendar.getInstance();
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);

        String start = "";
        String end = "";
        StringBuffer fromUntil = new StringBuffer();

        int startDateYear = getStartDateYear();
        int startDateMonth = getStartDateMonth();
        int startDateDay =  getStartDateDay();
        int endDateYear = getEndDateYear();
        int endDateMonth = getEndDateMonth();
        int endDateDay =  getEndDateDay();

        if (startDateYear > 0) {
            if (startDateMonth > 0 && startDateDay > 0) {
                calendar.set(Calendar.YEAR, startDateYear);
                calendar.set(Calendar.MONTH, startDateMonth);
                calendar.set(Calendar.DAY_OF_MONTH, startDateDay);
                start = df.format(calendar.getTime());
            } else {
                start = String.valueOf(startDateYear);
            }
        }

        if (endDateYear > 0) {
            if (endDateMonth > 0 && endDateDay > 0) {
                calendar.set(Calendar.YEAR, endDateYear);
                calendar.set(Calendar.MONTH, endDateMonth);
                calendar.set(Calendar.DAY_OF_MONTH, endDateDay);
                end = df.format(calendar.getTime());
            } else {
                end = String.valueOf(endDateYear);
            }
        }

        // With no end, the output is the localized "person-since" text, a space and the start.
        // Equal ends collapse to one value, e.g. start and end both year-only with the same year.
        if ("".equals(end)) {
            fromUntil.append(LanguageUtil.get(portletConfig, locale, "person-since", null));
            fromUntil.append(" ");
            fromUntil.append(start);
        } else if (!start.equals(end)) {
            fromUntil.append(start);
            // This is an HTML entity, so it renders as a minus sign only where the result is
            // written out as HTML.
            fromUntil.append(" &minus; ");
            fromUntil.append(end);
        } else {
            fromUntil.append(start);
        }
        return fromUntil.toString();
    }
    
}
