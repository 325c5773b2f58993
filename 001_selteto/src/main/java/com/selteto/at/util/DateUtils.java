/*
 * Provides same-day and same-month checks, day and month differences, and month boundaries, using
 * Calendar and Joda-Time. The Calendar-based methods use the default time zone and locale through
 * Calendar.getInstance. They keep the input's time of day when they move it to another day. Each
 * method builds its own calendar, so the methods share no state.
 */
package com.selteto.at.util;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Utility class for basic date operations.
 */
public class DateUtils {

  /**
   * 24 * 60 * 60 * 1000 = 86,400,000.
   */
  public static final long MILLIS_IN_DAY = 86400000l;

  private DateUtils() {
  }

  public static boolean isSameDate(Date d1, Date d2) {
    Calendar d1Calendar = Calendar.getInstance();
    d1Calendar.setTime(d1);

    Calendar d2Calendar = Calendar.getInstance();
    d2Calendar.setTime(d2);
    // Year and day-of-year are compared in the default time zone, so two instants one millisecond
    // apart on either side of local midnight are on different dates.
    return (d1Calendar.get(Calendar.YEAR) == d2Calendar.get(Calendar.YEAR) && d1Calendar.get(Calendar.DAY_OF_YEAR) == d2Calendar
        .get(Calendar.DAY_OF_YEAR));
  }

  public static boolean isSameMonth(Date d1, Date d2) {
    Calendar d1Calendar = Calendar.getInstance();
    d1Calendar.setTime(d1);

    Calendar d2Calendar = Calendar.getInstance();
    d2Calendar.setTime(d2);
    // MONTH is zero-based, but since the value is only compared here it needs no adjustment.
    return (d1Calendar.get(Calendar.YEAR) == d2Calendar.get(Calendar.YEAR) && d1Calendar.get(Calendar.MONTH) == d2Calendar
        .get(Calendar.MONTH));
  }

  /**
   * Takes two dates and returns their difference in days.
   *
   * @param date1
   * @param date2
   * @return difference in days between date1 and date2
   */
  public static int getDifferenceInDays(Date date1, Date date2) {
    // The result is negative when date2 is before date1, and partial days are dropped. For
    // example, two instants 36 hours apart give 1.
    Period difference = new Period(date1.getTime(), date2.getTime(), PeriodType.days());
    return difference.getDays();
  }

  /**
   * Takes two dates and returns their difference in months.
   *
   * @param date1
   * @param date2
   * @return difference in months between date1 and date2
   */
  public static int getDifferenceInMonths(Date date1, Date date2) {
    // Only complete months are counted. For example, from the 15th of one month to the 14th of the
    // month two later gives 1.
    Period difference = new Period(new DateTime(date1), new DateTime(date2), PeriodType.months());
    return difference.getMonths();
  }

  /**
   * Takes a date and sets it to the first day of its corresponding month.
   *
   * @param date
   * @return returns the date that corresponds to the first day of the month in the passed in date param
   */
  public static Date getFirstDayOfMonth(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    // Only the day changes, and the hour, minute, second and millisecond of the input stay.
    c.set(Calendar.DAY_OF_MONTH, 1);
    return c.getTime();
  }

  public static Date getLastDayOfMonth(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    // Moving to day 1 first makes the month step land on the first of the next month, and going
    // back one day then gives the last day. For example, any February day in a non-leap year goes
    // to 1 February, then to 1 March, then to 28 February.
    c.set(Calendar.DAY_OF_MONTH, 1);
    c.add(Calendar.MONTH, 1);
    c.add(Calendar.DATE, -1);
    return c.getTime();
  }

  /**
   * @param date
   * @return returns the total number of days in the provided dates month
   */
  public static int getDaysInMonth(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // getActualMaximum takes the month and year of the date into account, so it gives 29 for
    // February in a leap year and 28 otherwise.
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  /**
   * Given a date, returns which day in its month it corresponds to.
   *
   * @param date
   * @return day in month
   */
  public static int getDayOfMonth(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // The result is one-based, from 1 up to getDaysInMonth.
    return calendar.get(Calendar.DAY_OF_MONTH);
  }
}
