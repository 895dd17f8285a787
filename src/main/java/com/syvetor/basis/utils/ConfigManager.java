/*
 * Wraps one MMKV store in a lazily created singleton whose constructor records the first start. It
 * checks whether the started marker exists, then writes it, so only the first construction on a
 * fresh store sees it missing. Most getters read one key with a fixed default, and the few writers
 * store values back. Some methods read the package manager, device info or channel helper instead
 * of the store.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.syvetor.basis.utils.channel.ChannelHelper;
import com.tencent.mmkv.MMKV;

/**
 * The app's run-time switches and values, kept in one MMKV store; each one is read under its own key
 * with its default until something stores another value.
 */
public class ConfigManager {
    /**
     * Every key below lives under this one store id, so changing it would leave all previously
     * stored values behind.
     */
    private static final String STORE_ID = "config_manager";

    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_STARTED = "app_started";
    private static final String KEY_DAILY_COUNT = "daily_count";
    private static final String KEY_UPLOAD_HOST = "upload_host_enabled";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_STATISTICS = "statistics_enabled";
    private static final String KEY_FEATURE = "feature_enabled";
    private static final String KEY_ENVIRONMENT = "environment_enabled";
    private static final String KEY_SCENE = "scene_enabled";
    private static final String KEY_READY = "ready";
    private static final String KEY_PRELOAD = "preload_enabled";
    private static final String KEY_AUTO_RELOAD = "auto_reload_enabled";
    private static final String KEY_SDK = "sdk_enabled";
    private static final String KEY_AD = "ad_enabled";
    private static final String KEY_APP_INFO_REPORTED = "app_info_reported";
    private static final String KEY_AD_SWITCH = "ad_switch";
    private static final String KEY_USAGE_TIMER = "usage_timer_enabled";
    private static final String KEY_REWARD_VIDEO = "reward_video_enabled";
    private static final String KEY_REWARD_VIDEO_FORCED = "reward_video_forced";
    private static final String KEY_REWARD_VIDEO_DISABLED = "reward_video_disabled";
    private static final String KEY_REWARD_VIDEO_READY = "reward_video_ready";
    private static final String KEY_REWARD_VIDEO_ECPM = "reward_video_ecpm";
    private static final String KEY_WIDGET_STATE_REPORT = "widget_state_report_enabled";
    private static final String KEY_WIDGET_COUNT_REPORT = "widget_count_report_enabled";
    private static final String KEY_WIDGET_PIN = "widget_pin_enabled";
    private static final String KEY_PIN_FALLBACK = "pin_fallback_enabled";
    private static final String KEY_REPORT = "report_enabled";
    private static final String KEY_AUDIT = "audit";
    private static final String KEY_WIDGET = "widget_enabled";
    private static final String KEY_DESKTOP = "desktop_enabled";
    private static final String KEY_STATUS_BAR_COLOR = "status_bar_color";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_DEBUG_VERSION_CODE = "debug_version_code";
    private static final String KEY_AD_DELAY_SECONDS = "ad_delay_seconds";
    private static final String KEY_SEQUENCE = "sequence";
    private static final String KEY_LAST_NOTIFICATION_TIME = "last_notification_time";
    private static final String KEY_FLOATING_START_TIME = "floating_start_time";

    /**
     * Used when no delay is stored, e.g. a fresh install reads 30.
     */
    private static final long DEFAULT_AD_DELAY_SECONDS = 30L;

    private final MMKV store = MmkvCacheManager.getInstance().getMMKV(STORE_ID);
    /**
     * Captured once in the constructor, so it stays fixed for the life of the process even though
     * the marker is written at once.
     */
    private final boolean firstAppStart;

    private static class Holder {
        /**
         * The JVM initialises Holder on the first getInstance call, giving a lazy, thread-safe
         * singleton without locks.
         */
        private static final ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    private ConfigManager() {
        // The check must precede the write, or every start would look like a repeat.
        firstAppStart = !store.contains(KEY_STARTED);
        store.encode(KEY_STARTED, true);
    }

    /**
     * Static shortcut through the singleton; a first call here creates it and so also writes the
     * start marker.
     */
    public static long getDailyCount() {
        return getInstance().store.decodeLong(KEY_DAILY_COUNT, 0L);
    }

    public static boolean isUploadHostEnabled() {
        return getInstance().store.decodeBool(KEY_UPLOAD_HOST, false);
    }

    /**
     * Defaults differ per switch: unset means on here, while switches such as environment and
     * scene default to off.
     */
    public boolean isEnabled() {
        return store.decodeBool(KEY_ENABLED, true);
    }

    public boolean isStatisticsEnabled() {
        return store.decodeBool(KEY_STATISTICS, true);
    }

    public boolean isFeatureEnabled() {
        return store.decodeBool(KEY_FEATURE, true);
    }

    public boolean isEnvironmentEnabled() {
        return store.decodeBool(KEY_ENVIRONMENT, false);
    }

    public boolean isSceneEnabled() {
        return store.decodeBool(KEY_SCENE, false);
    }

    public boolean isPrivacyAgreed() {
        return store.decodeBool(KEY_PRIVACY_AGREED, false);
    }

    /**
     * Alias of isPrivacyAgreed; both read the same key, as do the two writers below.
     */
    public boolean isAgreed() {
        return isPrivacyAgreed();
    }

    public void savePrivacyAgreed() {
        store.encode(KEY_PRIVACY_AGREED, true);
    }

    public void markPrivacyAgreed() {
        savePrivacyAgreed();
    }

    public boolean isReady() {
        return store.decodeBool(KEY_READY, false);
    }

