/*
 * Reports one splash-screen event per call. Nothing is sent when reporting is disabled in the
 * configuration, or when the incoming properties name one particular resolved ad position as their
 * source type. The event combines the current open-app entry, whether this is a cold start, the
 * resolved cold or hot splash position, an optional source label, and today's start count from the
 * cached backup record. determineSource sets the source label beforehand. The label is cleared
 * after each report and on the source-type early return, so it applies to one event only.
 */
package com.syvetor.yyw.tracking;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.ad.PositionResolver;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.bean.AppStartCountBackupBean;
import com.syvetor.yyw.manger.SplashEntryManager;

import org.json.JSONObject;

public class SplashScreenReporter {
    private static boolean fromSystemPermissionPage;
    /**
     * Public and static, so any caller can set it; reportSplash reads it and then sets it back to
     * null.
     */
    public static String source = null;

    public static void reportSplash(JSONObject splashScreenProperties) {
        if (!ConfigManager.getInstance().isReportEnabled()) {
            return;
        }
        if (splashScreenProperties != null) {
            // optString falls back to an empty string when the key is missing, so the comparison
            // below never receives a null source type.
            String ref_source_type = splashScreenProperties.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (PositionResolver.getInstance().resolvePosition(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(ref_source_type)) {
                source = null;
                return;

            }
        }
        // Runs only when an event will actually be sent, after both early returns have been
        // passed.
        AppCacheStore.refreshAppStartCount();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SplashEntryManager.getInstance().getCurrentOpenAppEntry());
            boolean coldStartUp = SplashEntryManager.getInstance().isColdStartUp();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coldStartUp);
            String splashPosition;
            // Cold starts take the cold splash position from the ad configuration, and other
            // starts take the hot one. Both pass through the same resolver.
            if (coldStartUp) {

                splashPosition = ComponentManager.Companion.getInstance().getAdPositionConfig().getColdSplashPosition();
            } else {
                splashPosition = ComponentManager.Companion.getInstance().getAdPositionConfig().getHotSplashPosition();
            }
            String resolvePosition = PositionResolver.getInstance().resolvePosition(splashPosition);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resolvePosition);
            // The same resolved position is written under two keys.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resolvePosition);
            if (!TextUtils.isEmpty(source)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            }

            AppStartCountBackupBean appStartCountRecord = AppCacheStore.getAppStartCountBackup();
            if (appStartCountRecord != null) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appStartCountRecord.userTodayAppStartCount);
            }
        } catch (Exception e) {
        }

        // Any exception while building the data is swallowed silently, so the event is still
        // tracked with whatever fields were gathered.
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        // Cleared after sending, so a stale label cannot attach to the next splash event.
        source = null;

        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        }
    }

    public static void setFromSystemPermissionPage(boolean isFromSystemPermissionPage) {
        fromSystemPermissionPage = isFromSystemPermissionPage;
    }

    /**
     * Picks the first matching label in a fixed order. The caller's flag combined with an
     * installed-app check comes first. Next come three device-vendor checks, each of which also
     * needs overlay permission. Otherwise a default label is used. Every path assigns a label.
     */
    public static void determineSource(boolean useWXPull) {
        if (useWXPull && DeviceUtils.isWeChatInstalled()) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceCapability.isXiaomi() && Settings.canDrawOverlays(AppContextHolder.getContext())) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceCapability.isOppo() && Settings.canDrawOverlays(AppContextHolder.getContext())) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceCapability.isVivo() && Settings.canDrawOverlays(AppContextHolder.getContext())) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }
}
