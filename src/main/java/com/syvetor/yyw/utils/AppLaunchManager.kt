package com.syvetor.yyw.utils

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.callback.ResultCallback
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.config.SplashConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DeviceCapability
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.yyw.deskcomponent.WidgetPolytechnicBroadcast

/**
 * What a widget or notification click asks before it opens the app: whether this is a cold start, then
 * the open-app entry config (StartupNavigator.requestConfig does the work).
 */
object AppLaunchManager {

    @JvmField
    val instance = this

    /** True when no activity of the app is alive besides [activity] (a cold start). */
    fun isOnlyActivity(activity: Activity?): Boolean {
        val activities = ActivityUtils.getActivityList()
        return activities == null || activities.isEmpty() || (activities.size == 1 && activities[0] === activity)
    }

    fun isActivityStackSafe(): Boolean = isOnlyActivity(null)

    fun fetchConfig(coldStart: Boolean, callback: UnaryCallback<Boolean>) {
        StartupNavigator.requestConfig(coldStart, callback)
    }

    fun fetchConfigAsync(coldStart: Boolean, callback: UnaryCallback<Boolean>) {
        ThreadUtils2.postMainForced { fetchConfig(coldStart, callback) }
    }

    fun fetchConfigAsync(coldStart: Boolean, callback: ResultCallback<Boolean>) {
        fetchConfigAsync(coldStart, object : UnaryCallback<Boolean>() {
            override fun invoke(t: Boolean?) {
                callback.onResult(t)
            }
        })
    }

    /** Widget clicks reach the app by broadcast or by activity; the broadcast receiver is off while unused. */
    fun tryDisableComponent() {
        val context = AppContextHolder.getContext()
        val used = SplashConfig.getInstance().isSplashSceneEnabled() && DeviceCapability.isBroadcastSupported()
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, WidgetPolytechnicBroadcast::class.java),
            if (used) PackageManager.COMPONENT_ENABLED_STATE_DEFAULT else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
