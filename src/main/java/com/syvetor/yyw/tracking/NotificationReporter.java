/*
 * Sends notification analytics events, with one public method for each numbered step from 1 to 5.
 * Each method fills a new JSONObject with the same three entries: a fixed decoded pair, the step
 * number and the caller's notification type. Steps 3 and 4 can also add a style string. Every
 * payload goes through sendEvent to EventTracker under one event name. A JSONException from any
 * put ends the method quietly, with nothing sent.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReporter {

    /**
     * Step 3; the style entry is added only for a non-null, non-empty string, so null and "" give
     * the same three-entry payload as the methods without a style.
     */
    public static void reportType3WithStyle(int mNotificationType, String notificationStyle) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNotificationType);
            if (notificationStyle != null && !notificationStyle.isEmpty()) obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationStyle);
            // Reached only when every put above succeeded.
            sendEvent(obj);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Step 2, with no style entry.
     */
    public static void reportType2(int mNotificationType) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNotificationType);
            sendEvent(obj);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Step 1, with the same shape as step 2.
     */
    public static void reportType1(int mNotificationType) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNotificationType);
            sendEvent(obj);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Step 5, with the same shape as step 2.
     */
    public static void reportType5(int mNotificationType) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNotificationType);
            sendEvent(obj);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Step 4, following the same optional style rule as step 3.
     */
    public static void reportType4WithStyle(int mNotificationType, String notificationStyle) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNotificationType);
            if (notificationStyle != null && !notificationStyle.isEmpty()) obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationStyle);
            sendEvent(obj);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Shared sink for all five steps; the event name is decoded again on every call rather than
     * stored.
     */
    private static void sendEvent(final JSONObject jsonObject) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        }
    }

}
