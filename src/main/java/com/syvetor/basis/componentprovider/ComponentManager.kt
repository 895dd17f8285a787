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
 * service that does the work: an ARouter provider, found by its route (the four business services, with
 * the empty services when none is registered) or by its interface; the task executor is the shared one.
 * Getters of one service under several names are the names the callers use.
 */
abstract class ComponentManager private constructor() {

    /** The locator as the static entry fields hand it out; the one instance is both. */
    interface ComponentProvider {
        fun getProvider(): ComponentManager

        fun getComponents(): ComponentManager

        fun getComponent(): ComponentManager

        fun getComponentProvider(): ComponentManager

        fun getRouter(): ComponentManager

        fun getManager(): ComponentManager

        fun components(): ComponentManager
    }

    private class Hub : ComponentManager(), ComponentProvider

    fun getProvider() = this

    fun getComponents() = this

    fun getComponent() = this

    fun getComponentProvider() = this

    fun getRouter() = this

    fun getManager() = this

    fun components() = this

    private inline fun <reified T> route(path: String): T? = ARouter.getInstance().build(path).navigation() as? T

    private fun <T> service(type: Class<T>): T = ARouter.getInstance().navigation(type)

    val syhService: IGZSyhService by lazy { route<IGZSyhService>("/gzsyh/provider/GZSyhService") ?: EmptySyhService() }

    private val mainBusiness: IMainBusinessService by lazy {
        route<IMainBusinessService>("/main_business/service/main") ?: EmptyMainBusinessService()
    }

    private val yywBusiness: IYYWBusinessService by lazy {
        route<IYYWBusinessService>("/yyw_business/service/main") ?: YYWBusinessEmptyService()
    }

    private val webBusiness: IWebBusinessService? by lazy { route<IWebBusinessService>("/web_business/service/main") }

    private val yywProvider: IYYWService by lazy { ARouter.getInstance().navigation(IYYWService::class.java) ?: YYWEmptyService() }

    private val mapProvider: IMapService by lazy { ARouter.getInstance().navigation(IMapService::class.java) ?: MapEmptyService() }

    private val emptyYyw = YYWEmptyService()

    fun getMainService() = mainBusiness

    fun getWebService() = webBusiness

    fun getMapService() = mapProvider

    fun getYywService() = yywProvider

    fun getEmptyYywService() = emptyYyw

    fun yywService() = yywBusiness

    fun getWidgetComponent() = yywBusiness

    fun getRouteChecker() = yywBusiness

    fun getWhitelist() = yywBusiness

    fun getAdService() = syhService

    fun getAdProvider() = syhService

    fun getAdFactory() = syhService

    fun getSyhProvider() = syhService

    fun getAdCounter() = syhService

    fun getAppService() = syhService

    fun liveOps() = syhService

    fun getTaskService(): CachedExecutor = CachedExecutor.getInstance()

    fun getAccount() = service(IAccountService::class.java)

    fun getAccountProvider() = service(IAccountService::class.java)

    fun getAccountService() = service(IAccountService::class.java)

    fun getUserService() = service(IAccountService::class.java)

    fun userService() = service(IAccountService::class.java)

    fun getUserProvider() = service(IAccountService::class.java)

    fun getLoginService() = service(IAccountService::class.java)

    fun getVipProvider() = service(IAccountService::class.java)

    fun getPushService() = service(IPushService::class.java)

    fun getLaunchService() = service(IMainComponent::class.java)

    fun getMainProvider() = service(IMainComponent::class.java)

    fun mainComponent() = service(IMainComponent::class.java)

    fun configService() = service(IMainComponent::class.java)

    fun getSyncService() = service(ISyncService::class.java)

    fun getBackgroundService() = service(IBackgroundService::class.java)

    fun getReportService() = service(IReportService::class.java)

    fun getAppInfoProvider() = service(IReportService::class.java)

    fun getConfigProvider() = service(IReportService::class.java)

    fun getVip() = service(IAppStateService::class.java)

    fun getAppStateProvider() = service(IAppStateService::class.java)

    fun getPrivacyComponent() = service(IPrivacyService::class.java)

    fun getPrivacyProvider() = service(IPrivacyService::class.java)

    fun getAppComponent() = service(IPrivacyService::class.java)

    fun privacy() = service(IPrivacyService::class.java)

    fun page() = service(IPageService::class.java)

    fun navigation() = service(IPageService::class.java)

    fun splash() = service(ISplashService::class.java)

    fun getSplashComponent() = service(ISplashService::class.java)

    fun getAdPositionConfig() = service(ISplashService::class.java)

    fun getSystemHelper() = service(ISplashService::class.java)

    fun getStateProvider() = service(ISplashService::class.java)

    fun getOverrideConfig() = splash().getOverrideConfig()

    fun getDefaultConfig() = splash().getDefaultConfig()

    val tracker: IAdSettingsService get() = service(IAdSettingsService::class.java)

    fun getStatService() = service(IAdSettingsService::class.java)

    fun getAdComponent() = service(IAdSettingsService::class.java)

    fun ads() = service(IAdSettingsService::class.java)

    fun getSettings() = service(IAdSettingsService::class.java)

    fun getAdErrorCodes() = service(IAdSettingsService::class.java)

    fun getStatusProvider() = service(IAdSettingsService::class.java)

    fun getAppProvider() = service(IAdSettingsService::class.java)

    fun getExitProvider() = service(IAdSettingsService::class.java)

    fun getRewardVideoProvider() = service(IAdSettingsService::class.java)

    fun getWidgetService() = service(IWidgetService::class.java)

    fun getWidgetProvider() = service(IWidgetService::class.java)

    fun getYywProvider() = service(IYYWHostService::class.java)

    fun getEventHub() = service(IYYWHostService::class.java)

    fun getWallpaperProvider() = service(IYYWHostService::class.java)

    fun getNotificationService() = service(IYYWHostService::class.java)

    fun getTestPage() = service(IYYWHostService::class.java)

    fun getHostConfig() = service(IHostService::class.java)

    fun getNetworkChecker() = service(IHostService::class.java)

    companion object {
        private val hub = Hub()

        @JvmField
        val INSTANCE: ComponentProvider = hub

        @JvmField
        val PROVIDER: ComponentProvider = hub

        @JvmField
        val provider: ComponentProvider = hub

        @JvmField
        val instance: ComponentManager = hub

        fun getInstance(): ComponentManager = hub

        fun getProvider(): ComponentManager = hub

        fun provider(): ComponentManager = hub

        fun business(): ComponentManager = hub
    }
}
