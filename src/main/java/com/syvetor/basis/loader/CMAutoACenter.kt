/*
 * Coordinates loading of ad positions: one shared instance runs a round-robin auto-load loop over
 * a list of PositionLoader objects and also serves one-off manual loads. startAutoLoad builds the
 * list and calls loadNext, which starts the next loader that has no caches. Each loader's callback
 * runs onAdLoadedCallbackAutoLoadA, which gathers valid caches for every position, reports them,
 * and then either calls loadNext at once or queues it on a main-looper Handler after the
 * configured delay. collectValidCaches keeps validCacheTimes, which allAdUnitsCached and
 * getCacheExpireTime read. pause, resume and stop change state and clear queued loads.
 */
package com.syvetor.basis.loader

import android.os.Handler
import android.os.Looper
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.utils.CacheTimeUtils
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

class CMAutoACenter {

    companion object {
       /**
        * Lifecycle values for state; pause acts only in RUNNING or RESUMED, so in IDLE or FINISHED
        * both pause and resume do nothing. STATE_STARTED and STATE_LOADED below are a separate set
        * passed to status callbacks, and STATE_STARTED shares the value 1 with STATE_RUNNING.
        */
       private const val STATE_IDLE = 0

        /**
         * 运行中
         */
        private const val STATE_RUNNING = 1

        /**
         * 暂停中
         */
        private const val STATE_PAUSED = 2

        /**
         * 已恢复
         */
        private const val STATE_RESUMED = 3

        /**
         * 结束
         */
        private const val STATE_FINISHED = 4

        /**
         * 开始加载
         */
        const val STATE_STARTED = 1

        /**
         * 加载完成
         */
        const val STATE_LOADED = 2

        @JvmField
        val TAG: String =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            )


        /**
         * Built lazily, and all auto-load state lives in it, so every caller of fetchInstance
         * shares one loop.
         */
        private val INSTANCE: CMAutoACenter by lazy {
            CMAutoACenter()
        }

