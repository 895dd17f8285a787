/*
 * Publishes the IGZSyhService interface under the path given in @Route, so other modules can look
 * the provider up by that path instead of referring to the class. The class has no fields and no
 * logic of its own. Each override calls GZSyhManager.getInstance() at the moment of the call and
 * hands its arguments through unchanged, returning whatever the manager returns. Any state,
 * readiness check or required order of setup calls is therefore handled by the manager, not by
 * this layer.
 */
package com.syvetor.gzsyhsdk.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean
import com.syvetor.basis.componentprovider.settings.bean.SyhConfig
import com.syvetor.basis.componentprovider.settings.bean.SyhInfo
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.componentprovider.callback.DataListener
import com.syvetor.basis.componentprovider.callback.StatusListener
import com.syvetor.basis.componentprovider.callback.ToggleListener
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.gzsyhsdk.core.GZSyhManager

import kotlin.jvm.functions.Function0

import org.json.JSONObject

// Router entry that forwards every IGZSyhService call to the GZSyhManager singleton.
@Route(path = "/gzsyh/provider/GZSyhService")
class GZSyhProviderService : IGZSyhService {
    /**
     * The nullable context is passed on without a null check, so what happens with null is decided
     * by GZSyhManager.init.
     */
    override fun init(context: Context?) {
        GZSyhManager.getInstance().init(context)
    }

    override fun getAppId(): String {
        return GZSyhManager.getInstance().getAppId()
    }

    override fun getIntValue(key: String): Int {
        return GZSyhManager.getInstance().getIntValue(key)
    }

    /**
     * Function0<Unit> is the same type as a Kotlin () -> Unit lambda. When, or whether, it runs is
     * decided by the manager, and this method returns as soon as the call is handed over.
     */
    override fun runWhenReady(context: Context, function: Function0<Unit>) {
        GZSyhManager.getInstance().runWhenReady(context,function)
    }

    override fun setEnabled(enabled: Boolean) {
        GZSyhManager.getInstance().setEnabled(enabled)
    }

    /**
     * initApplication, initSdk and preInit are forwarded separately, and this class enforces no
     * order among them and no guard against repeated calls.
     */
    override fun initApplication(application: Application, enabled: Boolean) {
        GZSyhManager.getInstance().initApplication(application, enabled)
    }

    override fun initSdk(application: Application, config: SyhConfig) {
        GZSyhManager.getInstance().initSdk(application,config)
    }

    override fun preInit(application: Application, config: SyhConfig) {
        GZSyhManager.getInstance().preInit(application,config)
    }

    override fun getDeviceActivateBean(): DeviceActivateBean {
        return GZSyhManager.getInstance().getDeviceActivateBean()
    }

    /**
     * The result arrives through the callback rather than a return value, and this wrapper neither
     * waits for it nor changes it. The same holds for queryBound, queryActivated and
     * queryAvailable.
     */
    override fun queryEnabled(callback: UnaryCallback<Boolean>) {
        GZSyhManager.getInstance().queryEnabled(callback)
    }

    override fun queryBound(callback: UnaryCallback<Boolean>) {
        GZSyhManager.getInstance().queryBound(callback)
    }

    override fun detachActivity(activity: Activity) {
        GZSyhManager.getInstance().detachActivity(activity)
    }

    override fun attachActivity(activity: Activity) {
        GZSyhManager.getInstance().attachActivity(activity)
    }

    /**
     * A null tag is forwarded as is, and the manager decides the answer for it.
     */
    override fun isTagValid(tag: String?): Boolean {
        return GZSyhManager.getInstance().isTagValid(tag)
    }

    /**
     * Neither the activity nor the listener is stored here, so any reference kept to them and any
     * later release happen inside the manager.
     */
    override fun observeStatus(activity: Activity, listener: StatusListener) {
        GZSyhManager.getInstance().observeStatus(activity, listener)
    }

    override fun getStatusCode(): Int {
        return GZSyhManager.getInstance().getStatusCode()
    }

    override fun refresh() {
        GZSyhManager.getInstance().refresh()
    }

    override fun requestData(context: Context, listener: DataListener) {
        GZSyhManager.getInstance().requestData(context, listener)
    }

    override fun isInitialized(): Boolean {
        return GZSyhManager.getInstance().isInitialized()
    }

    override fun isActivated(): Boolean {
        return GZSyhManager.getInstance().isActivated()
    }

