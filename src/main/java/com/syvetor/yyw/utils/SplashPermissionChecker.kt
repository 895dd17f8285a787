package com.syvetor.yyw.utils

import android.provider.Settings
import com.syvetor.basis.utils.AppContextHolder

/** Whether a splash page may be opened from the background: that needs the draw-over-apps permission. */
object SplashPermissionChecker {

    fun isReadyForSplash(): Boolean = Settings.canDrawOverlays(AppContextHolder.getContext())
}
