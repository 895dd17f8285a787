package com.syvetor.basis.utils;

import com.syvetor.basis.utils.date.DateUtils2;

import java.util.Date;

public class CacheTimeUtils {

    /** A cache time written as a date (any {@code DateStyle}) in milliseconds; 0 when it is no date. */
    public static long toTimeMillis(String cacheTime) {
        Date date = DateUtils2.parseDateAuto(cacheTime);
        return date == null ? 0L : date.getTime();
    }
}
