/*
 * Estimates server time by pairing the last synced server timestamp with the monotonic
 * elapsedRealtime read at sync, and compares timestamps by a server-day boundary. Until
 * syncServerTime is called, currentServerTimeMillis returns the device wall clock.
 */
package com.syvetor.gzsyhsdk.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerClock {
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Integer.MIN_VALUE marks the unsynced state checked in currentServerTimeMillis.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;

    private static long elapsedBaseMillis = Integer.MIN_VALUE;

    public static void syncServerTime(long serverTimeMillis) {
        ServerClock.serverTimeMillis = serverTimeMillis;
        ServerClock.elapsedBaseMillis = SystemClock.elapsedRealtime();
    }

    /**
     * 以UTC 16点(即UTC+8零点)为日界判断是否同一天
     */
    public static boolean isSameServerDay(long serverTime1, long serverTime2) {
        long extraDayMillis1 = 0;
        long extraDayMillis2 = 0;
        long tempTimeMillis = serverTime1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        // Times at or after 16:00 UTC move into the next day's bucket. So 15:59 and 16:00 UTC on
        // one date differ, while 16:00 UTC and 15:59 UTC the next day match.
        if (serverTime1 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16) {
            extraDayMillis1 = ONE_DAY_MILLIS;
        }
        tempTimeMillis += extraDayMillis1;
        long tempTimeMillis2 = serverTime2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        if (serverTime2 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16) {
            extraDayMillis2 = ONE_DAY_MILLIS;
        }
        tempTimeMillis2 += extraDayMillis2;
        return tempTimeMillis == tempTimeMillis2;
    }

    public static long currentServerTimeMillis() {
      if (serverTimeMillis == Integer.MIN_VALUE || elapsedBaseMillis == Integer.MIN_VALUE) {
          return System.currentTimeMillis();
      }
      // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
      // estimate survives manual clock edits.
      return serverTimeMillis +(SystemClock.elapsedRealtime()-elapsedBaseMillis);
    }
}
