package com.ixnevio.mylibrary.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        assertEquals(2, CalendarUtil.daysBetween(START, after(36 * HOUR)));
        assertEquals(1, CalendarUtil.daysBetween(START, after(35 * HOUR)));
        assertEquals(-3, CalendarUtil.daysBetween(after(72 * HOUR), START));
    }

    @Test
    public void minutesBetweenRoundsToTheNearestMinute() {
        assertEquals(2, CalendarUtil.minutesBetween(START, after(90_000)));
        assertEquals(1, CalendarUtil.minutesBetween(START, after(89_999)));
        assertEquals(-10, CalendarUtil.minutesBetween(after(600_000), START));
    }

    @Test
    public void datesLessThanHalfADayApartAreTheSameDay() {
        assertTrue(CalendarUtil.isDatesDayEqual(START, after(11 * HOUR)));
        assertFalse(CalendarUtil.isDatesDayEqual(START, after(13 * HOUR)));
    }
}
