package com.syvetor.yyw.deskcomponent

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.DeviceCapability
import com.syvetor.basis.utils.TimeUtils
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.config.RemoteConfigManager
import com.syvetor.yyw.config.YYWUserGroupTestManager
import com.syvetor.yyw.manger.VipFlagCache
import com.syvetor.yyw.manger.WidgetRequestLimiter
import com.syvetor.yyw.tracking.StatisticsReporter
import com.syvetor.yyw.tracking.WidgetEventReporter

object WidgetPinManager {

    @JvmField
    val keyDesk: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyPin: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyWidget: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyRetry: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyService: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyCheck: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyAuto: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 节流计数
    private var requestCount = 0
    private var maxRequests = -1
    private var lastShowTime = -1L   // 上次弹窗的时间
    private var minIntervalMs = 60_000L // 最小间隔 60 秒

    // 调用服务间隔
    private var lastCheckTime = -1L  // 上次服务来源弹窗的时间
    private var delayMs: Long = 60_000L
    private var nextPinTime = -1L // 上次实际弹窗时间
    private var pinStep = 0

    // 上次请求 Pin 的 elapsedRealtime
    var lastPinTime = 0L

    private val mainHandler = Handler(Looper.getMainLooper())
    private val retryRunnable = Runnable { retryPinIfNotEnabled() }

    private var cachedConfig: RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams? = null

    private fun setConfig(config: RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams) {
        // 只应用第一次获取到的配置
        if (cachedConfig == null) {
            //应用数据
            cachedConfig = config
            // 服务调用最小间隔
            delayMs = config.addWidgetIntervalMillis
            // 弹窗最小间隔
            minIntervalMs = config.addWidgetIntervalMillis
            //最大弹窗次数
            maxRequests = config.getAddWidgetDayTimes()
        }
    }

    private fun getLastCheckTime(): Long {
        if (lastCheckTime == -1L) lastCheckTime = AppCacheStore.getLastCheckTime()
        return lastCheckTime
    }

    private fun incrementDailyCount() {
        if (maxRequests < 0) return
        if (requestCount > 10000) requestCount = 1 else requestCount++
    }

    private fun getLastShowTime(): Long {
        if (lastShowTime == -1L) lastShowTime = AppCacheStore.getLastShowTime()
        return lastShowTime
    }

    private fun getNextPinTime(): Long {
        if (nextPinTime == -1L) nextPinTime = AppCacheStore.getNextPinTime()
        return nextPinTime
    }

    private fun isDailyLimitReached(): Boolean {
        if (maxRequests > 0) {
            val last = getLastShowTime()
            val now = System.currentTimeMillis()
            if (!TimeUtils.isSameDay(last, now)) {
                // 如果不是同一天，重置
                requestCount = 0
            }
            if (requestCount >= maxRequests) {

                return true
            }

        }
        return false
    }


    private fun saveLastPinTime() {
        nextPinTime = System.currentTimeMillis()
        AppCacheStore.setNextPinTime(nextPinTime)
    }


    private fun saveLastPinTimeSync() {
        lastCheckTime = System.currentTimeMillis()
        AppCacheStore.setLastCheckTime(lastCheckTime)
    }

    private fun saveShowTime() {
        lastShowTime = System.currentTimeMillis()
        AppCacheStore.setLastShowTime(lastShowTime)

    }


    /* =====================  对外统一入口  ===================== */

