/*
 * Reports three stages of a floating window's life as tracking events: shown with a type, opened
 * with a type and entry, and closed. The type and entry from the latest show or open call are kept
 * in static fields, so the close event can repeat them without the caller passing them again.
 * Closing then clears both fields. Each stage builds a JSON object with a numeric state and a
 * label, adds the type and entry only when they are non-empty, and hands it to the shared tracker.
 */
package com.syvetor.yyw.tracking;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * 浮窗的数据上报类
 * */
public class FloatingWindowReporter {
    private static String floatingType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String openAppEntry = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 上报浮窗类型
     */
    public static void reportFloatingType(String activityFloatingType) {
        // The type is remembered so that a later close event carries it, even when no open call
        // follows.
        floatingType = activityFloatingType;
        sendEvent(buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), activityFloatingType, ""));
    }

    /**
     * 打开浮窗
     */
    public static void reportOpenAppFloating(String activityFloatingType, String openAppFloatingEntry) {
        floatingType = activityFloatingType;
        openAppEntry = openAppFloatingEntry;
        sendEvent(buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}), activityFloatingType, openAppFloatingEntry));
    }

    /**
     * Sends state 3 with whatever type and entry were last stored, then clears them, so a second
     * close with no new show or open call sends the cleared values.
     */
    public static void reportFloatingClose() {
        sendEvent(buildEvent(3, StringDecoder.decode(new byte[]{}, new byte[]{}), floatingType, openAppEntry));
        reset();
    }

    public static void reset() {
        floatingType = StringDecoder.decode(new byte[]{}, new byte[]{});
        openAppEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void sendEvent(JSONObject properties) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }

    }

    /**
     * A failing put is caught and printed, so the returned object may hold only the fields added
     * before the failure; the method never returns null.
     */
    private static JSONObject buildEvent(int state, String stateString, String floatingType, String entry) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stateString);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            // A null or empty type is left out of the event entirely rather than sent as an empty
            // value.
            if (!TextUtils.isEmpty(floatingType)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), floatingType);
            }
            if (!TextUtils.isEmpty(entry)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }
}
