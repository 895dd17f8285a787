/*
 * Lets the app's main module hand its lifecycle events, splash and ad callbacks, privacy checks
 * and feature switches to whichever business service is registered. Every member has a body, so an
 * implementation overrides only what it needs. ComponentManager resolves this service once and
 * falls back to EmptyMainBusinessService, so getMainService never returns null.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.main.bean.MainConfig
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener
import com.syvetor.basis.componentprovider.main.callback.MainStateCallback
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.web.jsoncallback.JsonCallback
import com.syvetor.debugtool.model.DebugModel
import org.json.JSONObject

/**
 * The app's main business service (route "/main_business/service/main"): hooks of the main page, the
 * splash ad and the privacy consent. The bodies here are what the app does when no service is registered:
 * nothing, false/null, and runnables run at once.
 */
interface IMainBusinessService : IProvider {

    /**
     * Passed to loadHomeFragment, whose default never calls it.
     */
    interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment)
    }

    fun onAppInit() {}

    fun onMainActivityCreate(activity: Activity?, savedInstanceState: Bundle?) {}

    fun onMainActivityRecreate() {}

    fun onContentViewSet(activity: Activity) {}

    fun onMainActivityResume(activity: Activity) {}

    fun onMainActivityPause(activity: Activity) {}

    fun onMainActivityDestroy(activity: Activity?) {}

    fun onMainPageReady(activity: Activity?) {}

    fun onHomeShown(activity: Activity?) {}

    fun handleLaunchIntent(activity: Activity?, intent: Intent?) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onBackPressed(activity: Activity): Boolean = false

    fun shouldInterceptBack(): Boolean = false

    /**
     * The default runs neither runnable, so neither r nor cancelRunnable runs unless an
     * implementation calls them.
     */
    fun showExitDialog(activity: Activity?, r: Runnable?, cancelRunnable: Runnable?) {}

    fun setupStatusBar(activity: Activity) {}

    fun loadHomeFragment(activity: Activity?, mainConfig: MainConfig?, fragmentCallback: FragmentCallback?) {}

    /**
     * Null by default, so callers have to handle a missing home fragment.
     */
    fun createHomeFragment(mainConfig: MainConfig?): LayoutBaseFragment? = null

    fun shouldShowGuide(): Boolean = false

    fun shouldShowUpdateDialog(): Boolean = false

    fun checkPermission(stateCallback: MainStateCallback?) {}

    /**
     * False by default, so with no override, consent reads as not given.
     */
    fun isPrivacyPolicyAgreed(): Boolean = false

    fun onPrivacyAgreed(tag: String) {}

    /**
     * Runs r synchronously on the calling thread without checking isPrivacyPolicyAgreed;
     * runAfterSplash below likewise runs its task at once.
     */
    fun runWithPrivacyCheck(activity: Activity, r: Runnable) = r.run()

    fun runAfterSplash(activity: Activity, runnable: Runnable) = runnable.run()

    fun isSplashAdEnabled(): Boolean = false

    fun onSplashAdShow(json: JSONObject?) {}

    fun onSplashAdClose(json: JSONObject?) {}

    fun onSplashAdFailed(json: JSONObject?) {}

    fun onSplashAdTimeout() {}

    fun onAdLoaded(json: JSONObject?) {}

    fun onAdClicked(json: JSONObject?) {}

    fun onAdClosed(json: JSONObject?) {}

    fun onAdShowFailed(json: JSONObject?) {}

    fun onVideoFinished(json: JSONObject?) {}

    fun onRewardVerified(json: JSONObject?) {}

    fun onConfigLoaded(json: JSONObject?) {}

    fun onDeviceActivated(bean: DeviceActivateBean?) {}

    fun setEnableRequest(enableRequest: Boolean) {}

    fun resetTrackState() {}

    /**
     * Null by default, as are the other getters here with nullable return types.
     */
    fun getMainReadyListener(): MainReadyListener? = null

    fun getStateCallback(): UnaryCallback<Boolean?>? = null

    /**
     * Returns a callback whose body ignores whatever it receives; the result is never null.
     */
    fun getJsonCallback(): JsonCallback = JsonCallback { }

    fun shouldHandleUrl(url: String?): Boolean = false

    fun getCustomUserAgent(): String = ""

    fun getDebugModel(): DebugModel? = null

    fun getOaid(): String? = null

    fun getDeviceId(): String? = null

    fun getChannelName(): String? = null

    fun getAppVersionName(): String? = null

    fun isNaturalChannel(): Boolean = false

    fun isReviewMode(): Boolean = false

    fun isTeenagerMode(): Boolean = false

    fun isLockScreenEnabled(): Boolean = false

    fun isWidgetEnabled(): Boolean = false

    fun isDebugPanelEnabled(): Boolean = false

    /**
     * Nullable and null by default, unlike the Boolean switches above that default to false;
     * getPushSwitchState is the same.
     */
    fun getLocationSwitchState(): Boolean? = null

    fun getPushSwitchState(): Boolean? = null
}
