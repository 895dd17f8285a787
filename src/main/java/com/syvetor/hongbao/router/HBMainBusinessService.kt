/*
 * Drives the main screen through ARouter: builds the home fragment, reports splash-ad and usage
 * events to AppUsageTracker, and passes a launch URL on to the home page. ConfigManager's SDK
 * switch decides which home page is built, whether URLs are handled here and whether a state
 * callback exists. The launch URL moves in two steps: handleLaunchIntent stores it and clears the
 * posted flag, then onMainPageReady posts it once as a sticky MainParams on the main thread. Many
 * callbacks return fixed values or pass straight through to an EmptyMainBusinessService delegate.
 */
package com.syvetor.hongbao.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.main.bean.MainConfig
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener
import com.syvetor.basis.componentprovider.main.callback.MainStateCallback
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.web.jsoncallback.JsonCallback
import com.syvetor.basis.message.ModelStub
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.BarUtils
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.hongbao.R
import com.syvetor.hongbao.storage.RedPacketStore
import com.syvetor.hongbao.analytics.AppUsageTracker
import com.syvetor.hongbao.debug.JYDebug
import com.syvetor.hongbao.params.MainParams
import com.syvetor.hongbao.permission.HBCheckPermissionActivity
import com.syvetor.hongbao.web.JsEventHandler
import com.syvetor.vipgift.StringDecoder

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.util.concurrent.CopyOnWriteArrayList

/**
 * ARouter registers this service under this path, so callers must look it up with the same string.
 */
