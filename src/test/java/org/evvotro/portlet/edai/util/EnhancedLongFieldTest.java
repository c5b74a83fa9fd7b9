package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

public class EnhancedLongFieldTest {

	@Test
	public void stringsSortLikeTheirValues() {
		long[] values = {
			Long.MIN_VALUE, Long.MIN_VALUE + 1, -1000000000000L, -36, -35, -1,
			0, 1, 35, 36, 1000000000000L, Long.MAX_VALUE - 1, Long.MAX_VALUE
		};

		for (int i = 0; i < values.length; i++) {
			String s = EnhancedLongField.longToString(values[i]);

			assertEquals(s, 14, s.length());

			if (i > 0) {
				String previous = EnhancedLongField.longToString(
					values[i - 1]);

				assertTrue(
					previous + " < " + s, previous.compareTo(s) < 0);
			}
		}

		assertEquals(
			"-0000000000000", EnhancedLongField.longToString(Long.MIN_VALUE));
		assertEquals(
			"01y2p0ij32e8e7", EnhancedLongField.longToString(Long.MAX_VALUE));
		assertEquals("00000000000000", EnhancedLongField.longToString(0));
	}

	@Test
	public void datesWithUnsetParts() {

		// no year: the smallest value, before any date

		assertEquals(
			"-0000000000000",
			EnhancedLongField.nullableDateToString(0, 5, 5));
		assertTrue(EnhancedLongField.nullableDateToString(0, 0, 0).compareTo(
			EnhancedLongField.nullableDateToString(1, -1, 0)) < 0);

		// zero-based month; an unset month or day is the first

		assertEquals(
			EnhancedLongField.dateToString(
				new GregorianCalendar(1999, 0, 1).getTime()),
			EnhancedLongField.nullableDateToString(1999, -1, 0));
		assertEquals(
			EnhancedLongField.dateToString(
				new GregorianCalendar(1999, 11, 31).getTime()),
			EnhancedLongField.nullableDateToString(1999, 11, 31));
		assertTrue(EnhancedLongField.nullableDateToString(
			50, 2, 1).compareTo(EnhancedLongField.nullableDateToString(
				1850, 2, 1)) < 0);
		assertTrue(EnhancedLongField.nullableDateToString(
			1850, 2, 1).compareTo(EnhancedLongField.nullableDateToString(
				2012, 0, 1)) < 0);
	}

}
