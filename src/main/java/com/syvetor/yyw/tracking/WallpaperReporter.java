/*
 * Sends wallpaper analytics events for numbered steps 1 to 6. Each event is tagged with one of two
 * type names, chosen by a boolean flag. buildPayload creates the shared three-entry JSON, steps 4
 * and 5 add a guide string, and sendEvent hands the result to EventTracker under one event name.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class WallpaperReporter {


    /**
     * Step 1, with no entries beyond the base payload.
     */
    public static void reportWallpaperType1(boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(1, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(obj);
    }


    private static void sendEvent(final JSONObject jsonObject) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        }
    }

    /**
     * Maps the flag to one of two decoded names; true picks the first.
     */
    private static String wallpaperTypeName(boolean isUserOurWallPaper) {
        return isUserOurWallPaper ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Step 3, with no extra entries.
     */
    public static void reportWallpaperType3(boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(3, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(obj);
    }

    /**
     * Adds the guide under its own key. org.json removes the mapping for a null value, so a null
     * guide leaves the key out. If the put fails, the base payload is still sent.
     */
    public static void reportWallpaperType4WithGuide(String desktopWallpaperGuide, boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(4, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopWallpaperGuide);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(obj);

    }

    /**
     * Step 2, with no extra entries.
     */
    public static void reportWallpaperType2(boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(2, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(obj);
    }

    /**
     * Same as step 4 except for the step number.
     */
    public static void reportWallpaperType5WithGuide(String desktopWallpaperGuide, boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(5, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopWallpaperGuide);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(obj);
    }

    /**
     * The int parameter is the step number and goes under the second key, while activityState1
     * goes under the first. A failing put is printed, and the partly filled object is still
     * returned.
     */
    private static JSONObject buildPayload(int activityState2, String activityState1, String type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState1);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState2);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Step 6, with no extra entries.
     */
    public static void reportWallpaperType6(boolean isUserOurWallPaper) {
        JSONObject obj = buildPayload(6, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(obj);
    }

}
