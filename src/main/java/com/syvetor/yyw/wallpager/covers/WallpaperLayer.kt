/*
 * Contract for a wallpaper layer that is initialised, ticked, drawn and released.
 */
package com.syvetor.yyw.wallpager.covers

import android.graphics.Canvas

interface  WallpaperLayer{
    fun init()
    fun onTick(dt: Long)
    fun draw(canvas: Canvas?)
    fun release()
    fun isAnimated(): Boolean
    fun hasBitmap(): Boolean
}
