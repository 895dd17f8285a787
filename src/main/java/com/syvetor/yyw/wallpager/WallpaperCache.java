/*
 * Keeps lazily built bitmaps for a live-wallpaper setup flow and opens the system live-wallpaper
 * chooser for this app's Live1WallpaperService. It fills four independent slots: the guide
 * background (loadGuide), the wallpaper preview (loadWallpaper), a screen-sized thumbnail
 * (loadThumbnailBitmap, which tries the system wallpaper, then a private cache file, then a
 * default image while a network chain replaces it) and a plain resource thumbnail (loadThumbnail).
 * Public getters start loading only when their field is null and return the current value at once,
 * so it can be null or a default while a Glide request is pending. release() sets the shared
 * cancelled flag and drops the guide and preview bitmaps; restore() must run before those two can
 * load again. Glide callbacks write the same plain fields that the getters read; only the loading
 * and cancel flags are atomic.
 */
package com.syvetor.yyw.wallpager;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.UrlUtils;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.yyw.remote.WallpaperUrlConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 壁纸单例缓存
 * <p>
 * 缓存向导页背景图、壁纸预览图及缩略图，并负责跳转系统动态壁纸设置页。
 */

public class WallpaperCache {

    /**
     * Name of the file under getFileStreamPath that saveBitmapToCache writes and loadCachedBitmap
     * reads. Both methods must resolve the same name for the cache to round-trip.
     */
    private final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});


    // ==================== 向导页背景图缓存 ====================

    private final AtomicBoolean guideLoading = new AtomicBoolean(false);
    /**
     * Guide background, cropped to screen size by scaleToThumbnail. It is set by a built-in match,
     * the Glide callback or loadDefaultGuide, and cleared by release().
     */
    private Bitmap guideBitmap;

    /**
     * Thumbnail returned by getCachedBitmap. Neither release() nor the cancelled flag touches it,
     * so once set it stays for the process lifetime.
     */
    private Bitmap cachedBitmap;
    /**
     * Reentry guard for loadThumbnailBitmap. On the network branch it stays true until the fetch
     * callback runs.
     */
    private boolean isThumbnailLoading = false;

    // ==================== 壁纸选择器流程状态 ====================

    /** 是否正在等待从系统壁纸页返回 */
    private boolean pendingPickerResult;

    // ==================== 壁纸预览图缓存 ====================

    private final AtomicBoolean wallpaperLoading = new AtomicBoolean(false);
    /**
     * Preview bitmap, scaled to screen width with its aspect ratio kept. It is set by the built-in
     * resource, a name match, the Glide callback or loadDefaultWallpaper.
     */
    private Bitmap wallpaperBitmap;

    /**
     * True from just before the preview Glide request starts until one of its callbacks runs.
     */
    private boolean wallpaperFetching;
    /**
     * Counterpart of wallpaperFetching for the guide background request.
     */
    private boolean guideFetching;

    /**
     * Resource thumbnail for getThumbnail. It has no cancellation and release() does not clear it.
     */
    private Bitmap thumbnail;
    /**
     * Set by release() and cleared by restore(). Every write to guideBitmap or wallpaperBitmap is
     * gated on it, so Glide results that arrive after release are dropped instead of repopulating
     * the cache.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Screen size is read when the singleton is built. The getters re-read it if it was 0, and
     * loadSystemWallpaper refreshes both fields, which changes later scaling.
     */
    private int thumbHeight = ScreenUtils.getScreenHeight();
    private int thumbWidth = ScreenUtils.getScreenWidth();

    /**
     * Holder idiom: SingletonHolder is initialised on the first call, and JVM class initialisation
     * makes that creation happen once without locking.
     */
    public static WallpaperCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Default image used as the first placeholder thumbnail and as the final fallback when the
     * fixed fallback source fails to load.
     */
    private static int getDefaultResId() {
        return R.drawable.defalut_wallpaper_coloros;
    }

    // ==================== 私有加载方法 ====================

    /**
     * 通过 Glide 异步加载壁纸 URL
     * 优先级：主壁纸 URL > 降级壁纸 URL > 兜底壁纸
     */
    private void fetchWallpaper(UnaryCallback<Bitmap> callback) {
        // 第一优先：主壁纸 URL
        String primaryUrl = WallpaperUrlConfig.KEY_TAG.getPrimaryWallpaperUrl();
        // Only a non-empty primary URL goes to loadFromUrl, which itself falls back on failure.
        // The full chain is primary URL, then fallback URL, then the fixed source in
        // loadFallbackWallpaper, then the local resource.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String primaryMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryUrl;
        if (primaryUrl != null && !primaryUrl.isEmpty()) {
            loadFromUrl(primaryUrl, callback);
            return;
        }

        // 第二优先：降级壁纸 URL
        String fallbackUrl = WallpaperUrlConfig.KEY_TAG.getFallbackWallpaperUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String fallbackMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUrl;
        // Reached only when the primary URL is null or empty. loadWallpaperFromUrl goes straight
        // to loadFallbackWallpaper on failure instead of trying another URL.
        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
            loadWallpaperFromUrl(fallbackUrl, callback);
            return;
        }

        // Neither URL is configured, so the chain starts at the fixed source.
        loadFallbackWallpaper(callback);
    }

    /**
     * 加载兜底壁纸，失败时使用本地默认图
     */
    private void loadFallbackWallpaper(UnaryCallback<Bitmap> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The resource id is resolved before the asynchronous request so the failure callback does
        // not have to look it up again.
        int defaultResId = getDefaultResId();
        // The request is bound to the application context, so it is not cancelled with an
        // activity. A failed or successful load invokes the callback, but a cleared request
        // invokes nothing.
        Glide.with(AppContextHolder.getContext())
                .asBitmap()
                .load(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Decoded at full resolution; the caller does its own scaling, for example
                        // extractThumbnail in loadThumbnailBitmap.
                        callback.invoke(BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), defaultResId));
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.invoke(resource);
                    }

                    // The target keeps no reference to the bitmap, so there is nothing to drop
                    // when Glide clears it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * 通过 Glide 异步加载指定 URL 的 bitmap，加载成功后回调；失败则改用降级 URL，无降级 URL 时加载兜底壁纸
     */
    private void loadFromUrl(String url, UnaryCallback<Bitmap> callback) {
        // Treats a missing URL like a failed load and applies the same fallback choice as
        // onLoadFailed below.
        if (url == null || url.isEmpty()) {
            String fallback = WallpaperUrlConfig.KEY_TAG.getFallbackWallpaperUrl();
            if (fallback != null && !fallback.isEmpty()) {
                loadWallpaperFromUrl(fallback, callback);
            } else {
                loadFallbackWallpaper(callback);
            }
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        // On success the bitmap from Glide goes to the callback unscaled.
        Glide.with(AppContextHolder.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 优先走降级URL，无降级URL则走兜底壁纸
                String fallback = WallpaperUrlConfig.KEY_TAG.getFallbackWallpaperUrl();
                if (fallback != null && !fallback.isEmpty()) {
                    loadWallpaperFromUrl(fallback, callback);
                } else {
                    loadFallbackWallpaper(callback);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.invoke(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {}
        });
    }

    /**
     * 通过 Glide 异步加载降级壁纸 URL，失败或地址为空时加载兜底壁纸
     */
    private void loadWallpaperFromUrl(String url, UnaryCallback<Bitmap> callback) {
        // Last network step: failure or a missing URL both lead to the fixed fallback source.
        if (url != null && !url.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
            Glide.with(AppContextHolder.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    loadFallbackWallpaper(callback);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.invoke(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        } else {
            loadFallbackWallpaper(callback);
        }
    }

    /**
     * 加载壁纸预览图
     * 优先级：内置资源 > 按系统类型选择的配置地址（匹配内置图或 Glide 异步加载）> 本地默认图
     */
    private void loadWallpaper(Context context) {
        // After release() nothing loads until restore() clears the flag.
        if (cancelled.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (wallpaperBitmap != null) {
            return;
        }
        // Another load is in progress; while a Glide request is pending this flag stays true, so
        // repeated getter calls return here.
        if (wallpaperLoading.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Set before any branch. The built-in, name-match and no-URL paths and both Glide
        // callbacks clear it again. If the built-in decode throws, it stays set while the config
        // path runs.
        wallpaperLoading.set(true);
        // Id 0 means the provider has no built-in preview, and the remote-config path is used
        // instead.
        int builtinRes = ComponentManager.INSTANCE.getComponentProvider().getWallpaperProvider().getBuiltinWallpaperResId();
        if (builtinRes != 0) {
            try {
                // If decoding or scaling throws, for example on a null bitmap, the catch below
                // drops through to the remote-config path.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), builtinRes);
                // Rechecked because release() may have run on another thread since the first
                // check.
                if (!cancelled.get()) {
                    wallpaperBitmap = scaleToWallpaper(bitmap);
                }
                // The built-in image ends the whole load, so both flags are cleared even though no
                // request was started.
                wallpaperFetching = false;
                wallpaperLoading.set(false);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(wallpaperBitmap == null).toString();
                return;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // If the config or its params are missing, loadUrl stays null and the else branch at the
        // end uses the local default.
        RemoteConfigManager.RemoteConfig.WallpaperSettingPage wallpaperSettingPage =
                RemoteConfigManager.getInstance().getWallpaperSettingPage();
        String loadUrl = null;
        if (wallpaperSettingPage != null && wallpaperSettingPage.params != null) {
            // 优先使用按系统类型区分的专用字段
            if (DeviceCapability.isHarmonyOs()) {
                loadUrl = wallpaperSettingPage.params.harmonyOsCoverImg;
            } else if (DeviceCapability.isEmui()) {
                loadUrl = wallpaperSettingPage.params.emuiCoverImg;
            } else if (DeviceCapability.isColorOs()) {
                loadUrl = wallpaperSettingPage.params.colorOsCoverImg;
            } else if (DeviceCapability.isFuntouchOs()) {
                loadUrl = wallpaperSettingPage.params.funtouchOsCoverImg;
            }
            // 专用字段为空时回落到通用字段
            if (TextUtils.isEmpty(loadUrl)) {
                loadUrl = wallpaperSettingPage.params.coverImg;
            }
        }

        if (loadUrl != null && !loadUrl.isEmpty()) {
            // A URL whose file name matches a bundled image is served from resources without a
            // network request.
            Bitmap cached = loadBitmapForKey(context, loadUrl);
            // A match found after release() is not stored, and the code goes on to start a network
            // request.
            if (cached != null && !cancelled.get()) {
                wallpaperBitmap = cached;
                wallpaperLoading.set(false);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadUrl;
                return;
            }
            // 已在异步加载中，由 onResourceReady 更新 wallpaperBitmap，这里直接返回
            if (wallpaperFetching) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Marked before the request so the check above skips a second request while this one
            // is pending.
            wallpaperFetching = true;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Glide.with(AppContextHolder.getContext()).asBitmap().load(loadUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // On failure the local default fills the preview, and only then is the loading
                    // guard dropped.
                    wallpaperFetching = false;
                    loadDefaultWallpaper(context);
                    wallpaperLoading.set(false);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    wallpaperFetching = false;
                    // A late result after release() is discarded, but the loading flag is still
                    // cleared so restore() can trigger a fresh load.
                    if (!cancelled.get()) {
                        wallpaperBitmap = scaleToWallpaper(resource);
                    }
                    wallpaperLoading.set(false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(wallpaperBitmap == null).toString();

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // No URL configured at all: fill synchronously from the local default.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            loadDefaultWallpaper(context);
            wallpaperLoading.set(false);
        }
    }

    /**
     * 加载本地默认壁纸图
     */
    private void loadDefaultWallpaper(Context context) {
        // Writes only into an empty, non-cancelled slot, so a bitmap already obtained by another
        // path is never replaced.
        if (wallpaperBitmap == null && !cancelled.get()) {
            Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604);
            wallpaperBitmap = scaleToWallpaper(source);
        }
    }

    /**
     * 加载缩略图：系统当前壁纸 > 本地缓存文件 > 默认图（同时异步拉取网络壁纸替换）
     */
    private void loadThumbnailBitmap(Context context) {
        // A second call while the network fetch is pending returns at once, and getCachedBitmap
        // returns the placeholder.
        if (isThumbnailLoading) {
            return;
        }
        isThumbnailLoading = true;

        // 第一优先：系统当前壁纸
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The system wallpaper wins when WallpaperManager yields a BitmapDrawable. It is also
        // written to the cache file, but only if that file does not exist yet.
        cachedBitmap = loadSystemWallpaper(context);
        if (cachedBitmap != null) {
            saveBitmapToCache(context, cachedBitmap);
            isThumbnailLoading = false;
            return;
        }

        // 第二优先：本地缓存
        cachedBitmap = loadCachedBitmap(context);
        if (cachedBitmap != null) {
            isThumbnailLoading = false;
            return;
        }

        // 第三优先：网络异步请求/默认图
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Placeholder set synchronously so the caller of getCachedBitmap gets a non-null image
        // while fetchWallpaper runs.
        cachedBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), getDefaultResId()), getThumbWidth(), getThumbHeight());
        fetchWallpaper(new UnaryCallback<Bitmap>() {
            @Override
            public void invoke(Bitmap bitmap) {
                // A null result re-creates the default thumbnail and does not persist it.
                if (bitmap == null) {
                    cachedBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), getDefaultResId()), getThumbWidth(), getThumbHeight());
                } else {
                    cachedBitmap = ThumbnailUtils.extractThumbnail(bitmap, getThumbWidth(), getThumbHeight());
                    // The network image is cropped to screen size and persisted. Then
                    // WallpaperController.invalidate() is called so its holder can pick up the
                    // replacement.
                    saveBitmapToCache(AppContextHolder.getContext(), cachedBitmap);
                    WallpaperController.getInstance().invalidate();
                }
                isThumbnailLoading = false;
            }
        });
    }

    private void loadThumbnail(Context context) {
        // Independent of cachedBitmap. It reads the size fields directly instead of through the
        // zero-checking getters.
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.hh_yyw_step_reveiew_bg);
        thumbnail = ThumbnailUtils.extractThumbnail(source, thumbWidth, thumbHeight);
    }

    // ==================== Bitmap 加载 ====================

    private int getThumbHeight() {
        // A 0 from construction time is retried here, so callers of the getter get the screen
        // height once it is known.
        if (thumbHeight == 0) {
            thumbHeight = ScreenUtils.getScreenHeight();
        }
        return thumbHeight;
    }

    private int getThumbWidth() {
        if (thumbWidth == 0) {
            thumbWidth = ScreenUtils.getScreenWidth();
        }
        return thumbWidth;
    }

    /**
     * 将原图缩放为壁纸预览尺寸（宽为 thumbWidth，等比高）
     */
    private Bitmap scaleToWallpaper(Bitmap source) {
        // Keeps aspect ratio at screen width. Example: thumbWidth 1080 with a 720x1600 source
        // gives targetH = 1080 * (1600 / 720) = 2400, so extractThumbnail returns 1080x2400.
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        int targetH = (int) (thumbWidth * ((float) srcH / srcW));
        return ThumbnailUtils.extractThumbnail(source, thumbWidth, targetH);
    }

    /**
     * 将原图缩放为缩略图尺寸
     */
    private Bitmap scaleToThumbnail(Bitmap source) {
        // ThumbnailUtils.extractThumbnail scales and centre-crops, so the result has the exact
        // screen size and the source's edges are cut when the aspect ratios differ.
        return ThumbnailUtils.extractThumbnail(source, thumbWidth, thumbHeight);
    }

    /**
     * 将 bitmap 保存到 getFileStreamPath 缓存（文件已存在时不覆盖）
     */
    private void saveBitmapToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = context.getFileStreamPath(cacheFileName);
        // An existing file is never overwritten, so the first image saved stays the cached one
        // even when a newer system or network image arrives.
        if (file.exists()) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 70, so any transparency in the bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A failure to close is ignored; the write itself has already succeeded or been
            // printed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 从 getFileStreamPath 缓存目录读取已缓存的 bitmap
     */
    private Bitmap loadCachedBitmap(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Returns null when the file is absent or cannot be decoded, and loadThumbnailBitmap then
        // moves on to the network step.
        File file = context.getFileStreamPath(cacheFileName);
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    /** 从系统壁纸管理器获取当前壁纸缩略图 */
    private Bitmap loadSystemWallpaper(Context context) {
        // The service name comes from StringDecoder, and the result is cast to WallpaperManager.
        WallpaperManager wm = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wm != null) {
            try {
                // Any exception from reading the current wallpaper, such as a permission failure,
                // is printed, and the method returns null.
                Drawable d = wm.getDrawable();
                if (d instanceof BitmapDrawable) {
                    // Refreshes the size fields that every later scaling call uses, not just this
                    // one.
                    thumbHeight = ScreenUtils.getScreenHeight();
                    thumbWidth = ScreenUtils.getScreenWidth();
                    return ThumbnailUtils.extractThumbnail(
                            ((BitmapDrawable) d).getBitmap(), thumbWidth, thumbHeight);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 按地址对应的文件名匹配内置图片，未匹配时返回 null
     */
    private Bitmap loadBitmapForKey(Context context, String loadUrl) {
        // An empty URL or file name returns null, so the caller goes on to start a network load.
        if (TextUtils.isEmpty(loadUrl)) {
            return null;
        }
        // The URL's file name, as returned by UrlUtils.getFileName, is compared case-insensitively
        // with a series of decoded names. The first match wins.
        String fileName = UrlUtils.getFileName(loadUrl);
        if (!TextUtils.isEmpty(fileName)) {
            // The gz_yyw_guide_wallpaper_1_* images are cropped with scaleToThumbnail. Every other
            // match is scaled to wallpaper width with scaleToWallpaper.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604);
                return scaleToThumbnail(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604);
                return scaleToWallpaper(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604_2);
                return scaleToThumbnail(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_a);
                return scaleToWallpaper(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_a_rmps);
                return scaleToWallpaper(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_b);
                return scaleToWallpaper(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_6611_2_1);
                return scaleToWallpaper(source);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fileName)) {
                Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_6611_2_2);
                return scaleToWallpaper(source);
            }
        }
        return null;
    }

    // ==================== 对外接口 ====================

    /**
     * 清除取消标记，允许重新加载向导页背景图与壁纸预览图
     */
    public void restore() {
        // Clears only the flag. The next getGuideBitmap or getWallpaperBitmap call, or the next
        // picker launch, performs the reload.
        cancelled.set(false);
    }

    /**
     * 跳转系统动态壁纸设置页。
     * <p>
     * 内部流程：
     * <ol>
     *   <li>当前动态壁纸已属于本应用 → {@code WallPagerCheckPermissionCancelActivity.start()}，不执行跳转</li>
     *   <li>guideBitmap / wallpaperBitmap 未加载时触发加载</li>
     *   <li>标记 pendingPickerResult = true，跳转系统壁纸页</li>
     *   <li>跳转成功 → 调用 afterStartPageCallback.run()</li>
     *   <li>跳转异常 → WallPagerCheckPermissionCancelActivity.start()</li>
     * </ol>
     *
     * @param activity                调用来源 Activity
     * @param requestCode             startActivityForResult 请求码
     * @param beforeStartPageCallback 跳转系统壁纸页之前调用
     * @param afterStartPageCallback  成功跳转系统壁纸页后调用
     */
    public void launchWallpaperPicker(@NonNull Activity activity,
                                      int requestCode,
                                      @Nullable Runnable beforeStartPageCallback, @Nullable Runnable afterStartPageCallback) {
        // Flow: if this app's live wallpaper is already active, show the cancel activity.
        // Otherwise start loading both bitmaps, build the chooser intent, pick an explicit target
        // on ColorOS, run the callbacks around startActivityForResult, and route any exception to
        // the cancel activity.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // This app's live wallpaper is already set, so the cancel activity opens with the same
        // requestCode and the chooser is not shown.
        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Loads start here with the activity as context, so the bitmaps can be ready when the user
        // returns. The Glide failure paths keep that context for the default-image fallback.
        if (guideBitmap == null) loadGuide(activity);
        if (wallpaperBitmap == null) loadWallpaper(activity);
        try {
            // Set before the launch attempt; onPickerReturned clears it.
            pendingPickerResult = true;
            Intent intent = new Intent();
            intent.addFlags(8388608); // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // Action and extra key come from StringDecoder. The extra carries the ComponentName of
            // Live1WallpaperService in this package.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ComponentName(activity.getPackageName(), Live1WallpaperService.class.getName()));
            // 65536: PackageManager.MATCH_DEFAULT_ONLY
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 65536);
            // On ColorOS with more than one handler, the intent is made explicit for the second
            // resolved entry. Elsewhere it stays implicit and the system resolves it.
            if (DeviceCapability.isColorOs() && resolveInfos.size() > 1) {
                ResolveInfo resolveInfo = resolveInfos.get(1);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }

            // 在跳转之前执行回调
            if (beforeStartPageCallback != null) {
                beforeStartPageCallback.run();
            }
            // The result comes back to the activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);

            // 在跳转之后执行回调
            if (afterStartPageCallback != null) {
                afterStartPageCallback.run();
            }
        } catch (Exception e) {
            // Failures in resolving, in either callback or in starting the activity all end here.
            // afterStartPageCallback is skipped, and the cancel activity opens with requestCode.
            e.printStackTrace();
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
        }
    }

    /**
     * Uses the application context. Right after the first call this may be the default placeholder
     * while the network fetch runs.
     */
    public Bitmap getCachedBitmap() {
        if (cachedBitmap == null) {
            loadThumbnailBitmap(AppContextHolder.getContext());
        }
        return cachedBitmap;
    }

    /**
     * 获取壁纸预览图
     */
    public Bitmap getWallpaperBitmap() {
        // May still return null when a Glide request is pending or after release().
        if (wallpaperBitmap == null) {
            loadWallpaper(AppContextHolder.getContext());
        }
        return wallpaperBitmap;
    }

    /**
     * 获取向导页背景图
     */
    public Bitmap getGuideBitmap() {
        // Same as getWallpaperBitmap: null is possible while a request is pending or after
        // release().
        if (guideBitmap == null) {
            loadGuide(AppContextHolder.getContext());
        }
        return guideBitmap;
    }

    /**
     * Decoded synchronously from a resource on first use, so the result is non-null as long as
     * decodeResource succeeds.
     */
    public Bitmap getThumbnail() {
        if (thumbnail == null) {
            loadThumbnail(AppContextHolder.getContext());
        }
        return thumbnail;
    }

    /**
     * 加载向导页背景图：配置地址匹配内置图或 Glide 异步加载，无配置或加载失败时使用内置默认图
     */
    private void loadGuide(Context context) {
        // Same guard order and flag handling as loadWallpaper, but with no built-in resource step
        // and a single config field, bgImg.
        if (cancelled.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (guideBitmap != null) {
            return;
        }
        if (guideLoading.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        guideLoading.set(true);
        RemoteConfigManager.RemoteConfig.WallpaperSettingPage wallpaperSettingPage = RemoteConfigManager.getInstance().getWallpaperSettingPage();
        // Null when the config, its params or bgImg is absent, which sends control to the default
        // guide image.
        @Nullable String loadUrl = wallpaperSettingPage != null && wallpaperSettingPage.params != null ? wallpaperSettingPage.params.bgImg : null;
        if (loadUrl != null && !loadUrl.isEmpty()) {
            Bitmap cached = loadBitmapForKey(context, loadUrl);
            if (cached != null && !cancelled.get()) {
                guideBitmap = cached;
                guideLoading.set(false);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadUrl;
                return;
            }
            // Prevents a second request while one is pending. Note that guideLoading, which is
            // still true, normally stops such calls earlier.
            if (guideFetching) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            guideFetching = true;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Glide.with(AppContextHolder.getContext()).asBitmap().load(loadUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    guideFetching = false;
                    // Fallback first, then the guard is dropped, so no concurrent call sees both
                    // an empty slot and an open guard.
                    loadDefaultGuide(context);
                    guideLoading.set(false);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    guideFetching = false;
                    if (!cancelled.get()) {
                        // The guide uses a screen-size crop, unlike the width-scaled preview.
                        guideBitmap = scaleToThumbnail(resource);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    guideLoading.set(false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(guideBitmap == null).toString();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // 无配置时使用内置默认图
            loadDefaultGuide(context);
            guideLoading.set(false);
        }
    }

    /**
     * 加载本地默认向导背景图
     */
    private void loadDefaultGuide(Context context) {
        // Keeps a bitmap already set by the name match or the network path.
        if (guideBitmap != null) {
            return; // 已有缓存，直接用
        }
        if (cancelled.get()) {
            return; // 已被取消，不再加载
        }
        // The same resource that loadBitmapForKey returns for its first name match, so the default
        // and that match look alike.
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604);
        guideBitmap = scaleToThumbnail(source);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 从系统壁纸选择器返回时重置等待标记。
     *
     * @param context 当前上下文
     */
    public void onPickerReturned(Context context) {
        // Only clears the flag; the context argument is unused.
        if (pendingPickerResult) {
            pendingPickerResult = false;
        }
    }

    /**
     * 检查当前动态壁纸是否属于本应用
     */
    public boolean isLiveWallpaperActive(Context context) {
        // Looks up the service by a StringDecoder name, like loadSystemWallpaper.
        WallpaperManager wm = (WallpaperManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wm == null) {
            return false;
        }
        WallpaperInfo wallpaperInfo = wm.getWallpaperInfo();
        // getWallpaperInfo returns null when a static wallpaper is set, which counts as not
        // active.
        if (wallpaperInfo == null) {
            return false;
        }
        // Compares package names only, so any live wallpaper service in this package counts as
        // active, not just Live1WallpaperService.
        return context.getPackageName().equals(wallpaperInfo.getPackageName());
    }

    /**
     * 标记为已取消，并释放向导页背景图与壁纸预览图。
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is set before the bitmaps are dropped so that Glide callbacks finishing in
        // between do not store new ones. cachedBitmap, thumbnail and the loading flags are left as
        // they are.
        cancelled.set(true);
        if (guideBitmap != null) {
            guideBitmap = null;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (wallpaperBitmap != null) {
            wallpaperBitmap = null;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /** 单例持有者，保证 WallpaperCache 整个进程生命周期内只存在一个实例。 */
    private static class SingletonHolder {
        /**
         * Created when the holder class is first accessed from getInstance.
         */
        private static final WallpaperCache INSTANCE = new WallpaperCache();
    }

    /**
     * Private so getInstance is the only way to get an instance.
     */
    private WallpaperCache() {
    }

}
