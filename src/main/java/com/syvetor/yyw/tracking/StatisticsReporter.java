/*
 * Reports app state to the event tracker as small JSON objects, each holding one decoded key. Most
 * public methods route into three internal helpers for launcher, overlay and desktop state. For a
 * true status, each helper first sends a separate event flagged true and then sends the status
 * itself flagged false. reportStartupState reads the current wallpaper, overlay-permission and
 * widget states and sends each one through this path. JSON errors are ignored everywhere except in
 * reportStep, which prints the stack trace.
 */
package com.syvetor.yyw.tracking;

import android.provider.Settings;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.deskcomponent.WidgetPinManager;
import com.syvetor.yyw.wallpager.WallpaperSupport;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsReporter {
    /**
     * Follows the same path as reportWallpaperState, since both end in
     * reportLauncherStateInternal.
     */
    public  static void reportLauncherState(boolean state) {
        reportLauncherStateInternal(state);
    }

    /**
     * Shares reportOverlayStateInternal with reportOverlayPermission, so the two produce identical
     * events.
     */
    public  static void reportOverlayState(boolean state) {
        reportOverlayStateInternal(state);
    }

    public static void reportWidgetCount(int count) {
        JSONObject extra;
        try {
            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),count);
            // The second argument is passed to EventTracker unchanged; the count and step events
            // pass false, and the widget-added event passes true.
            EventTracker.trackEvent(extra,false);
            if (FeatureFlags.isTrackingEnabled()) {
                String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})+ JsonUtils.formatJson(extra.toString());
            }
        } catch (JSONException ignored) {
        }
    }
    public static void reportStep(String step) {
        try {
            JSONObject extra = new JSONObject();
            // A null step leaves the object without this key, because org.json's put removes the
            // mapping when the value is null; the event is still sent.
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), step);
            EventTracker.trackEvent(extra,false);
        } catch (JSONException e) {
            // A JSON failure here is printed, whereas the other reporters ignore it silently.
            e.printStackTrace();
        }
    }
    public static void reportWidgetAdded(boolean status) {
        JSONObject extra;
        try {
            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),status);
            EventTracker.trackEvent(extra,true);
            if (FeatureFlags.isTrackingEnabled()) {
                String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(extra.toString());
            }
        } catch (JSONException ignored) {
        }

    }

    public static void reportOverlayPermission(boolean permission) {
        reportOverlayStateInternal(permission);
    }
    public static   void reportDesktopEnabled(boolean enabled) {
        reportDesktopStateInternal(enabled);
    }
    public static void reportWallpaperState(boolean status) {
        reportLauncherStateInternal(status);
    }
    private static void reportDesktopStateInternal(boolean status) {
        JSONObject extra;
        try {
            // A true status produces two events, a fixed true value flagged true and then the
            // status flagged false; a false status produces only the second event.
            if (status) {
                extra = new JSONObject();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
                EventTracker.trackEvent(extra,true);
                if (FeatureFlags.isTrackingEnabled()) {
                    String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(extra.toString());
                }
            }

            // Starts a new object, so the second event carries only the status key.
            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),status);
            EventTracker.trackEvent(extra,false);
            if (FeatureFlags.isTrackingEnabled()) {
                String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(extra.toString());
            }
        } catch (JSONException ignored) {
        }
    }
    //统计启动时的状态信息
    public static void reportStartupState() {
        //壁纸态
        boolean wallpaperState = WallpaperSupport.INSTANCE.isCurrentWallpaper(AppContextHolder.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
        // Wallpaper state is checked against this app's own package name and is sent through the
        // launcher helper.
        reportWallpaperState(wallpaperState);

        //悬浮窗态
        boolean overlayPermissionState = Settings.canDrawOverlays(AppContextHolder.getContext());
        // Overlay permission is sent through reportOverlayStateInternal, the same helper that
        // reportOverlayState uses.
        reportOverlayPermission(overlayPermissionState);

        //桌面小组件态
        boolean deskComponentState = WidgetPinManager.INSTANCE.hasAnyWidgetPinned(AppContextHolder.getContext());
        // True when WidgetPinManager finds any pinned widget; the value is sent through the
        // desktop helper.
        reportDeskComponentState(deskComponentState);

    }
    private static  void reportOverlayStateInternal(boolean status) {
        JSONObject extra;
        try {
            // Same two-event shape as the desktop helper, using its own keys.
            if (status) {
                extra = new JSONObject();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
                EventTracker.trackEvent(extra,true);
                if (FeatureFlags.isTrackingEnabled()) {
                    String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{})+ JsonUtils.formatJson(extra.toString());
                }
            }

            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),status);
            EventTracker.trackEvent(extra,false);
            if (FeatureFlags.isTrackingEnabled()) {
                String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(extra.toString());
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same as reportDesktopEnabled, since both call reportDesktopStateInternal.
     */
    public static void reportDeskComponentState(boolean state) {
        reportDesktopStateInternal(state);
    }
    private static  void reportLauncherStateInternal(boolean status) {
        JSONObject extra;
        try {
            // Same two-event shape as the other two helpers; both the launcher and the wallpaper
            // reports arrive here.
            if (status) {
                extra = new JSONObject();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
                EventTracker.trackEvent(extra,true);
                if (FeatureFlags.isTrackingEnabled()) {
                    String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{})+ JsonUtils.formatJson(extra.toString());
                }
            }

            // Sent for both true and false, so a false status still produces exactly one event.
            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),status);
            EventTracker.trackEvent(extra,false);
            if (FeatureFlags.isTrackingEnabled()) {
                String TAG =  StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(extra.toString());
            }
        } catch (JSONException ignored) {
        }
    }


}
