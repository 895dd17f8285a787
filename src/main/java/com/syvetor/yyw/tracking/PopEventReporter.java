/*
 * Sends analytics events for the stages of a pop, each tagged with a number: shown 1, ask shown 2,
 * success 3, fail 4 and click 5. Each report method builds its properties through
 * buildPopProperties and passes them to sendEvent, which forwards them to EventTracker under one
 * event name. buildPopProperties adds the pop type and whether the overlay permission is granted
 * at call time. It also adds an image name when the remote config supplies a non-empty one.
 */
package com.syvetor.yyw.tracking;

import android.provider.Settings;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.config.RemoteConfigManager;

import org.json.JSONObject;

public class PopEventReporter {

    /** Pop shown to the user. */
    public static void reportPopShown(String popType) {
        sendEvent(
                buildPopProperties(
                        1,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        popType,
                        null  // shown: no appForegroundBeforeLaunch
                )
        );
    }

    // ==================== Private Helpers ====================

    private static void sendEvent(JSONObject properties) {
        // Tracking runs before the feature flag check and does not depend on it.
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String dataMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * State value 3 marks success, and reportPopFail uses 4 with the same arguments.
     */
    public static void reportPopSuccess(String popType, Boolean appForegroundBeforeLaunch) {
        sendEvent(
                buildPopProperties(
                        3,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        popType,
                        appForegroundBeforeLaunch
                )
        );
    }

    public static void reportPopFail(String popType, Boolean appForegroundBeforeLaunch) {
        sendEvent(
                buildPopProperties(
                        4,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        popType,
                        appForegroundBeforeLaunch
                )
        );
    }

    /**
     * State value 2; like reportPopShown, it passes null for the foreground flag.
     */
    public static void reportPopAskShown(String popType) {
        sendEvent(
                buildPopProperties(
                        2,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        popType,
                        null
                )
        );
    }

    /** User clicked the pop. */
    public static void reportPopClick(String popType, Boolean appForegroundBeforeLaunch) {
        // State value 5, the highest of the five stages in this class.
        sendEvent(
                buildPopProperties(
                        5,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        popType,
                        appForegroundBeforeLaunch
                )
        );
    }

    public static JSONObject buildPopProperties(int activityStateValue, String activityState, String popType, Boolean appForegroundBeforeLaunch) {
        JSONObject props = new JSONObject();
        // Any exception ends the puts early. For example, if the permission check throws, the
        // permission and image keys are absent but the first three remain.
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            // With Android's org.json, putting a null popType removes the key instead of storing a
            // null value.
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popType);
            // whether the overlay (SYSTEM_ALERT_WINDOW) permission is granted
            boolean hasPermission = Settings.canDrawOverlays(
                    AppContextHolder.getContext()
            );
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasPermission);

            // A null name would throw at isEmpty and be caught below, so no image key is added and
            // the keys already put remain.
            String wallpager = RemoteConfigManager.getInstance().getRedpackImgName();
            if (!wallpager.isEmpty()) {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wallpager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null: on failure the partly filled object is returned and still sent.
        return props;
    }

    public static void preload() {}

}
