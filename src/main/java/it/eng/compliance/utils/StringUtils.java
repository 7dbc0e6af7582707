package it.eng.compliance.utils;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Static string and date helpers; every member is static and no state is held.
 */
public abstract class StringUtils {
	
	/**
	 * False for null, empty and whitespace-only input; the other helpers treat such values as
	 * absent.
	 */
	public static boolean hasText(String str) {
		return (str != null && !(str.trim().equals("")));
	}
	
	/**
	 * Method that allow to check if a source string include a searched string
	 * @param sourceString Source string to check
	 * @param searchedString Searched string on source string
	 * @return True if source string contains searched string, false otherwise
	 * @throws IllegalArgumentException If source string or searched value is null or empty
	 */
	public static boolean contains(String sourceString, String searchedString) {
		// Both arguments are trimmed and lower-cased, so "  Foo " contains "O"; a blank argument
		// throws instead of returning false.
		if (hasText(sourceString) && hasText(searchedString)) {
			if (sourceString.trim().toLowerCase().trim().indexOf(searchedString.toLowerCase().trim()) > -1) {
				return true;
			} else {
				return false;
			}
		} else {
			throw new IllegalArgumentException("Invalid argument passed; string to be checked or value to check is null or empty");
		}
	}
	
	/**
	 * Method that allow to convert an long value on String date in format yyyy-MM-dd HH:mm
	 * @param dateInLong Date in long format
	 * @return String date (in format yyyy-MM-dd HH:mm) or empty string if the value is not positive
	 */
	public static String intToStringDate(long dateInLong) {
		// Kept empty when the time is zero or negative.
		String stringDate = "";
		
		if (dateInLong > 0) {
			// Printed in the JVM default time zone, so the same instant can give a different
			// string on another host; with UTC as default, 86400000 prints "1970-01-02 00:00".
			DateTime dateTime = new DateTime(dateInLong);
		
			DateTimeFormatter formatter = new DateTimeFormatterBuilder()
				.appendYear(4, 4)
				.appendLiteral('-')
				.appendMonthOfYear(2)
				.appendLiteral('-')
				.appendDayOfMonth(2)
				.appendLiteral(' ')
				.appendHourOfDay(2)
				.appendLiteral(':')
				.appendMinuteOfHour(2).toFormatter();
			
			stringDate = formatter.print(dateTime);
		}
		return stringDate;
	}
	
	/**
	 * Allow to decompose a datetime in long format (milliseconds passed since 1/1/1970) on date and its relative hour and minutes
	 * 
	 * Array datetime return
	 * index 0 - year (4 digit)
	 * index 1 - month (1-12)
	 * index 2 - day (1-31)
	 * index 3 - hour (24 h)
	 * index 4 - minutes
	 */
	public static String[] getDate(long datetime) {
		String[] date = new String[5];
		// Fields are not zero-padded: 0 ms gives year "1970", month "1", day "1", hour "1", minute
		// "0" in Rome time.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(datetime);
		// Setting the zone after the instant keeps the instant and recomputes the fields in Rome
		// time, whatever the JVM default is.
		calendar.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
		calendar.setLenient(false);
		
		date[0] = String.valueOf(calendar.get(GregorianCalendar.YEAR)); // year 
		// Calendar months are zero-based, hence the +1.
		date[1] = String.valueOf(calendar.get(GregorianCalendar.MONTH) + 1); // month 
		date[2] = String.valueOf(calendar.get(GregorianCalendar.DAY_OF_MONTH));	 // day month
		date[3] = String.valueOf(calendar.get(GregorianCalendar.HOUR_OF_DAY)); // hour
		date[4] = String.valueOf(calendar.get(GregorianCalendar.MINUTE)); // minutes
		
		return date;
	}
	
	/**
	 * Parses "yyyy-MM-dd" as midnight in the JVM default zone; returns null for blank or
	 * unparseable input and never throws. With UTC as default, "1970-01-02" gives 86400000.
	 */
	public static Long stringDateToLong(String stringDate) {
		Long longDate = null;
		
		if (hasText(stringDate)) {
			try {
				DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
				DateTime dt = fmt.parseDateTime(stringDate);
				longDate = dt.getMillis();
			} catch (Exception e) {
				//Do nothing
			}
		}
		
		return longDate;
	}
}
