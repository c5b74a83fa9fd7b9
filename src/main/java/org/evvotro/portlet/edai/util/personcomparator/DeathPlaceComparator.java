package org.evvotro.portlet.edai.util.personcomparator;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.Locale;

import org.evvotro.portlet.edai.model.Person;

public class DeathPlaceComparator extends OrderByComparator {

	public static final String ORDER_BY_ASC = "deathPlace ASC";

	public static final String ORDER_BY_DESC = "deathPlace DESC";

	public static final String[] ORDER_BY_FIELDS = {"deathPlace"};

	public DeathPlaceComparator(boolean ascending) {
		_ascending = ascending;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		Person person1 = (Person)obj1;
		Person person2 = (Person)obj2;

		int value = person1.getDeathPlace(_locale).compareTo(
			person2.getDeathPlace(_locale));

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

	private Locale _locale = LocaleUtil.getDefault();

}
