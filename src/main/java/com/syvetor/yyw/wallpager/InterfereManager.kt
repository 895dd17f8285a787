package com.syvetor.yyw.wallpager

import com.syvetor.basis.componentprovider.view.OverlayComponent
import com.syvetor.basis.utils.TimeUtils
import com.syvetor.yyw.bean.InterfereUninstallTimesBean
import com.syvetor.yyw.cache.AppCacheStore

/**
 * Counts the uninstall interferences of the day and knows the wallpaper's touch area (the red pocket),
 * against which long presses on the wallpaper are reported.
 */
class InterfereManager private constructor() {

    private var touchArea: OverlayComponent? = null

    /** One more interference today; the count starts again on a new day. */
    fun recordInterfere() {
        val record = AppCacheStore.getInterfereUninstallValue35() ?: InterfereUninstallTimesBean()
        val now = System.currentTimeMillis()
        if (!TimeUtils.isSameDay(now, record.lastInterfereTimeMillis)) {
            record.clear()
        }
        record.times++
        record.lastInterfereTimeMillis = now
        AppCacheStore.setInterfereUninstallValue35(record)
    }

    fun setTouchArea(area: OverlayComponent?) {
        touchArea = area
    }

    fun isTouchAreaReady(): Boolean = touchArea?.isVisibleNow() == true

    fun isInsideTouchArea(x: Float?, y: Float?): Boolean {
        val area = touchArea ?: return false
        return x != null && y != null && area.containsPoint(x, y)
    }

    companion object {
        private val shared by lazy { InterfereManager() }

        fun getInstance(): InterfereManager = shared
    }
}
