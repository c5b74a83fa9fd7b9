package org.evvotro.portlet.edai.util.organizationcomparator;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.text.Collator;
import java.util.Locale;

import org.evvotro.portlet.edai.model.Organization;

public class SortFieldComparator extends OrderByComparator {

	public static final String ORDER_BY_ASC = "sortField ASC";

	public static final String ORDER_BY_DESC = "sortField DESC";

	public static final String[] ORDER_BY_FIELDS = {"sortField"};

	public SortFieldComparator(boolean ascending, Locale locale) {
		_ascending = ascending;

		if (locale != null) {
			_locale = locale;
		}
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		Organization organization1 = (Organization)obj1;
		Organization organization2 = (Organization)obj2;

		int value = Collator.getInstance(_locale).compare(
			organization1.getSortField(), organization2.getSortField());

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
