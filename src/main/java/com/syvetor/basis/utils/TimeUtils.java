/*
 * Date helpers on epoch milliseconds: day counts and current-time text go through DateUtils2, and
 * the same-day and one-day cache checks are computed here.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.utils.date.DateStyle;
import com.syvetor.basis.utils.date.DateUtils2;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Calendar days from one time to another. */
    public static long daysBetween(long from, long to) {
        return DateUtils2.daysBetween(new Date(from), new Date(to));
    }

    public static String currentTime() {
        return DateUtils2.format2(new Date(), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next day
     * give false although they are two minutes apart.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** A cache entry stays valid for one day from when it was stored. */
    public static boolean isWithinValidity(long cacheDate, long now) {
        // The valid window is [cacheDate, cacheDate + 86,400,000): an entry stored at 1,000 is
        // valid through 86,400,999, and any now earlier than cacheDate is invalid.
        return now >= cacheDate && now - cacheDate < DAY_MILLIS;
    }
}