@Route(path = "/main_business/service/main")
class HBMainBusinessService : SensorMainBusinessService() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * ARouter calls init when it hands out the provider; nothing is set up here, so every field
     * depends only on its initializer.
     */
    override fun init(context: Context?) {

    }

    /**
     * Fallback implementation: ad events, OAID, channel, version, device id, review and
     * natural-channel checks and the privacy-gated run are all passed to it unchanged.
     */
    private val delegate = EmptyMainBusinessService()

    override fun onMainActivityRecreate() {
    }

    /**
     * The result goes out only through fragmentCallback, and only when navigation returns a
     * LayoutBaseFragment; a null or any other result is dropped without notice.
     */
    override fun loadHomeFragment(activity: Activity?, mainConfig: MainConfig?, fragmentCallback: IMainBusinessService.FragmentCallback?) {
        val enableSdk =  ConfigManager.getInstance().isSdkEnabled()

        if (enableSdk) {
            AppUsageTracker.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

            // With the SDK on, the page comes from a fixed route that carries
            // mainConfig.gamePageUrl (or "" when it is null) plus a boolean extra set to true.
            var fragment =
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainConfig?.gamePageUrl ?: ""
                ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            if (fragment is LayoutBaseFragment) {
                fragmentCallback?.onFragmentCreated(fragment)
            }
        } else {
            // With the SDK off, pageUrlArraignmentHead picks the page; a null mainConfig or a null
            // URL loads nothing and never calls the callback.
            mainConfig?.apply {
                if (pageUrlArraignmentHead != null) {
                    AppUsageTracker.setHomePage(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainConfig.pageUrlArraignmentHead
                    )
                    // A URL containing either marker opens a fixed route with the URL as an extra;
                    // any other URL is parsed as the route itself, so ARouter must be able to
                    // resolve it.
                    if (mainConfig.pageUrlArraignmentHead.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || mainConfig.pageUrlArraignmentHead.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        var fragment =
                            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .withString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainConfig.pageUrlArraignmentHead
                                )
                                .navigation()
                        if (fragment is LayoutBaseFragment) {
                            fragmentCallback?.onFragmentCreated(fragment)
                        }
                    } else {
                        var fragment =
                            ARouter.getInstance().build(Uri.parse(mainConfig.pageUrlArraignmentHead))
                                .navigation()
                        if (fragment is LayoutBaseFragment) {
                            fragmentCallback?.onFragmentCreated(fragment)
                        }
                    }
                }
            }
        }
    }

    override fun isSplashAdEnabled(): Boolean {
        return true
    }

    /**
     * Styles the status bar first, then sends the page-duration data and the start report.
     */
    override fun onContentViewSet(activity: Activity) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity)

        //发送页面时长数据
        AppUsageTracker.computePageDuration()
        //发送启动数据
        AppUsageTracker.reportStart()

    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Marks the main activity as in the foreground; onMainActivityPause clears the flag.
     */
    override fun onMainActivityResume(activity: Activity) {
        super.onMainActivityResume(activity)
        resumed = true
    }

    override fun shouldShowGuide(): Boolean {
        return false
    }

    override fun getDebugModel(): DebugModel? {
        return JYDebug.createDebugModel()
    }

    private var resumed = false
    /**
     * The MainStateCallback methods serve as outcome signals here: onStart when a request begins,
     * onResume when permission is granted, onPause when it is rejected, and onStop when no request
     * is needed.
     */
    override fun checkPermission(stateCallback: MainStateCallback?) {
        if (HBCheckPermissionActivity.needRequestPermission(AppContextHolder.getContext())) {
            stateCallback?.onStart()
            // onAllowed and onRejected arrive later, from the permission screen, not during this
            // call.
            HBCheckPermissionActivity.requestPermission(object : HBCheckPermissionActivity.PermissionCallback {
                override fun onAllowed() {
                    stateCallback?.onResume()
                }

                override fun onRejected() {
                    stateCallback?.onPause()
                }
            })
        } else {
            stateCallback?.onStop()
        }
    }

    /**
     * Runs the task at once on the calling thread, without waiting for any splash.
     */
    override fun runAfterSplash(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun isPrivacyPolicyAgreed(): Boolean {
        return false
    }

    override fun onMainActivityDestroy(activity: Activity?) {

    }

    override fun showExitDialog(activity: Activity?, r: Runnable?, cancelRunnable: Runnable?) {

    }

    /**
     * 设置状态栏颜色
     * @param activity
     */
    override fun setupStatusBar(activity: Activity) {
        BarUtils.setTransparent(activity)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, false)
        com.blankj.utilcode.util.BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    override fun onConfigLoaded(json: JSONObject?) {
        if (json != null) {
            json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onRewardVerified(json: JSONObject?) {

    }

    override fun isLockScreenEnabled(): Boolean {
        return false
    }

    override fun shouldShowUpdateDialog(): Boolean {
        return false
    }

    override fun onAdLoaded(json: JSONObject?) {
        delegate.onAdLoaded(json)
    }

    /**
     * The base class handles the event first; onSplashAdShow and onSplashAdFailed also set the
     * splash pass state.
     */
    override fun onSplashAdClose(json: JSONObject?) {
        super.onSplashAdClose(json)

        AppUsageTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getOaid(): String? {
        return delegate.getOaid()
    }

    override fun isDebugPanelEnabled(): Boolean {
        return false
    }

    override fun getLocationSwitchState(): Boolean? {
        return null
    }

    override fun resetTrackState() {
        AppUsageTracker.resetState()
    }

    /**
     * The flag is set right away, but pendingMainUrl is read only when the posted block runs. A
     * null URL posts nothing yet still counts as posted, until handleLaunchIntent resets the flag.
     */
    override fun onMainPageReady(activity: Activity?) {
        // 每次进入只投递一次主页地址
        if (!hasPostedGameUrl) {
            mainThreadHandler.post {
                if (pendingMainUrl != null) {
                    // A sticky post stays held, so a subscriber that registers after this point
                    // still receives the MainParams.
                    EventBus.getDefault().postSticky(MainParams(pendingMainUrl))
                }
            }

            hasPostedGameUrl = true
        }
    }
    /**
     * True once the current launch's URL has been queued; handleLaunchIntent resets it.
     */
    private var hasPostedGameUrl = false

    /**
     * URL taken from the launch intent's extra, or null when it has none.
     */
    private var pendingMainUrl: String? = null

    /**
     * Created on first use so the post always runs on the main thread, whatever thread calls
     * onMainPageReady.
     */
    private val mainThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Work held back until privacy consent; onPrivacyAgreed runs it and then clears the list.
     */
    private var pendingTasks = CopyOnWriteArrayList<Runnable>()

    /**
     * 同意协议隐私协议
     */
    override fun onPrivacyAgreed(tag: String) {
        super.onPrivacyAgreed(tag)

        // The agreement time is stored even when no tasks are waiting.
        AppUsageTracker.setAgreePrivacyTime(System.currentTimeMillis())

        if (pendingTasks.isEmpty()) {
            return
        }

        // This list's iterator reads a snapshot, so a task added while another runs is skipped in
        // this pass and then removed by clear().
        val it = pendingTasks.iterator()
        while (it.hasNext()) {
            val task = it.next()
            task.run()
        }

        pendingTasks.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onMainActivityCreate(activity: Activity?, savedInstanceState: Bundle?) {

    }

    override fun getPushSwitchState(): Boolean? {
        return null
    }

    /**
     * Reads the extra from the activity's current intent; with a null activity or a missing extra,
     * pendingMainUrl becomes null.
     */
    override fun handleLaunchIntent(activity: Activity?, intent: Intent?) {
        hasPostedGameUrl = false
        pendingMainUrl = activity?.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Records one red packet every time the home page is shown.
     */
    override fun onHomeShown(activity: Activity?) {
        RedPacketStore.recordHongbao()
    }

    override fun onSplashAdTimeout() {
    }

    override fun getMainReadyListener(): MainReadyListener? {
        return null
    }

    /**
     * URLs are handled here only while the SDK is disabled.
     */
    override fun shouldHandleUrl(url: String?): Boolean {
        return !ConfigManager.getInstance().isSdkEnabled()
    }

    override fun onAppInit() {
        super.onAppInit()
    }

    /**
     * The SDK switch is read on each call. When it is off, one StateObserver is created lazily and
     * reused; when it is on, the result is null even if an observer was stored earlier.
     */
    override fun getStateCallback(): UnaryCallback<Boolean?>? {
        if (ConfigManager.getInstance().isSdkEnabled()) {
            return null
        }
        if (stateObserver == null) {
            stateObserver = StateObserver()
        }
        return stateObserver
    }

    override fun getChannelName(): String? {
        return delegate.getChannelName()
    }

    override fun isWidgetEnabled(): Boolean {
        return false
    }

    override fun getJsonCallback(): JsonCallback {
        return JsEventHandler.getInstance()
    }

    override fun isTeenagerMode(): Boolean {
        return false
    }

    override fun onAdClicked(json: JSONObject?) {
        delegate.onAdClicked(json)
    }

    override fun getCustomUserAgent(): String {
        return ""
    }

    override fun onDeviceActivated(bean: DeviceActivateBean?) {
    }

    override fun isNaturalChannel(): Boolean {
        return delegate.isNaturalChannel()
    }

    override fun isReviewMode(): Boolean {
        return delegate.isReviewMode()
    }

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun onAdClosed(json: JSONObject?) {
        delegate.onAdClosed(json)
    }


    override fun onMainActivityPause(activity: Activity) {
        super.onMainActivityPause(activity)
        resumed = false
    }


    override fun getAppVersionName(): String? {
        return delegate.getAppVersionName()
    }

    override fun getDeviceId(): String? {
        return delegate.getDeviceId()
    }

    override fun runWithPrivacyCheck(activity: Activity, r: Runnable) {
        delegate.runWithPrivacyCheck(activity, r)
    }

    override fun onSplashAdFailed(json: JSONObject?) {
        super.onSplashAdFailed(json)

        // On failure the page duration is computed before the pass state is set, the same order
        // onContentViewSet uses.
        AppUsageTracker.computePageDuration()
        AppUsageTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun onAdShowFailed(json: JSONObject?) {
        delegate.onAdShowFailed(json)
    }

    override fun onSplashAdShow(json: JSONObject?) {

        super.onSplashAdShow(json)

        AppUsageTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun createHomeFragment(mainConfig: MainConfig?): LayoutBaseFragment? {
        return null
    }

    override fun onVideoFinished(json: JSONObject?) {
    }

    override fun onBackPressed(activity: Activity): Boolean {
        return false
    }

    /**
     * Cached observer, created lazily in getStateCallback.
     */
    private var stateObserver: UnaryCallback<Boolean?>? = null

    override fun setEnableRequest(enableRequest: Boolean) {
    }

    /**
     * Ignores the Boolean it receives: each invoke posts a fresh sticky ModelStub and reports the
     * home page again, so repeated calls repeat both.
     */
    internal class StateObserver : UnaryCallback<Boolean?>() {
        override fun invoke(data: Boolean?) {
            EventBus.getDefault().postSticky(ModelStub())

            AppUsageTracker.reportHomePage()


        }
    }


}
