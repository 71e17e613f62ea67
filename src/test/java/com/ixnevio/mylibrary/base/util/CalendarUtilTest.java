/*
 * Checks how CalendarUtil rounds day and minute differences, their sign, and whether two dates
 * fall on the same calendar day.
 */
package com.ixnevio.mylibrary.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class CalendarUtilTest {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final Date START = new Date(1_700_000_000_000L);

    private static Date after(long millis) {
        return new Date(START.getTime() + millis);
    }

    @Test
    public void daysBetweenRoundsToTheNearestDay() {
        // 36 hours is 1.5 days and rounds up to 2, while 35 hours is about 1.46 days and gives 1.
        // Swapping the arguments makes the result negative.
        assertEquals(2, CalendarUtil.daysBetween(START, after(36 * HOUR)));
        assertEquals(1, CalendarUtil.daysBetween(START, after(35 * HOUR)));
        assertEquals(-3, CalendarUtil.daysBetween(after(72 * HOUR), START));
    }

    @Test
    public void minutesBetweenRoundsToTheNearestMinute() {
        // 90,000 ms is 1.5 minutes and gives 2, while one millisecond less gives 1.
        assertEquals(2, CalendarUtil.minutesBetween(START, after(90_000)));
        assertEquals(1, CalendarUtil.minutesBetween(START, after(89_999)));
        assertEquals(-10, CalendarUtil.minutesBetween(after(600_000), START));
    }

    /** Half past the hour on the given day of July 2024, in the default time zone. */
    private static Date july(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds that set leaves alone.
        calendar.clear();
        calendar.set(2024, Calendar.JULY, day, hour, 30);
        return calendar.getTime();
    }

    @Test
    public void datesDayEqualComparesTheCalendarDay() {
        assertTrue(CalendarUtil.isDatesDayEqual(july(5, 0), july(5, 23)));
        // These are an hour apart but on either side of midnight, so the days differ.
        assertFalse(CalendarUtil.isDatesDayEqual(july(5, 23), july(6, 0)));
    }
}
