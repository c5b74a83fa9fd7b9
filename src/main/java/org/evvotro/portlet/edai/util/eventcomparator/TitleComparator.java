/*
 * Orders events by title, both in memory and through the SQL clause from getOrderBy. A single flag
 * set at construction chooses the direction, and the default is descending. ORDER_BY_ASC is the
 * bare column name, which SQL sorts ascending by default.
 */
package org.evvotro.portlet.edai.util.eventcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Event;

public class TitleComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "title";
	public static final String ORDER_BY_DESC = "title DESC";
	public static final String[] ORDER_BY_FIELDS = { "title" };

	public TitleComparator() {
		this(false);
	}

	public TitleComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Event event1 = (Event) obj1;
		Event event2 = (Event) obj2;

		// String.compareTo compares by character code and is case-sensitive. Ascending, "Zoo"
		// sorts before "art".
		int value = event1.getTitle().compareTo(event2.getTitle());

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
