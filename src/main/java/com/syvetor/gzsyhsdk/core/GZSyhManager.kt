/*
 * Singleton facade of the SDK. It holds the SDK settings, runs a two-stage start, and routes ad,
 * privacy, activation, tag and count calls to the managers behind them. preInit and initSdk both
 * call start(), which sets the app context once and, once per Application, fills config and
 * registers an activity lifecycle tracker. Only initSdk marks the SDK initialized, starts device
 * id, OAID and ad source setup, and then runs the tasks queued by runWhenReady. Ads load through
 * AdSlotController, and loadAndShow wraps the app's listener so the ad is shown as soon as it
 * loads. Tags are kept in memory only.
 */
package com.syvetor.gzsyhsdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.callback.DataListener
import com.syvetor.basis.componentprovider.callback.StatusListener
import com.syvetor.basis.componentprovider.callback.ToggleListener
import com.syvetor.basis.componentprovider.settings.bean.AdError
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.settings.bean.SyhConfig
import com.syvetor.basis.componentprovider.settings.bean.SyhInfo
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.basis.constants.StorageConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.FeatureFlags
import com.syvetor.basis.utils.channel.ChannelHelper
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.gzsyhsdk.SdkConstants
import com.syvetor.gzsyhsdk.activate.ActivateManager
import com.syvetor.gzsyhsdk.activate.PrivacyManager
import com.syvetor.gzsyhsdk.ad.manager.AdManager
import com.syvetor.gzsyhsdk.adsource.AdSourceManager
import com.syvetor.gzsyhsdk.adstate.AdSlotController
import com.syvetor.gzsyhsdk.adstate.PositionShowCounter
import com.syvetor.gzsyhsdk.debug.ADebugModel
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry
import com.syvetor.gzsyhsdk.init.SdkInitializer
import com.syvetor.gzsyhsdk.oaid.OaidProvider
import com.syvetor.gzsyhsdk.util.DeviceInfo
import com.syvetor.gzsyhsdk.web.GzSyhWebInterface
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.functions.Function0

/**
 * The ad / privacy SDK core: its settings, its start (activity tracking, device activation, ad networks)
 * and the ad, privacy and activation operations the SDK service hands out.
 */
class GZSyhManager private constructor() {

    /**
     * Shared settings object. start() fills its appId and natureJudge.
     */
    private val config = SdkConfig()
    private var syhConfig: SyhConfig? = null
    private var lifecycleTracker: ActivityLifecycleTracker? = null
    private var trackedApplication: Application? = null
    /**
     * Volatile, so the write in initSdk is seen by isInitialized and runWhenReady on other
     * threads.
     */
    @Volatile
    private var initializedApplication: Application? = null
    private var oaid: String? = null
    private var debugHost: String? = null
    private val tags = CopyOnWriteArraySet<String>()
    /**
     * Tasks queued before initialization. A copy-on-write list lets runWhenReady add tasks while
     * initSdk drains them.
     */
    private val readyTasks = CopyOnWriteArrayList<Function0<Unit>>()

    fun init(context: Context?) {
        // Sets the holder only while it is still empty and the application context is an
        // Application. A null context does nothing.
        if (AppContextHolder.getApplication() == null && context?.applicationContext is Application) {
            AppContextHolder.init(context.applicationContext as Application)
        }
    }

    fun getConfig(): SdkConfig = config

    /**
     * Empty until start() has set appId.
     */
    fun getAppId(): String = config.appId ?: ""

    fun getPlatformId(): String = getAppId()

    fun getSDKVersionCode(): Int = SdkConstants.versionCode

    fun getSDKVersionName(): String {
        val code = SdkConstants.versionCode
        // The version code packs two decimal digits per part below the major version, and the
        // lowest two digits are dropped. For example, 1020304 gives 1020304/1000000 = 1,
        // 1020304/10000 % 100 = 2 and 1020304/100 % 100 = 3, so "1.2.3".
        return "${code / 1000000}.${code / 10000 % 100}.${code / 100 % 100}"
    }

    fun setDebugHost(host: String) {
        debugHost = host
    }

