/*
 * Keeps process-wide static state for one session: a start time taken when the class is first
 * loaded, two grant flags and two prompt counters. The setters and recorders update that state.
 * onActivityFinish packs it, with the elapsed time, into one event and may restart the clock.
 * Flags and counters are never reset here, so a later report carries the totals since the class
 * was loaded.
 */
package com.syvetor.basis.statistics;

import android.os.SystemClock;

import com.syvetor.basis.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话计时：统计事件带上会话已进行的时长；权限页记录授权结果与弹窗次数，关闭时上报
 */
public class SessionTimer {

    private static final String EVENT_PERMISSION = "permission_result";
    private static final String KEY_PERMISSION_GRANTED = "permission_granted";
    private static final String KEY_IMEI_GRANTED = "imei_granted";
    private static final String KEY_PERMISSION_PROMPTS = "permission_prompts";
    private static final String KEY_IMEI_PROMPTS = "imei_prompts";
    private static final String KEY_DURATION = "duration";

    /**
     * elapsedRealtime counts from boot, includes deep sleep and ignores wall-clock changes, so
     * durations cannot jump when the user changes the time.
     */
    private static long startTime = SystemClock.elapsedRealtime();
    private static boolean permissionGranted;
    private static boolean imeiGranted;
    private static int permissionPromptCount;
    private static int imeiPromptCount;

    /**
     * 会话已进行的时长（毫秒）
     */
    public static long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    public static void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static void setImeiGranted(boolean granted) {
        imeiGranted = granted;
    }

    public static void recordPermissionPrompt() {
        permissionPromptCount++;
    }

    public static void recordImeiPrompt() {
        imeiPromptCount++;
    }

    /**
     * 权限页关闭：上报授权结果
     *
     * @param restart 是否从此刻重新开始计时
     */
    public static void onActivityFinish(boolean restart) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(KEY_PERMISSION_GRANTED, permissionGranted);
            properties.put(KEY_IMEI_GRANTED, imeiGranted);
            properties.put(KEY_PERMISSION_PROMPTS, permissionPromptCount);
            properties.put(KEY_IMEI_PROMPTS, imeiPromptCount);
            properties.put(KEY_DURATION, getElapsedTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track(EVENT_PERMISSION, properties);
        // Restarting only moves the start time, so the next report's duration counts from this
        // moment while the counters keep their totals.
        if (restart) {
            startTime = SystemClock.elapsedRealtime();
        }
    }
}
