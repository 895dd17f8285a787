/*
 * Decides whether ad clicks are currently locked and keeps one shared manager for the whole
 * process. The counting and lock rules live in a ClickLimitCacheBean, which this class loads
 * lazily from AppCacheStore. If no bean exists, the lock queries report false, the unlock-time
 * query returns an empty string, and the maintenance calls do nothing. Only addClickCount creates
 * a bean when none exists. All three lock checks return false when the splash scene is enabled and
 * the device feature flag is on.
 */
package com.syvetor.yyw.clicklimit

import com.syvetor.basis.config.SplashConfig
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.bean.ClickLimitCacheBean
import com.syvetor.yyw.cache.AppCacheStore

/**
 * The constructor is private, so the only instance is the one reached through getManager.
 */
class ClickLimitManager private constructor() {
    companion object {
        private val INSTANCE: ClickLimitManager = SingletonHolder.instance

        /**
         * 获取单例
         */
        fun getManager(): ClickLimitManager {
            return INSTANCE
        }

        private fun checkFeatureEnabled(): Boolean = DeviceUtils.isFeatureEnabled()
    }

    /**
     * The holder builds the single instance, and INSTANCE in the companion reads it when the
     * companion is initialized.
     */
    private object SingletonHolder {
        val instance = ClickLimitManager()
    }

    // 首次访问时从缓存读取
    private var cacheBean: ClickLimitCacheBean? = null
        get() {
            if (field == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                field = AppCacheStore.getClickLimitCache()
            }
            return field
        }

    /**
     * 检查解锁状态并保存
     */
    fun checkUnlockAndSave() {
        cacheBean?.checkUnLockAndSave()
    }

    /**
     * 开始定时解锁的延时计算
     */
    fun startUnlockDelay() {
        cacheBean?.startClickUnlockDelay()
    }

    /**
     * 增加点击次数
     */
    fun addClickCount(adType: Int) {
        // A bean is created so that the first click is counted even when nothing was cached.
        // Assigning through the property sets the backing field, so later reads return this bean
        // instead of querying the store.
        if (cacheBean == null) {
            cacheBean = ClickLimitCacheBean()
        }
        cacheBean?.addClickCount(adType)
    }

    /**
     * 应用是否点击后，被锁定
     */
    fun isClickLocked(): Boolean {
        if (SplashConfig.getInstance().isSplashSceneEnabled && checkFeatureEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        // The timed lock is checked first, and either lock being active is enough to report the
        // app as locked.
        if (isTimeClickLocked()) return true
        if (isDailyClickLocked()) return true
        return false
    }

    /**
     * 判断是否每日点击锁定
     * true: 已经锁定应用
     * false： 没锁定应用
     */
    fun isDailyClickLocked(): Boolean {
        if (SplashConfig.getInstance().isSplashSceneEnabled && checkFeatureEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        // With no bean there is no click history, so the app is treated as not locked.
        return cacheBean?.isDailyClickLock() ?: run {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            false
        }
    }

    /**
     * 定时解锁的时间
     */
    fun getClickUnlockTime(): String {
        // Callers get an empty string when no bean is loaded, so they must handle that case rather
        // than expect a time.
        cacheBean?.let { return it.getTimeClickUnLockTime() }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ""
    }

    /**
     * 判断是否定时点击锁定
     */
    fun isTimeClickLocked(): Boolean {
        if (SplashConfig.getInstance().isSplashSceneEnabled && checkFeatureEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        return cacheBean?.isTimeClickLock() ?: run {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            false
        }
    }

    /**
     * 刷新应用的锁定状态
     */
    fun refreshLockState() {
        cacheBean?.refreshLockState()
    }

}
