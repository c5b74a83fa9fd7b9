/*
 * Orders contacts by last modification date. compare sorts in memory, and getOrderBy returns the
 * SQL clause for queries. Both follow the _ascending flag set at construction. The default
 * constructor puts the most recently modified contact first, and each construction is recorded at
 * debug level.
 */
package org.evvotro.portlet.edai.util.contactcomparator;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Contact;

public class ModifiedDateComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "modifiedDate ASC";
	public static final String ORDER_BY_DESC = "modifiedDate DESC";
	public static final String[] ORDER_BY_FIELDS = { "modifiedDate" };

	public ModifiedDateComparator() {
		this(false);
	}

	public ModifiedDateComparator(boolean ascending) {
		// The guard skips the debug call entirely when debug logging is off, so normal runs pay
		// nothing for this message.
		if (_log.isDebugEnabled()) {
			_log.debug("Create new ModifiedDateComparator()");
		}
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		Contact contact1 = (Contact) obj1;
		Contact contact2 = (Contact) obj2;

		// Date.compareTo gives the ascending result, and negating it gives descending. A contact
		// modified later compared with an earlier one yields a positive value ascending and a
		// negative value descending, so the later contact comes first by default.
		int value = contact1.getModifiedDate().compareTo(
				contact2.getModifiedDate());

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

	private static final Log _log = LogFactoryUtil
			.getLog(ModifiedDateComparator.class.getName());
}
