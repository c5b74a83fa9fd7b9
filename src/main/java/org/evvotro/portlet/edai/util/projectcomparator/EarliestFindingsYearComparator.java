/*
 * Orders Project objects by earliest findings year, using the year difference in compare or the
 * clause returned by getOrderBy; the direction is set once at construction and defaults to
 * descending.
 */
package org.evvotro.portlet.edai.util.projectcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Project;

public class EarliestFindingsYearComparator extends OrderByComparator {
	public EarliestFindingsYearComparator() {
		this(false);
	}

	public EarliestFindingsYearComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Project project1 = (Project) obj1;
		Project project2 = (Project) obj2;

		// Subtracts the years and casts to int, so the result is the signed year gap, not just -1,
		// 0 or 1. For example, 2012 against 2008 gives 4, which descending mode turns into -4 so
		// 2012 sorts first.
		int value = (int) (project1.getEarliestFindingsYear() - project2
		        .getEarliestFindingsYear());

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
	 * Both clauses add name DESC after the year column, whichever direction the year takes.
	 */
	public static final String ORDER_BY_ASC = "earliestfindingsyear ASC, name DESC";
	public static final String ORDER_BY_DESC = "earliestfindingsyear DESC, name DESC";
	public static final String[] ORDER_BY_FIELDS = { "earliestFindingsYear",
	        "name" };
}