    /**
     * num is not checked, so zero or negative counts reach the manager exactly as given.
     */
    override fun getValidCaches(tag: String, num: Int): List<ValidCache> {
        return GZSyhManager.getInstance().getValidCaches(tag, num)
    }

    override fun getUserId(): String {
        return GZSyhManager.getInstance().getUserId()
    }

    override fun getSyhInfo(): SyhInfo {
        return GZSyhManager.getInstance().getSyhInfo()
    }

    override fun isDebug(): Boolean {
        return GZSyhManager.getInstance().isDebug()
    }

    override fun queryActivated(callback: UnaryCallback<Boolean>) {
        GZSyhManager.getInstance().queryActivated(callback)
    }

    /**
     * Uses an expression body, but it behaves the same as the block-bodied forwarders around it.
     */
    override fun getWebLifecycle(): WebLifecycle = GZSyhManager.getInstance().getWebLifecycle()

    override fun addTag(tag: String) {
        GZSyhManager.getInstance().addTag(tag)
    }

    override fun getChannelId(): String {
        return GZSyhManager.getInstance().getChannelId()
    }

    override fun removeTag(tag: String) {
        GZSyhManager.getInstance().removeTag(tag)
    }

    override fun requestToggle(activity: Activity, listener: ToggleListener) {
        GZSyhManager.getInstance().requestToggle(activity, listener)
    }

    override fun getCount(key: String): Int {
        return GZSyhManager.getInstance().getCount(key)
    }

    /**
     * The nullable result is passed straight through, so callers must handle null themselves.
     */
    override fun getDebugModel(): DebugModel? {
        return GZSyhManager.getInstance().getDebugModel()
    }

    override fun isReady(): Boolean {
        return GZSyhManager.getInstance().isReady()
    }

    override fun refreshActivity(activity: Activity) {
        GZSyhManager.getInstance().refreshActivity(activity)
    }

    /**
     * The AdController comes from the manager and is returned unchanged, without being wrapped or
     * cached.
     */
    override fun showAd(
        activity: Activity,
        params: JSONObject,
        listener: AdListener
    ): AdController {
        return GZSyhManager.getInstance().showAd(activity, params, listener)
    }

    /**
     * Takes an existing AdController, the same type that loadAd, loadAdByKey and
     * createAdController return, together with the activity and params to show it with. Nothing
     * here checks that the controller has finished loading.
     */
    override fun showLoadedAd(
        activity: Activity,
        params: JSONObject,
        adController: AdController
    ) {
        GZSyhManager.getInstance().showLoadedAd(activity, params, adController)
    }

    /**
     * taskKey and container go straight to the manager. This class does not add to, clear or
     * inspect the ViewGroup.
     */
    override fun showAdInContainer(
        context: Context,
        taskKey: String,
        container: ViewGroup,
        listener: AdListener
    ): AdController {
        return GZSyhManager.getInstance().showAdInContainer(context, taskKey, container, listener)
    }

    override fun loadAdByKey(context: Context, key: String, listener: AdListener): AdController {
        return GZSyhManager.getInstance().loadAdByKey(context, key, listener)
    }

    override fun loadAd(params: SyhParams, listener: AdListener): AdController {
        return GZSyhManager.getInstance().loadAd(params, listener)
    }

    /**
     * Unlike loadAd, no listener is passed here, so only the returned controller links the caller
     * to this ad.
     */
    override fun createAdController(params: SyhParams): AdController {
        return GZSyhManager.getInstance().createAdController(params)
    }

    override fun prepare(context: Context) {
        GZSyhManager.getInstance().prepare(context)
    }

    override fun launch(context: Context) {
        GZSyhManager.getInstance().launch(context)
    }

    override fun queryAvailable(callback: UnaryCallback<Boolean>) {
        GZSyhManager.getInstance().queryAvailable(callback)
    }

    /**
     * The version code and name are read from the manager on each call rather than stored in this
     * class.
     */
    override fun getSDKVersionCode(): Int {
        return GZSyhManager.getInstance().getSDKVersionCode()
    }

    override fun getSDKVersionName(): String {
        return GZSyhManager.getInstance().getSDKVersionName()
    }

    /**
     * The host string is forwarded without any validation or formatting.
     */
    override fun setDebugHost(host: String) {
        GZSyhManager.getInstance().setDebugHost(host)
    }
}
