/*
 * Picks and opens the first page at app start from the subscription, trial, login and ad state,
 * and from whether the splash scene is enabled. Most entry points report a source through
 * SplashScreenReporter.determineSource. They then either post the navigation with
 * DeviceUtils.postTask when a splash is shown, or navigate at once. Payloads are built as
 * JSONObject and handed to PushInfoHolder before routing. Some paths wait for the config service
 * through runWhenReady or runWhenLoaded, or through one-shot Runnables on TaskDispatcher that
 * remove themselves after running.
 */
package com.syvetor.yyw.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.config.PushInfoHolder
import com.syvetor.basis.config.SplashConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.basis.utils.WxPayReporter
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.clicklimit.ClickLimitManager
import com.syvetor.yyw.manger.RemoteConfigManager
import com.syvetor.yyw.manger.SplashEntryManager
import com.syvetor.yyw.manger.TaskDispatcher
import com.syvetor.yyw.tracking.SplashScreenReporter
import com.syvetor.yyw.tracking.StatsReporter
import org.json.JSONException
import org.json.JSONObject

object StartupNavigator {

    /**
     * Set to true by launchWithParam and never reset within this object.
     */
    var launched = false

    /**
     * Exists so navigateWithDelay can post navigateHome through DeviceUtils.postTask instead of
     * running it inline.
     */
    private fun deferNavigate(isBm: Boolean) {
        navigateHome(isBm)
    }

    /**
     * Whatever navigator is passed, the work ends in its routeToPage; the callers here pass this
     * object itself.
     */
    fun dispatchCheck(navigator: StartupNavigator) {
        navigator.routeToPage()
    }

    /**
     * Runs from the task posted by showAdOrFallback. It dispatches the payload before starting the
     * route.
     */
    private fun reportAndOpenRoute(jsonObject: JSONObject) {
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
    }

    /**
     * With the splash scene enabled and firstType true, the work is posted and later done by
     * handleSelection; otherwise handleSplashPosition runs now. Passing firstType=false forces the
     * immediate path even when the splash scene is on.
     */
    fun navigateTo(type: String, firstType: Boolean = true) {
        if (SplashConfig.getInstance().isSplashSceneEnabled() && firstType) {
            SplashScreenReporter.determineSource(true)
            DeviceUtils.postTask { handleSelection(type) }
        } else {
            SplashScreenReporter.determineSource(false)
            handleSplashPosition(type)
        }
    }

