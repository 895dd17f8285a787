package com.syvetor.basis.componentprovider.yyw

import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.model.EventEntry
import org.json.JSONObject

/**
 * The host app's desktop widgets: pinning and the widgets already on the home screen.
 */
interface IWidgetService : IProvider {
    fun checkWidgetPinned(key: String, useRemote: Boolean, callback: UnaryCallback<Boolean?>)

    fun isPinBlocked(key: String): Boolean

    fun hasRequestedPin(key: String): Boolean

    fun markPinRequested(key: String)

    fun getWidgetCount(): Int

    fun hasAnyWidget(): Boolean

    fun hasAllWidgets(): Boolean
}

/**
 * Hooks of the host app that the yyw pages call: coins, launching the app from a page, the event hub,
 * the built-in wallpaper, the notification overlay, the test page.
 */
interface IYYWHostService : IProvider {
    fun onCoinSuccess()

    fun launchMyApp(params: JSONObject, callback: UnaryCallback<Boolean>)

    fun onLockStateChanged()

    fun post(entry: EventEntry)

    fun getBuiltinWallpaperResId(): Int

    fun isOverlayBlocked(): Boolean

    fun openTestPage()
}

/**
 * The host app's server hosts and the probe that checks them.
 */
interface IHostService : IProvider {
    fun getPrimaryDomain(): String?

    fun getApiDomain(): String?

    fun getAltDomain(): String?

    fun getDownloadDomain(): String?

    fun getUploadDomain(): String?

    fun getDefaultHost(): String?

    fun probe(host: String): Long

    fun lookupAddresses(host: String, count: Int): List<String>
}
