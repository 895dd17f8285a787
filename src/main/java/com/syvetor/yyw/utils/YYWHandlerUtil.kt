package com.syvetor.yyw.utils

import android.os.Handler
import android.os.Looper

/** One handler on the main looper for the yyw timers. */
class YYWHandlerUtil private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler = mainHandler

    companion object {
        private val holder by lazy { YYWHandlerUtil() }

        fun getInstance(): YYWHandlerUtil = holder
    }
}