    /** Before privacy consent: the settings and the activity tracking, no device ids. */
    fun preInit(application: Application, config: SyhConfig) {
        syhConfig = config
        // start() does its setup only once per Application, so preInit followed by initSdk
        // registers one tracker.
        start(application)
    }

    /** After privacy consent: device activation and the ad networks. */
    fun initSdk(application: Application, config: SyhConfig) {
        syhConfig = config
        start(application)
        // Repeating initSdk with the same Application stops here after start(). Activation and ad
        // source setup therefore run once per Application, and a different Application runs them
        // again.
        if (initializedApplication === application) {
            return
        }
        // Set before the setup calls, so isInitialized is already true while they run and later
        // runWhenReady calls run their task directly.
        initializedApplication = application
        ActivateManager.getInstance().requestDeviceId(1)
        OaidProvider.getInstance(application).getOaid(application, null)
        AdSourceManager.getInstance().checkConsentAndInit()
        // Drains by taking the head and removing it. The task runs only if remove() succeeded, so
        // a task that runWhenReady already took is not run twice. The loop also picks up tasks
        // added during the drain and ends when the list is empty.
        while (true) {
            val task = readyTasks.firstOrNull() ?: break
            if (readyTasks.remove(task)) task.invoke()
        }
    }

    private fun start(application: Application) {
        if (AppContextHolder.getApplication() == null) {
            AppContextHolder.init(application)
        }
        // Compared by identity. A different Application gets its own tracker, and config.appId and
        // natureJudge are set again.
        if (trackedApplication !== application) {
            trackedApplication = application
            config.appId = StorageConfig.indexPath
            config.natureJudge = SdkInitializer()
            lifecycleTracker = ActivityLifecycleTracker().also { application.registerActivityLifecycleCallbacks(it) }
        }
    }

    /** Limit mode (enabled = false) keeps device ids from the SDK until privacy consent. */
    fun initApplication(application: Application, enabled: Boolean) {
        start(application)
        // enabled = false becomes setAndroidIdDisabled(true, true).
        setEnabled(enabled)
    }

    fun setEnabled(enabled: Boolean) {
        PrivacyManager.getInstance().setAndroidIdDisabled(!enabled, true)
    }

    fun runWhenReady(context: Context, function: Function0<Unit>) {
        // When already initialized, the task runs at once on the caller's thread.
        if (isInitialized()) {
            function.invoke()
        } else {
            readyTasks.add(function)
            // The second check covers an initSdk drain that ran between the first check and the
            // add. remove() decides whether this path or the drain runs the task, so it runs
            // exactly once.
            if (isInitialized() && readyTasks.remove(function)) function.invoke()
        }
    }

    fun isInitialized(): Boolean = initializedApplication != null

    /**
     * Ready needs both initSdk to have run and privacy consent to be recorded.
     */
    fun isReady(): Boolean = isInitialized() && PrivacyManager.getInstance().isPrivacyAgreed

    /**
     * Debug mode follows the tracking feature flag.
     */
    fun isDebug(): Boolean = FeatureFlags.isTrackingEnabled()

    // ---- device and activation

    fun getAndroidId(): String? = DeviceInfo.getAndroidId(AppContextHolder.getContext())

    /**
     * Whatever setOaid last stored, and null before any call.
     */
    fun getOaid(): String? = oaid

    fun setOaid(oaid: String?) {
        this.oaid = oaid
    }

    fun getUserId(): String = PrivacyManager.getInstance().uniqueId

    fun getChannelId(): String = ActivateManager.getInstance().activityChannel ?: ""

    fun getShowType(): String = ChannelHelper.getChannel(AppContextHolder.getContext()) ?: ""

    /** The device fields of the activation request. */
    fun getRequestParam(): JSONObject = JSONObject()
        .put("appId", getAppId())
        .put("androidId", getAndroidId())
        .put("oaid", oaid ?: "")
        .put("userId", getUserId())
        .put("channel", ChannelHelper.getChannel(AppContextHolder.getContext()))

    /**
     * Builds a fresh request object each call and adds activityChannel, so getRequestParam's
     * result is not changed.
     */
    fun getSummary(): String = getRequestParam().put("activityChannel", getChannelId()).toString()

