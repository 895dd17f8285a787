package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * Reports widget events.
 */
public class WidgetEventReporter {

    private static Boolean widgetEnabled = null;
    /**
     * Scene of the last shown event that has not been flushed yet.
     * Empty string = no pending.
     */
    private static String pendingScene = "";

    // ==================== Internal Helpers ====================

    private static void sendEvent(JSONObject properties) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String dataMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());

        }
    }

    /** Clears the cached enabled flag and the pending scene. */
    public static void reset() {
        widgetEnabled = null;
        pendingScene = "";
    }

    // ==================== Component Layer Methods ====================

    /**
     * Returns the cached enabled flag, loading it from the config on first use.
     */
    public static boolean isWidgetEnabled() {
        if (widgetEnabled == null) {
            widgetEnabled = ConfigManager.getInstance().isWidgetEnabled();
        }
        return widgetEnabled;
    }

    /**
     * Sends the pending scene, if any, and clears it.
     *
     * @param appWidgetType widget type, see widgetTypeName
     * @return the sent scene, or an empty string if none was pending
     */
    public static String flushPendingScene(int appWidgetType) {
        String scene = pendingScene;
        if (scene != null && !scene.isEmpty()) {
            JSONObject props = new JSONObject();
            String flushedScene = pendingScene;
            pendingScene = "";

            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flushedScene);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
            } catch (Exception e) {
                e.printStackTrace();
            }

            sendEvent(props);
            return flushedScene;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return "";
    }

    /**
     * Reports a widget update event.
     *
     * @param appWidgetType widget type, see widgetTypeName
     */
    public static void reportWidgetUpdate(int appWidgetType) {
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(props);
    }

    /**
     * Reports a widget shown event and keeps the scene pending for the next flush.
     *
     * @param activityScene scene to report
     * @param appWidgetType widget type, see widgetTypeName
     */
    public static void reportWidgetShown(String activityScene, int appWidgetType) {
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityScene);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(props);
        // Kept until flushPendingScene() sends it or reset() clears it
        pendingScene = activityScene;
    }

    /**
     * Maps a widget type to the name that is reported; unknown types map to an empty string.
     */
    private static String widgetTypeName(int appWidgetType) {
        switch (appWidgetType) {
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }
}
