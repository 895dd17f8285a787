package com.syvetor.yyw.remote;

import com.syvetor.basis.constants.StorageConfig;

/**
 * Where the wallpaper image is fetched from: the app's settings name a primary and a fallback address
 * (empty when the app has none, and the built-in image is used).
 */
public enum WallpaperUrlConfig {
    KEY_TAG;

    public String getPrimaryWallpaperUrl() {
        return StorageConfig.wallpaperPath;
    }

    public String getFallbackWallpaperUrl() {
        return StorageConfig.fallbackPath;
    }
}
