/*
 * Orders Project objects by their name in one locale, through compare in memory or through the
 * name clause from getOrderBy. Constructors set the direction, the locale or both. Any form that
 * omits the direction leaves it descending, and any that omits the locale keeps the portal
 * default.
 */
package org.evvotro.portlet.edai.util.projectcomparator;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.Locale;

import org.evvotro.portlet.edai.model.Project;

public class NameComparator extends OrderByComparator {
    public NameComparator() {
        this(false);
    }

    public NameComparator(boolean ascending_) {
        _ascending = ascending_;
    }

    /**
     * The direction field keeps its default false here, so this form sorts descending.
     */
    public NameComparator(Locale locale_) {
        _locale = locale_;
    }

    public NameComparator(boolean ascending_, Locale locale_) {
        _ascending = ascending_;
        _locale = locale_;
    }

    public int compare(Object obj1, Object obj2) {
        Project project1 = (Project) obj1;
        Project project2 = (Project) obj2;
        // Uses plain String compareTo on the localized names, which orders by UTF-16 code units.
        // For example, "Zeta" sorts before "alpha" in ascending mode because uppercase letters
        // have lower codes.
        int value = project1.getName(_locale).compareTo(project2.getName(_locale));
        if (_ascending) {
            return value;
        } else {
            return -value;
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
     * Used whenever no constructor supplies a locale.
     */
    private Locale _locale = LocaleUtil.getDefault();
    public static final String ORDER_BY_ASC = "name ASC";
    public static final String ORDER_BY_DESC = "name DESC";
    public static final String[] ORDER_BY_FIELDS = {"name"};
}
