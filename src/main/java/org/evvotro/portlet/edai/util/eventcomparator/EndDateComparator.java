/*
 * Orders events by end date, both in memory and through the SQL clause from getOrderBy. A single
 * flag set at construction chooses the direction, and the default is descending. ORDER_BY_ASC is
 * the bare column name, which SQL sorts ascending by default.
 */
package org.evvotro.portlet.edai.util.eventcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Event;

public class EndDateComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "endDate";
	public static final String ORDER_BY_DESC = "endDate DESC";
	public static final String[] ORDER_BY_FIELDS = { "endDate" };

	public EndDateComparator() {
		this(false);
	}

	public EndDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Event event1 = (Event) obj1;
		Event event2 = (Event) obj2;

		// Date.compareTo gives the ascending result, and it is negated for descending order, so by
		// default the event that ends latest comes first.
		int value = event1.getEndDate().compareTo(event2.getEndDate());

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

	@Override
	public String[] getOrderByFields() {
		return ORDER_BY_FIELDS;
	}

	public boolean isAscending() {
		return _ascending;
	}

	private boolean _ascending;
}
