/*
 * Orders PersonSectionItem objects by preference, then start year, then count number, either in
 * memory through compare or as an order-by clause through getOrderBy and getOrderByFields; one
 * direction flag set at construction drives both.
 */
package org.evvotro.portlet.edai.util.personcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.PersonSectionItem;

public class SectionItemPreferenceStartYearComparator extends OrderByComparator {
    /**
     * Defaults to descending order.
     */
    public SectionItemPreferenceStartYearComparator() {
        this(false);
    }

    public SectionItemPreferenceStartYearComparator(boolean ascending_) {
        _ascending = ascending_;
    }

    /**
     * Walks the three keys in order and stops at the first that differs; the flag only flips the
     * sign, so with descending order preferences 3 and 5 give -1 times -1, which is 1, putting the
     * higher preference first. Magnitudes 1, 2 and 4 show which key decided.
     */
    public int compare(Object obj1, Object obj2) {
        PersonSectionItem sectionItem1 = (PersonSectionItem) obj1;
        PersonSectionItem sectionItem2 = (PersonSectionItem) obj2;
        int multiplier = _ascending ? 1 : -1;
        if (sectionItem1.getPreference() < sectionItem2.getPreference()) {
            return -1 * multiplier;
        } else if (sectionItem1.getPreference() > sectionItem2.getPreference()) {
            return 1 * multiplier;
        } else if (sectionItem1.getStartDateYear() < sectionItem2.getStartDateYear()) {
            return -2 * multiplier;
        } else if (sectionItem1.getStartDateYear() > sectionItem2.getStartDateYear()) {
            return 2 * multiplier;
        } else if (sectionItem1.getCountNumber() < sectionItem2.getCountNumber()) {
            return -4 * multiplier;
        } else if (sectionItem1.getCountNumber() > sectionItem2.getCountNumber()) {
            return 4 * multiplier;
        } else {
            return 0;
        }
    }

    public String getOrderBy() {
        if (_ascending) {
            return ORDER_BY_ASC;
        } else {
            return ORDER_BY_DESC;
        }
    }

    public String[] getOrderByFields() {
        return ORDER_BY_FIELDS;
    }

    public boolean isAscending() {
        return _ascending;
    }

    private boolean _ascending;
    /**
     * These strings list the same fields in the same order compare uses.
     */
    public static final String ORDER_BY_ASC = "preference ASC, startDateYear ASC, countNumber ASC";
    public static final String ORDER_BY_DESC = "preference DESC, startDateYear DESC, countNumber DESC";
    public static final String[] ORDER_BY_FIELDS = {"preference", "startDateYear", "countNumber"};
}
