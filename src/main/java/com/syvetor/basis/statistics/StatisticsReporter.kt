/*
 * Builds JSON statistics events and hands each one to EventTracker.track. Every public method goes
 * through buildEvent, which stores the content, a numeric type and SessionTimer's elapsed time;
 * the ad variants go through buildAdEvent, which also adds a unit id and ecpm. Launch, page-view
 * and error reports each check their own AtomicBoolean, so only the first call in the process
 * sends anything; the other reports send on every call.
 */
package com.syvetor.basis.statistics

import com.syvetor.basis.componentprovider.settings.bean.AdConfig
import com.syvetor.basis.componentprovider.syh.AdLoader
import com.syvetor.basis.utils.EventTracker
import com.syvetor.vipgift.StringDecoder
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 统计事件上报器
 */
object StatisticsReporter {

    // 各类事件的标志，防止重复上报
    private val launchReported = AtomicBoolean(false)
    private val pageViewReported = AtomicBoolean(false)
    private val errorReported = AtomicBoolean(false)
    private val reportedFlag=AtomicBoolean(false)


    /**
     * 上报页面浏览事件，仅上报一次
     *
     * @param pageName 页面名称
     */
    fun reportPageView(pageName: String) {
        // compareAndSet flips the flag atomically, so even concurrent first calls produce a single
        // page view; any later pageName is dropped.
        if (pageViewReported.compareAndSet(false, true)) {
            val event = buildEvent(pageName, 2)
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * 上报错误事件，仅上报一次
     *
     * @param errorInfo 错误信息
     */
    fun reportError(errorInfo: String) {
        if (errorReported.compareAndSet(false, true)) {
            val event = buildEvent(errorInfo, 3)
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * 上报应用启动事件，仅上报一次
     */
    fun reportLaunch() {
        if (launchReported.compareAndSet(false, true)) {
            val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * 上报应用退出事件
     */
    fun reportExit() {
        // No guard flag here: every call sends a type 7 event.
        val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 7)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 上报广告页自动退出事件
     *
     * @param reason 退出原因
     */
    fun reportExit(loader: AdLoader?, config: AdConfig?, reason: String) {
        // Uses the same type 7 as the plain exit report; the added ad fields tell them apart.
        val event = buildAdEvent(loader, config, reason, 7)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 上报广告页延迟退出事件
     *
     * @param reason 退出原因
     */
    fun reportDelayedExit(loader: AdLoader?, config: AdConfig?, reason: String) {
        val event = buildAdEvent(loader, config, reason, 8)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 上报关卡事件
     *
     * @param level 关卡编号
     */
    fun reportLevel(level: Int) {
        // Appends the level number to a decoded prefix, so level 3 sends that prefix followed by
        // "3".
        val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level, 5)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 上报状态事件
     */
    fun reportState(state: Int, isPausing: Boolean, isPaused: Boolean, isResumed: Boolean) {
        // Joins the state and the three flags; for example, state 2 with true, false, true gives
        // "2", the decoded separator, then "true_false_true".
        val stateInfo = "${state}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${isPausing}_${isPaused}_${isResumed}"
        val event = buildEvent(stateInfo, 6)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 上报开关状态切换事件
     *
     * @param state 开关类型
     * @param isOn 是否开启
     */
    fun reportToggle(state: Int, isOn: Boolean) {
        // Picks one of two decoded labels by isOn; the state number is placed in front of it
        // below.
        val toggleState=if(isOn) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val stateInfo = "${state}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${toggleState}"
        val event = buildEvent(stateInfo, 4)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * 构建事件数据
     *
     * @param content 事件内容
     * @param type 事件类型
     * @return 构建好的JSONObject
     */
    private fun buildEvent(content: String, type: Int): JSONObject {
        val event = JSONObject()
        // If any put throws, the stack trace is printed and the object is returned with whatever
        // keys were already set.
        try {
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),type)
            // The elapsed time is read when the event is built, not when the tracker sends it.
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),SessionTimer.getElapsedTime())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return event
    }

    private fun buildAdEvent(loader: AdLoader?, config: AdConfig?, reason: String, type: Int): JSONObject {
        val event = buildEvent(reason, type)
        try {
            // The ?. chain yields null when loader, its params or config is missing; putting null
            // into an org.json object removes the key, so the event then has no such field.
            event.put(KEY_UNIT_ID, loader?.params?.unitId)
            event.put(KEY_ECPM, config?.ecpm)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return event
    }

    private const val KEY_UNIT_ID = "unit_id"
    private const val KEY_ECPM = "ecpm"
}
