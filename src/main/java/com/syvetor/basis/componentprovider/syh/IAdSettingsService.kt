package com.syvetor.basis.componentprovider.syh

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

/**
 * The app's ad settings as the ad code asks them (disabled positions, VIP, exit after an ad) and the
 * app-side tracking of ad events.
 */
interface IAdSettingsService : IProvider {
    fun isAdPositionDisabled(position: String): Boolean

    fun isBlocked(): Boolean

    fun isVip(): Boolean

    fun isActivityBlocked(activity: Activity): Boolean

    fun getNoCacheErrorCode(): Int

    fun getStatusText(): String?

    fun isFinishImmediately(): Boolean

    fun canDelayExit(enabled: Boolean): Boolean

    fun onRewardVideoLoadFinished(requestLoadEcpm: Boolean, success: Boolean)

    fun onRewardVideoLoadTimeout()

    fun trackEvent(event: String, properties: JSONObject)

    fun trackClose(adController: AdController?)

    fun trackAutoClose(adController: AdController?)
}
