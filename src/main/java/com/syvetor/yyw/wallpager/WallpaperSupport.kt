/*
 * Answers device-capability questions for the wallpaper feature by combining the live wallpaper
 * service, the overlay permission, WeChat installation checks and the ROM classes from
 * DeviceCapability. isFeatureAvailable and isWeChatUnavailable each keep their answer in a
 * nullable field so later reads skip the checks, and canDrawOverlays builds on
 * isWeChatUnavailable. The version helpers first check a ROM class, then compare
 * Build.VERSION.RELEASE against strings from StringDecoder, and they feed hasAnyPermission and
 * hasVersionMatch. The cached state lives in this singleton for the process, and nothing here
 * resets it.
 */
package com.syvetor.yyw.wallpager

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.provider.Settings
import com.syvetor.basis.constants.StorageConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DeviceCapability
import com.syvetor.vipgift.StringDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 设备壁纸特性工具类
 * 负责检测当前设备的壁纸、悬浮窗权限以及微信相关的机型支持情况
 */
object WallpaperSupport {

    /**
     * Null means isFeatureAvailable has no stored answer yet; only the paths that reach the end of
     * that getter fill it.
     */
    private var cachedOverlayResult: Boolean? = null
    /**
     * Null until isWeChatUnavailable first runs; every path of that getter fills it, so its ROM
     * and SDK checks run once per process.
     */
    private var cachedWeChatResult: Boolean? = null

    /**
     * 判断指定包名是否为当前的动态壁纸
     */
    fun isCurrentWallpaper(context: Context?, packageName: String): Boolean {
        // The passed context is not used; the lookup goes through the application context.
        // wallpaperInfo is null when no live wallpaper is set, which yields false.
        val info = WallpaperManager.getInstance(AppContextHolder.getApplication()).wallpaperInfo
        return if (info != null && info.packageName == packageName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            true
        } else {
            false
        }
    }

    fun requestOverlayPermission(
        context: Activity,
        requestCode: Int,
        successRunnable: Runnable,
        failureRunnable: Runnable
    ) {
        // Hands everything to WallpaperCache's picker launch; this method neither checks nor
        // requests the overlay permission itself.
        WallpaperCache.getInstance().launchWallpaperPicker(
            context,
            requestCode,
            successRunnable,
            failureRunnable
        )
    }

