package com.syvetor.basis.componentprovider.main

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.android.volley.Response
import com.syvetor.basis.callbacks.BinaryCallback
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener
import com.syvetor.basis.componentprovider.main.callback.MainResultCallback
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback
import com.syvetor.basis.message.LaunchConfig
import org.json.JSONObject

/**
 * The main module as the other modules reach it: the launch, the main page's readiness, app info.
 */
interface IMainComponent : IProvider {
    fun start()

    fun startLaunch(config: LaunchConfig)

    fun addReadyCallback(callback: ReadyCallback)

    fun bindNavigator(listener: MainReadyListener)

    fun bindCallback(listener: MainReadyListener)

    fun runWhenReady(task: Runnable)

    fun runWhenLoaded(task: Runnable)

    fun showPage(path: String)

    fun requestAppInfo(callback: MainResultCallback)

    fun isLoggedIn(): Boolean

    fun isAdEnabled(): Boolean

    fun isAdReady(): Boolean
}

/** Data sync started once the app is set up. */
interface ISyncService : IProvider {
    fun start()
}

/** Background work started after the app's start. */
interface IBackgroundService : IProvider {
    fun start()
}

/**
 * Reports to the app's server (app open, app info, usage time) and the remote app config.
 */
interface IReportService : IProvider {
    fun openApp()

    fun appInfo()

    fun requestConfig(callback: UnaryCallback<Boolean>)

    fun reportUsageDuration(
        activeToday: Boolean,
        duration: Int,
        params: Map<String, String>,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    )

    fun isRestricted(): Boolean

    fun getAdLoadTimeout(): Long
}

/** Whether the app is alive and in the foreground. */
interface IAppStateService : IProvider {
    fun isForeground(): Boolean

    fun isAppAlive(): Boolean
}

/** The privacy consent and the restricted (minor) mode. */
interface IPrivacyService : IProvider {
    fun queryAgreed(callback: UnaryCallback<Boolean>)

    fun isAgreePrivacy(): Boolean

    fun backToPrivacyAgreement(activity: Activity)

    fun isRestricted(): Boolean

    fun isMinor(): Boolean
}

/** The app's pages as the activity lifecycle passes them. */
interface IPageService : IProvider {
    fun prefetch()

    fun refresh()

    fun onResumed(activity: Activity)

    fun onStopped(activity: Activity)

    fun isSkipped(activity: Activity): Boolean

    fun getLastPageName(): String?
}

/** The splash (open-screen ad) flow: when it shows, its positions, the first-launch state. */
interface ISplashService : IProvider {

    /** The splash position settings of one source (remote override or default). */
    interface SplashPositionConfig {
        fun isSplashDisabled(): Boolean

        fun getSplashPositionId(): String?

        fun getBackupSplashPositionId(): String?
    }

    fun refresh()

    fun checkOpenAd(callback: BinaryCallback<Boolean, Boolean>)

    fun onResumed(activity: Activity)

    fun onStopped(activity: Activity)

    fun isBlocked(): Boolean

    fun isSplashActivity(activity: Activity?): Boolean

    fun isEntryShown(activity: Activity?): Boolean

    fun isSupported(activity: Activity?): Boolean

    fun matches(activity: Activity?): Boolean

    fun isFirstLaunch(): Boolean

    fun isNewUser(): Boolean

    fun isReturningUser(): Boolean

    fun postNow(task: Runnable)

    fun postLater(task: Runnable)

    fun getColdSplashPosition(): String?

    fun getHotSplashPosition(): String?

    fun getOverrideConfig(): SplashPositionConfig

    fun getDefaultConfig(): SplashPositionConfig
}
