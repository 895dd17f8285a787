/*
 * Implements IYYWBusinessService as an ARouter-routed service whose methods mostly return fixed
 * values or forward to a YYWBusinessEmptyService. isReady, isTypeSupported and isActionSupported
 * first run launch handling and then report true. That handling reads the privacy and splash
 * components from ComponentManager.business(). Depending on their flags, it hands blocks to
 * splash().postNow or postLater that dispatch a JSON string through PushInfoHolder, navigates with
 * ARouter, or calls WxPayReporter.report. Beyond the delegate the class holds no state, so every
 * call reads the flags again.
 */
package com.syvetor.hongbao.yyw

import android.content.ComponentName
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.syvetor.basis.bean.KeyValueBean
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.view.OverlayComponent
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.config.PushInfoHolder
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.WxPayReporter
import com.syvetor.vipgift.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * ARouter looks this service up by this path, so changing it breaks every lookup that uses the old
 * path.
 */
@Route(path = "/yyw_business/service/main")
class HBYYWBusinessService : IYYWBusinessService {
    /**
     * Delegate for the interface methods this class does not answer itself; it is created once per
     * service instance.
     */
    private val emptyService: YYWBusinessEmptyService = YYWBusinessEmptyService()

    /**
     * Always returns true, whatever the launch flow does, so a caller checking readiness also
     * starts that flow on every call.
     */
    override fun isReady(): Boolean {
        runLaunchFlow()
        return true
    }

    /**
     * Chooses one of five paths: a privacy flag, two first-launch variants, the new-user path and
     * a fallback. For example, with isMinor false, isRestricted false, isFirstLaunch false and
     * isNewUser true, it hands a dispatch block to postNow and then navigates.
     */
    fun runLaunchFlow() {
        val hasPrivacy = ComponentManager.business().privacy().isMinor()
        val hasNoIssues = ComponentManager.business().privacy().isRestricted()
        // Either flag alone is enough to skip every splash and push step below.
        if (hasPrivacy || hasNoIssues) {
            if (hasPrivacy) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            if (hasNoIssues) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Runs once whichever flag led here, even when both are set.
            WxPayReporter.report(AppContextHolder.getContext(), AppUtils.getAppPackageName())

        } else {
            // Built once before branching so every posted block below serializes the same object;
            // a JSONException from put is only printed, and the object may then be empty.
            val jsonObject = JSONObject()
            try {
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // isFirstLaunch is checked before isNewUser, so a device reporting both takes the
            // first-launch branch.
            if (ComponentManager.business().splash().isFirstLaunch()) {
                // Both first-launch variants dispatch and navigate inside the posted block and
                // differ only in using postNow or postLater.
                if (ComponentManager.business().splash().isReturningUser()) {
                    ComponentManager.business().splash().postNow {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
                    }
                } else {
                    ComponentManager.business().splash().postLater {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
                    }
                }
            } else if (ComponentManager.business().splash().isNewUser()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ComponentManager.business().splash().postNow {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
                }
                // Unlike the first-launch branches, navigation here is issued right after handing
                // over the block rather than inside it.
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            } else {
                // The fallback dispatches from a postLater block and, instead of navigating, calls
                // WxPayReporter directly.
                ComponentManager.business().splash().postLater {
                    PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + jsonObject
                }
                WxPayReporter.report(AppContextHolder.getContext(), AppUtils.getAppPackageName())
            }
        }

    }

    /**
     * A reduced form of runLaunchFlow without the privacy checks: new users get the start event
     * and a navigation; everyone else gets the launch event and the report.
     */
    private fun launchYywEntry() {
        if (ComponentManager.business().splash().isNewUser()) {
            ComponentManager.business().splash().postNow {
                reportStartEvent()
            }
            // Navigation is skipped whenever isEntryShown returns true for the activity that
            // ActivityUtils reports on top.
            if (!ComponentManager.business().splash().isEntryShown(ActivityUtils.getTopActivity())) {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            }
        } else {
            ComponentManager.business().splash().postLater {
                reportLaunchEvent()
            }
            WxPayReporter.report(AppContextHolder.getContext(), AppUtils.getAppPackageName())
        }
    }

    /**
     * Builds a one-pair JSON object and dispatches its string form; if put throws, the exception
     * is printed and "{}" is sent instead.
     */
    private fun reportStartEvent() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
    }

    /**
     * Same shape as reportStartEvent, differing only in the pair it puts, so a change to the
     * dispatch format must be made in both.
     */
    private fun reportLaunchEvent() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString())
    }

    override fun isUpdateAvailable(): Boolean = emptyService.isUpdateAvailable()

    /**
     * Invokes the callback synchronously with an empty string and does nothing when the callback
     * is null.
     */
    override fun fetchString(callback: UnaryCallback<String>?) {
        callback?.invoke("")
    }

    /**
     * Ignores type and returns true for any value, including null, after running launchYywEntry.
     */
    override fun isTypeSupported(type: String?): Boolean {
        launchYywEntry()
        return true
    }

    override fun resetState() {
        emptyService.resetState()
    }

    override fun init(context: Context?) {
    }

    override fun isDebugMode(): Boolean = false  // 默认返回false

    override fun getChannel(): String? = null  // 默认返回null

    /**
     * Fixed answers like this one do not consult emptyService, so they stay the same whatever the
     * delegate would return.
     */
    override fun getStatusCode(): Int = 0

    override fun isPrivacyAccepted(): Boolean = emptyService.isPrivacyAccepted()

    override fun getDeviceId(): String? = null


    override fun getAppName(): String? = null

    override fun getWidgetComponent(context: Context?, widgetId: Int): ComponentName =
        emptyService.getWidgetComponent(context, widgetId)

    override fun clearCache() {
    }

    override fun getSource(): String? = null

    override fun uploadConfig(jsonObject: JSONObject?, callback: UnaryCallback<Boolean>?) {
        emptyService.uploadConfig(jsonObject, callback)
    }

    override fun getSessionToken(): String? = null

    override fun isLoggedIn(): Boolean = false  // 默认返回false

    override fun getUserId(): String? = null

    override fun checkActivityEntry(key: String?, callback: UnaryCallback<Boolean>?) {
        emptyService.checkActivityEntry(key, callback)
    }


    override fun getVersionCode(): Int = emptyService.getVersionCode()

    override fun setActivityEntry(key: String?) {
    }

    /**
     * Behaves like isTypeSupported: the action is ignored and launchYywEntry runs on every call.
     */
    override fun isActionSupported(action: String?): Boolean {
        launchYywEntry()
        return true
    }

    override fun isEntryAllowed(key: String?): Boolean = false

    override fun updateActivityEntry(key: String?, enable: Boolean, callback: UnaryCallback<Boolean>?) {
        emptyService.updateActivityEntry(key, enable, callback)
    }

    override fun getClickBeans(): Map<Int?, KeyValueBean?>? = null

    override fun getRegion(): String? = null

    override fun loadInfo(callback: UnaryCallback<OverlayComponent>?) {
        emptyService.loadInfo(callback)
    }

    override fun isPositionValid(position: String?): Boolean = false

    override fun requestPermission(callback: UnaryCallback<Boolean>?) {
        emptyService.requestPermission(callback)
    }

    override fun isOffline(): Boolean = emptyService.isOffline()

    /**
     * Always true, unlike isOffline and isTeenagerMode, which defer to the delegate.
     */
    override fun isWidgetEnabled(): Boolean = true

    override fun isTeenagerMode(): Boolean = emptyService.isTeenagerMode()

    override fun refresh() {
        emptyService.refresh()
    }
}
