/*
 * Declares what a caller can do with a controller: set a mode, refresh, start, stop, seek, query
 * status and playback, tear down, or get an optional Fragment.
 */
package com.syvetor.basis.componentprovider.thridggsdk

import androidx.fragment.app.Fragment

interface Controller {
    fun setMode(mode: Int)
    fun refresh()
    fun destroy()
    fun start()
    fun getStatus(): Int
    fun seekTo(index: Int, position: Long)
    fun getFragment(): Fragment?
    fun stop()
    fun isPlaying(): Boolean
}