    /**
     * 设备能读取当前壁纸能力配置
     */
    fun canReadWallpaper(): Boolean {
        val manager = WallpaperManager.getInstance(
            AppContextHolder.getApplication()
        )
        // Any exception from reading the current wallpaper drawable counts as no access, so
        // callers get false rather than a crash.
        return try {
            manager.drawable != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断设备的悬浮窗权限能力
     */
    val canDrawOverlays: Boolean
        get() = isWeChatUnavailable && Settings.canDrawOverlays(
            AppContextHolder.getApplication()
        )

    /**
     * 按机型结合悬浮窗权限与安装情况判断功能是否可用，
     * 只有部分分支会缓存结果
     */
    val isFeatureAvailable: Boolean
        get() {
            // 缓存检查
            if (null != cachedOverlayResult) {
                // A stored answer is returned as is, so later changes to the overlay permission or
                // to WeChat installation are not seen.
                return cachedOverlayResult!!
            }
            // WeChat installation is checked two ways, here through AppContextHolder and below
            // through the WeChat SDK; only the WeChat-checked ROM branch needs both.
            val isWeChatInstalled = isWeChatInstalled(
                AppContextHolder.getApplication()
            )
            var canOverlay = Settings.canDrawOverlays(
                AppContextHolder.getApplication()
            )

            // The SDK handle is built with the app id from StorageConfig.resolveSecondName() on
            // every uncached read.
            val iwxapi = WXAPIFactory.createWXAPI(
                AppContextHolder.getApplication(),
                StorageConfig.resolveSecondName()
            )
            val isWXInstalled = iwxapi.isWXAppInstalled()
            var result = false

            // ROM classes are tested in this order, so a device matching several takes the first
            // branch; a device matching none returns false without caching.
            if (DeviceCapability.isWeChatCheckedRom()) {
                // The overlay permission alone is enough. Example: permission denied,
                // AppContextHolder reports WeChat installed but the SDK does not, so result is
                // false and that false is cached.
                if (canOverlay) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else if (isWeChatInstalled && isWXInstalled) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = false
                }
            } else if (DeviceCapability.isMultiReleaseRom()) {
                // On multi-release ROMs the AppContextHolder installation check alone is enough as
                // a fallback.
                if (canOverlay) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else if (isWeChatInstalled) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Returning here skips the cache, so the next read repeats every check and a
                    // later permission grant can still give true.
                    return false
                }
            } else if (DeviceCapability.isOverlayOnlyRom()) {
                // Overlay-only ROMs have no fallback: the permission is required.
                if (canOverlay) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return false
                }
            } else if (DeviceCapability.isReleaseCheckedRom()) {
                if (canOverlay) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else if (isWeChatInstalled) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return false
                }
            } else {
                return false
            }
            // Only true results and the WeChat-checked ROM's false reach this assignment.
            cachedOverlayResult = result
            return result
        }

    /**
     * 按机型判断微信是否不可用，结果会缓存
     */
    val isWeChatUnavailable: Boolean
        get() {
            // canDrawOverlays reads this first, so where this yields false, for example
            // multi-release ROMs that fall to the final else, canDrawOverlays is false even with
            // the permission granted.
            if (null != cachedWeChatResult) {
                return cachedWeChatResult!!
            }

            var result: Boolean
            // On WeChat-checked ROMs the answer is the inverse of the SDK's installation check.
            if (DeviceCapability.isWeChatCheckedRom()) {
                val iwxapi = WXAPIFactory.createWXAPI(
                    AppContextHolder.getApplication(),
                    StorageConfig.resolveSecondName()
                )
                if (iwxapi.isWXAppInstalled()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = false
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    result = true
                }
            } else if (DeviceCapability.isOverlayOnlyRom() || DeviceCapability.isReleaseCheckedRom()) {
                // R is API 30. Example: SDK_INT 29 gives true, SDK_INT 30 or higher gives false.
                result = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
            } else {
                result = false
            }
            cachedWeChatResult = result
            return result
        }

    fun hasAnyPermission(): Boolean {
        // Evaluated left to right with short-circuit; each helper first requires its ROM class, so
        // on other ROMs all three return false without comparing versions.
        return isVersionMismatchWithRom() || isVersionMismatchAlt() || isAnyVersionMatch()
    }

    fun hasVersionMatch(): Boolean {
        // True when either release-checked comparison finds Build.VERSION.RELEASE equal to its
        // decoded string.
        return isVersionMatchAlt() || isVersionMatchWithRom()
    }

    fun isWeChatInstalled(context: Context): Boolean {
        // The context is passed straight through to AppContextHolder.
        return AppContextHolder.isWeixinInstalled(context)
    }

    /**
     * The getter has no conditions and always returns false.
     */
    val isDisabled: Boolean
        get() = false

    /**
     * 机型匹配且系统版本等于指定版本
     */
    private fun isVersionMatchWithRom(): Boolean {
        // String equality is exact, so a release of "11" does not equal "11.0".
        return DeviceCapability.isReleaseCheckedRom() &&
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == android.os.Build.VERSION.RELEASE
    }

    /**
     * 机型匹配且系统版本不等于指定版本
     */
    private fun isVersionMismatchWithRom(): Boolean {
        // Off release-checked ROMs this returns false, not true, because the && stops before the
        // comparison.
        return DeviceCapability.isReleaseCheckedRom() &&
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) != android.os.Build.VERSION.RELEASE
    }

    private fun isManufacturerOrBrandMatch(): Boolean {
        // Ignoring case, this matches if either the manufacturer or the brand equals its decoded
        // string.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            .equals(android.os.Build.MANUFACTURER, ignoreCase = true) ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    .equals(android.os.Build.BRAND, ignoreCase = true)
    }

    private fun isVersionMatchAlt(): Boolean {
        return DeviceCapability.isReleaseCheckedRom() &&
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == android.os.Build.VERSION.RELEASE
    }

    /**
     * 机型匹配且系统版本为几个指定版本之一
     */
    private fun isAnyVersionMatch(): Boolean {
        // ROMs that are not multi-release return false before any decoding.
        if (!DeviceCapability.isMultiReleaseRom()) {
            return false
        }
        val versionRelease = android.os.Build.VERSION.RELEASE
        // Five candidate strings, each compared exactly with the release; the first match ends
        // evaluation.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == versionRelease ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == versionRelease ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == versionRelease ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == versionRelease ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == versionRelease
    }

    private fun isBrandMatch(): Boolean {
        // Same shape as isManufacturerOrBrandMatch: manufacturer is compared first, then brand,
        // ignoring case.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            .equals(android.os.Build.MANUFACTURER, ignoreCase = true) ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    .equals(android.os.Build.BRAND, ignoreCase = true)
    }

    private fun isVersionMismatchAlt(): Boolean {
        // Like isVersionMismatchWithRom, this is false off release-checked ROMs whatever the
        // version.
        return DeviceCapability.isReleaseCheckedRom() &&
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) != android.os.Build.VERSION.RELEASE
    }
}
