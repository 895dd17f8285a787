/*
 * Resolves the app's module services through ARouter routes and hands them out through a single
 * Hub object. There are two lookup styles. Lazy properties look a service up once, cache it, and
 * fall back to an empty implementation, or to null for the web service. The service() getters look
 * the service up on every call and throw when the route yields nothing. The companion entry points
 * and the instance getters that return this all lead to the same Hub, so any chain of them reaches
 * the same getters.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.account.IAccountService
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IAppStateService
import com.syvetor.basis.componentprovider.main.IBackgroundService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainComponent
import com.syvetor.basis.componentprovider.main.IPageService
import com.syvetor.basis.componentprovider.main.IPrivacyService
import com.syvetor.basis.componentprovider.main.IReportService
import com.syvetor.basis.componentprovider.main.ISplashService
import com.syvetor.basis.componentprovider.main.ISyncService
import com.syvetor.basis.componentprovider.map.IMapService
import com.syvetor.basis.componentprovider.map.MapEmptyService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.syh.EmptySyhService
import com.syvetor.basis.componentprovider.syh.IAdSettingsService
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.basis.componentprovider.yyw.IHostService
import com.syvetor.basis.componentprovider.yyw.IWidgetService
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWHostService
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService
import com.syvetor.basis.utils.threading.CachedExecutor

/**
 * The app's service locator. Every entry form hands out the one instance, and every getter hands out the
 * service that does the work: an ARouter provider, found by its route (the four business services and the
 * optional ones with the empty services when none is registered); the task executor is the shared one.
 * Getters of one service under several names are the names the callers use.
 */
abstract class ComponentManager private constructor() {

    /** The locator as the static entry fields hand it out; the one instance is both. */
    interface ComponentProvider {
        /**
         * Hub gets these from the same-named ComponentManager members that return this, so it
         * needs no bodies of its own.
         */
        fun getProvider(): ComponentManager

        fun getComponents(): ComponentManager

        fun getComponent(): ComponentManager

        fun getComponentProvider(): ComponentManager

        fun getRouter(): ComponentManager

        fun getManager(): ComponentManager

        fun components(): ComponentManager
    }

    /**
     * The private constructor lets only nested classes extend ComponentManager, and the companion
     * creates one Hub, so there is a single instance.
     */
    private class Hub : ComponentManager(), ComponentProvider

    /**
     * Each of these returns the receiver, so chained forms such as
     * INSTANCE.getProvider().getMainService() reach the same getters.
     */
    fun getProvider() = this

    fun getComponents() = this

    fun getComponent() = this

    fun getComponentProvider() = this

    fun getRouter() = this

    fun getManager() = this

    fun components() = this

    /**
     * as? T yields null when navigation returns null or an object that is not a T, so callers see
     * only a T or null.
     */
    private inline fun <reified T> route(path: String): T? = ARouter.getInstance().build(path).navigation() as? T

    /**
     * Strict form: a missing or mistyped provider throws IllegalStateException, with the route
     * path (for example "/service/account") as its message.
     */
    private inline fun <reified T> service(path: String): T = checkNotNull(route<T>(path)) { path }

    /**
     * Looked up on first access and then kept. Kotlin's default lazy is synchronized, so
     * concurrent first reads still do one lookup. When there is no provider, EmptySyhService
     * answers instead.
     */
    val syhService: IGZSyhService by lazy { route<IGZSyhService>("/gzsyh/provider/GZSyhService") ?: EmptySyhService() }

    private val mainBusiness: IMainBusinessService by lazy {
        route<IMainBusinessService>("/main_business/service/main") ?: EmptyMainBusinessService()
    }

    private val yywBusiness: IYYWBusinessService by lazy {
        route<IYYWBusinessService>("/yyw_business/service/main") ?: YYWBusinessEmptyService()
    }

    /**
     * No fallback: getWebService returns null when nothing is registered at this path, and that
     * null stays cached.
     */
    private val webBusiness: IWebBusinessService? by lazy { route<IWebBusinessService>("/web_business/service/main") }

    private val yywProvider: IYYWService by lazy { route<IYYWService>(ROUTE_YYW) ?: YYWEmptyService() }

    private val mapProvider: IMapService by lazy { route<IMapService>(ROUTE_MAP) ?: MapEmptyService() }

    /**
     * Created with the manager and independent of yywProvider, so getEmptyYywService returns the
     * empty service even when a real one is registered.
     */
    private val emptyYyw = YYWEmptyService()

    fun getMainService() = mainBusiness

    fun getWebService() = webBusiness

    fun getMapService() = mapProvider

    fun getYywService() = yywProvider

    fun getEmptyYywService() = emptyYyw

    /**
     * This getter and the next three all return the same cached yywBusiness object.
     */
    fun yywService() = yywBusiness

    fun getWidgetComponent() = yywBusiness

    fun getRouteChecker() = yywBusiness

    fun getWhitelist() = yywBusiness

    /**
     * This getter and the six below return the one cached syhService.
     */
    fun getAdService() = syhService

    fun getAdProvider() = syhService

    fun getAdFactory() = syhService

    fun getSyhProvider() = syhService

    fun getAdCounter() = syhService

    fun getAppService() = syhService

    fun liveOps() = syhService

    /**
     * Not routed through ARouter; it returns CachedExecutor's getInstance result.
     */
    fun getTaskService(): CachedExecutor = CachedExecutor.getInstance()

    /**
     * Every getter in this block runs a new ARouter lookup instead of reading a stored field, and
     * throws if the account provider is missing.
     */
    fun getAccount() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getAccountProvider() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getAccountService() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getUserService() = service<IAccountService>(ROUTE_ACCOUNT)

