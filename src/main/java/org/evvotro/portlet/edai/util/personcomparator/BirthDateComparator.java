package org.evvotro.portlet.edai.util.personcomparator;

import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.Person;

public class BirthDateComparator extends OrderByComparator {

	public static final String ORDER_BY_ASC = "birthDate ASC";

	public static final String ORDER_BY_DESC = "birthDate DESC";

	public static final String[] ORDER_BY_FIELDS = {"birthDate"};

	public BirthDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		Person person1 = (Person)obj1;
		Person person2 = (Person)obj2;

		int value = DateUtil.compareTo(
			person1.getBirthDate(), person2.getBirthDate());

		if (_ascending) {
			return value;
		}
		else {
			return -value;
		}
	}

	@Override
	public String getOrderBy() {
		if (_ascending) {
			return ORDER_BY_ASC;
		}
		else {
			return ORDER_BY_DESC;
		}
	}

	@Override
	public String[] getOrderByFields() {
		return ORDER_BY_FIELDS;
	}

	@Override
	public boolean isAscending() {
		return _ascending;
	}

	private boolean _ascending;

}
