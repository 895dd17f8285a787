/*
 * Defines a base callback whose hooks for list loading, request success or failure, controller
 * attachment, progress, results, warnings and events all default to doing nothing, so a subclass
 * overrides only the ones it needs. The nested Listener carries show and hide notifications handed
 * over together with an attached Controller.
 */
package com.syvetor.basis.componentprovider.thirdparty.gzdp

import com.syvetor.basis.componentprovider.thridggsdk.Controller

/**
 * 事件回调，所有方法默认空实现
 */
abstract class EventCallback {
    interface Listener {
        fun onShow()
        fun onHide()
    }

    open fun onListLoaded(dataList: List<Map<String, Any>>?) {}
    open fun onRequestSuccess(loadBy: Int, dataMap: Map<String, Any>?) {}
    open fun onRequestFailed(loadBy: Int, msg: String?, errorMap: Map<String, Any>?) {}
    open fun onControllerAttached(
        controller: Controller?, index: Int,
        listener: Listener?
    ) {}

    open fun onStart() {}
    open fun onProgress(index: Int, duration: Long) {}
    open fun onFinished(params: Map<String, Any>?) {}
    open fun onDataUpdated(dataList: Map<String, Any>?) {}
    open fun onDuration(duration: Long) {}
    /**
     * Returns false by default, so nothing is intercepted unless a subclass overrides this.
     */
    open fun shouldIntercept(controller: Controller?, index: Int): Boolean {
        return false
    }
    open fun onConfigLoaded(config: Map<String, Any>?) {}
    open fun onResult(params: Map<String, Any>?) {}
    open fun onWarning(info: Map<String, Any>?) {}
    open fun onEvent(info: Map<String, Any>?) {}
}
