package org.evvotro.portlet.edai.util;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Encodes longs and dates as fixed-length, lexicographically sortable
 * strings (radix 36, 14 characters) for keyword fields and range queries.
 * The smallest value is "-0000000000000", the largest "01y2p0ij32e8e7".
 */
public class EnhancedLongField {

	public static String dateToString(Date date) {
		return longToString(date.getTime());
	}

	public static String longToString(long value) {
		if (value == Long.MIN_VALUE) {
			return _MIN_STRING_VALUE;
		}

		StringBuilder sb = new StringBuilder(_STRING_SIZE);

		if (value < 0) {
			sb.append('-');

			value = Long.MAX_VALUE + value + 1;
		}
		else {
			sb.append('0');
		}

		String digits = Long.toString(value, Character.MAX_RADIX);

		for (int i = sb.length() + digits.length(); i < _STRING_SIZE; i++) {
			sb.append('0');
		}

		sb.append(digits);

		return sb.toString();
	}

	/**
	 * Returns the encoded date, or the smallest value if the year is unset.
	 * The month is zero-based; an unset month or day counts as the first.
	 */
	public static String nullableDateToString(int year, int month, int day) {
		if (year <= 0) {
			return _MIN_STRING_VALUE;
		}

		Date date = new GregorianCalendar(
			year, Math.max(month, 0), Math.max(day, 1)).getTime();

		return dateToString(date);
	}

	private static final String _MIN_STRING_VALUE = "-0000000000000";

	private static final int _STRING_SIZE = 14;

}