        fun fetchInstance(): CMAutoACenter {
            return INSTANCE
        }
    }

    /**
     * 自动加载流程状态
     */
    private var state = STATE_IDLE

    /**
     * 为 true 时，所有广告位都有缓存后停止自动加载
     */
    var isAutoLoadEnabled = false

    /**
     * 自动加载状态回调
     */
    private var autoLoadStatusCallback: ((Int) -> Unit)? = null
    /**
     * Receives the position that triggered a pass and a map that holds only positions with at
     * least one valid cache.
     */
    private var onAutoLoadResult: ((String, Map<String, Set<ValidCache>>) -> Unit)? = null

    /**
     * loadNext sets this from allAdUnitsCached before each pass, and the result pass reads it to
     * choose between loading at once and waiting.
     */
    private var hasAllCache = false

    /**
     * Limits the EventBus post in collectValidCaches to one; only onAdLoadedCallbackAutoLoadA
     * clears it.
     */
    private var cacheEventPosted = false

    /**
     * 自动加载的广告位列表，上次自动加载的广告位信息不会被移除
     */
    private val autoAdUnits = ConcurrentHashMap<String, PositionLoader>()


    /**
     * 手动加载的广告位 key position
     */
    private val manualAdUnits = ConcurrentHashMap<String, PositionLoader>()

    /**
     * Maps a position to its session ids and their cache times in millis. Only collectValidCaches
     * writes or prunes it, and an empty inner map counts as uncached.
     */
    private val validCacheTimes = ConcurrentHashMap<String, ConcurrentHashMap<String, Long>>()

    /**
     * Manual loaders are kept apart from auto ones, so one position can have a loader in each map.
     */
    private fun getOrCreateManualAdUnit(adPosition: String): PositionLoader {
        if (manualAdUnits.containsKey(adPosition)) {
            val existing = manualAdUnits[adPosition]
            if (existing != null) {
                return existing
            }
        }
        val adUnit = PositionLoader(adPosition)
        manualAdUnits[adPosition] = adUnit
        return adUnit
    }

    /**
     * With a positive delay, loadNext runs on the main looper after that many millis. Otherwise
     * nothing is queued and the loop halts until resume or a new startAutoLoad.
     */
    private fun scheduleDelayedLoad() {
        if (autoLoadDelay > 0) {
            val logObj =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + autoLoadDelay +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    )
            autoLoadARefreshHandler.postDelayed({
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                loadNext()
            }, autoLoadDelay)
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Rebuilds the cache map for every position, not only the named one, and sets skip to the list
     * index of the named position. Example with maxAutoLoadCount 2 and units A, B, C, none cached:
     * a result for A gives skip 0, then 1 < 2, so B starts at once. A result for B gives 2, which
     * is not below 2, so the next load waits for the delay. The call from loadNext with no
     * position matches nothing, so skip stays -1.
     */
    private var onAdLoadedCallbackAutoLoadA: (String, PositionLoader?) -> Unit = { name, positionLoader ->
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logObj =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + name +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
        val outCacheMap = hashMapOf<String, MutableSet<ValidCache>>()
        var skip = -1
        cacheEventPosted = false
        adUnits.forEachIndexed { index, adUnit ->
            val adPosition = adUnit.getPosition()
            if (adPosition == name) {
                skip = index
            }
            val validCaches = collectValidCaches(adUnit)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logObj =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + adPosition +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ) + validCaches + ""
            // Positions without caches are left out, so the key count is the number of cached
            // positions compared with maxAutoLoadCount below.
            if (validCaches.isNotEmpty()) {
                val set = sortedSetOf<ValidCache>()
                outCacheMap[adPosition] = set
                set.addAll(validCaches)
            }
        }
        onAutoLoadResult?.invoke(name, outCacheMap)
        if (!hasAllCache && outCacheMap.keys.size < maxAutoLoadCount) {
            // Loads chain without delay only while the finished position is among the first
            // maxAutoLoadCount entries of adUnits.
            skip += 1
            if (skip < maxAutoLoadCount) {
                loadNext()
            } else {
                scheduleDelayedLoad()
            }
        } else {
            // All positions are cached, or enough of them are, so only a delayed refresh is
            // queued.
            scheduleDelayedLoad()
        }
    }


    /**
     * Auto loaders survive stop, so a later startAutoLoad reuses them along with their loaded
     * state.
     */
    private fun getOrCreateAutoAdUnit(adPosition: String): PositionLoader {
        if (autoAdUnits.containsKey(adPosition)) {
            val existing = autoAdUnits[adPosition]
            if (existing != null) {
                return existing
            }
        }
        val adUnit = PositionLoader(adPosition)
        autoAdUnits[adPosition] = adUnit
        return adUnit
    }

    var scene: String = ""
    var cacheDuration = 300.0

    /**
     * Set from the count passed to startAutoLoad; it bounds how many cached positions are sought
     * and how far into the list loads chain at once.
     */
    private var maxAutoLoadCount = 1

    private val adUnits: MutableList<PositionLoader> = mutableListOf()

    /**
     * Starts at -1 so the first pick is index 0. startAutoLoad does not reset it, so a new run
     * continues after the last index and wraps to 0 past the end.
     */
    private var currentIndex = -1

    /**
     * Every task queued on this handler is a loadNext, and each one runs on the main thread.
     */
    private val autoLoadARefreshHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * -1 means no delayed reload, and stop restores it.
     */
    private var autoLoadDelay = -1L

    /**
     * Reflects the last collectValidCaches run for each position rather than asking for caches
     * again. An empty list counts as fully cached.
     */
    private fun allAdUnitsCached(): Boolean {
        if (adUnits.isEmpty()) {
            return true
        }
        for (adUnit in adUnits) {
            if (!validCacheTimes.containsKey(adUnit.getPosition())) {
                return false
            }
            val validTimes = validCacheTimes[adUnit.getPosition()]
            if (validTimes == null) {
                return false
            } else {
                if (validTimes.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    private fun loadNext() {
        autoLoadARefreshHandler.removeCallbacksAndMessages(null)  // 清除已排队的任务
        // Loader callbacks still arrive while paused, and they end here with nothing queued.
        if (state == STATE_PAUSED) {
            return  // resume() loads on
        }
        hasAllCache = allAdUnitsCached()
        val logObj =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + isAutoLoadEnabled
        // When enabled, a full cache ends the run through stop. Otherwise the loop keeps polling:
        // it reports the current caches, and the result pass queues a delayed refresh.
        if (isAutoLoadEnabled) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (hasAllCache) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                stop()
                return
            }
        } else {
            if (hasAllCache) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onAdLoadedCallbackAutoLoadA("", null)
                return
            }
        }

        if (adUnits.isEmpty()) {
            return
        }
        // Round robin: with three units the index runs 0, 1, 2, 0.
        currentIndex += 1
        if (adUnits.size <= currentIndex) {
            currentIndex = 0
        }
        val adUnit = adUnits[currentIndex]
        val validCaches = collectValidCaches(adUnit)
        val unitLogObj =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + adUnit.getPosition()
        // A position with no valid caches, or one whose loader has not loaded, is started and
        // reports back through its callback. A cached one skips the load and runs the result pass
        // synchronously between STARTED and LOADED.
        if (validCaches.isEmpty()) {
            val logObj =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + adUnit.getPosition() +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    )
            autoLoadStatusCallback?.invoke(STATE_STARTED)
            adUnit.start()
        } else {
            val logObj =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + adUnit.getPosition() +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    )
            autoLoadStatusCallback?.invoke(STATE_STARTED)
            onAdLoadedCallbackAutoLoadA(adUnit.getPosition(), adUnit)
            autoLoadStatusCallback?.invoke(STATE_LOADED)
        }
    }

    /**
     * 收集缓存
     */
    private fun collectValidCaches(adUnit: PositionLoader): Set<ValidCache> {
        // Unloaded loaders return nothing and leave validCacheTimes untouched.
        if (!adUnit.isLoaded()) {
            return emptySet()
        }
        val adPosition = adUnit.getPosition()
        val validCaches = sortedSetOf<ValidCache>()
        val validSessions = sortedSetOf<String>()
        val caches =
            ComponentManager.getInstance()
                .liveOps()
                .getValidCaches(adPosition, 6)
        if (validCacheTimes.containsKey(adPosition).not()) {
            validCacheTimes[adPosition] = ConcurrentHashMap()
        }
        val times = validCacheTimes[adPosition]
        // Caches with no session id are dropped. A session is timed only when first seen, so its
        // recorded time stays fixed while it keeps appearing.
        caches.forEach {
            val session = it.sessionId
            if (session != null) {
                validCaches += it
                validSessions += session
                if (times != null && times.containsKey(session).not()) {
                    times[session] = CacheTimeUtils.toTimeMillis(it.cacheTime)
                    // Posts a ValidCacheHolder on the main thread for the first newly seen session
                    // only, until the flag is cleared.
                    if (cacheEventPosted.not()) {
                        cacheEventPosted = true
                        ThreadUtils2.postMainForced {
                            val holder = ValidCacheHolder()
                            holder.validCache = it
                            EventBus.getDefault().post(holder)
                        }
                    }
                }
            }
        }
        // Sessions that are no longer returned are removed; ConcurrentHashMap's key view allows
        // removal during this iteration.
        if (times != null) {
            for (key in times.keys) {
                if (validSessions.contains(key).not()) {
                    times.remove(key)
                }
            }
        }
        return validCaches
    }

    /**
     * Detaching callbacks first keeps in-flight loads from driving the loop.
     */
    private fun clearAdUnits() {
        adUnits.forEach { it.setCallback(null) }
        adUnits.clear()
    }

    /**
     * Returns the time that collectValidCaches recorded for the session, or -1 when the position
     * or session is not tracked.
     */
    fun getCacheExpireTime(positionName: String, cacheId: String): Long {
        return if (validCacheTimes.containsKey(positionName)) {
            validCacheTimes[positionName]?.get(cacheId) ?: -1L
        } else {
            -1L
        }
    }

    /**
     * 暂停自动加载
     */
    fun pause() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (state == STATE_RUNNING || state == STATE_RESUMED) {
            state = STATE_PAUSED
            // 清理所有的消息
            autoLoadARefreshHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 恢复自动加载
     */
    fun resume() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Loads the next position immediately, not after the delay.
        if (state == STATE_PAUSED) {
            state = STATE_RESUMED
            loadNext()
        }
    }

    fun startAutoLoad(
        adPositions: List<String>,
        count: Int,
        delay: Long,
        onAutoLoadStatus: ((Int) -> Unit),
        onAutoLoadResult: ((String, Map<String, Set<ValidCache>>) -> Unit),
    ) {
        val logObj =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + count +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + delay +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
        // Resets per-run state and drops queued loads before rebuilding the list, so a second call
        // replaces the running one.
        state = STATE_RUNNING
        hasAllCache = false
        autoLoadARefreshHandler.removeCallbacksAndMessages(null)
        maxAutoLoadCount = count
        autoLoadDelay = delay
        autoLoadStatusCallback = onAutoLoadStatus
        this.onAutoLoadResult = onAutoLoadResult
        clearAdUnits()
        for (adPosition in adPositions) {
            val cmaHighEcpmDramaA = getOrCreateAutoAdUnit(adPosition)
            // Reports LOADED, then runs a result pass named after this loader's position.
            cmaHighEcpmDramaA.setCallback { positionLoader ->
                autoLoadStatusCallback?.invoke(STATE_LOADED)
                onAdLoadedCallbackAutoLoadA(cmaHighEcpmDramaA.getPosition(), positionLoader)
            }
            adUnits.add(cmaHighEcpmDramaA)
        }
        loadNext()
    }

    /**
     * Loads one position outside the loop. Each call replaces the loader's callback, so only the
     * latest caller is notified, and STARTED is reported before the load begins.
     */
    fun manualLoad(
        adPosition: String,
        autoLoadStatusCallback: ((Int) -> Unit),
        adLoadedCallback: ((Set<ValidCache>) -> Unit),
    ) {
        val logObj =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        val cmaHighEcpmDramaA = getOrCreateManualAdUnit(adPosition)

        autoLoadStatusCallback(STATE_STARTED)

        cmaHighEcpmDramaA.setCallback { positionLoader ->
            autoLoadStatusCallback(STATE_LOADED)
            // Also updates validCacheTimes, which allAdUnitsCached reads, and may post the
            // EventBus event.
            val validCaches = collectValidCaches(cmaHighEcpmDramaA)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logObj =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + validCaches
            adLoadedCallback.invoke(validCaches)
        }
        cmaHighEcpmDramaA.start()
    }

    /**
     * Nulling the callbacks and detaching the loaders means late load results reach neither
     * caller.
     */
    fun stop() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        state = STATE_FINISHED
        autoLoadARefreshHandler.removeCallbacksAndMessages(null)
        autoLoadDelay = -1
        autoLoadStatusCallback = null
        onAutoLoadResult = null
        clearAdUnits()
    }
}
