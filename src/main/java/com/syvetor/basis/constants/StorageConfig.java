/*
 * Exposes storage directory names, paths, limits and versions as static values, plus four methods
 * that return an id from the cached app config or fall back to a build-config value. The name
 * fields come from StringDecoder. Every other field except fileVersion calls
 * BuildConfigManager.getInstance().getConfig() once, in declaration order, when the class first
 * initializes. That manager must therefore be able to answer before any non-constant member here
 * is touched. The resolve methods read ConfigCache on every call instead, so they follow its
 * current state while the fields stay fixed.
 */
package com.syvetor.basis.constants;

import android.text.TextUtils;

import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.config.AppIdConfig;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.vipgift.StringDecoder;

public class StorageConfig {

    /**
     * Decoded once during class initialization, as are the other StringDecoder name fields below,
     * and fixed from then on.
     */
    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * A compile-time constant, so other classes that read it get 2 inlined and do not trigger
     * initialization of this class, unlike the other fields here.
     */
    public static final int fileVersion = 2;

    public static final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tempDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String thumbDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String backupDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String exportDirName = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String imageDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String videoDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read once at class initialization into a final field; like the other int and long settings,
     * it never reflects later changes in the build config.
     */
    public static final int maxCacheSize = BuildConfigManager.getInstance().getConfig().getMaxCacheSize();

    /**
     * Private fallbacks: primaryPath is returned by resolveSecondName and secondaryPath by
     * resolveFirstName when the cached config lacks the matching id.
     */
    private static final String primaryPath = BuildConfigManager.getInstance().getConfig().getPrimaryPath();
    private static final String secondaryPath = BuildConfigManager.getInstance().getConfig().getSecondaryPath();

    /**
     * Reads the cached app info on each call. For example, info present with appid "" returns
     * secondaryPath, and a null info returns secondaryPath without reading any field.
     */
    public static String resolveFirstName() {
        AppIdConfig info = ConfigCache.getInstance().getAppCommonInfo();
        // The null test must come first, since && stops before info.appid is read when info is
        // null; TextUtils.isEmpty counts both null and a zero-length string as empty.
        if (info != null && !TextUtils.isEmpty(info.appid)) return info.appid;
        return secondaryPath;
    }

    /**
     * Same pattern as resolveFirstName, but it tests wxAppid and falls back to primaryPath.
     */
    public static String resolveSecondName() {
        AppIdConfig info = ConfigCache.getInstance().getAppCommonInfo();
        if (info != null && !TextUtils.isEmpty(info.wxAppid)) return info.wxAppid;
        return primaryPath;
    }

    /**
     * Each path below is fetched with its own getInstance().getConfig() call, in declaration
     * order, all within the one class initialization.
     */
    public static final String downloadDirPath = BuildConfigManager.getInstance().getConfig().getDownloadDirPath();
    public static final String documentDirPath = BuildConfigManager.getInstance().getConfig().getDocumentDirPath();
    public static final String musicDirPath = BuildConfigManager.getInstance().getConfig().getMusicDirPath();
    public static final String moviesDirPath = BuildConfigManager.getInstance().getConfig().getMoviesDirPath();
    public static final String dataDirPath = BuildConfigManager.getInstance().getConfig().getDataDirPath();
    public static final String backupPath = BuildConfigManager.getInstance().getConfig().getBackupPath();
    public static final String thumbnailDirPath = BuildConfigManager.getInstance().getConfig().getThumbnailDirPath();
    public static final String cacheTmpPath = BuildConfigManager.getInstance().getConfig().getCacheTmpPath();
    public static final String offlinePath = BuildConfigManager.getInstance().getConfig().getOfflinePath();
    public static final String sharedPath = BuildConfigManager.getInstance().getConfig().getSharedPath();
    public static final String exportPath = BuildConfigManager.getInstance().getConfig().getExportPath();
    public static final String previewPath = BuildConfigManager.getInstance().getConfig().getPreviewPath();
    public static final String recordPath = BuildConfigManager.getInstance().getConfig().getRecordPath();
    public static final String downloadTmpPath = BuildConfigManager.getInstance().getConfig().getDownloadTmpPath();
    public static final String avatarPath = BuildConfigManager.getInstance().getConfig().getAvatarPath();
    /**
     * Fallback used only by resolveFourthName.
     */
    private static final String rootCachePath = BuildConfigManager.getInstance().getConfig().getRootCachePath();

    /**
     * Returns csjAppid from the cached info when it is non-empty, else rootCachePath, which is
     * assigned earlier in initialization.
     */
    public static String resolveFourthName() {
        AppIdConfig info = ConfigCache.getInstance().getAppCommonInfo();
        if (info != null && !TextUtils.isEmpty(info.csjAppid)) return info.csjAppid;
        return rootCachePath;
    }

