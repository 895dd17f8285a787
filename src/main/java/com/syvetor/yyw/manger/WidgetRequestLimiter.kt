/*
 * Tracks per-day counts of widget and wallpaper supplemental requests in a
 * RequestWallpaperWidgetBean, kept in memory and persisted through AppCacheStore. The counter
 * methods read the bean through loadBean, which replaces it with a fresh one when none is stored
 * or its date is not today's, so counts reset each day. Check methods compare counts with the
 * caps, and record methods increment and save. When YYWUserGroupTestManager's cached flag is
 * false, the limit checks report no limit, the eligibility check reports false, and the record
 * methods change nothing.
 */
package com.syvetor.yyw.manger

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.bean.RequestWallpaperWidgetBean
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.config.YYWUserGroupTestManager
import com.syvetor.yyw.deskcomponent.WidgetPinManager
import java.util.Date

/**
 * 桌面小组件与壁纸补充请求限制：最多各 2 次、10 分钟间隔、WidgetPinManager 统计数量最低 2。
 */
class WidgetRequestLimiter private constructor() {
    /**
     * In-memory copy of the persisted bean; loadBean fills it lazily, and saveBean writes it to
     * AppCacheStore whenever it changes.
     */
    private var cachedBean: RequestWallpaperWidgetBean? = null

    /** 小组件获取最大次数 */
    private val WIDGET_REQUEST_MAX_COUNT = 2

    /** 壁纸获取最大次数 */
    private val WALLPAPER_REQUEST_MAX_COUNT = 2

    /** 请求时间间隔（毫秒）— 10 分钟 */
    private val WIDGET_REQUEST_INTERVAL_MS = 10 * 60 * 1000L

    /** 最低要求（WidgetPinManager 统计的最小数量） */
    private val HOST_VERSION_MINIMUM = 2

    /**
     * A missing bean and a bean dated other than today are both replaced by
     * RequestWallpaperWidgetBean.newOne and saved at once, so the reset persists even if nothing
     * is recorded afterwards. Example: a bean from yesterday with widgetRequestCount 2 is
     * discarded and the fresh bean is returned.
     */
    private fun loadBean(): RequestWallpaperWidgetBean? {
        if (cachedBean == null) {
            cachedBean = AppCacheStore.getRequestBean()
        }
        // 检查日期是否过期（跨天重置计数）
        val bean = cachedBean
        if (bean == null) {
            val newBean = RequestWallpaperWidgetBean.newOne()
            cachedBean = newBean
            AppCacheStore.saveRequestBean(newBean)
        } else {
            // Today's date is formatted with the decoded pattern and compared as a string with
            // bean.date, so any mismatch, not only a later day, triggers a reset.
            val today = TimeUtils.date2String(Date(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (bean.date != today) {
                val newBean = RequestWallpaperWidgetBean.newOne()
                cachedBean = newBean
                AppCacheStore.saveRequestBean(newBean)
            }
        }
        return cachedBean
    }

    private fun saveBean(bean: RequestWallpaperWidgetBean) {
        cachedBean = bean
        AppCacheStore.saveRequestBean(bean)
    }

    /**
     * 获取上次小组件请求的时间戳（毫秒）
     *
     * @return 上次请求时间戳，无记录返回 0
     */
    fun getLastRequestTime(): Long {
        // Zero when no bean is available; otherwise the timestamp stored by the last
        // recordWidgetRequest in today's bean, or the value newOne set after a reset.
        val bean = loadBean() ?: return 0L
        return bean.lastWidgetRequestTime
    }

    /**
     * 获取请求时间间隔（毫秒）
     */
    fun getRequestIntervalMs(): Long = WIDGET_REQUEST_INTERVAL_MS

    /**
     * 记录一次小组件请求（递增次数 + 更新时间戳）
     */
    fun recordWidgetRequest() {
        // ── 实验分组校验：标记为 false 时不做任何记录 ──
        if (YYWUserGroupTestManager.getInstance().getCachedFlag() == false) return

        val bean = loadBean() ?: return
        // The increment and timestamp change the cached instance, and saveBean then persists it;
        // the time is wall-clock milliseconds.
        bean.widgetRequestCount++
        bean.lastWidgetRequestTime = System.currentTimeMillis()
        saveBean(bean)
        // 结果未使用
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount
    }

    /**
     * 检查 WidgetPinManager 统计的数量是否满足最低要求（>= 2）
     *
     * @return true 表示满足要求，false 表示不满足
     */
    fun isAppVersionEligible(): Boolean {
        // ── 实验分组校验：标记为 false 时直接返回 false ──
        if (YYWUserGroupTestManager.getInstance().getCachedFlag() == false) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        // Eligible when WidgetPinManager reports at least HOST_VERSION_MINIMUM pinned widgets for
        // the application context: 1 gives false, 2 or 3 give true.
        val eligible = WidgetPinManager.countPinnedWidgets(AppContextHolder.getApplication()) >= HOST_VERSION_MINIMUM
        if (eligible) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + WidgetPinManager.countPinnedWidgets(AppContextHolder.getApplication()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + HOST_VERSION_MINIMUM
        }
        return eligible
    }

    /**
     * 检查壁纸补充请求是否已达上限
     *
     * @return true 表示已达上限（不允许），false 表示可继续
     */
    fun isWallpaperLimitReached(): Boolean {
        // ── 实验分组校验：标记为 false 时不做任何限制 ──
        if (YYWUserGroupTestManager.getInstance().getCachedFlag() == false) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        val bean = loadBean() ?: return false
        // With the cap of 2, counts 0 and 1 still allow a request, and 2 or more report the limit;
        // because loadBean resets the bean each day, this is a daily limit.
        val reached = bean.wallpaperRequestCount >= WALLPAPER_REQUEST_MAX_COUNT
        if (reached) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + WALLPAPER_REQUEST_MAX_COUNT
        }
        return reached
    }

    /**
     * 检查小组件请求是否已达上限
     *
     * @return true 表示已达上限（不允许），false 表示可继续
     */
    fun isWidgetLimitReached(): Boolean {
        // ── 实验分组校验：标记为 false 时不做任何限制 ──
        if (YYWUserGroupTestManager.getInstance().getCachedFlag() == false) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        val bean = loadBean() ?: return false
        // Same rule as the wallpaper check, applied to widgetRequestCount: the third request of a
        // day sees a count of 2 and is reported as over the limit.
        val reached = bean.widgetRequestCount >= WIDGET_REQUEST_MAX_COUNT
        if (reached) {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.widgetRequestCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + WIDGET_REQUEST_MAX_COUNT
        }
        return reached
    }

    /**
     * 记录一次壁纸补充请求（递增次数）
     */
    fun recordWallpaperRequest() {
        // ── 实验分组校验：标记为 false 时不做任何记录 ──
        if (YYWUserGroupTestManager.getInstance().getCachedFlag() == false) return

        val bean = loadBean() ?: return
        // Only the wallpaper count changes here; lastWidgetRequestTime is left untouched, so
        // wallpaper requests do not move getLastRequestTime.
        bean.wallpaperRequestCount++
        saveBean(bean)
        // 结果未使用
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount
    }

    companion object {
        /**
         * Each read returns the single instance from Holder, which the JVM creates once, on first
         * access.
         */
        val instance: WidgetRequestLimiter
            get() = Holder.instance
    }

    private object Holder {
        val instance = WidgetRequestLimiter()
    }
}
