/*
 * Implements the ad SDK service with no ads. Getters return false, zero, an empty string or list,
 * null, or a fresh empty object. Each query method invokes its callback synchronously with false.
 * The four ad request methods report failure to their listener before returning a controller that
 * does nothing. Init, lifecycle and tag methods have empty bodies, so the order of calls does not
 * matter.
 */
package com.syvetor.basis.componentprovider.syh

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.callback.DataListener
import com.syvetor.basis.componentprovider.callback.StatusListener
import com.syvetor.basis.componentprovider.callback.ToggleListener
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.settings.bean.SyhConfig
import com.syvetor.basis.componentprovider.settings.bean.SyhInfo
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.componentprovider.web.InjectJsContainer
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.debugtool.model.DebugModel
import kotlin.jvm.functions.Function0
import org.json.JSONObject
import wendu.dsbridge.DWebView

/**
 * The ad SDK service when none is registered: no ads. Queries answer false, ad requests fail at once and
 * hand back a controller that does nothing, runnables run at once.
 */
class EmptySyhService : IGZSyhService {

    /**
     * Keeps every inherited AdController hook empty, so load and show calls do nothing and isReady
     * stays false. getAdInfo returns a new settings AdInfo2 instead of null, so getConfig hands
     * callers an object. The full name is needed because this package has its own AdInfo2 with
     * different fields.
     */
    private class EmptyAdController(params: SyhParams) : AdController(params) {
        override fun getAdInfo() = com.syvetor.basis.componentprovider.settings.bean.AdInfo2()
    }

    /**
     * The failure is reported synchronously inside the request call, before the caller receives
     * the controller. Through AdListener, onAdFailed("") goes on to onFail(""). It takes the
     * String path, so onError and the adapter's onAdError are not called. The listener is also set
     * as the new params' callback, as setAdListener would do.
     */
    private fun failed(listener: AdListener): AdController {
        listener.onAdFailed("")
        return EmptyAdController(SyhParams().apply { callback = listener })
    }

    override fun init(context: Context?) {
    }

    override fun getAppId(): String = ""

    override fun getIntValue(key: String): Int = 0

    /**
     * Runs on the calling thread before returning, so code after runWhenReady already sees the
     * function's effects.
     */
    override fun runWhenReady(context: Context, function: Function0<Unit>) {
        function.invoke()
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun initApplication(application: Application, enabled: Boolean) {
    }

    override fun initSdk(application: Application, config: SyhConfig) {
    }

    override fun preInit(application: Application, config: SyhConfig) {
    }

    /**
     * A new object on each call.
     */
    override fun getDeviceActivateBean(): DeviceActivateBean = DeviceActivateBean()

    override fun queryEnabled(callback: UnaryCallback<Boolean>) {
        callback.invoke(false)
    }

    override fun queryBound(callback: UnaryCallback<Boolean>) {
        callback.invoke(false)
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun attachActivity(activity: Activity) {
    }

    /**
     * False for any tag, null included.
     */
    override fun isTagValid(tag: String?): Boolean = false

    override fun observeStatus(activity: Activity, listener: StatusListener) {
    }

    override fun getStatusCode(): Int = 0

    override fun refresh() {
    }

    override fun requestData(context: Context, listener: DataListener) {
    }

    override fun isInitialized(): Boolean = false

    override fun isActivated(): Boolean = false

    /**
     * Returns the read-only Kotlin empty list whatever num is.
     */
    override fun getValidCaches(tag: String, num: Int): List<ValidCache> = emptyList()

    override fun getUserId(): String = ""

    override fun getSyhInfo(): SyhInfo = SyhInfo()

    override fun isDebug(): Boolean = false

    override fun queryActivated(callback: UnaryCallback<Boolean>) {
        callback.invoke(false)
    }

    /**
     * Each call builds a new object whose callbacks ignore their arguments.
     */
    override fun getWebLifecycle(): WebLifecycle = object : WebLifecycle {
        override fun onCreate(webView: DWebView?, host: InjectJsContainer?) {
        }

        override fun onDestroy(webView: DWebView?) {
        }
    }

    override fun addTag(tag: String) {
    }

    override fun getChannelId(): String = ""

    override fun removeTag(tag: String) {
    }

    override fun requestToggle(activity: Activity, listener: ToggleListener) {
    }

    override fun getCount(key: String): Int = 0

    /**
     * Null, the only nullable result of this class.
     */
    override fun getDebugModel(): DebugModel? = null

    override fun isReady(): Boolean = false

    override fun refreshActivity(activity: Activity) {
    }

    override fun showAd(activity: Activity, params: JSONObject, listener: AdListener): AdController = failed(listener)

    /**
     * Does nothing with the controller, so its listener gets no callback.
     */
    override fun showLoadedAd(activity: Activity, params: JSONObject, adController: AdController) {
    }

    override fun showAdInContainer(context: Context, taskKey: String, container: ViewGroup, listener: AdListener): AdController =
        failed(listener)

    override fun loadAdByKey(context: Context, key: String, listener: AdListener): AdController = failed(listener)

    override fun loadAd(params: SyhParams, listener: AdListener): AdController = failed(listener)

    /**
     * Unlike the request methods, this reports no failure, so a listener set later hears nothing.
     */
    override fun createAdController(params: SyhParams): AdController = EmptyAdController(params)

    override fun prepare(context: Context) {
    }

    override fun launch(context: Context) {
    }

    override fun queryAvailable(callback: UnaryCallback<Boolean>) {
        callback.invoke(false)
    }

    override fun getSDKVersionCode(): Int = 0

    override fun getSDKVersionName(): String = ""

    override fun setDebugHost(host: String) {
    }
}
