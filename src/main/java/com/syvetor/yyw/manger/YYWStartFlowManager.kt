/*
 * Coordinates the wallpaper start flow. start() stores a flow type, and StartRequestAction turns
 * that type into an optional desktop-widget pin request and, in some branches, a 2-second delayed
 * ad load. When that ad starts, the wallpaper page opens, and afterwards a default entry may be
 * dispatched. The manager holds shared mutable state that the nested callbacks read and write: the
 * type, an active flag, a wallpaper-request flag and one pending reset action. The permission
 * listener reports allow or reject, then routes its final callback through scheduleFlowReset so
 * that it waits for setWallpaperRequesting(false) while a request is in progress.
 */
package com.syvetor.yyw.manger

import android.content.Intent
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.config.ComponentHolder
import com.syvetor.basis.config.PageStack
import com.syvetor.basis.message.LaunchConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.deskcomponent.WidgetPinManager
import com.syvetor.yyw.hosts.AdLoader
import com.syvetor.yyw.hosts.ServerHosts
import com.syvetor.yyw.permission.WallPagerCheckPermissionActivity
import com.syvetor.yyw.tracking.SplashScreenReporter
import com.syvetor.yyw.tracking.StatisticsReporter
import com.syvetor.yyw.tracking.StatsReporter
import com.syvetor.yyw.tracking.WallpaperReporter
import com.syvetor.yyw.utils.ScreenStatusBroadcaster
import com.syvetor.yyw.wallpager.WallpaperController

/**
 * 壁纸启动流程管理器。
 */
class YYWStartFlowManager {

    /**
     * Read only through the needs*Flow checks. start() sets it and resetFlowState returns it to
     * FLOW_NONE.
     */
    private var flowType = FLOW_NONE
    /**
     * Written true when the wallpaper page becomes ready on the non-delayed path, false just
     * before the default entry opens, and to the given value by resetFlowState.
     */
    private var flowActive = false
    /**
     * While true, scheduleFlowReset stores its action instead of running it.
     */
    private var wallpaperRequesting = false
    /**
     * Holds at most one deferred action, so a second scheduleFlowReset during the same request
     * replaces the first and only the latest runs.
     */
    private var pendingReset: (() -> Unit)? = null

    /** Starts the flow of [type] (FLOW_SPLASH, FLOW_WALLPAPER or FLOW_LAUNCH). */
    fun start(type: Int) {
        // Must be stored before the action runs, because StartRequestAction picks its branch
        // solely from this value; FLOW_NONE or an unknown value matches no branch and does
        // nothing.
        flowType = type
        StartRequestAction(this).invoke()
    }

    /**
     * Each check compares only the current type, so at most one of the three can be true at a
     * time.
     */
    fun needsSplashFlow(): Boolean = flowType == FLOW_SPLASH

    fun needsWallpaperFlow(): Boolean = flowType == FLOW_WALLPAPER

    fun needsLaunchFlow(): Boolean = flowType == FLOW_LAUNCH

    fun setFlowActive(active: Boolean) {
        flowActive = active
    }

    fun setWallpaperRequesting(requesting: Boolean) {
        wallpaperRequesting = requesting
        if (!requesting) {
            // The field is cleared before invoking so the action runs exactly once, even if it
            // schedules another reset or sets the flag again.
            val action = pendingReset
            pendingReset = null
            action?.invoke()
        }
    }

    /** Runs [action] once the wallpaper request has ended (at once when none is running). */
    fun scheduleFlowReset(action: () -> Unit) {
        // Example: during a request, onAllow parks applyWallpaperChoice here, and 500 ms later
        // setWallpaperRequesting(false) runs it; with no request in progress the action runs
        // immediately on the caller's thread.
        if (wallpaperRequesting) {
            pendingReset = action
        } else {
            action()
        }
    }

    /** The wallpaper permission was granted: our wallpaper's surface is redrawn and the flow ends allowed. */
    fun applyWallpaperChoice(isOurWallpaper: Boolean, callback: UnaryCallback<Boolean>) {
        // The surface restarts only for our wallpaper, but the callback receives true in both
        // cases.
        if (isOurWallpaper) {
            WallpaperController.getInstance().startSurface()
        }
        callback.invoke(true)
    }

    /** Loads the start-flow splash ad; once it shows, the wallpaper page opens and then the default entry. */
    fun launchDefaultFlow() {
        val params = SyhParams()
        // The unit id comes from ServerHosts with the false argument, the same call
        // openDefaultEntry uses.
        params.unitId = ServerHosts.getHostOrFallback(false)
        params.context = AppContextHolder.getContext()
        val adLoader = AdLoader(params)
        // delayed=true makes the later ready callback open the default entry after 1.5 s instead
        // of only marking the flow active.
        adLoader.setAdListener(StartFlowCallback(adLoader, params, true, this))
        adLoader.load()
    }

    fun resetFlowState(active: Boolean) {
        flowType = FLOW_NONE
        wallpaperRequesting = false
        // Any deferred permission callback is dropped without running, so it is lost if this reset
        // happens before the request flag is cleared.
        pendingReset = null
        flowActive = active
    }

