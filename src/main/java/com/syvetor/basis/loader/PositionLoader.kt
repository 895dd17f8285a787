/*
 * Wraps one AdController for a single position id. Its SyhParams carries the app context and has
 * caching on. An AdListener forwards results to an optional callback, passing this loader on
 * success and null on failure. start() branches on the active service: with EmptySyhService it
 * builds a fresh controller and calls load(), and otherwise it calls show() on the existing
 * controller.
 */
package com.syvetor.basis.loader

import com.syvetor.basis.ad.AdController
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.syh.EmptySyhService
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.utils.AppContextHolder

class PositionLoader(private val position: String) {
    private var loader: AdController

    /**
     * The callback is read when each AdListener event fires, so one set after construction still
     * receives results. While it is null, results are dropped.
     */
    private var callback: ((PositionLoader?) -> Unit)? = null
    /**
     * start() sets this to true whether or not the request later succeeds, and nothing here resets
     * it.
     */
    private var loaded = false

    init {
        val adConfig = SyhParams().apply {
            context = AppContextHolder.getContext()
            unitId = position
            cacheEnabled = true
            callback = object : AdListener() {
                override fun onFail(error: String?) {
                    super.onFail(error)
                    // The qualifier is required here. Inside the apply block, a bare callback
                    // would resolve to SyhParams.callback instead of this loader's field.
                    this@PositionLoader.callback?.invoke(null)
                }

                override fun onSuccess() {
                    super.onSuccess()
                    this@PositionLoader.callback?.invoke(this@PositionLoader)
                }
            }
        }
        loader = AdController(adConfig)
    }

    fun isLoaded() = loaded

    fun getPosition() = position

    fun setCallback(callback: ((PositionLoader?) -> Unit)?) {
        this.callback = callback
    }

    fun getLoader(): AdInfo2? {
        return loader?.adConfig
    }


    fun start() {
        val manager = ComponentManager.getInstance()
        // With the empty service the controller is rebuilt and loaded; otherwise show() on the cache-enabled controller loads it into the SDK's cache
        if (manager.syhService is EmptySyhService) {
            // The old controller's listener is set to null before the controller is replaced.
            loader.setListener(null)
            val adConfig = SyhParams().apply {
                context = AppContextHolder.getContext()
                unitId = position
                cacheEnabled = true
                callback = object : AdListener() {
                    override fun onFail(error: String?) {
                        super.onFail(error)
                        this@PositionLoader.callback?.invoke(null)
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        this@PositionLoader.callback?.invoke(this@PositionLoader)
                    }
                }
            }
            loader = AdController(adConfig)
            loader.load()
        } else {
            loader.show()
        }
        // This is set as soon as load() or show() has been called, before any AdListener result
        // arrives.
        loaded = true
    }
}
