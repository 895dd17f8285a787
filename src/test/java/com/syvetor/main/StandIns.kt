package com.syvetor.main

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.account.IAccountService
import com.syvetor.basis.componentprovider.main.IAppStateService
import com.syvetor.basis.componentprovider.main.IMainComponent
import com.syvetor.basis.componentprovider.main.IPrivacyService
import com.syvetor.basis.componentprovider.main.IReportService
import com.syvetor.basis.componentprovider.main.ISplashService
import com.syvetor.basis.componentprovider.syh.IAdSettingsService
import com.syvetor.basis.componentprovider.yyw.IYYWHostService
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-ins for other packages' services, put at their routes through ARouter's own addRouteGroup; ARouter makes
 * each one as it makes the app's services. A stand-in answers with the handler last given for its interface
 * (unanswered or no handler: false/0/null).
 */
object StandIns {
    /**
     * Keyed by interface; with no entry every call falls back to defaults. A ConcurrentHashMap
     * rejects null values, so provide removes the entry rather than storing null.
     */
    private val handlers = ConcurrentHashMap<Class<*>, InvocationHandler>()

    private val classes: Map<Class<*>, Class<*>> = mapOf(
        IAccountService::class.java to AccountStandIn::class.java,
        IAdSettingsService::class.java to AdSettingsStandIn::class.java,
        IAppStateService::class.java to AppStateStandIn::class.java,
        IMainComponent::class.java to MainComponentStandIn::class.java,
        IPrivacyService::class.java to PrivacyStandIn::class.java,
        IReportService::class.java to ReportStandIn::class.java,
        ISplashService::class.java to SplashStandIn::class.java,
        IYYWHostService::class.java to YYWHostStandIn::class.java,
    )

    /** Puts the interface's stand-in at the route, answering through the handler, and hands it back. */
    @JvmStatic
    fun <T> provide(path: String, type: Class<T>, handler: InvocationHandler?): T {
        // Removing first means a null handler clears an earlier one instead of leaving it in
        // place.
        handlers.remove(type)
        handler?.let { handlers[type] = it }
        val destination = classes[type] ?: throw IllegalArgumentException("no stand-in for $type")
        // The group name is the first segment after the leading slash: "/a/b" splits to "", "a",
        // "b", giving "a"; a path with no slash has no second segment and throws
        // IndexOutOfBoundsException.
        ARouter.getInstance().addRouteGroup { routes ->
            routes[path] = RouteMeta.build(RouteType.PROVIDER, destination, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
        }
        // navigation resolves the route and builds the provider; the cast fails if the route
        // yields something else.
        return type.cast(ARouter.getInstance().build(path).navigation())
    }

    /** An implementation of the interface that asks the handler of the moment; unanswered: false/0/null. */
    @JvmStatic
    fun <T> delegate(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
        val result = handlers[type]?.invoke(proxy, m, args)
        // A null answer, or no handler, becomes false, 0 or 0L for those primitive returns, since
        // a proxy returning null for a primitive throws NullPointerException; void methods and
        // other types get null.
        when {
            result != null || m.returnType == Void.TYPE -> result
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Long.TYPE -> 0L
            else -> null
        }
    })
}

/**
 * The delegate expression runs once per instance at construction, so ARouter can build these with
 * no arguments while answers still follow the current handler.
 */
class AccountStandIn : IAccountService by StandIns.delegate(IAccountService::class.java)
class AdSettingsStandIn : IAdSettingsService by StandIns.delegate(IAdSettingsService::class.java)
class AppStateStandIn : IAppStateService by StandIns.delegate(IAppStateService::class.java)
class MainComponentStandIn : IMainComponent by StandIns.delegate(IMainComponent::class.java)
class PrivacyStandIn : IPrivacyService by StandIns.delegate(IPrivacyService::class.java)
class ReportStandIn : IReportService by StandIns.delegate(IReportService::class.java)
class SplashStandIn : ISplashService by StandIns.delegate(ISplashService::class.java)
class YYWHostStandIn : IYYWHostService by StandIns.delegate(IYYWHostService::class.java)
