/*
 * Parses, formats, shifts and compares date strings and Date values, usually without being told
 * the format. detectStyle tries each parseable DateStyle pattern against the string and keeps the
 * one chosen by pickClosestTimestamp. Most String overloads then detect the style, parse with
 * parseDate, work on a Date through Calendar, and format back with format2 or format3. All parsing
 * and formatting go through getFormat, which hands out one SimpleDateFormat per thread,
 * re-patterned and set to the default time zone on each call. Failures are printed and mostly come
 * back as null, 0 or -1.
 */
package com.syvetor.basis.utils.date;

import android.annotation.SuppressLint;

import com.syvetor.vipgift.StringDecoder;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils2 {
    private final static String fallbackPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Use ThreadLocal SimpleDateFormat since it isn't thread-safe.
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();
    private static final Object lock = new Object();

    /**
     * Detects the source style first; when no style matches, the three-argument convertStyle gets
     * a null source and returns null.
     */
    public static String convertStyle(String dateStr, DateStyle newFormat) {
        DateStyle oldFormat = DateUtils2.detectStyle(dateStr);
        return DateUtils2.convertStyle(dateStr, oldFormat, newFormat);
    }

    /**
     * Gives whole days in a millisecond span, truncated toward zero. The 86,400,000 ms in a day
     * fits in an int, so the product does not overflow. For example, 129,600,000 ms (36 hours)
     * gives 1.
     */
    public static long toDays(long t) {
        return t / (1000 * 60 * 60 * 24);
    }

    public static String addSeconds(String dateStr, int seconds) {
        return DateUtils2.addField(dateStr, Calendar.SECOND, seconds);
    }

    public static String addDays(String dateStr, int days) {
        return DateUtils2.addField(dateStr, Calendar.DATE, days);
    }

    public static Date addSeconds(Date day1, int seconds) {
        return DateUtils2.addField(day1, Calendar.SECOND, seconds);
    }

    /**
     * Returns null when dateStr is null or no pattern parses all of it. Each candidate's timestamp
     * is a key in styleMap, so if two styles parse to the same instant, only the later one in
     * DateStyle order is kept. The timestamp list then goes to pickClosestTimestamp, and its pick
     * is mapped back to a style.
     */
    public static DateStyle detectStyle(String dateStr) {
        Date date = null;
        Map<Long, DateStyle> styleMap = new HashMap<>();
        List<Long> diffList = new ArrayList<>();

        for (DateStyle style : DateStyle.values()) {
            date = null;
            // Styles flagged show-only are skipped here, so they can be used for formatting but
            // are never detected.
            if (style.isShowOnly()) continue;
            if (dateStr != null) {
                try {
                    ParsePosition pos = new ParsePosition(0);
                    // getFormat returns this thread's shared non-lenient formatter, re-patterned
                    // to this style. parse with a ParsePosition returns null rather than throwing
                    // when it fails.
                    Date d = DateUtils2.getFormat(style.getValue()).parse(dateStr, pos);

                    // Make sure the entire string was parsed.
                    date = pos.getIndex() == dateStr.length() ? d : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (date != null) {
                diffList.add(date.getTime());
                styleMap.put(date.getTime(), style);
            }
        }

        // Several patterns can accept the same text with different readings; this picks one of
        // those readings.
        date = pickClosestTimestamp(diffList);
        return date == null ? null : styleMap.get(date.getTime());
    }

    public static Week getWeek(String dateStr) {
        Week week = null;
        DateStyle style = DateUtils2.detectStyle(dateStr);
        if (style != null) {
            Date date = DateUtils2.parseDate(dateStr, style);
            week = DateUtils2.getWeek(date);
        }
        return week;
    }

    public static String normalizeTime(String dateStr) {
        return DateUtils2.convertStyle(dateStr, DateStyle.HH_MM_SS);
    }

    public static Date addYears(Date day1, int years) {
        return DateUtils2.addField(day1, Calendar.YEAR, years);
    }

    public static int getDayOfMonth(String dateStr) {
        return DateUtils2.getDayOfMonth(DateUtils2.parseDateAuto(dateStr));
    }

    /**
     * Returns null when no style can be detected, because parseDate with a null style returns
     * null. Each getX(String) helper goes through here.
     */
    public static Date parseDateAuto(String dateStr) {
        DateStyle style = DateUtils2.detectStyle(dateStr);
        return DateUtils2.parseDate(dateStr, style);
    }

    public static int getYear(String dateStr) {
        return DateUtils2.getYear(DateUtils2.parseDateAuto(dateStr));
    }

    /**
     * Calendar.MONTH is zero-based, so adding 1 yields 1 to 12.
     */
    public static int getMonth(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.MONTH) + 1;
    }

    public static int getMinute(String dateStr) {
        return DateUtils2.getMinute(DateUtils2.parseDateAuto(dateStr));
    }

    public static int getMinute(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.MINUTE);
    }

    public static int daysBetween(String smdate, String bdate) {
        return DateUtils2.daysBetween(DateUtils2.parseDateAuto(smdate), DateUtils2.parseDateAuto(bdate));
    }

    public static String addMinutes(String dateStr, int minutes) {
        return DateUtils2.addField(dateStr, Calendar.MINUTE, minutes);
    }

    public static Date addMinutes(Date day1, int minutes) {
        return DateUtils2.addField(day1, Calendar.MINUTE, minutes);
    }

    public static String formatDate(Date date) {
        return DateUtils2.format2(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatTime(Date date) {
        return DateUtils2.format2(date, DateStyle.HH_MM_SS);
    }

    public static int getYear(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.YEAR);
    }

    public static int getHour(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * Detects the input's style, shifts the date, and formats it back in the same style, so the
     * result has the same shape as the input. An unrecognised input gives null through the
     * null-tolerant chain of parseDate, addField and format2.
     */
    private static String addField(String currentDate, int field, int amount) {
        DateStyle dateStyle = DateUtils2.detectStyle(currentDate);
        return DateUtils2.format2(DateUtils2.addField(DateUtils2.parseDate(currentDate, dateStyle), field, amount), dateStyle);
    }

    public static String convertToPattern(String dateStr, String dateStyle) {
        return DateUtils2.convertPattern(dateStr, DateUtils2.detectStyle(dateStr), dateStyle);
    }

    public static String normalizeDate(String dateStr) {
        return DateUtils2.convertStyle(dateStr, DateStyle.YYYY_MM_DD);
    }

    public static String addYears(String dateStr, int years) {
        return DateUtils2.addField(dateStr, Calendar.YEAR, years);
    }

    public static int getDayOfMonth(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.DAY_OF_MONTH);
    }

    public static int getSecond(Date date) {
        return DateUtils2.getCalendarField(date, Calendar.SECOND);
    }

    /**
     * Uses a fresh default-zone Calendar on each call; a null date yields 0 instead of throwing.
     */
    private static int getCalendarField(Date date, int field) {
        Calendar c = Calendar.getInstance();
        int datefield = 0;
        if (date != null) {
            c.setTime(date);
            datefield = c.get(field);
        }
        return datefield;
    }

    public static Date addHours(Date day1, int hours) {
        return DateUtils2.addField(day1, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * Formats the instant with a pattern obtained from StringDecoder and parses it back, so any
     * part of the time the pattern does not print is reset to its default. On any failure the
     * input is returned unchanged.
     */
    public static long normalizeMillis(long millis) {
        try {
            String time = StringDecoder.decode(new byte[]{}, new byte[]{});
            SimpleDateFormat formatter = DateUtils2.getFormat(time);
            Date date = new Date(millis);
            String format = formatter.format(date);
            date = formatter.parse(format);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Finds the pair of timestamps with the smallest absolute difference and returns whichever of
     * that pair has the larger magnitude. A single timestamp is returned as is; an empty or null
     * list gives null. Example: [100, 250, 130] gives differences 150, 30 and 120; the minimum 30
     * belongs to {100, 130}, so 130 is returned. Equal differences share one map key, so the later
     * pair is stored.
     */
    private static Date pickClosestTimestamp(List<Long> timestamps) {
        long ret = 0;
        Map<Long, long[]> mapDiffValue = new HashMap<>();
        List<Long> listDiffValue = new ArrayList<>();

        // The do-while(false) lets each early case break straight to the single return.
        do {
            if (timestamps == null || timestamps.size() <= 0) break;

            if (timestamps.size() <= 1) {
                ret = timestamps.get(0);
                break;
            }

            // Step-1: find the list of differed value
            for (int i = 0; i < timestamps.size(); i += 1) {
                for (int j = i + 1; j < timestamps.size(); j += 1) {
                    long key = Math.abs(timestamps.get(i) - timestamps.get(j));
                    listDiffValue.add(key);
                    long[] val = new long[]{timestamps.get(i), timestamps.get(j)};
                    mapDiffValue.put(key, val);
                }
            }

            // Step-2: find the min diff-value
            long targetKey;
            if (!listDiffValue.isEmpty()) {
                targetKey = listDiffValue.get(0);
                for (int i = 1; i < listDiffValue.size(); i += 1) {
                    if (targetKey > listDiffValue.get(i)) {
                        targetKey = listDiffValue.get(i);
                    }
                }
            } else {
                targetKey = -1;
            }

            // Step-3: use the min diff-value to find associated stamps
            if (targetKey != -1) {
                long[] stamps = mapDiffValue.get(targetKey);
                if (listDiffValue.size() > 1) {
                    if (Math.abs(stamps[0]) > Math.abs(stamps[1])) {
                        ret = stamps[0];
                    } else {
                        ret = stamps[1];
                    }
                } else {
                    ret = 0;
                }
            }
        } while (false);

        // Zero stands for "nothing chosen", so a timestamp of exactly the epoch is also returned
        // as null.
        return (ret == 0) ? null : (new Date(ret));
    }

    public static int getHour(String dateStr) {
        return DateUtils2.getHour(DateUtils2.parseDateAuto(dateStr));
    }

    public static String convertPattern(String dateStr, String srcPattern, DateStyle desDateStyle) {
        if (desDateStyle != null) {
            return DateUtils2.convertPattern(dateStr, srcPattern, desDateStyle.getValue());
        }

        return null;
    }

    public static String convertPattern(String dateStr, DateStyle srcDateStyle, String desPattern) {
        if (srcDateStyle != null) {
            return DateUtils2.convertPattern(dateStr, srcDateStyle.getValue(), desPattern);
        }

        return null;
    }

    public static String addHours(String dateStr, int hours) {
        return DateUtils2.addField(dateStr, Calendar.HOUR_OF_DAY, hours);
    }

    public static boolean isValidDate(String dateStr) {
        DateStyle style = DateUtils2.detectStyle(dateStr);
        return style != null;
    }

    /**
     * Both dates are cut to their calendar day by a format/parse round trip through YYYY_MM_DD.
     * The difference is then divided by the milliseconds in a day and rounded, so a 23- or 25-hour
     * day across a daylight-saving change still counts as one. The sign is dropped, and -1 means
     * either date was null or unparseable. For example, 23:00 on one day to 01:00 on the next
     * gives 1.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        int days;
        Date sdate = DateUtils2.parseDate(DateUtils2.formatDate(smdate), DateStyle.YYYY_MM_DD);
        bdate = DateUtils2.parseDate(DateUtils2.formatDate(bdate), DateStyle.YYYY_MM_DD);
        if (sdate != null && bdate != null) {
            long between_days = Math.round((bdate.getTime() - sdate.getTime()) / (1000 * 3600 * 24.0));
            days = Math.abs(((int) between_days));
        } else {
            days = -1;
        }
        return days;
    }

    public static String addMonths(String dateStr, int months) {
        return DateUtils2.addField(dateStr, Calendar.MONTH, months);
    }

    public static String format2(Date date, DateStyle dateStyle) {
        String strDate = null;
        if (dateStyle != null) {
            strDate = DateUtils2.format3(date, dateStyle.getValue());
        }
        return strDate;
    }

    /**
     * A null date gives null. An invalid pattern throws from applyPattern inside getFormat; that
     * is caught here and also gives null.
     */
    public static String format3(Date date, String pattern) {
        String strDate = null;
        if (date != null) {
            try {
                SimpleDateFormat df = DateUtils2.getFormat(pattern);
                strDate = df.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return strDate;
    }

    public static String convertStyle(String dateStr, DateStyle srcDateStyle, DateStyle desDateStyle) {
        if (srcDateStyle != null && desDateStyle != null) {
            return DateUtils2.convertPattern(dateStr, srcDateStyle.getValue(), desDateStyle.getValue());
        }

        return null;
    }

    /**
     * The result is signed, so an end before the start gives a negative count. The division
     * truncates toward zero before the cast.
     */
    public static int daysBetweenMillis(long endTimeStamp, long startTimeStamp) {
        return (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));
    }

    /**
     * Each thread owns one reused SimpleDateFormat, and every call re-applies the pattern and
     * default zone to it. The returned instance is therefore only valid until the next getFormat
     * call on the same thread, so callers use it immediately. Lenient parsing is turned off once
     * at creation and stays off because the same instance is reused.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormat(String pattern) throws RuntimeException {
        SimpleDateFormat df = DateUtils2.formatCache.get();
        // Maybe we are running within another thread
        if (df == null) {
            synchronized (DateUtils2.lock) {
                df = new SimpleDateFormat(pattern);
                df.setLenient(false);
                DateUtils2.formatCache.set(df);
            }
        }
        // The cached instance may have been created with another pattern or in another time zone
        df.applyPattern(pattern);
        df.setTimeZone(TimeZone.getDefault());
        return df;
    }

    /**
     * parse(String) throws ParseException when the text cannot be read; that is caught and gives
     * null. Unlike detectStyle, this does not require the whole string to be consumed.
     */
    public static Date parseDate(String inputDate, String inputPattern) {
        Date date = null;
        if (inputDate != null) {
            try {
                SimpleDateFormat dataFormat = DateUtils2.getFormat(inputPattern);
                date = dataFormat.parse(inputDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    public static int getMonth(String dateStr) {
        return DateUtils2.getMonth(DateUtils2.parseDateAuto(dateStr));
    }

    public static int getSecond(String dateStr) {
        return DateUtils2.getSecond(DateUtils2.parseDateAuto(dateStr));
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps it onto
     * 0 to 6. For example, a Wednesday gives 4 - 1 = 3.
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int weekNumber = c.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            default:
                break;
        }
        return week;
    }

    public static String reformat(String dateStr, DateStyle outputid) {
        return DateUtils2.convertStyle(dateStr, outputid);
    }

    /**
     * Calendar.add carries overflow into larger fields; for example, adding 90 minutes to 23:00
     * gives 00:30 on the next day. When a month or year shift lands in a shorter month, it clamps
     * the day of month.
     */
    private static Date addField(Date date, int field, int amount) {
        if (date == null) return null;

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, amount);
        return c.getTime();
    }

    // Splits a duration into days, hours, minutes and seconds
    public static long[] splitMillis(long mss) {
        // Each modulo strips the larger units before dividing; for example, 90,061,000 ms gives
        // {1, 1, 1, 1}.
        return new long[]{
                mss / (1000 * 60 * 60 * 24),
                (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60),
                (mss % (1000 * 60 * 60)) / (1000 * 60),
                (mss % (1000 * 60)) / 1000
        };
    }

    public static Date parseDate(String inputDate, DateStyle inputFormat) {
        if (inputFormat != null) {
            return DateUtils2.parseDate(inputDate, inputFormat.getValue());
        }

        return null;
    }

    public static Date addMonths(Date day1, int months) {
        return DateUtils2.addField(day1, Calendar.MONTH, months);
    }

    /**
     * All conversions end here; a null or unparseable dateStr yields null through parseDate and
     * format3.
     */
    public static String convertPattern(String dateStr, String srcPattern, String desPattern) {
        Date date = DateUtils2.parseDate(dateStr, srcPattern);
        return DateUtils2.format3(date, desPattern);
    }

    public static Date addDays(Date day1, int days) {
        return DateUtils2.addField(day1, Calendar.DATE, days);
    }

}
