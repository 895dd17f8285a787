/*
 * Sends usage time every minute: start arms a tick, and each tick runs reportIfDue, which reports
 * only when an app context exists and the config switch is on. reportUsage sends the whole seconds
 * elapsed since lastReportTime, then moves lastReportTime forward by exactly those seconds. The
 * tick comes from a java.util.Timer when both the app's target SDK and the device are at Android
 * 12 or later, and otherwise from a repeating alarm obtained through AlarmHelperRegistry. start
 * must run first, since it sets lastReportTime and creates the timer or helper that ticks reuse.
 */
package com.syvetor.basis.alarm;

import android.os.Build;
import android.text.format.DateUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.vipgift.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UsageReporter {

    /**
     * 60,000 ms, used both as the delay before the first tick and as the repeat period.
     */
    private static final int PERIOD_MS = 60 * 1000;

    private static final int INTERVAL_MS = PERIOD_MS;

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static SimpleDateFormat dateFormat;

    /**
     * Derived from a fixed string, so the same alarm ID is used on every call and start can cancel
     * the alarm it set earlier.
     */
    private static int alarmRequestCode = StorageConfig.indexPath.hashCode();

    private static AlarmHelper alarmHelper;

    private static Timer timer;

    // 毫秒
    private static long lastReportTime = 0;

    public static String currentTimeText() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dateFormat.format(new Date());
    }

    protected static void reportIfDue() {
        if (AppContextHolder.getContext() != null) {
            // Without a context no report is sent, but the line below still runs; with reporting
            // disabled the method returns before it.
            if (!ConfigManager.getInstance().isEnabled()) {
                return;
            }
            reportUsage();
        }

        log(currentTimeText() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void start() {
        log(currentTimeText() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Both conditions are needed for the Timer branch; otherwise the alarm branch runs, whose
        // AlarmHelper uses exact alarms.
        if (AppContextHolder.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Stops an earlier timer so that calling start again leaves only one timer ticking.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UsageReporter.reportIfDue();
                }
            }, INTERVAL_MS, 60 * 1000);
        } else {
            // On a repeat start the existing alarm is cancelled before rescheduling; on the first
            // start the helper is fetched by a fixed name.
            if (alarmHelper != null) {
                alarmHelper.cancel(alarmRequestCode);
            } else {
                alarmHelper = AlarmHelperRegistry.getInstance(AppContextHolder.getContext()).getHelper(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            alarmHelper.scheduleRepeating(alarmRequestCode, INTERVAL_MS, PERIOD_MS, true,
                    new AlarmHelper.AlarmListener() {
                        @Override
                        public void onAlarm(int alarmId) {
                            UsageReporter.reportIfDue();
                        }
                    });
        }
        // Resetting here means the first report covers about 60 s, the time since start.
        lastReportTime = System.currentTimeMillis();
    }

    private static void log(String log) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void reportUsage() {
        // Integer seconds, rounded down: 61,500 ms elapsed gives duration 61.
        int duration = (int) ((System.currentTimeMillis() - lastReportTime) / 1000);

        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, String> params = new HashMap<>();
        // Put before the advance below, so the report carries the start of the period it covers.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lastReportTime));
        // With 61,500 ms elapsed this adds 61,000 ms, so the leftover 500 ms counts toward the
        // next report.
        lastReportTime += duration * 1000L; // the part of a second not reported goes into the next report

        ComponentManager.Companion.getInstance().getReportService()
                .reportUsageDuration(isUserActiveToday(), duration, params,
                        object -> log(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        e -> log(StringDecoder.decode(new byte[]{}, new byte[]{}))
                );
    }

    private static boolean isUserActiveToday() {
        UserInfo userInfo = ComponentManager.Companion.getInstance().getAccountService().getUserInfo();
        if (userInfo != null) {
            // True only when user info exists and its last active time falls on the current day in
            // the device's time zone.
            return DateUtils.isToday(userInfo.lastActiveTime);
        }
        return false;
    }
}