    fun userService() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getUserProvider() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getLoginService() = service<IAccountService>(ROUTE_ACCOUNT)

    fun getVipProvider() = service<IAccountService>(ROUTE_ACCOUNT)

    /**
     * The push, main component, sync, background and later getters use the same strict per-call
     * lookup by their ROUTE_ constant.
     */
    fun getPushService() = service<IPushService>(ROUTE_PUSH)

    fun getLaunchService() = service<IMainComponent>(ROUTE_MAIN_COMPONENT)

    fun getMainProvider() = service<IMainComponent>(ROUTE_MAIN_COMPONENT)

    fun mainComponent() = service<IMainComponent>(ROUTE_MAIN_COMPONENT)

    fun configService() = service<IMainComponent>(ROUTE_MAIN_COMPONENT)

    fun getSyncService() = service<ISyncService>(ROUTE_SYNC)

    fun getBackgroundService() = service<IBackgroundService>(ROUTE_BACKGROUND)

    fun getReportService() = service<IReportService>(ROUTE_REPORT)

    fun getAppInfoProvider() = service<IReportService>(ROUTE_REPORT)

    fun getConfigProvider() = service<IReportService>(ROUTE_REPORT)

    fun getVip() = service<IAppStateService>(ROUTE_APP_STATE)

    fun getAppStateProvider() = service<IAppStateService>(ROUTE_APP_STATE)

    fun getPrivacyComponent() = service<IPrivacyService>(ROUTE_PRIVACY)

    fun getPrivacyProvider() = service<IPrivacyService>(ROUTE_PRIVACY)

    fun getAppComponent() = service<IPrivacyService>(ROUTE_PRIVACY)

    fun privacy() = service<IPrivacyService>(ROUTE_PRIVACY)

    fun page() = service<IPageService>(ROUTE_PAGE)

    fun navigation() = service<IPageService>(ROUTE_PAGE)

    fun splash() = service<ISplashService>(ROUTE_SPLASH)

    fun getSplashComponent() = service<ISplashService>(ROUTE_SPLASH)

    fun getAdPositionConfig() = service<ISplashService>(ROUTE_SPLASH)

    fun getSystemHelper() = service<ISplashService>(ROUTE_SPLASH)

    fun getStateProvider() = service<ISplashService>(ROUTE_SPLASH)

    /**
     * Resolves the splash service on each call before asking it, so these two getters throw when
     * no splash provider is registered.
     */
    fun getOverrideConfig() = splash().getOverrideConfig()

    fun getDefaultConfig() = splash().getDefaultConfig()

    /**
     * A getter-only property: each read performs the lookup, and nothing is stored.
     */
    val tracker: IAdSettingsService get() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getStatService() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getAdComponent() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun ads() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getSettings() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getAdErrorCodes() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getStatusProvider() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getAppProvider() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getExitProvider() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getRewardVideoProvider() = service<IAdSettingsService>(ROUTE_AD_SETTINGS)

    fun getWidgetService() = service<IWidgetService>(ROUTE_WIDGET)

    fun getWidgetProvider() = service<IWidgetService>(ROUTE_WIDGET)

    fun getYywProvider() = service<IYYWHostService>(ROUTE_YYW_HOST)

    fun getEventHub() = service<IYYWHostService>(ROUTE_YYW_HOST)

    fun getWallpaperProvider() = service<IYYWHostService>(ROUTE_YYW_HOST)

    fun getNotificationService() = service<IYYWHostService>(ROUTE_YYW_HOST)

    fun getTestPage() = service<IYYWHostService>(ROUTE_YYW_HOST)

    fun getHostConfig() = service<IHostService>(ROUTE_HOST)

    fun getNetworkChecker() = service<IHostService>(ROUTE_HOST)

    companion object {
        /** Routes of the services found by path; their implementations are registered with ARouter at start. */
        const val ROUTE_ACCOUNT = "/service/account"
        const val ROUTE_AD_SETTINGS = "/service/adsettings"
        const val ROUTE_APP_STATE = "/service/appstate"
        const val ROUTE_BACKGROUND = "/service/background"
        const val ROUTE_HOST = "/service/host"
        const val ROUTE_MAIN_COMPONENT = "/service/maincomponent"
        const val ROUTE_MAP = "/service/map"
        const val ROUTE_PAGE = "/service/page"
        const val ROUTE_PRIVACY = "/service/privacy"
        const val ROUTE_PUSH = "/service/push"
        const val ROUTE_REPORT = "/service/report"
        const val ROUTE_SPLASH = "/service/splash"
        const val ROUTE_SYNC = "/service/sync"
        const val ROUTE_WIDGET = "/service/widget"
        const val ROUTE_YYW = "/service/yyw"
        const val ROUTE_YYW_HOST = "/service/yywhost"

        // Built when the companion initializes; every entry field and function below returns this
        // one object.
        private val hub = Hub()

        // @JvmField exposes these as static fields to Java, for example ComponentManager.INSTANCE.
        // The three ComponentProvider-typed fields and instance differ only in their declared
        // type.
        @JvmField
        val INSTANCE: ComponentProvider = hub

        @JvmField
        val PROVIDER: ComponentProvider = hub

        @JvmField
        val provider: ComponentProvider = hub

        @JvmField
        val instance: ComponentManager = hub

        // Without @JvmStatic, Java reaches these functions through ComponentManager.Companion.
        fun getInstance(): ComponentManager = hub

        fun getProvider(): ComponentManager = hub

        fun provider(): ComponentManager = hub

        fun business(): ComponentManager = hub
    }
}