    fun isActivated(): Boolean = ActivateManager.getInstance().isActivated

    fun queryActivated(callback: UnaryCallback<Boolean>) {
        // Answers synchronously with the current activation state.
        callback.invoke(isActivated())
    }

    fun queryBound(callback: UnaryCallback<Boolean>) {
        callback.invoke(ActivateManager.getInstance().isAttributionSuccess)
    }

    fun queryEnabled(callback: UnaryCallback<Boolean>) {
        // Enabled means the observer registry is not blocked.
        callback.invoke(!ObserverRegistry.getInstance().isBlocked)
    }

    fun refresh() {
        ActivateManager.getInstance().scheduleDailyCheck()
    }

    /**
     * Returns a new default bean each call.
     */
    fun getDeviceActivateBean(): DeviceActivateBean = DeviceActivateBean()

    fun requestData(context: Context, listener: DataListener) {
        // The listener gets a fresh default bean only on result code 200. A null bean or any other
        // code calls onEmpty.
        ActivateManager.getInstance().getActivateInfo(1) { bean ->
            if (bean != null && bean.resultCode == 200) listener.onDataLoaded(getDeviceActivateBean()) else listener.onEmpty()
        }
    }

    /**
     * Returns a new default SyhInfo each call.
     */
    fun getSyhInfo(): SyhInfo = SyhInfo()

    // ---- privacy

    /** The privacy consent flow on the activity; its states reach the listener. */
    fun observeStatus(activity: Activity, listener: StatusListener) {
        // Maps the policy flow's events onto the app's listener: loaded becomes onReset and
        // progress becomes onStateChanged.
        SdkApi.showAd(activity, object : com.syvetor.gzsyhsdk.policy.StatusListener {
            override fun onLoaded() {
                listener.onReset()
            }

            override fun onProgress(progress: Int) {
                listener.onStateChanged(progress)
            }
        })
    }

    fun getStatusCode(): Int = when {
        // Blocked takes precedence, so a blocked device reports STATE_ERROR even after consent.
        ObserverRegistry.getInstance().isBlocked -> StatusListener.STATE_ERROR
        PrivacyManager.getInstance().isPrivacyAgreed -> StatusListener.STATE_SUCCESS
        else -> StatusListener.STATE_IDLE
    }

    /** The revoke-consent dialog. */
    fun requestToggle(activity: Activity, listener: ToggleListener) {
        // Visibility is reported as true before preloadAd is called.
        listener.onVisibilityChanged(true)
        SdkApi.preloadAd(activity)
    }

    fun attachActivity(activity: Activity) {
        PrivacyManager.getInstance().onAttach(activity)
    }

    fun detachActivity(activity: Activity) {
        // Forwarded to the tracker directly. Before start() has created a tracker this does
        // nothing.
        lifecycleTracker?.onActivityDestroyed(activity)
    }

    fun refreshActivity(activity: Activity) {
        // Also does nothing before start() has created a tracker.
        lifecycleTracker?.onActivityResumed(activity)
    }

    /**
     * A new web interface object per call.
     */
    fun getWebLifecycle(): WebLifecycle = GzSyhWebInterface()

    // ---- tags and counts

    fun addTag(tag: String) {
        tags.add(tag)
    }

    fun removeTag(tag: String) {
        tags.remove(tag)
    }

    /**
     * A null tag is never valid.
     */
    fun isTagValid(tag: String?): Boolean = tag != null && tags.contains(tag)

    /** Shows of the ad position today. */
    fun getCount(key: String): Int = PositionShowCounter.getInstance().getTodayShowCount(key)

    /** Shows of the ad position in all. */
    fun getIntValue(key: String): Int = PositionShowCounter.getInstance().getTotalShowCount(key)

