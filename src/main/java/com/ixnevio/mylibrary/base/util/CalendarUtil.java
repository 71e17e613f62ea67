package com.ixnevio.mylibrary.base.util;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {
    /**
     * Doubles keep the fraction before rounding: a day is 86,400,000 ms, so 36 hours gives 1.5,
     * which rounds to 2.
     */
    private static final double MILISEC_TO_A_DAY = (1000 * 60 * 60 * 24);
    private static final double MILISEC_TO_A_MINUTE = (1000 * 60);

    /**
     * With Date objects that look for full day (whole numbers of 24-hour periods)
     */
    public static int daysBetween(Date date1, Date date2) {
        // there are milliseconds in a day
        return (int)Math.round((date2.getTime()-date1.getTime()) / MILISEC_TO_A_DAY);
    }

    /**
     * Negative when date2 precedes date1; for example, 90 seconds gives 1.5, which rounds to 2.
     */
    public static int minutesBetween(Date date1, Date date2) {
        // there are milliseconds in a minute
        return (int)Math.round((date2.getTime()-date1.getTime()) / MILISEC_TO_A_MINUTE);
    }

    public static boolean isDatesDayEqual(Date date1, Date date2) {
        // the same year and day of the year in the default time zone are the same calendar day
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
