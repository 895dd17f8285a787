package com.syvetor.yyw.deskcomponent

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.yyw.IWidgetService
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.MmkvCacheManager

/**
 * The app's desktop widgets as the widget service: the four widget types on the home screen (read from
 * AppWidgetManager) and the pin requests already made per source key.
 */
@Route(path = ComponentManager.ROUTE_WIDGET)
class WidgetPinService : IWidgetService {

    override fun init(context: Context?) {
    }

    /** Answers true when every widget type is on the home screen, so no pin request is needed. */
    override fun checkWidgetPinned(key: String, useRemote: Boolean, callback: UnaryCallback<Boolean?>) {
        callback.invoke(hasAllWidgets())
    }

    override fun isPinBlocked(key: String): Boolean = !WidgetPinManager.isPinSupported()

    override fun hasRequestedPin(key: String): Boolean =
        MmkvCacheManager.getInstance().getMMKV(STORE).decodeBool(REQUESTED + key, false)

    override fun markPinRequested(key: String) {
        MmkvCacheManager.getInstance().getMMKV(STORE).encode(REQUESTED + key, true)
    }

    override fun getWidgetCount(): Int = TYPES.count { pinned(it) }

    override fun hasAnyWidget(): Boolean = TYPES.any { pinned(it) }

    override fun hasAllWidgets(): Boolean = TYPES.all { pinned(it) }

    private fun pinned(type: Int): Boolean =
        WidgetPinManager.hasWidgetOfType(AppContextHolder.getApplication(), type, false)

    private companion object {
        const val STORE = "widget_pin"
        const val REQUESTED = "pin_requested_"
        val TYPES = intArrayOf(
            BaseAppWidgetProvider.TYPE_RECHARGE, BaseAppWidgetProvider.TYPE_POCKET_A,
            BaseAppWidgetProvider.TYPE_POCKET_B, BaseAppWidgetProvider.TYPE_POCKET_C
        )
    }
}
