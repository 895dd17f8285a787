package com.syvetor.yyw.activity

import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.yyw.utils.StartupNavigator

/**
 * The "red pocket received" entry: the start navigator opens the red-pocket page for this launch type.
 */
class RedPocketReceivedActivity : BaseTransparentActivity() {

    override fun layoutResID(): Int = 0

    override fun initView() {
        StartupNavigator.launchWithParam(getLaunchParam())
        finish()
    }

    companion object {
        private const val LAUNCH_PARAM = "redPocketReceived"

        fun getLaunchParam(): String = LAUNCH_PARAM

        fun createLaunchParam(): String = LAUNCH_PARAM
    }
}
