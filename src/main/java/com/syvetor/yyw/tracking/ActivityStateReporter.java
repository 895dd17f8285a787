/*
 * Sends an analytics event saying whether the activity is visible, together with a snapshot of app
 * state read when the event is built. reportVisibility gets the shared properties from
 * buildStateProperties with state value 1. It adds the visibility flag and hands the object to
 * sendEvent, which passes it to EventTracker under one event name.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.utils.SplashPermissionChecker;
import com.syvetor.yyw.wallpager.WallpaperController;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStateReporter {

    /** Reports whether the activity is visible. */
    public static void reportVisibility(boolean visible) {
        try {
            // buildStateProperties catches its own errors and always returns an object, so only
            // the put below can keep the event from being sent.
            JSONObject props = buildStateProperties(
                    1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), visible);
            sendEvent(props);
        } catch (JSONException e) {
            // ignored: the event is not sent
        }
    }

    // ==================== Internal Helpers ====================

    private static void sendEvent(JSONObject properties) {
        // Tracking runs before the feature flag check and does not depend on it.
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String dataMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    // ==================== Shared Property Builder ====================

    /**
     * Build shared state properties.
     */
    public static JSONObject buildStateProperties(int activityStateValue, String activityState) {
        JSONObject props = new JSONObject();
        // A failing put stops the remaining keys from being added, and the keys put before it stay
        // in the returned object.
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            // The splash and wallpaper values are read at call time, so the snapshot reflects
            // their state at the moment the event is built.
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SplashPermissionChecker.INSTANCE.isReadyForSplash());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WallpaperController.getInstance().isSceneReady());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WallpaperController.getInstance().isSceneRunning());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WallpaperController.getInstance().isSceneFinished());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WallpaperController.getInstance().isBallVisible());
            // Boolean.FALSE.equals treats a null cached flag as not false, so a missing value is
            // reported as false instead of throwing.
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE.equals(AppCacheStore.getCachedFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return props;
    }

}