    /** Whether this app is the default home (launcher) app. */
    fun isLauncherDefault(): Boolean {
        val context = AppContextHolder.getContext()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        // A null resolution or missing activityInfo yields false; the result is true only when the
        // resolved home activity belongs to this package.
        return info?.activityInfo != null && context.packageName == info.activityInfo.packageName
    }

    companion object {
        /**
         * Values accepted by start(); FLOW_NONE is the resting state that resetFlowState restores.
         */
        const val FLOW_NONE = 0
        const val FLOW_SPLASH = 1
        const val FLOW_WALLPAPER = 2
        const val FLOW_LAUNCH = 3
    }

    /**
     * 启动请求回调：按当前流程类型申请桌面组件，部分流程延迟 2 秒后进入默认流程。
     */
    private class StartRequestAction(private val manager: YYWStartFlowManager) : () -> Unit {

        override fun invoke() {

            if (manager.needsSplashFlow()) {

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // The stats flag is set before the delayed pin request, and only when
                // WidgetPinManager allows a request.
                if (WidgetPinManager.shouldRequestPin()) {
                    StatsReporter.setNeedSettingDesktopComponent(true)
                    WidgetPinManager.delayedRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // The manager is captured, and launchDefaultFlow does not recheck the type, so the
                // ad load still happens if flowType changes within the 2000 ms.
                ThreadUtils2.postMainDelayed({ manager.launchDefaultFlow() }, 2000L)

            } else if (manager.needsWallpaperFlow()) {

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // This branch never schedules launchDefaultFlow, so no ad or wallpaper page
                // follows from it.
                if (WidgetPinManager.shouldRequestPin()) {
                    StatsReporter.setNeedSettingDesktopComponent(true)
                    WidgetPinManager.delayedRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

            } else if (manager.needsLaunchFlow()) {

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Skips the pin check and goes straight to the delayed default flow.
                ThreadUtils2.postMainDelayed({ manager.launchDefaultFlow() }, 2000L)
            }
        }
    }

    /**
     * 以 false 结束回调。
     */
    private class FinishAction(private val finishCallback: UnaryCallback<Boolean>) : () -> Unit {

        override fun invoke() {
            finishCallback.invoke(false)
        }
    }

    /**
     * 未开启壁纸时的回调，以 false 结束。
     */
    private class NotEnableWallpaperAction(private val callback: UnaryCallback<Boolean>) : () -> Unit {

        override fun invoke() {
            callback.invoke(false)
        }
    }

    /**
     * 拒绝权限回调：上报后执行拒绝回调。
     */
    private class RejectAction(private val rejectCallback: () -> Unit) : () -> Unit {

        override fun invoke() {
            // The report runs before the reject callback, so the callback sees the state after
            // reporting.
            StatsReporter.handlePermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            rejectCallback.invoke()
        }
    }

    /**
     * 允许权限回调：上报、刷新壁纸后执行允许回调。
     */
    private class RejectAllowAction(private val allowCallback: () -> Unit) : () -> Unit {

        override fun invoke() {
            StatsReporter.handlePermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Order is report, restart the wallpaper surface, then notify the allow callback.
            WallpaperController.getInstance().startSurface()
            allowCallback.invoke()
        }
    }

    /**
     * Listener created by launchDefaultFlow; the ad's start event drives navigation to the
     * wallpaper page.
     */
    class StartFlowCallback(
        private val adLoader: AdLoader,
        private val params: SyhParams,
        private val delayed: Boolean,
        private val manager: YYWStartFlowManager
    ) : AdListener() {

        override fun onStatusChanged(status: String?) {
            super.onStatusChanged(status)

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        }

        override fun onStart() {
            super.onStart()
            // Resumes the loader as soon as the ad starts, then defers navigation until
            // DeviceUtils reports the device ready.
            adLoader.onResume()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + params.unitId

            // 跳转到壁纸页面
            DeviceUtils.runWhenReady { launchWallpaperPage(params, delayed, manager) }
        }

        companion object {

            /**
             * 关闭流程并加载默认入口
             */
            private fun openDefaultEntry(manager: YYWStartFlowManager) {
                // Marks the flow inactive before dispatching the new entry.
                manager.setFlowActive(false)

                val castleScreenId = ServerHosts.getHostOrFallback(false)
                SplashEntryManager.getInstance().setCurrentEntryAndDispatch(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, false, null
                )

                // A fresh SyhParams with the same host-derived unit id is loaded with zero delay,
                // separate from the loader that started this flow.
                val splashParams = SyhParams()
                splashParams.unitId = castleScreenId
                splashParams.context = AppContextHolder.getContext()
                AdLoader.loadWithDelay(splashParams, 0)

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + castleScreenId
            }

            /**
             * 注册就绪回调并跳转页面
             */
            private fun launchWallpaperPage(params: SyhParams, delayed: Boolean, manager: YYWStartFlowManager) {
                // The ready callback is registered before navigating, so it is already in place
                // when the main component becomes ready.
                ComponentManager.provider().mainComponent().addReadyCallback(object : ReadyCallback {
                    override fun onReady() {
                        if (delayed) {
                            ThreadUtils2.postMainDelayed({ openDefaultEntry(manager) }, 1500L)
                        } else {
                            manager.setFlowActive(true)
                        }
                    }
                })

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + params.unitId

                // Builds the route with one true and two false boolean extras and zero transition
                // animations.
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withTransition(0, 0)
                    .navigation()
                // 重置启动检测页面跳转标记
                WallPagerCheckPermissionActivity.isLaunchOwnerPage = false
            }
        }
    }

    /**
     * 壁纸权限申请页面的回调。
     */
    class WallPagerPermissionListener(
        private val isOurWallpaper: Boolean,
        private val finishRunnable: Runnable,
        onResult: ((Boolean) -> Unit)?,
        private val manager: YYWStartFlowManager,
        private val callback: UnaryCallback<Boolean>
    ) : WallPagerCheckPermissionActivity.Listener {

        /**
         * When non-null, results go to it first and the final callback is deferred through
         * scheduleFlowReset; when null, the callback fires directly.
         */
        private val onResult: ((Boolean) -> Unit)? = onResult

        override fun onAllow() {
            // The broadcast, report and cache update all happen before any callback, whichever
            // branch follows.
            ScreenStatusBroadcaster.sendScreenOn()
            StatisticsReporter.reportWallpaperState(true)

            AppCacheStore.setWallpaperCached(true)
            val function = onResult
            if (function != null) {
                function.invoke(true)
                // Posted before the reset is scheduled below; clearing the flag 500 ms later
                // releases applyWallpaperChoice if a request was still in progress.
                ThreadUtils2.postMainDelayed({ resetFlowAfterAllow(manager) }, 500L)

                manager.scheduleFlowReset {
                    manager.applyWallpaperChoice(isOurWallpaper, callback)
                }
            } else {
                // Without onResult the choice is applied immediately and wallpaperRequesting is
                // left unchanged.
                manager.applyWallpaperChoice(isOurWallpaper, callback)
            }
        }

        override fun onReject() {
            StatisticsReporter.reportWallpaperState(false)

            AppCacheStore.setWallpaperCached(false)
            val function = onResult
            if (function != null) {
                function.invoke(false)
                ThreadUtils2.postMainDelayed({ resetFlowAfterReject(manager) }, 500L)

                // Delivers false only after the flag clears, matching the allow path's ordering.
                manager.scheduleFlowReset {
                    callback.invoke(false)
                }
            } else {
                // Only this branch also reports and caches the overlay permission as denied, then
                // clears the request flag 500 ms after the callback has already fired.
                StatisticsReporter.reportOverlayPermission(false)

                AppCacheStore.setPermissionCached(false)

                callback.invoke(false)
                ThreadUtils2.postMainDelayed({ resetFlowAfterRejectDelayed(manager) }, 500L)
            }
        }

        override fun onShowTip() {
            // Showing and dismissing are symmetric: both build an entry from the same payload
            // text, which showing removes and dismissing pushes back.
            val pageStack = PageStack.getInstance()
            val builder = ComponentHolder.Payload()
            builder.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageStack.remove(ComponentHolder.fromBean(builder))
        }

        override fun onDismissTip() {
            val pageStack = PageStack.getInstance()
            val builder = ComponentHolder.Payload()
            builder.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageStack.push(ComponentHolder.fromBean(builder))
        }

        override fun onSettingsOpened() {
            // Flags that the next splash follows a visit to the system permission page.
            SplashScreenReporter.setFromSystemPermissionPage(true)
            WallpaperReporter.reportWallpaperType1(isOurWallpaper)
        }

        override fun onFinish() {
            // The caller's finish logic runs before this wallpaper request is counted by
            // WidgetRequestLimiter.
            finishRunnable.run()
            WidgetRequestLimiter.instance.recordWallpaperRequest()
        }

        companion object {

            /**
             * 权限允许时重置状态
             */
            private fun resetFlowAfterAllow(manager: YYWStartFlowManager) {
                // All three helpers only clear wallpaperRequesting, which runs any reset parked by
                // scheduleFlowReset.
                manager.setWallpaperRequesting(false)
            }

            /**
             * 权限拒绝时重置状态
             */
            private fun resetFlowAfterReject(manager: YYWStartFlowManager) {
                manager.setWallpaperRequesting(false)
            }

            /**
             * 无结果回调时，权限拒绝后重置状态
             */
            private fun resetFlowAfterRejectDelayed(manager: YYWStartFlowManager) {
                manager.setWallpaperRequesting(false)
            }
        }
    }

    /**
     * 仅设置壁纸的流程结束后，重置状态并启动主组件。
     */
    private class JustWallpaperFinish(private val manager: YYWStartFlowManager) : (Boolean) -> Unit {

        override fun invoke(aBoolean: Boolean) {
            // The Boolean argument is ignored; state is cleared with flowActive false before the
            // main component is relaunched.
            manager.resetFlowState(false)

            // True when this app is not the default home app, passed to LaunchConfig as its second
            // argument.
            val restartLauncher = !manager.isLauncherDefault()
            ComponentManager.provider().mainComponent().startLaunch(LaunchConfig(false, restartLauncher))
        }
    }
}
