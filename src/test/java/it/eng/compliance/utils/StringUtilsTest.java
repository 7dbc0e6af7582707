/*
 * Checks the date helpers of StringUtils against fixed instants in milliseconds.
 */
package it.eng.compliance.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Runs with the JVM default zone set to UTC (surefire's argLine). */
public class StringUtilsTest {

	@Test
	public void datesOnAFixedInstant() {
		// 86400000 ms is one day after the epoch, which is 1970-01-02 00:00 in UTC, while 0 is
		// expected to give an empty string.
		assertEquals("1970-01-02 00:00", StringUtils.intToStringDate(86400000L));
		assertEquals("", StringUtils.intToStringDate(0L));
		// 2023-11-14 22:13:20 UTC is 23:13 in Rome
		assertArrayEquals(new String[] { "2023", "11", "14", "23", "13" }, StringUtils.getDate(1700000000000L));
		assertEquals(Long.valueOf(86400000L), StringUtils.stringDateToLong("1970-01-02"));
	}

	@Test
	public void blankOrMalformedDatesGiveNull() {
		assertNull(StringUtils.stringDateToLong(" "));
		// Month 13 is rejected rather than rolled over into the next year, and gives null just as
		// a blank string does.
		assertNull(StringUtils.stringDateToLong("2020-13-45"));
	}
}
