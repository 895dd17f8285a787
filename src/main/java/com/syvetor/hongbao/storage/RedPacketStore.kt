/*
 * Persists red-packet usage data in one named MMKV store obtained from MmkvCacheManager. The store
 * holds a fastjson-serialized AppUsageStats record, per-scene counters, a boolean flag, a
 * first-time timestamp and a text value. Every accessor looks the store up again, and when it is
 * unavailable, setters write nothing while getters return a fallback. recordHongbao is the
 * read-modify-write path: loadStats, update the counts, then saveStats.
 */
package com.syvetor.hongbao.storage

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.MmkvCacheManager
import com.syvetor.hongbao.usage.AppUsageStats
import com.syvetor.vipgift.StringDecoder

/**
 * 红包数据存储工具类.
 */
object RedPacketStore {
    // 配置文件的名称
    private val storeName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 统计数据
    private val statsKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val spareKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val firstTimeKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val flagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val textKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 计数器
    private val counterPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun saveStats(stats: AppUsageStats?) {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        kv ?: return
        kv.encode(statsKey, JSON.toJSONString(stats))
    }

    /**
     * Returns null when the store is missing, the stored value is empty or parsing throws, so
     * callers start from a fresh record.
     */
    fun loadStats(): AppUsageStats? {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        if (kv != null) {
            try {
                val content = kv.decodeString(statsKey, "")
                if (!TextUtils.isEmpty(content)) {
                    val stats = JSON.parseObject(content, AppUsageStats::class.java)
                    return stats
                }
            } catch (_e: Exception) {
            }
        }
        return null
    }

    /**
     * The key is counterPrefix + scene, and the count is read through getCounter before writing.
     * Example: a stored 4 becomes 5.
     */
    fun incrementCounter(scene: String) {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName) ?: return
        val newValue = getCounter(scene) + 1
        kv.encode(counterPrefix + scene, newValue)
    }

    /**
     * A missing store or an unset key both yield 0.
     */
    fun getCounter(scene: String): Long {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName) ?: return 0
        return kv.decodeLong(counterPrefix + scene, 0)
    }

    fun setFlag() {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        kv ?: return
        kv.encode(flagKey, true)
    }

    /**
     * The today count resets to 1 when the last insertTime is not today in the device's time zone.
     * Example: today 3, total 10, last insert yesterday gives today 1 and total 11. insertTime is
     * then stamped so the next call compares against this one.
     */
    fun recordHongbao() {
        var appUsageStats = loadStats()
        if (appUsageStats == null) {
            appUsageStats = AppUsageStats()
        }
        val currentTodayStartCount: Int = appUsageStats.todayAppStartCount
        val currentTotalStartCount: Int = appUsageStats.totalAppStartCount
        if (DateUtils.isToday(appUsageStats.insertTime)) {
            appUsageStats.todayAppStartCount = currentTodayStartCount + 1
        } else {
            appUsageStats.todayAppStartCount = 1
        }
        appUsageStats.totalAppStartCount = currentTotalStartCount + 1
        appUsageStats.insertTime = System.currentTimeMillis()
        saveStats(appUsageStats)
    }

    /**
     * With no stored value this returns the current time, so an unset first time reads as now and
     * differs on each call.
     */
    fun getFirstTimeMillis(): Long {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        if (kv != null) {
            return kv.decodeLong(firstTimeKey, System.currentTimeMillis())
        }
        return System.currentTimeMillis()
    }

    /**
     * A missing store yields true, while an existing store with the key unset yields false.
     */
    fun getFlag(): Boolean {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName) ?: return true
        return kv.decodeBool(flagKey, false)
    }

    fun getSavedText(): String? {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName) ?: return ""
        return kv.decodeString(textKey, "")
    }

    fun setFirstTimeMillis(millis: Long) {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        kv ?: return
        kv.encode(firstTimeKey, millis)
    }

    /**
     * A null text is passed to encode as it is.
     */
    fun setSavedText(text: String?) {
        val kv = MmkvCacheManager.getInstance().getMmkv(storeName)
        kv ?: return
        kv.encode(textKey, text)
    }
}
