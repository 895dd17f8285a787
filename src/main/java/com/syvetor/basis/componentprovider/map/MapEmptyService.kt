/*
 * No-op map service used when no real provider is present. Location and map requests fail at once
 * with an empty message. isReady is always false, the nullable getters return null, the identity
 * getters return empty or zero values, and the lifecycle methods do nothing.
 */
package com.syvetor.basis.componentprovider.map

import android.content.Context
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.debugtool.model.DebugModel

class MapEmptyService: IMapService {
    override fun requestLocation(onSuccess: UnaryCallback<Unit>?, onFail: UnaryCallback<String>?) {
        // The failure is delivered synchronously within the call, and the success callback is
        // never invoked.
        onFail?.invoke("")
    }

    override fun loadMap(forceRefresh: Boolean, onSuccess: UnaryCallback<String>?, onFail: UnaryCallback<String>?) {
        onFail?.invoke("")
    }

    override fun isReady(): Boolean {
        // A caller that waits for readiness on this service will never see true.
        return false
    }

    override fun refresh() {
    }

    override fun stop() {
    }

    override fun getDebugModel(): DebugModel? {
        return null
    }

    override fun getWebSession(): WebLifecycle? {
        return null
    }

    override fun init(context: Context?) {
    }

    override fun getName(): String {
        return ""
    }

    override fun getTag(): String {
        return ""
    }

    override fun getVersion(): Int {
        return 0
    }

    override fun release() {
    }
}
