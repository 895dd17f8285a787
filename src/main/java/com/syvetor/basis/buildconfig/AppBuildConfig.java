/*
 * Declares what an app module must supply as its build-time settings: base URLs for a live and a
 * test API, many directory and file paths, a few numeric limits and versions, a timestamp and the
 * running Application. BuildConfigManager holds the one implementation that other code reaches
 * through getConfig. Because every member is abstract, an implementation has to provide all of
 * them, even those it has no value for.
 */
package com.syvetor.basis.buildconfig;

import android.app.Application;

public interface AppBuildConfig {
    String getUserPath();

    String getDownloadDirPath();

    /**
     * Sizes, counts and versions come back as primitives, so an implementation cannot report an
     * unset value as null here.
     */
    int getMaxCacheSize();

    String getDocumentDirPath();

    String getAppPath();

    String getMusicDirPath();

    String getIndexPath();

    String getMoviesDirPath();

    String getDataDirPath();

    String getApiBaseUrl();

    /**
     * Paired with getApiBaseUrl; this interface does not choose between the two, so that choice is
     * left to callers.
     */
    String getTestApiBaseUrl();

    String getBackupPath();

    String getThumbnailDirPath();

    String getSecondaryPath();

    String getCacheTmpPath();

    String getOfflinePath();

    String getSharedPath();

    int getIndexVersion();

    String getExportPath();

    String getPrimaryPath();

    String getPreviewPath();

    int getRetentionDays();

    String getRecordPath();

    String getDownloadTmpPath();

    Application getApplication();

    String getAvatarPath();

    String getStickerPath();

    String getEmojiPath();

    String getFontPath();

    String getThemePath();

    String getSplashPath();

    String getAdPath();

    String getWidgetPath();

    String getPluginPath();

    String getConfigPath();

    /**
     * This returns a boxed Float, unlike the other numeric getters, so it may be null; unboxing a
     * null into a float throws NullPointerException.
     */
    Float getScreenRatio();

    String getPatchPath();

    String getWallpaperPath();

    String getRingtonePath();

    String getCameraPath();

    String getFileListPath();

    String getSnapshotPath();

    long getLastUpdateTime();

    String getLogFilePath();

    String getReportPath();

    String getTraceDirPath();

    String getInternalPath();

    String getStorageRoot();

    String getRootCachePath();

    String getMediaRoot();

    String getShareRoot();

    String getDefaultPath();

    String getGameRoot();

    String getTempRoot();

    String getHotfixPath();

    String getResourcePath();

    String getFallbackPath();

    int getExtraLimit();

    String getLegacyPath();

    String getMirrorPath();

    String getCdnPath();

    String getSandboxPath();

    String getExternalPath();

    String getAccountPath();

    String getSessionPath();

    String getDeviceDirPath();

    String getExtraKey();

    String getBackupRoot();
}
