package com.syvetor.yyw.service

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.web.WebLifecycle
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService
import com.syvetor.yyw.manger.SplashEntryManager
import com.syvetor.yyw.utils.CustomSplashPositionUtil
import com.syvetor.yyw.web.YYWWebInterface

/**
 * The YYW module as the app's start reaches it: the background start runs the resident service, a return to
 * the foreground refreshes the open-app entry, the splash position is the one the entry chose, and a web page
 * gets the YYW JavaScript bridge. The other members answer as the empty service does.
 */
@Route(path = ComponentManager.ROUTE_YYW)
class YYWService : IYYWService by YYWEmptyService() {

    override fun onStart() {
        HBService.startHbService()
    }

    override fun onResume() {
        SplashEntryManager.getInstance().refreshOnResume()
    }

    /** The entry's splash position; null while the entry has chosen none. */
    override fun getPosition(): String? =
        CustomSplashPositionUtil.getInstance().getSplashPosition().ifEmpty { null }

    override fun getWebHandler(): WebLifecycle = YYWWebInterface()
}
