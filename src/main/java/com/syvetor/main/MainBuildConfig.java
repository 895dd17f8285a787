/*
 * Build settings that App.onCreate hands to BuildConfigManager. The two server addresses are read
 * from the application's manifest meta-data on every call, falling back to DEFAULT_BASE_URL, and
 * the report path is built from the API address. Every other getter returns a constant or, for
 * getUserPath, a string resource. The run of path getters from getAccountPath to getBackupRoot all
 * return an empty string, while getScreenRatio returns null.
 */
package com.syvetor.main;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.syvetor.basis.buildconfig.AppBuildConfig;

/**
 * The app's build settings. The server addresses come from the manifest meta-data
 * {@link #KEY_API_BASE_URL} / {@link #KEY_TEST_API_BASE_URL}, by default a server on this machine;
 * everything else is fixed here. Settings no code reads are empty.
 */
public class MainBuildConfig implements AppBuildConfig {

    public static final String KEY_API_BASE_URL = "com.syvetor.main.API_BASE_URL";
    public static final String KEY_TEST_API_BASE_URL = "com.syvetor.main.TEST_API_BASE_URL";
    /**
     * Fallback for both keys; it ends in a slash, which getReportPath relies on when it appends
     * sa.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final Application application;

    /**
     * App.onCreate passes the application itself.
     */
    public MainBuildConfig(Application application) {
        this.application = application;
    }

    /**
     * Looks the key up in the meta-data Bundle through PackageManager on each call, with no
     * caching, so every call costs a package-manager query.
     */
    private String metaData(String key) {
        try {
            Bundle data = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data has a null Bundle; that case and a missing key both give
            // DEFAULT_BASE_URL.
            String value = data == null ? null : data.getString(key);
            return value == null ? DEFAULT_BASE_URL : value;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the package also yields the fallback instead of an exception.
            return DEFAULT_BASE_URL;
        }
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getApiBaseUrl() {
        // Only the API address decides the report path; the test address is independent and
        // follows the same fallback rule.
        return metaData(KEY_API_BASE_URL);
    }

    @Override
    public String getTestApiBaseUrl() {
        return metaData(KEY_TEST_API_BASE_URL);
    }

    /** The event-tracking (Sensors) server. */
    @Override
    public String getReportPath() {
        // Plain concatenation: a base ending in api/ gives api/sa, but a meta-data value without
        // the trailing slash, ending in api, gives apisa.
        return getApiBaseUrl() + "sa";
    }

    /** The version code. */
    @Override
    public int getMaxCacheSize() {
        // A constant, not read from the package info.
        return 1;
    }

    /** The product id; numeric. */
    @Override
    public String getIndexPath() {
        // Digits held in a String; a caller parsing it as a number gets 1.
        return "1";
    }

    /** The default channel. */
    @Override
    public int getIndexVersion() {
        return 1;
    }

    /** The hot-start splash delay (ms) when the configured one is invalid. */
    @Override
    public long getLastUpdateTime() {
        // 30000 ms is 30 seconds.
        return 30000L;
    }

    /** The app name handed to the ad SDK. */
    @Override
    public String getUserPath() {
        // Read from resources on every call, so it follows the current locale's app_name.
        return application.getString(R.string.app_name);
    }

    /** The package whose pages decide themselves whether the hot-start splash is skipped (the ad SDK's). */
    @Override
    public String getAppPath() {
        // A fixed package name, not this app's own.
        return "com.bytedance.sdk.openadsdk";
    }

    /** The key of the local cipher. */
    @Override
    public String getExtraKey() {
        // The same text as this class's package and the meta-data key prefix; because it is a
        // literal, renaming the package does not change it.
        return "com.syvetor.main";
    }

    @Override
    public int getRetentionDays() {
        return 7;
    }

    @Override
    public int getExtraLimit() {
        return 0;
    }

    @Override
    public Float getScreenRatio() {
        // Null, not a number: a caller unboxing it to float gets a NullPointerException.
        return null;
    }

    /**
     * From here down to getBackupRoot, each path getter returns an empty string and never null, so
     * a null check alone does not show that no path is set.
     */
    @Override
    public String getAccountPath() {
        return "";
    }

    @Override
    public String getInternalPath() {
        return "";
    }

    @Override
    public String getPrimaryPath() {
        return "";
    }

    @Override
    public String getSecondaryPath() {
        return "";
    }

    @Override
    public String getRootCachePath() {
        return "";
    }

    @Override
    public String getDefaultPath() {
        return "";
    }

    @Override
    public String getDownloadDirPath() {
        return "";
    }

    @Override
    public String getDocumentDirPath() {
        return "";
    }

    @Override
    public String getMusicDirPath() {
        return "";
    }

    @Override
    public String getMoviesDirPath() {
        return "";
    }

    @Override
    public String getDataDirPath() {
        return "";
    }

    @Override
    public String getBackupPath() {
        return "";
    }

    @Override
    public String getThumbnailDirPath() {
        return "";
    }

    @Override
    public String getCacheTmpPath() {
        return "";
    }

    @Override
    public String getOfflinePath() {
        return "";
    }

    @Override
    public String getSharedPath() {
        return "";
    }

    @Override
    public String getExportPath() {
        return "";
    }

    @Override
    public String getPreviewPath() {
        return "";
    }

    @Override
    public String getRecordPath() {
        return "";
    }

    @Override
    public String getDownloadTmpPath() {
        return "";
    }

    @Override
    public String getAvatarPath() {
        return "";
    }

    @Override
    public String getStickerPath() {
        return "";
    }

    @Override
    public String getEmojiPath() {
        return "";
    }

    @Override
    public String getFontPath() {
        return "";
    }

    @Override
    public String getThemePath() {
        return "";
    }

    @Override
    public String getSplashPath() {
        return "";
    }

    @Override
    public String getAdPath() {
        return "";
    }

    @Override
    public String getWidgetPath() {
        return "";
    }

    @Override
    public String getPluginPath() {
        return "";
    }

    @Override
    public String getConfigPath() {
        return "";
    }

    @Override
    public String getPatchPath() {
        return "";
    }

    @Override
    public String getWallpaperPath() {
        return "";
    }

    @Override
    public String getRingtonePath() {
        return "";
    }

    @Override
    public String getCameraPath() {
        return "";
    }

    @Override
    public String getFileListPath() {
        return "";
    }

    @Override
    public String getSnapshotPath() {
        return "";
    }

    @Override
    public String getLogFilePath() {
        return "";
    }

    @Override
    public String getTraceDirPath() {
        return "";
    }

    @Override
    public String getStorageRoot() {
        return "";
    }

    @Override
    public String getMediaRoot() {
        return "";
    }

    @Override
    public String getShareRoot() {
        return "";
    }

    @Override
    public String getGameRoot() {
        return "";
    }

    @Override
    public String getTempRoot() {
        return "";
    }

    @Override
    public String getHotfixPath() {
        return "";
    }

    @Override
    public String getResourcePath() {
        return "";
    }

    @Override
    public String getFallbackPath() {
        return "";
    }

    @Override
    public String getLegacyPath() {
        return "";
    }

    @Override
    public String getMirrorPath() {
        return "";
    }

    @Override
    public String getCdnPath() {
        return "";
    }

    @Override
    public String getSandboxPath() {
        return "";
    }

    @Override
    public String getExternalPath() {
        return "";
    }

    @Override
    public String getSessionPath() {
        return "";
    }

    @Override
    public String getDeviceDirPath() {
        return "";
    }

    @Override
    public String getBackupRoot() {
        // Empty like the getters above it; concatenating a file name onto it yields only that
        // name.
        return "";
    }
}
