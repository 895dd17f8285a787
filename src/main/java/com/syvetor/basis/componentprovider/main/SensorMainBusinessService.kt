package com.syvetor.basis.componentprovider.main

import android.content.Context

/**
 * Base of the app's main business service; the app's ARouter provider extends it.
 */
abstract class SensorMainBusinessService : IMainBusinessService {
    override fun init(context: Context?) {}
}
