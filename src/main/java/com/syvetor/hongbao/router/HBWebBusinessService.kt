/*
 * Supplies the web business service through ARouter; init and handleWebUrl do nothing, and each
 * createWebInterface call returns a new HBWebInterface as the WebLifecycle.
 */
package com.syvetor.hongbao.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.hongbao.web.HBWebInterface

@Route(path = "/web_business/service/main")
class HBWebBusinessService : IWebBusinessService {
    override fun init(ctx: Context?) {

    }

    override fun handleWebUrl(intent: String?) {

    }

    override fun createWebInterface(): WebLifecycle {
        return HBWebInterface()
    }
}