    public boolean isPreloadEnabled() {
        return store.decodeBool(KEY_PRELOAD, true);
    }

    public boolean isAutoReloadEnabled() {
        return store.decodeBool(KEY_AUTO_RELOAD, false);
    }

    public boolean isSdkEnabled() {
        return store.decodeBool(KEY_SDK, true);
    }

    public boolean isAdEnabled() {
        return store.decodeBool(KEY_AD, true);
    }

    public boolean isAppInfoReported() {
        return store.decodeBool(KEY_APP_INFO_REPORTED, false);
    }

    public boolean isAdSwitchOn() {
        return store.decodeBool(KEY_AD_SWITCH, true);
    }

    public boolean isUsageTimerEnabled() {
        return store.decodeBool(KEY_USAGE_TIMER, true);
    }

    public boolean isRewardVideoEnabled() {
        return store.decodeBool(KEY_REWARD_VIDEO, true);
    }

    public boolean isRewardVideoForced() {
        return store.decodeBool(KEY_REWARD_VIDEO_FORCED, false);
    }

    public boolean isRewardVideoDisabled() {
        return store.decodeBool(KEY_REWARD_VIDEO_DISABLED, false);
    }

    public void setRewardVideoReady(boolean ready) {
        store.encode(KEY_REWARD_VIDEO_READY, ready);
    }

    /**
     * The ecpm is stored as the string given, not parsed.
     */
    public void setRewardVideoEcpm(String ecpm) {
        store.encode(KEY_REWARD_VIDEO_ECPM, ecpm);
    }

    public boolean isWidgetStateReportEnabled() {
        return store.decodeBool(KEY_WIDGET_STATE_REPORT, true);
    }

    public boolean isWidgetCountReportEnabled() {
        return store.decodeBool(KEY_WIDGET_COUNT_REPORT, true);
    }

    public boolean isWidgetPinEnabled() {
        return store.decodeBool(KEY_WIDGET_PIN, true);
    }

    public boolean isPinFallbackEnabled() {
        return store.decodeBool(KEY_PIN_FALLBACK, true);
    }

    /** Whether today is the day the app was installed. */
    public boolean isFirstDay() {
        // The install time comes from the package manager, not the store, so clearing the store
        // does not change the answer.
        Context context = AppContextHolder.getContext();
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return TimeUtils.isSameDay(installed, System.currentTimeMillis());
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether this process is the first start of the app since it was installed. */
    public boolean isFirstAppStart() {
        return firstAppStart;
    }

    /**
     * This and the next two methods return the first-start flag, so they are true only in the
     * process that found the marker absent.
     */
    public boolean isSplashAdEnabled() {
        return isFirstAppStart();
    }

    public boolean isSplashEnabled() {
        return isFirstAppStart();
    }

    public boolean getSplashPosition() {
        return isFirstAppStart();
    }

    public boolean isReportEnabled() {
        return store.decodeBool(KEY_REPORT, true);
    }

    public boolean isAudit() {
        return store.decodeBool(KEY_AUDIT, false);
    }

    public boolean isWidgetEnabled() {
        return store.decodeBool(KEY_WIDGET, true);
    }

    public boolean isDesktopEnabled() {
        return store.decodeBool(KEY_DESKTOP, true);
    }

    public int getVersionCode() {
        return DeviceInfo.getVersionCode(AppContextHolder.getContext());
    }

    public int getDebugVersionCode() {
        // Falls back to the installed version code, so with nothing stored it equals
        // getVersionCode.
        return store.decodeInt(KEY_DEBUG_VERSION_CODE, getVersionCode());
    }

    public String getSource() {
        return ChannelHelper.getChannel(AppContextHolder.getContext());
    }

    public int getStatusBarColor() {
        // The default is opaque black, i.e. -16777216 as an int color.
        return store.decodeInt(KEY_STATUS_BAR_COLOR, Color.BLACK);
    }

    public String getNickname() {
        return store.decodeString(KEY_NICKNAME, "");
    }

    public long getAdDelaySeconds() {
        return store.decodeLong(KEY_AD_DELAY_SECONDS, DEFAULT_AD_DELAY_SECONDS);
    }

    /** The next number of the request sequence, kept across starts. */
    public synchronized int nextSequence() {
        // Read, increment and write happen under the instance lock, so concurrent callers in this
        // process get distinct numbers. E.g. a stored 41 returns and stores 42, a fresh store
        // starts at 1, and past Integer.MAX_VALUE the value wraps negative.
        int next = store.decodeInt(KEY_SEQUENCE, 0) + 1;
        store.encode(KEY_SEQUENCE, next);
        return next;
    }

    public long getLastNotificationTime() {
        // Zero here and in getFloatingStartTime means nothing has been stored yet.
        return store.decodeLong(KEY_LAST_NOTIFICATION_TIME, 0L);
    }

    public long getFloatingStartTime() {
        return store.decodeLong(KEY_FLOATING_START_TIME, 0L);
    }

    /** Drops the privacy agreement (consent revoked, before the app exits) and writes the store through to disk. */
    public void flushConfig() {
        store.remove(KEY_PRIVACY_AGREED);
        // commit writes the store to disk synchronously, so the removal survives the process
        // ending right after.
        store.commit();
    }

    /** Drops every stored switch and value; the privacy agreement stays. */
    public void resetFlags() {
        // The agreement is read before clear wipes it and written back afterwards, together with
        // the started marker, so the next start still counts as a repeat. An unagreed store gets
        // an explicit false, which reads the same as the absent default.
        boolean agreed = isPrivacyAgreed();
        store.clear();
        store.encode(KEY_STARTED, true);
        store.encode(KEY_PRIVACY_AGREED, agreed);
    }
}
