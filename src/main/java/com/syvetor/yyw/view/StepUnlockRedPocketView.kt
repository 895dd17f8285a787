/*
 * Shows an unlock screen with a red pocket, an open button and a close button, and starts an ad
 * load as soon as the view is built. Two events can arrive in either order: the user's tap on the
 * open button and the ad's outcome (failed or finished). Both paths take the same lock and share
 * the flags unlockClicked, hasError and finished, so whichever comes second triggers dismiss.
 * Dismissing cancels the loading animation and runs closeListener, which the host sets.
 */
package com.syvetor.yyw.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.ImageLoadUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.hosts.AdLoader
import com.syvetor.yyw.manger.SplashEntryManager
import com.syvetor.yyw.tracking.PopEventReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 步数解锁-开红包视图
 */
class StepUnlockRedPocketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 子视图
    private var loadingView: LottieAnimationView? = null
    private var redPocketImage: ImageView? = null
    private var openImage: ImageView? = null
    private var closeImage: ImageView? = null

    /**
     * State shared by the open-button handler and the ad callbacks; read and written under lock.
     */
    private var hasError = false
    private var unlockClicked = false
    /**
     * Deferred dismiss stored by an ad callback when the outcome arrives before the tap; the
     * open-button handler runs it later.
     */
    private var pendingAction: Runnable? = null
    private var finished = false
    private val lock = Any()

    // 关闭事件监听器
    var closeListener: Runnable? = null

    init {
        inflate(context, R.layout.hh_yyw_unlock_screen_view, this)
        loadingView = findViewById(R.id.loading_lottie_view)
        redPocketImage = findViewById(R.id.red_pocket_iv)
        openImage = findViewById<ImageView>(R.id.open_iv)?.apply {
            setOnClickListener {
                SplashEntryManager.getInstance().openAppEntry(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ConfigManager.getInstance().isFirstAppStart(),
                    null
                )
                PopEventReporter.reportPopShown(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                try {
                    // If the ad outcome is already known, the stored dismiss runs now; otherwise
                    // the button hides and the ad callback dismisses once it arrives, because
                    // unlockClicked is now true.
                    synchronized(lock) {
                        unlockClicked = true
                        if (finished || hasError) {
                            pendingAction?.let { it.run() }
                        } else {
                            openImage?.visibility = View.GONE
                            hideLoading()
                        }
                    }
                } finally {
                    // Inside finally, so the click is still tracked if the pending action throws.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        closeImage = findViewById<ImageView>(R.id.close_iv)?.apply {
            setOnClickListener {
                closeListener?.run()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Loops until cancelLoading stops it in dismiss.
        loadingView?.repeatCount = LottieDrawable.INFINITE
        if ("".isNotEmpty()) {
            ImageLoadUtils.loadImage(context, redPocketImage, "", R.drawable.hh_yyw_unlock_screen_redpack)
        }
        if ("".isNotEmpty()) {
            ImageLoadUtils.loadImage(context, openImage, "", R.drawable.hh_yyw_close_icon)
        }
        // Starts during construction, so the ad outcome may come before any tap.
        loadRedPocket()
    }

    /**
     * 加载 loading 动画资源
     */
    private fun hideLoading() {
        if ("".isNotEmpty()) {
            loadingView?.let { ImageLoadUtils.loadLottie(it, "") }
        }
    }

    /**
     * 取消动画
     */
    private fun cancelLoading() {
        loadingView?.cancelAnimation()
    }

    /**
     * Shared end point for both orders of tap and ad outcome.
     */
    private fun dismiss() {
        cancelLoading()
        closeListener?.run()
    }

    private fun loadRedPocket() {
        val syhParams = SyhParams()
        syhParams.title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        syhParams.unitId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        syhParams.context = context
        val adLoader = AdLoader(syhParams)

        adLoader.setAdListener(object : AdListener() {
            // If the tap came first, dismiss at once; if not, store the dismiss so the next tap
            // runs it.
            override fun onAdFailed(str: String) {
                super.onAdFailed(str)
                synchronized(lock) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    hasError = true
                    if (unlockClicked) {
                        dismiss()
                    } else {
                        pendingAction = Runnable { dismiss() }
                    }
                }
            }

            // Same ordering as onAdFailed, but it sets finished instead of hasError.
            override fun onAdFinished() {
                super.onAdFinished()
                synchronized(lock) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    finished = true
                    if (unlockClicked) {
                        dismiss()
                    } else {
                        pendingAction = Runnable { dismiss() }
                    }
                }
            }
        })
        // Resets the flags before the load starts, so the open button treats the outcome as
        // unknown until a callback sets a flag.
        finished = false
        hasError = false
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The timeout comes from the shared config provider.
        adLoader.loadWithTimeout(
            ComponentManager.getInstance().getConfigProvider().getAdLoadTimeout()
        )
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
