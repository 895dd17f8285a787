/*
 * Keeps four strings for the current open-app entry's splash positions in one process-wide
 * instance. Each string starts empty and is replaced only by its setter. Readers such as
 * YYWService.getPosition treat an empty value as no position chosen.
 */
package com.syvetor.yyw.utils

/**
 * The splash ad positions chosen for the current open-app entry: cold start (position, source) and
 * hot start (key, origin).
 */
class CustomSplashPositionUtil private constructor() {

    private var splashPosition = ""
    private var splashPositionSource = ""
    private var splashPositionKey = ""
    private var splashPositionOrigin = ""

    fun getSplashPosition(): String = splashPosition

    fun setSplashPosition(position: String) {
        splashPosition = position
    }

    fun getSplashPositionSource(): String = splashPositionSource

    fun setSplashPositionSource(source: String) {
        splashPositionSource = source
    }

    fun getSplashPositionKey(): String = splashPositionKey

    fun setSplashPositionKey(key: String) {
        splashPositionKey = key
    }

    fun getSplashPositionOrigin(): String = splashPositionOrigin

    fun setSplashPositionOrigin(origin: String) {
        splashPositionOrigin = origin
    }

    companion object {
        /**
         * Created when the companion is initialized, not lazily like the holders of the other
         * managers in the module.
         */
        private val instance = CustomSplashPositionUtil()

        fun getInstance(): CustomSplashPositionUtil = instance
    }
}