    private fun startWidgetService() {
        val intent = Intent(AppContextHolder.getApplication(), GzWidgetService::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), keyService)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        }
        ContextCompat.startForegroundService(AppContextHolder.getApplication(), intent)
    }

    fun refreshWidgetConfig() {
        RemoteConfigManager.getInstance().getWidgetNotificationParamsAsync(ConfigRefreshCallback())
    }

    fun cancelRetry() {
        ThreadUtils2.cancelMain(retryRunnable)
    }

    // 仅上报一次是否已添加小部件
    fun reportWidgetStateOnce() {
        if (ConfigManager.getInstance().isWidgetStateReportEnabled() && !AppCacheStore.isWidgetStateReported()) {
            val appContext = AppContextHolder.getApplication()
            StatisticsReporter.reportDeskComponentState(hasAnyWidgetPinned(appContext))
            AppCacheStore.markWidgetStateReported()
        }
    }

    fun reportWidgetCount() {
        if (ConfigManager.getInstance().isWidgetCountReportEnabled()) {
            val appContext = AppContextHolder.getApplication()
            StatisticsReporter.reportWidgetCount(countPinnedWidgets(appContext))
        }
    }

    fun scheduleRetry(delayMs: Long) {
        if (delayMs > 0) {
            ThreadUtils2.cancelMain(retryRunnable)
            ThreadUtils2.postMainDelayed(retryRunnable, delayMs)
        } else {
            ThreadUtils2.postMainForced(retryRunnable)
        }
    }

    private fun retryPinIfNotEnabled() {
        if (!ComponentManager.getInstance().getAppStateProvider().isForeground()) {
            startWidgetService()
        }
    }


    /* =====================  Pin 主流程  ===================== */


    // 延迟调用
    fun delayedRequest(key: String, delay: Long = 500, useRemote: Boolean = true) {

        ThreadUtils2.postMainDelayed({
            runPinFromWidget(key, useRemote)
        }, delay)
    }

    private val noopRunnable = Runnable {}

    private fun fetchPinStatus(key: String, onDone: Runnable?) {
        ComponentManager.getInstance().getWidgetProvider()
            .checkWidgetPinned(key, true, WidgetPinCallback(key, onDone))
    }

    private fun retryAfterDelay(key: String) {
        if (ComponentManager.getInstance().getAppStateProvider().isForeground()) {
            fetchPinStatus(key, noopRunnable)
        }
    }

    private class ConfigRefreshCallback :
        UnaryCallback<RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams?>() {
        override fun invoke(res: RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams?) {
            if (res != null) {
                setConfig(res)
                val now = System.currentTimeMillis()

                //通过数据中心返回的时间或者本地的
                val last =
                    if (YYWUserGroupTestManager.getInstance().getCachedFlag() == true) {

                        WidgetRequestLimiter.instance.getLastRequestTime()
                    } else {

                        getLastCheckTime()
                    }
                val diff = now - last

                //通过数据中心返回的时间间隔或者本地的
                val effectiveInterval =
                    if (YYWUserGroupTestManager.getInstance().getCachedFlag() == true) {

                        WidgetRequestLimiter.instance.getRequestIntervalMs()
                    } else {

                        delayMs
                    }

                if (last > 0 && diff < effectiveInterval) {
                    if (YYWUserGroupTestManager.getInstance().getCachedFlag() != true) {
                        scheduleRetry((effectiveInterval - diff))
                    }
                    return
                }
                startWidgetService()

            } else {
                startWidgetService()


            }
        }
    }

    private class ConfigPinCallback(private val key: String) :
        UnaryCallback<RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams?>() {
        override fun invoke(res: RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams?) {
            if (res != null) {
                setConfig(res)
                dispatchPinRequest(key, noopRunnable)
            } else {
                fetchPinStatus(key, noopRunnable)
            }
        }
    }

    private fun dispatchPinRequest(key: String, onDone: Runnable?) {
        if (key == keyRetry || key == keyCheck) {
            val now = System.currentTimeMillis()
            val lastShow =
                // 通过数据中心返回
                if (YYWUserGroupTestManager.getInstance().getCachedFlag() == true) {
                    WidgetRequestLimiter.instance.getLastRequestTime()
                } else {
                    getNextPinTime()
                }
            val diff = now - lastShow

            // 通过数据中心返回
            val intervalMs =
                if (YYWUserGroupTestManager.getInstance().getCachedFlag() == true) {
                    WidgetRequestLimiter.instance.getRequestIntervalMs()
                } else {
                    delayMs
                }
            if (lastShow > 0 && diff < intervalMs) {
                if (YYWUserGroupTestManager.getInstance().getCachedFlag() == true) {
                    return
                } else {
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.postDelayed({
                        retryAfterDelay(key)
                    }, intervalMs - diff)
                    return
                }
            }
        }

        fetchPinStatus(key, onDone)
    }

    private class WidgetPinCallback(private val key: String, private val onDone: Runnable?) :
        UnaryCallback<Boolean?>() {
        override fun invoke(res: Boolean?) {
            if (res == true) {
                onDone?.run()
                return
            }

            var apply = false
            val appContext = AppContextHolder.getApplication()


            when (pinStep) {
                0 -> {
                    if (!hasWidgetOfType(appContext, 1, false)) {
                        tryPinWidget(appContext, 1, key, false)
                        apply = true
                    }
                    pinStep++
                }
            }

            if (!apply && pinStep == 1) {
                if (!hasWidgetOfType(appContext, 12, false)) {
                    tryPinWidget(appContext, 12, key, false)
                    apply = true
                }
                pinStep++
            }
            if (!apply && pinStep == 2) {
                if (!hasWidgetOfType(appContext, 11, false)) {
                    tryPinWidget(appContext, 11, key, false)
                    apply = true
                }
                pinStep++
            }


            if (!apply && pinStep == 3) {
                if (!hasWidgetOfType(appContext, 13, false)) {
                    tryPinWidget(appContext, 13, key, false)
                    apply = true
                }
                pinStep = 0
            }
            onDone?.run()
        }
    }

    /**
     * 运行小部件的申请过程
     * @param key 来源标识
     * @param useRemote 是否使用远程配置（true = 走远程配置和频率限制；false = 跳过配置，直接 Pin）
     */
    fun runPinFromWidget(key: String, useRemote: Boolean = true) {
        if (!ConfigManager.getInstance().isWidgetPinEnabled()) {
            // 开关没开，不执行
            return
        }
        if (!useRemote) {
            fetchPinStatus(key, noopRunnable)
            return
        }
        RemoteConfigManager.getInstance()
            .getWidgetNotificationParamsAsync(ConfigPinCallback(key))
    }

    /**
     * 请求将指定类型的小部件固定到桌面
     */
    fun tryPinWidget(
        context: Context,
        type: Int,
        key: String,
        variant: Boolean
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!DeviceCapability.isSupported()) {
                if (lastPinTime > 0) {
                    val now = SystemClock.elapsedRealtime()
                    val elapsed = now - lastPinTime
                    if (elapsed < 2000) {
                        // 两次请求间隔过短
                        return
                    }
                }
            } else {

                val num = YYWUserGroupTestManager.getInstance().getCachedIntValue()
                if (num < 0) {
                    return
                }
                if (num == 0) {
                    return
                }
                if (num > 0) {
                    if (keyDesk == key) {
                        val appContext = AppContextHolder.getApplication()
                        val count = countPinnedWidgets(appContext)
                        if (count >= num) {
                            // 小部件数量已满
                            return

                        }
                    } else {
                        // 其他来源不生效
                        return
                    }
                }

            }
            if (ComponentManager.getInstance().getWidgetProvider().isPinBlocked(key)) {
                return
            }
            // 自启服务有单独开关
            if (key == keyService || key == keyRetry || key == keyCheck) {
                if (WidgetRequestLimiter.instance.isWidgetLimitReached()) {
                    return
                }
                if (isDailyLimitReached()) {
                    return
                }
            } else if (key == keyAuto) {
                if (ComponentManager.getInstance().getWidgetProvider().hasRequestedPin(key)) {

                    return
                }
            }
            val componentName = BaseAppWidgetProvider.getComponentName(context, type, variant)
            if (componentName == null) {

                return
            }



            try {
                val pendingIntent = WidgetPendingIntents.createActionPendingIntent(context)
                val appWidgetManager = AppWidgetManager.getInstance(context)

                if (appWidgetManager != null) {
                    appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
                }
            } catch (ignored: Exception) {
            }
            WidgetEventReporter.reportWidgetShown(key, type)
            lastPinTime = SystemClock.elapsedRealtime()

            if (key == keyService) {
                saveLastPinTimeSync()
                saveShowTime()
                incrementDailyCount()
                // 限制弹窗次数
                WidgetRequestLimiter.instance.recordWidgetRequest()
            } else if (key == keyRetry || key == keyCheck) {
                saveLastPinTime()
                saveShowTime()
                incrementDailyCount()
                // 限制弹窗次数
                WidgetRequestLimiter.instance.recordWidgetRequest()
            } else if (key == keyDesk || key == keyPin || key == keyWidget) {
                // 限制弹窗次数
                WidgetRequestLimiter.instance.recordWidgetRequest()
            } else if (key == keyAuto) {
                ComponentManager.getInstance().getWidgetProvider().markPinRequested(key)
            }

            if (canPinWidget()) {
                ThreadUtils2.postMainDelayed({ natPinAfterDelay(type, variant, componentName) }, 500)
            }
        }
    }

    // 检查是否已存在指定类型的小部件
    fun hasWidgetOfType(context: Context, type: Int, variant: Boolean): Boolean {
        val componentName: ComponentName? = BaseAppWidgetProvider.getComponentName(context, type, variant)
        if (componentName == null) return false

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)

        return widgetIds != null && widgetIds.size != 0
    }

    fun countPinnedWidgets(context: Context): Int {
        var num = 0

        if (VipFlagCache.cachedFlag == true) {
            num = ComponentManager.getInstance().getWidgetProvider().getWidgetCount()

        } else {

            if (hasWidgetOfType(context, 1, false)) {
                num++
            }
            if (hasWidgetOfType(context, 11, false)) {
                num++
            }
            if (hasWidgetOfType(context, 12, false)) {
                num++
            }
            if (hasWidgetOfType(context, 13, false)) {
                num++
            }
        }

        return num
    }

    fun hasAnyWidgetPinned(context: Context): Boolean {
        if (VipFlagCache.cachedFlag == true) {
            return ComponentManager.getInstance().getWidgetProvider().hasAnyWidget()
        } else {
            if (hasWidgetOfType(context, 1, false)) {


                return true
            }

            if (hasWidgetOfType(context, 11, false)) {

                return true
            }
            if (hasWidgetOfType(context, 12, false)) {

                return true
            }

            if (hasWidgetOfType(context, 13, false)) {

                return true
            }
        }

        return false
    }

    fun allWidgetTypesPinned(context: Context): Boolean {
        if (VipFlagCache.cachedFlag == true) {
            return ComponentManager.getInstance().getWidgetProvider().hasAllWidgets()
        } else {
            if (hasWidgetOfType(context, 1, false) &&
                hasWidgetOfType(context, 11, false) &&
                hasWidgetOfType(context, 12, false) &&
                hasWidgetOfType(context, 13, false)
            ) {


                return true
            }
        }
        return false
    }

    fun hasMultipleWidgetsPinned(): Boolean {
        val appContext = AppContextHolder.getApplication()
        val count = countPinnedWidgets(appContext)
        if (count >= 2) {
            return true
        }
        return false
    }

    private fun natPinAfterDelay(type: Int, variant: Boolean, componentName: ComponentName) {
        val appContext = AppContextHolder.getApplication()
        if (!hasWidgetOfType(appContext, type, variant)) {


            try {
                val targetClass =
                    Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val targetMethod = targetClass.getMethod(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Context::class.java,
                    String::class.java,
                    String::class.java
                )
                targetMethod.invoke(
                    null,
                    AppContextHolder.getApplication(),
                    componentName.packageName,
                    componentName.className
                )

                // 延迟1秒后再上报
                ThreadUtils2.postMainDelayed({
                    // 再次检查添加状态，因为用户可能在添加过程中取消了
                    val isWidgetPinned = hasWidgetOfType(AppContextHolder.getApplication(), type, variant)
                    StatisticsReporter.reportWidgetAdded(isWidgetPinned)
                    AppCacheStore.setWidgetFlag(isWidgetPinned)
                }, 1000)
            } catch (e: Exception) {
            }
        }
    }



    /* =====================  显隐判定  ===================== */

    /**
     * 判断小部件申请在代码层面是否可用
     * 此处只判断"控制开关"
     *
     * @return true=可以继续处理Pin小部件, false=不可用
     */
    private fun canPinWidget(): Boolean {
        if (!ConfigManager.getInstance().isWidgetPinEnabled()) {
            return false
        }
        if (!ConfigManager.getInstance().isPinFallbackEnabled()) {
            return false
        }
        val sdk = DeviceCapability.isSupported()
        if (!sdk) {
            return false
        }
        return true
    }

    /**
     * 是否支持 Pin（用于外部判定）
     */
    fun isPinSupported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val mgr = AppWidgetManager.getInstance(AppContextHolder.getApplication())
        if (mgr != null && !mgr.isRequestPinAppWidgetSupported) {
            return false
        }
        return true
    }


    /**
     * 是否应该请求 Pin（用于外部判定）
     * 仅在“支持 Pin + 尚未添加全部小部件”时返回 true
     */
    fun shouldRequestPin(): Boolean {
        if (isPinSupported()) {
            val appContext = AppContextHolder.getApplication()
            if (!allWidgetTypesPinned(appContext)) {
                return true
            }
        }

        return false
    }

}
