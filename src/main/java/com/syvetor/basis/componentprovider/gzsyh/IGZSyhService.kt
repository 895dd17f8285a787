/*
 * Declares the contract of the service that ComponentManager exposes as syhService. It covers SDK
 * setup, attaching and detaching activities, status, tag and count queries, and loading or showing
 * ads through AdController handles. Implementations supply every abstract member. The default
 * members only forward to them, so an implementation that provides the core operations gets the
 * aliases without more code.
 */
package com.syvetor.basis.componentprovider.gzsyh

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.callback.DataListener
import com.syvetor.basis.componentprovider.callback.StatusListener
import com.syvetor.basis.componentprovider.callback.ToggleListener
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.settings.bean.SyhConfig
import com.syvetor.basis.componentprovider.settings.bean.SyhInfo
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.syh.AdLoader
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.debugtool.model.DebugModel
import kotlin.jvm.functions.Function0
import org.json.JSONObject

/**
 * The ad / privacy SDK as a service (route "/gzsyh/provider/GZSyhService"); EmptySyhService is the no-op one.
 * The default members at the end are the other names the app calls the same operations by.
 */
interface IGZSyhService : IProvider {
    fun getAppId(): String
    fun getIntValue(key: String): Int
    fun runWhenReady(context: Context, function: Function0<Unit>)
    fun setEnabled(enabled: Boolean)
    fun initApplication(application: Application, enabled: Boolean)
    fun initSdk(application: Application, config: SyhConfig)
    fun preInit(application: Application, config: SyhConfig)
    fun getDeviceActivateBean(): DeviceActivateBean
    fun queryEnabled(callback: UnaryCallback<Boolean>)
    fun queryBound(callback: UnaryCallback<Boolean>)
    fun detachActivity(activity: Activity)
    fun attachActivity(activity: Activity)
    fun isTagValid(tag: String?): Boolean
    fun observeStatus(activity: Activity, listener: StatusListener)
    fun getStatusCode(): Int
    fun refresh()
    fun requestData(context: Context, listener: DataListener)
    fun isInitialized(): Boolean
    fun isActivated(): Boolean
    fun getValidCaches(tag: String, num: Int): List<ValidCache>
    fun getUserId(): String
    fun getSyhInfo(): SyhInfo
    fun isDebug(): Boolean
    fun queryActivated(callback: UnaryCallback<Boolean>)
    fun getWebLifecycle(): WebLifecycle
    fun addTag(tag: String)
    fun getChannelId(): String
    fun removeTag(tag: String)
    fun requestToggle(activity: Activity, listener: ToggleListener)
    fun getCount(key: String): Int
    fun getDebugModel(): DebugModel?
    fun isReady(): Boolean
    fun refreshActivity(activity: Activity)
    fun showAd(activity: Activity, params: JSONObject, listener: AdListener): AdController
    fun showLoadedAd(activity: Activity, params: JSONObject, adController: AdController)
    fun showAdInContainer(context: Context, taskKey: String, container: ViewGroup, listener: AdListener): AdController
    fun loadAdByKey(context: Context, key: String, listener: AdListener): AdController
    fun loadAd(params: SyhParams, listener: AdListener): AdController
    fun createAdController(params: SyhParams): AdController
    fun prepare(context: Context)
    fun launch(context: Context)
    fun queryAvailable(callback: UnaryCallback<Boolean>)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String
    fun setDebugHost(host: String)

    /**
     * Inverts the flag: setLimitMode(app, true) calls initApplication(app, false), and
     * setLimitMode(app, false) calls it with true.
     */
    fun setLimitMode(application: Application, limit: Boolean) = initApplication(application, !limit)

    /**
     * This and the next two methods are plain aliases of createAdController, with the same params
     * and the same result.
     */
    fun createAd(params: SyhParams): AdController = createAdController(params)

    fun createController(params: SyhParams): AdController = createAdController(params)

    fun createLoader(params: SyhParams): AdController = createAdController(params)

    /**
     * Compiles because AdController is an AdLoader; the caller gets the same controller, typed as
     * a loader.
     */
    fun createAdLoader(params: SyhParams): AdLoader = createAdController(params)

    /**
     * Unlike the one-argument form, this overload shows the ad at once through showAd instead of
     * only building a handle.
     */
    fun createAdLoader(activity: Activity, params: JSONObject, listener: AdListener): AdLoader =
        showAd(activity, params, listener)

    /**
     * The loader is cast to AdController, so a loader of any other AdLoader type throws
     * ClassCastException here.
     */
    fun renderAd(activity: Activity, params: JSONObject, loader: AdLoader) =
        showLoadedAd(activity, params, loader as AdController)

    /**
     * Starts count separate loadAdByKey calls and drops each returned controller; a count of 0 or
     * below starts none.
     */
    fun preloadAd(activity: Activity, key: String, count: Int, listener: AdListener?) {
        // A null listener gets a fresh AdListener for each call, while a given listener is shared
        // by all the calls.
        repeat(count) { loadAdByKey(activity, key, listener ?: AdListener()) }
    }
}
