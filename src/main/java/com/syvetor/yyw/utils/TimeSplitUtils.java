package com.syvetor.yyw.utils;

import java.util.Calendar;
import java.util.Date;

/** Splits durations into hours/minutes/seconds and finds the time-slot boundaries the click lock waits for. */
public class TimeSplitUtils {

    /** {hours, minutes, seconds} of a duration in seconds. */
    public static int[] split(int seconds) {
        return new int[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    /** A lock taken at {@code time} ends at the start of the next whole hour. */
    public static long getUnlockTime(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar.getTimeInMillis();
    }

    /** The start (00:00) of the day after {@code time}. */
    public static long getTomorrowStartTime(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
