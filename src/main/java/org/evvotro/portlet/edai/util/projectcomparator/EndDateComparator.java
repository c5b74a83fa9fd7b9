/*
 * Orders Project objects by end date. It compares date objects in memory and produces a query
 * clause over separate end year, month and day columns; direction is fixed at construction and
 * defaults to descending.
 */
package org.evvotro.portlet.edai.util.projectcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Project;

public class EndDateComparator extends OrderByComparator {
	public EndDateComparator() {
		this(false);
	}

	public EndDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Project project1 = (Project) obj1;
		Project project2 = (Project) obj2;

		// Uses the end date's compareTo, so getEndDate must return a value for both projects.
		int value = project1.getEndDate().compareTo(project2.getEndDate());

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
	 * The clause splits the end date into year, month and day columns, each sorted in the chosen
	 * direction, then name descending, while ORDER_BY_FIELDS lists endDate and name.
	 */
	public static final String ORDER_BY_ASC = "enddateyear ASC, enddatemonth ASC, enddateday ASC, name DESC";
	public static final String ORDER_BY_DESC = "enddateyear DESC, enddatemonth DESC, enddateday DESC, name DESC";
	public static final String[] ORDER_BY_FIELDS = { "endDate", "name" };
}
