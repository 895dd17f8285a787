/*
 * Formats dates and epoch milliseconds into strings and compares dates with a fixed decoded
 * moment, using SimpleDateFormat instances cached per pattern and locale. Each formatter uses the
 * default pattern when given an empty one and gets its formatter from getDateFormat. It returns an
 * empty string when no formatter can be built or when formatting throws IllegalArgumentException.
 * getDateFormat is synchronized over the shared map, and each map entry is a ThreadLocal, so every
 * thread formats with its own SimpleDateFormat, whose parse and format state is mutable.
 */
package com.syvetor.gzsyhsdk.util;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    
    public static final String DEFAULT_DATE_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Keys are the pattern, a "|" and the locale's string form. An entry is stored only after its
     * first formatter was built, so a pattern that fails is tried again on every call.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();
    
    public static String formatDate(Date date, Locale locale) {
        return formatDateWithPattern(date, DEFAULT_PATTERN, locale);
    }
    
    public static String formatDateWithPattern(Date date, String pattern, Locale locale) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        SimpleDateFormat sdf = getDateFormat(pattern, locale);
        // Null here means the pattern could not be compiled for this locale.
        if (sdf == null) return "";
        String res = "";
        try {
            res = sdf.format(date);
        } catch (IllegalArgumentException e) {

        }
        return res;
    }
    
    public static String formatDateWithPatternDefaultLocale(Date date, String pattern) {
        return formatDateWithPattern(date, pattern, Locale.getDefault());
    }
    
    /**
     * 获取按线程缓存的SimpleDateFormat，格式无效时返回null
     */
    private static synchronized SimpleDateFormat getDateFormat(final String pattern, final Locale locale) {
        // 按格式和语言区分缓存
        String key = pattern + "|" + locale;
        ThreadLocal<SimpleDateFormat> tl = formatCache.get(key);
        if (tl == null) {
            // initialValue runs once per thread on its first get. A null locale means the device
            // default, and any exception from the constructor, such as a bad pattern, leaves df
            // null.
            tl = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    SimpleDateFormat df = null;
                    try {
                        if (locale == null) {
                            df = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            df = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception e) {

                    }
                    return df;
                }
            };
            // This get() also builds the current thread's instance, which the return below then
            // reuses.
            if (tl.get() != null) {
                formatCache.put(key, tl);
            }
        }
        return tl.get();
    }
    
    public static boolean isExpired(long time){
        try {
            Date date = getDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(date != null) {
                // True when the fixed moment lies strictly before time. A parse failure gives
                // false.
                return date.getTime() < time;
            }
        } catch (ParseException ignored) {

        }
        return false;
    }
    
    public static String formatTimeMillis(long timeMillis, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        SimpleDateFormat sdf = getDateFormat(pattern, Locale.getDefault());
        if (sdf == null) return "";
        String res = "";
        try {
            // format(Object) treats the boxed long as epoch milliseconds.
            res = sdf.format(timeMillis);
        } catch (IllegalArgumentException e) {

        }
        return res;
    }
    
    public static boolean isAfterFixedDate(Date date) {
        try {
            // True only when date is strictly after the decoded fixed moment. A parse failure
            // gives false.
            return date.after(getDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException ignored) {

        }
        return false;
    }

    public static String formatDefault(Date date) {
        return formatDateWithPatternDefaultLocale(date, DEFAULT_PATTERN);

    }
}