    /**
     * Logged-in users get an ARouter route; everyone else gets WxPayReporter.openPage with the
     * app's own package name.
     */
    private fun routeToPage() {
        val services = ComponentManager.getProvider().configService()
        if (services.isLoggedIn()) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        } else {
            WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
        }
    }

    /**
     * Same split as navigateTo, with nl in place of firstType. Example: navigateWithDelay(true)
     * with the splash enabled posts deferNavigate(true), which later calls navigateHome(true);
     * navigateWithDelay(true, false) calls navigateHome(true) at once.
     */
    fun navigateWithDelay(isBm: Boolean = false, nl: Boolean = true) {
        if (SplashConfig.getInstance().isSplashSceneEnabled() && nl) {
            DeviceUtils.postTask { deferNavigate(isBm) }
        } else {
            navigateHome(isBm)
        }
    }

    // Returns whether the splash scene is shown before the next page opens.
    fun tryLaunch(): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Subscribers and trial users return early with the value of isSplashAllowedForUser, and
        // no payload is built or dispatched for them.
        if (hasValidSubscription()) {
            val shouldShowSplash = SplashConfig.getInstance().isSplashAllowedForUser()
            return if (shouldShowSplash) {
                SplashScreenReporter.determineSource(true)
                DeviceUtils.postTask { openMainDirect() }
                true
            } else {
                SplashScreenReporter.determineSource(false)
                WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
                false
            }
        }

        // A failing put is only printed, so the payload can lack the entry yet is still dispatched
        // by the branches below.
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Read once here and returned at the end whichever branch runs, so the caller learns about
        // the splash even when navigation is deferred.
        val shouldShowSplash = SplashConfig.getInstance().isSplashAllowedForUser()
        val componentProvider = ComponentManager.getProvider()
        val configService = componentProvider.configService()

        // Order matters: ads are checked before login, so a logged-in user with ads enabled never
        // reaches the login branch.
        if (configService.isAdEnabled()) {
            if (configService.isAdReady()) {
                // With ads already ready, the report-and-open work is queued on TaskDispatcher
                // rather than run now, and shouldShowSplash is not consulted on this path.
                TaskDispatcher.getInstance().addTask(ReportAndOpenTask(jsonObject))
            } else {
                // Otherwise the choice waits for readiness and uses the shouldShowSplash value
                // captured before waiting, not a fresh read.
                configService.runWhenReady {
                    showAdOrFallback(shouldShowSplash, jsonObject)
                }
            }
        } else if (configService.isLoggedIn()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The report goes to TaskDispatcher as its own task, separate from the navigation
            // below.
            TaskDispatcher.getInstance().addTask(ReportTask(jsonObject))
            if (shouldShowSplash) {
                SplashScreenReporter.determineSource(true)
                DeviceUtils.postTask { openHomeRoute() }
            } else {
                SplashScreenReporter.determineSource(false)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        } else {
            // Not logged in: the payload is dispatched only once the config service is ready,
            // while the page opens now or from the posted task.
            configService.runWhenReady { reportEvent(jsonObject) }
            if (shouldShowSplash) {
                SplashScreenReporter.determineSource(true)
                DeviceUtils.postTask { openMainPage() }
            } else {
                SplashScreenReporter.determineSource(false)
                WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
            }
        }
        return shouldShowSplash
    }

    /**
     * When showSnack is true, the StatsReporter flags are cleared before the entry request. mgr is
     * passed on unchanged as the callback for SplashEntryManager.
     */
    fun requestConfig(showSnack: Boolean, mgr: UnaryCallback<Boolean>) {
        if (showSnack) {
            StatsReporter.resetFlags()
        }
        SplashEntryManager.getInstance().openAppEntry(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ConfigManager.getInstance().isSplashEnabled(), mgr
        )
    }

    /**
     * Built by checkActivityStack; adEnabled is the ad state read at that moment, not re-read when
     * the callback fires.
     */
    private class AdResultCallback(private val adEnabled: Boolean) : UnaryCallback<Boolean>() {
        /**
         * The argument is ignored. Subscribers are handled first and return early, so the ad
         * branches apply only to non-subscribers.
         */
        override fun invoke(isPrivacy: Boolean?) {
            val provider = ComponentManager.getProvider()
            if (provider.userService().isSubscribed()) {
                if (SplashConfig.getInstance().isSplashSceneEnabled()) {
                    SplashScreenReporter.determineSource(true)
                    DeviceUtils.postTask { showToast() }
                } else {
                    SplashScreenReporter.determineSource(false)
                    WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
                }
                return
            }
            if (adEnabled) {
                SplashScreenReporter.determineSource(false)
                val yywService = ComponentManager.getProvider().yywService()
                // Navigation continues only when the service is a YYWBusinessEmptyService or
                // reports not ready; for a ready service this callback opens nothing.
                if (yywService is YYWBusinessEmptyService || !yywService.isReady()) {
                    val cfgService = provider.configService()
                    if (cfgService.isAdReady()) {
                        // initTask is registered both as navigator and as callback; when it fires
                        // it runs runInit, which calls routeToPage.
                        cfgService.bindNavigator(initTask)
                        cfgService.bindCallback(initTask)
                    } else {
                        // Ads not ready yet: the routing waits until the config service reports
                        // loaded.
                        cfgService.runWhenLoaded { reportAndFinish() }
                    }
                }
            } else {
                if (SplashConfig.getInstance().isSplashSceneEnabled()) {
                    SplashScreenReporter.determineSource(true)
                    // The service check is repeated inside the posted task, so the service state
                    // is read when the task runs, not when the callback fires.
                    DeviceUtils.postTask { checkServiceAndDispatch() }
                } else {
                    SplashScreenReporter.determineSource(false)
                    val yywService = ComponentManager.getProvider().yywService()
                    if (yywService is YYWBusinessEmptyService || !yywService.isReady()) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Same outcome as reportAndFinish and checkServiceAndDispatch: routing by
                        // login through routeToPage.
                        dispatchCheck(StartupNavigator)
                    }
                }
            }
        }

        private fun reportAndFinish() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dispatchCheck(StartupNavigator)
        }

        private fun checkServiceAndDispatch() {
            val yywService = ComponentManager.getProvider().yywService()
            if (yywService is YYWBusinessEmptyService || !yywService.isReady()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                dispatchCheck(StartupNavigator)
            }
        }
    }

    /**
     * Three cases. An empty YYW service dispatches the payload, then shows a page through the
     * config service if isBm, else opens an ARouter route. A real service with isBm dispatches,
     * opens the app page, then posts showVipGift. A real service without isBm acts only when
     * privacy is not yet accepted.
     */
    private fun navigateHome(isBm: Boolean) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val provider = ComponentManager.getProvider()
        val yywService = provider.yywService()

        if (yywService is YYWBusinessEmptyService) {
            PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
            if (isBm) {
                provider.configService().showPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        } else if (isBm) {
            PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
            WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
            // postMainForced runs showVipGift on the main thread after openPage has been
            // requested.
            ThreadUtils2.postMainForced { showVipGift(yywService) }
        } else {
            if (!yywService.isPrivacyAccepted()) {
                PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        }
    }

    /**
     * Called from runWhenReady in tryLaunch, so the dispatch waits for the config service.
     */
    private fun reportEvent(jsonObject: JSONObject) {
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
    }

    private fun handleSelection(type: String) {
        handleSplashPosition(type)
    }

    // Reports the payload once, then unregisters itself.
    private class ReportTask(private val payload: JSONObject) : Runnable {
        override fun run() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PushInfoHolder.getData().dispatchPushInfo(payload.toString())
            TaskDispatcher.getInstance().removeTask(this)
        }
    }

    // Reports the payload and opens the route once, then unregisters itself.
    private class ReportAndOpenTask(private val jsonObject: JSONObject) : Runnable {
        override fun run() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            TaskDispatcher.getInstance().removeTask(this)
        }
    }

    /**
     * With ads enabled, 3 is added to the click count before the config request. A null or empty
     * activity list sets showSnack to true, so the StatsReporter flags are reset when no activity
     * is alive yet.
     */
    fun checkActivityStack() {
        val adEnabled = ComponentManager.getProvider().configService().isAdEnabled()
        if (adEnabled) {
            ClickLimitManager.getManager().addClickCount(3)
        }
        val activities = ActivityUtils.getActivityList()
        requestConfig(activities == null || activities.size < 1, AdResultCallback(adEnabled))
    }

    /**
     * Created once when the object is set up, so bindNavigator and bindCallback receive the same
     * listener instance.
     */
    private val initTask = MainReadyListener { runInit() }

    private fun runInit() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        routeToPage()
    }

    private fun openMainPage() {
        WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
    }

    private fun openHomeRoute() {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
    }

    /**
     * Marks launched, then opens a route carrying type, a fixed true flag, and whether the app was
     * in the foreground at call time.
     */
    fun launchWithParam(type: String) {
        launched = true
        val b = AppUtils.isAppForeground()
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), b)
            .navigation()
    }

    /**
     * True when either a subscription or a trial is active.
     */
    private fun hasValidSubscription(): Boolean {
        val provider = ComponentManager.getProvider()
        return provider.userService().isSubscribed() ||
               provider.userService().isTrialActive()
    }

    /**
     * Builds and dispatches a payload holding type, then turns RemoteConfigManager on before
     * choosing a path. A type equal to the StringDecoder value goes through SplashEntryManager
     * with NavigateCallback. Any other type records a custom splash position, source, key and
     * origin, then navigates by login state at once.
     */
    private fun handleSplashPosition(type: String) {
        val json = JSONObject()
        try {
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PushInfoHolder.getData().dispatchPushInfo(json.toString())

        // Set on every call, whichever branch follows.
        RemoteConfigManager.getInstance().isEnabled = true

        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == type) {
            SplashEntryManager.getInstance().openAppEntry(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ConfigManager.getInstance().isSplashEnabled(),
                NavigateCallback()
            )
        } else {
            CustomSplashPositionUtil.getInstance().setSplashPosition(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            CustomSplashPositionUtil.getInstance().setSplashPositionSource(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            CustomSplashPositionUtil.getInstance().setSplashPositionKey(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            CustomSplashPositionUtil.getInstance().setSplashPositionOrigin(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Same login split as routeToPage: not logged in opens the app page, logged in takes
            // the ARouter route.
            if (!ComponentManager.getProvider().configService().isLoggedIn()) {
                WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
            } else {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        }
    }

    /**
     * Runs once config is ready, using the shouldShowSplash value read before waiting. Both
     * branches dispatch the payload before routing; only the splash branch posts the work.
     */
    private fun showAdOrFallback(shouldShowSplash: Boolean, jsonObject: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (shouldShowSplash) {
            SplashScreenReporter.determineSource(true)
            DeviceUtils.postTask { reportAndOpenRoute(jsonObject) }
        } else {
            SplashScreenReporter.determineSource(false)
            PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    private class NavigateCallback : UnaryCallback<Boolean>() {
        /**
         * The argument is ignored; the page is chosen by login state read when SplashEntryManager
         * invokes this.
         */
        override fun invoke(p1: Boolean?) {
            val configService = ComponentManager.getProvider().configService()
            if (!configService.isLoggedIn()) {
                WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
            } else {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        }
    }

    /**
     * Posted from tryLaunch for subscribers or trial users when the splash is allowed.
     */
    private fun openMainDirect() {
        WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
    }

    /**
     * Posted from AdResultCallback for subscribers when the splash scene is enabled.
     */
    private fun showToast() {
        WxPayReporter.openPage(AppContextHolder.getContext(), AppUtils.getAppPackageName())
    }

    /**
     * Queues a one-shot task that removes itself after its run, then navigates right away, so the
     * navigation does not wait for the task.
     */
    private fun showVipGift(yywService: IYYWBusinessService) {
        TaskDispatcher.getInstance().addTask(object : Runnable {
            override fun run() {
                yywService.isPrivacyAccepted()
                TaskDispatcher.getInstance().removeTask(this)
            }
        })
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
    }
}