    public static final String stickerPath = BuildConfigManager.getInstance().getConfig().getStickerPath();
    public static final String emojiPath = BuildConfigManager.getInstance().getConfig().getEmojiPath();
    public static final String fontPath = BuildConfigManager.getInstance().getConfig().getFontPath();
    public static final String themePath = BuildConfigManager.getInstance().getConfig().getThemePath();
    public static final String splashPath = BuildConfigManager.getInstance().getConfig().getSplashPath();
    public static final String adPath = BuildConfigManager.getInstance().getConfig().getAdPath();
    public static final String widgetPath = BuildConfigManager.getInstance().getConfig().getWidgetPath();
    public static final String pluginPath = BuildConfigManager.getInstance().getConfig().getPluginPath();
    public static final long lastUpdateTime = BuildConfigManager.getInstance().getConfig().getLastUpdateTime();

    /**
     * Returns sigmobAppid when it is non-empty, else defaultPath. defaultPath is declared further
     * down, which Java allows from a method body. Called after initialization, it sees the
     * configured value. Called from a field initializer above that declaration, it would see null.
     */
    public static String resolveThirdName() {
        AppIdConfig info = ConfigCache.getInstance().getAppCommonInfo();
        if (info != null && !TextUtils.isEmpty(info.sigmobAppid)) return info.sigmobAppid;
        return defaultPath;
    }

    public static final String configPath = BuildConfigManager.getInstance().getConfig().getConfigPath();
    public static final String patchPath = BuildConfigManager.getInstance().getConfig().getPatchPath();
    public static final String wallpaperPath = BuildConfigManager.getInstance().getConfig().getWallpaperPath();
    public static final String ringtonePath = BuildConfigManager.getInstance().getConfig().getRingtonePath();
    public static final String cameraPath = BuildConfigManager.getInstance().getConfig().getCameraPath();
    public static final String fileListPath = BuildConfigManager.getInstance().getConfig().getFileListPath();
    public static final String indexPath = BuildConfigManager.getInstance().getConfig().getIndexPath();
    /**
     * indexPath above is also read by StoragePaths, so initializing StoragePaths forces this class
     * to initialize first.
     */
    public static final int indexVersion = BuildConfigManager.getInstance().getConfig().getIndexVersion();

    public static final String snapshotPath = BuildConfigManager.getInstance().getConfig().getSnapshotPath();
    public static final String logFilePath = BuildConfigManager.getInstance().getConfig().getLogFilePath();
    public static final String reportPath = BuildConfigManager.getInstance().getConfig().getReportPath();
    public static final String traceDirPath = BuildConfigManager.getInstance().getConfig().getTraceDirPath();

    public static final String storageRoot = BuildConfigManager.getInstance().getConfig().getStorageRoot();
    public static final String mediaRoot = BuildConfigManager.getInstance().getConfig().getMediaRoot();
    public static final String shareRoot = BuildConfigManager.getInstance().getConfig().getShareRoot();
    public static final String gameRoot = BuildConfigManager.getInstance().getConfig().getGameRoot();
    public static final String tempRoot = BuildConfigManager.getInstance().getConfig().getTempRoot();

    public static final String hotfixPath = BuildConfigManager.getInstance().getConfig().getHotfixPath();
    public static final String resourcePath = BuildConfigManager.getInstance().getConfig().getResourcePath();

    private static final String defaultPath = BuildConfigManager.getInstance().getConfig().getDefaultPath();

    public static final String fallbackPath = BuildConfigManager.getInstance().getConfig().getFallbackPath();
    public static final String legacyPath = BuildConfigManager.getInstance().getConfig().getLegacyPath();
    public static final String mirrorPath = BuildConfigManager.getInstance().getConfig().getMirrorPath();
    public static final String cdnPath = BuildConfigManager.getInstance().getConfig().getCdnPath();

    public static final String sandboxPath = BuildConfigManager.getInstance().getConfig().getSandboxPath();
    public static final String externalPath = BuildConfigManager.getInstance().getConfig().getExternalPath();
    public static final String internalPath = BuildConfigManager.getInstance().getConfig().getInternalPath();
    public static final String userPath = BuildConfigManager.getInstance().getConfig().getUserPath();
    public static final String accountPath = BuildConfigManager.getInstance().getConfig().getAccountPath();
    public static final String sessionPath = BuildConfigManager.getInstance().getConfig().getSessionPath();
    public static final String deviceDirPath = BuildConfigManager.getInstance().getConfig().getDeviceDirPath();

    /**
     * Taken as-is from the config, so a zero or negative value passes through unchanged.
     */
    public static final int retentionDays = BuildConfigManager.getInstance().getConfig().getRetentionDays();

    /**
     * A static nested class initializes on its own. Its two values are fetched only on first
     * access to Extras, not when StorageConfig initializes, and loading Extras does not by itself
     * initialize StorageConfig.
     */
    public static class Extras {
        public static final String extraKey = BuildConfigManager.getInstance().getConfig().getExtraKey();
        public static final int extraLimit = BuildConfigManager.getInstance().getConfig().getExtraLimit();
    }


    /**
     * These two fields initialize after everything above, so they make the last getConfig() calls
     * of class initialization.
     */
    public static final String appPath = BuildConfigManager.getInstance().getConfig().getAppPath();
    public static final String backupRoot = BuildConfigManager.getInstance().getConfig().getBackupRoot();


}
