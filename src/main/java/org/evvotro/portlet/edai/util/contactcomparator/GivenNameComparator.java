/*
 * Orders contacts by given name, both in memory and through the SQL clause from getOrderBy. One
 * flag, set at construction, chooses the direction for both, and the default is descending.
 */
package org.evvotro.portlet.edai.util.contactcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Contact;

public class GivenNameComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "givenName ASC";
	public static final String ORDER_BY_DESC = "givenName DESC";
	public static final String[] ORDER_BY_FIELDS = { "givenName" };

	public GivenNameComparator() {
		this(false);
	}

	public GivenNameComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Contact contact1 = (Contact) obj1;
		Contact contact2 = (Contact) obj2;

		// The comparison is by character code and case-sensitive. Ascending, "Beta" comes before
		// "alpha"; descending reverses this, so "alpha" comes first.
		int value = contact1.getGivenName().compareTo(contact2.getGivenName());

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
