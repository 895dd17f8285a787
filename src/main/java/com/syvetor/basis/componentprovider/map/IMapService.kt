/*
 * Contract for a map component provider. It requests location, loads the map with optional success
 * and failure callbacks, and reports whether loading has finished. It can also refresh, stop, and
 * expose debug and web-session objects, either of which may be null.
 */
package com.syvetor.basis.componentprovider.map

import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.IBasicIProvider
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.debugtool.model.DebugModel

interface IMapService : IBasicIProvider {

    /**
     * 请求位置
     */
    fun requestLocation(onSuccess: UnaryCallback<Unit>?, onFail: UnaryCallback<String>?)

    /**
     * Both callbacks take a String, and either callback may be null.
     */
    fun loadMap(forceRefresh: Boolean, onSuccess: UnaryCallback<String>?, onFail: UnaryCallback<String>?)

    /**
     * 是否已经加载完毕
     */
    fun isReady(): Boolean

    /**
     * 刷新数据
     */
    fun refresh()

    fun stop()

    fun getDebugModel(): DebugModel?

    fun getWebSession(): WebLifecycle?

}
