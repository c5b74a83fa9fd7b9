/*
 * Orders Project objects by short title in one locale, falling back to the project name where the
 * short title is missing, and compares with a locale-aware collator. Constructors set the
 * direction, the locale or both; omitting the direction leaves it descending, and omitting the
 * locale keeps the portal default. getOrderBy returns a clause on the short title column alone.
 */
package org.evvotro.portlet.edai.util.projectcomparator;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.Validator;

import java.text.Collator;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Project;

public class ShortTitleComparator extends OrderByComparator {
    public ShortTitleComparator() {
        this(false);
    }

    public ShortTitleComparator(boolean ascending_) {
        _ascending = ascending_;
    }

    /**
     * Direction stays at its default false, so this form sorts descending.
     */
    public ShortTitleComparator(Locale locale_) {
        _locale = locale_;
    }

    public ShortTitleComparator(boolean ascending_, Locale locale_) {
        _ascending = ascending_;
        _locale = locale_;
    }

    public int compare(Object obj1, Object obj2) {
        Project project1 = (Project) obj1;
        Project project2 = (Project) obj2;

        // Takes a Collator for the stored locale on every call, so ordering follows that locale's
        // rules rather than raw character codes. For example, under an English locale "apple"
        // sorts before "Banana".
        Collator collator = Collator.getInstance(_locale);
        int value = 0;

        String shortTitle1 = project1.getShortTitle(_locale);
        String shortTitle2 = project2.getShortTitle(_locale);

        // Projects without a short title are sorted by their name
        if (Validator.isNull(shortTitle1)) {
            shortTitle1 = project1.getName(_locale);
        }
        if (Validator.isNull(shortTitle2)) {
            shortTitle2 = project2.getName(_locale);
        }

        // A project titled "Beta" against one with no short title and the name "Alpha" compares as
        // Beta against Alpha, so ascending mode puts the second project first.
        value = collator.compare(shortTitle1, shortTitle2);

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
    private Locale _locale = LocaleUtil.getDefault();
    public static final String ORDER_BY_ASC = "shortTitle ASC";
    public static final String ORDER_BY_DESC = "shortTitle DESC";
    public static final String[] ORDER_BY_FIELDS = {"shortTitle"};
}
