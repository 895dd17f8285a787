/*
 * Decides whether a splash display may be shown now, based on the current open-app entry,
 * cold-start state and a minimum interval between shows. A lazily created singleton keeps the last
 * show time in memory, loads it from AppCacheStore on demand, and writes it back in recordShow.
 * Both canShowNow and recordShow check shouldTrigger first, so a rejected entry is never shown and
 * never recorded. The interval is read lazily from RemoteConfigManager.
 */
package com.syvetor.yyw.manger

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.config.RemoteConfigManager

/**
 * 按入口和间隔控制展示频率
 */
class ShowFrequencyGate private constructor() {
    /**
     * Zero or less means the value is not loaded yet, and getLastShowTime then falls back to the
     * cached value.
     */
    private var lastShowTime = 0L

    companion object {
        /**
         * 获取单例实例
         */
        val instance: ShowFrequencyGate
            get() = Holder.instance
    }

    private object Holder {
        val instance = ShowFrequencyGate()
    }

    // 间隔秒数，为 0 时从远程配置读取
    var intervalSeconds = 0L
        get() {
            if (field == 0L) {
                // A remote value of 0 is not kept, so the config is read again on each access
                // until it returns a nonzero value.
                field = RemoteConfigManager.getInstance().splashInterval
            }
            return field
        }

    /**
     * Returns true only when the current entry matches one of the listed decoded constants, and
     * the first two of them also require a warm start.
     */
    private fun shouldTrigger(): Boolean {
        val currentEntry = SplashEntryManager.getInstance().currentOpenAppEntry
        val isColdStart = SplashEntryManager.getInstance().isColdStartUp

        val entryTag = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        val key1 = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + currentEntry
        val coldStartTag = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        val key2 = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + isColdStart

        return when {
            // 前两种入口只在非冷启动时生效
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && !isColdStart -> true

            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && !isColdStart -> true

            // These six entries are accepted whether or not this is a cold start.
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true
            currentEntry == StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> true

            else -> false
        }
    }


    // 读取上次展示时间
    private fun getLastShowTime(): Long {
        if (lastShowTime <= 0) {
            lastShowTime = AppCacheStore.getSplashShowTime()
        }
        return lastShowTime
    }

    // 记录本次展示时间
    fun recordShow() {
        if (shouldTrigger()) {
            // The field is set before persisting, so getLastShowTime returns it directly instead
            // of reloading from the cache.
            lastShowTime = System.currentTimeMillis()
            // 持久化到缓存
            AppCacheStore.setSplashShowTime(getLastShowTime())
            val enterTag = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            val currentValue = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + TimeUtils.millis2String(getLastShowTime())
        }
    }

    // 判断现在能否展示
    fun canShowNow(): Boolean {
        if (shouldTrigger()) {
            val ruleName = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            val text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        } else {
            val ruleName = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            val text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            return false
        }
        // 间隔为 -1 时直接放行
        if (intervalSeconds == -1L) {
            val ruleName = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            val text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            return true
        }


        // A zero interval, a negative interval other than -1, or no recorded show skips the wait
        // check and falls through to allow. For example, with an interval of 30 and a last show 20
        // s ago, 20000 < 30000 gives false, while at 31 s the result is true.
        if (intervalSeconds > 0 && getLastShowTime() > 0) {
            // 距上次展示仍在间隔内
            if (System.currentTimeMillis() - getLastShowTime() < intervalSeconds * 1000) {
                val ruleName = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                val text = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + TimeUtils.millis2String(getLastShowTime())
                return false
            }
        }

        val ruleName = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        val text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        return true
    }
}
