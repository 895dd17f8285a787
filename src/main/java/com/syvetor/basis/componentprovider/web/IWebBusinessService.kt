package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The app's web business service (route "/web_business/service/main").
 */
interface IWebBusinessService : IProvider {
    fun handleWebUrl(intent: String?)

    fun createWebInterface(): WebLifecycle
}
