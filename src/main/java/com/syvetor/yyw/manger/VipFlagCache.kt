/*
 * Serves a nullable VIP flag from memory, then from AppCacheStore, and otherwise starts one
 * asynchronous queryVipState call whose answer fills both.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.yyw.cache.AppCacheStore

// VIP 标记缓存：先读本地缓存，没有时异步请求一次
object VipFlagCache {
    var cachedFlag: Boolean? = null
        get() {
            if (field == null) {
                val local = AppCacheStore.getVipFlag()
                if (local != null) {
                    field = local
                } else {
                    // 本地没有且未在请求中时才发起请求
                    if (!requested) {
                        // Set before calling out, so reads made while the request is pending
                        // return null without starting another request.
                        requested = true
                        ComponentManager.getInstance()
                            .getUserService()
                            .queryVipState(object : UnaryCallback<Boolean>() {
                                override fun invoke(t: Boolean?) {
                                    if (t != null) {
                                        cachedFlag = t  // 存内存并写入缓存
                                        AppCacheStore.saveVipFlag(t)
                                    }
                                    // Reset after every reply, so a null answer leaves the flag
                                    // null and the next read asks again.
                                    requested = false
                                }
                            })
                    }
                }
            }
            return field
        }
    private var requested = false
}