    fun getValidCaches(tag: String, num: Int): List<ValidCache> {
        val result = ArrayList<ValidCache>()
        // num is only checked for being positive; at most one cache is returned.
        if (num > 0 && AdManager.getInstance().containsLoader(tag)) {
            // getLoader removes the loader, so it is registered back at once. The ?. covers a
            // loader taken between the containsLoader check and this call, and a null bidResult
            // leaves the list empty.
            val info = AdManager.getInstance().getLoader(tag)?.also { AdManager.getInstance().register(it) }?.bidResult
            if (info != null) {
                result.add(ValidCache().apply {
                    sessionId = info.appId
                    // The cache entry carries the bid's appId as session id and its load time as a
                    // string.
                    cacheTime = info.loadTime.toString()
                })
            }
        }
        return result
    }

    /**
     * The debug model is built only while tracking is enabled; otherwise null.
     */
    fun getDebugModel(): DebugModel? = if (isDebug()) ADebugModel().buildDebugModel() else null

    // ---- ads

    fun createAdController(params: SyhParams): AdController = AdSlotController(params)

    fun loadAd(params: SyhParams, listener: AdListener): AdController {
        // The listener is stored on params before the controller is built and loaded.
        params.callback = listener
        return createAdController(params).also { it.loadAd() }
    }

    fun loadAdByKey(context: Context, key: String, listener: AdListener): AdController =
        loadAd(SyhParams().apply {
            unitId = key
            this.context = context
        }, listener)

    fun showAdInContainer(context: Context, taskKey: String, container: ViewGroup, listener: AdListener): AdController {
        val params = SyhParams().apply {
            unitId = taskKey
            this.context = context
            this.container = container
        }
        // A context that is not an Activity passes null as the activity to show on.
        return loadAndShow(context as? Activity, params, listener)
    }

    fun showAd(activity: Activity, params: JSONObject, listener: AdListener): AdController {
        val syhParams = SyhParams().apply {
            // optString gives "" when the primary key is absent.
            unitId = params.optString(SyhParams.Constants.PRIMARY_KEY)
            context = activity
            options = params
        }
        return loadAndShow(activity, syhParams, listener)
    }

    fun showLoadedAd(activity: Activity, params: JSONObject, adController: AdController) {
        // Shows with the controller's own params.
        adController.showAd(activity, adController.params)
    }

    // Loads the position and shows it once loaded
    private fun loadAndShow(activity: Activity?, params: SyhParams, listener: AdListener): AdController {
        val controller = createAdController(params)
        // The wrapper is set as the callback before loadAd(), so the loaded event reaches it and
        // shows on the captured activity.
        params.callback = ShowWhenLoaded(listener) { controller.showAd(activity, params) }
        controller.loadAd()
        return controller
    }

    fun prepare(context: Context) {
        AdSourceManager.getInstance().checkConsentAndInit()
    }

    fun launch(context: Context) {
        ActivateManager.getInstance().scheduleDailyCheck()
    }

    fun queryAvailable(callback: UnaryCallback<Boolean>) {
        // True if at least one source is running; false when there are no sources.
        callback.invoke(AdSourceManager.getInstance().allSources.any { it.isRunning })
    }

    /** Hands every event on to the app's listener and shows the ad once loaded. */
    private class ShowWhenLoaded(private val delegate: AdListener, private val show: () -> Unit) : AdListener() {
        override fun onAdLoaded() {
            // The app's onAdLoaded runs before the show is started.
            delegate.onAdLoaded()
            show()
        }

        override fun onAdFailed(error: AdError?) = delegate.onAdFailed(error)
        override fun onAdShowFailed(msg: String?) = delegate.onAdShowFailed(msg)
        override fun onAdShowed() = delegate.onAdShowed()
        override fun onAdClicked() = delegate.onAdClicked()
        override fun onAdClosed() = delegate.onAdClosed()
        override fun onVideoFinish() = delegate.onVideoFinish()
        override fun onStimulateSuccess() = delegate.onStimulateSuccess()
        override fun onRewardFinish() = delegate.onRewardFinish()
        override fun onSkippedVideo() = delegate.onSkippedVideo()
    }

    companion object {
        /**
         * JvmField and JvmStatic let Java code use either GZSyhManager.instance or
         * GZSyhManager.getInstance().
         */
        @JvmField
        val instance = GZSyhManager()

        @JvmStatic
        fun getInstance(): GZSyhManager = instance
    }
}
