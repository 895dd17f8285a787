/*
 * Shows an already-loaded ad inside a transparent activity with no transition animations, and
 * relays the ad's callbacks to the caller. create builds SyhParams with a detached, sized
 * FrameLayout and starts loading through an AdSlotController. start stores that controller in the
 * companion field and launches the page with size and auto-close extras. Once the on-screen
 * container is posted, initView swaps in a local AdListener that forwards each event and finishes
 * the page. finish hands the caller's listener back and clears the shared controller.
 */
package com.syvetor.gzsyhsdk.a.style

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.ad.Marker
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.bean.AdError
import com.syvetor.basis.componentprovider.settings.bean.SyhParams
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.utils.BarUtils
import com.syvetor.gzsyhsdk.R
import com.syvetor.gzsyhsdk.adstate.AdSlotController
import com.syvetor.vipgift.StringDecoder

internal class CPOnSPage : BaseTransparentActivity(), Marker {

    /**
     * Set by onVideoComplete so that exactly one following onClose is swallowed, after which it
     * resets.
     */
    private var callOnVideoFinish = false
    /**
     * Shared by the tap, auto-close and onClose paths so that only the first of them reports to
     * the tracker.
     */
    private var callCloseTrack = false

    private val ivClose: View by lazy { findViewById(R.id.iv_close) }

    /**
     * Caller's listener taken from params.callback; every local callback forwards to it.
     */
    private var inAListenerAdapter: AdListener? = null

    override fun layoutResID() = R.layout.gz_syh_gz_cp_on_s_page

    override fun backgroundColor() = R.color.color_80000000

    override fun activityBackgroundColor() = R.color.color_00000000

    override fun finish() {
        // Restoring the caller's listener before clearing the static reference means later
        // controller events no longer reach this finished page.
        adController?.setAdListener(inAListenerAdapter)
        adController = null
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initBeforeContentView() {
        super.initBeforeContentView()
        BarUtils.setTransparent(this)
    }

    override fun initView() {
        val container = findViewById<ViewGroup>(R.id.fl_container)

        ivClose.visibility = View.INVISIBLE

        // -1 marks a missing extra; the resize below needs both values above 0, so width 600 with
        // height -1 keeps the layout's own size.
        val width = intent.getIntExtra(IN_WIDTH, -1)
        val height = intent.getIntExtra(IN_HEIGHT, -1)
        val autoClose = intent.getBooleanExtra(AUTO_CLOSE, false)


        // Posting defers the work until the container is attached, so layoutParams exists and the
        // ad renders into the visible view.
        container.post {
            if (width > 0 && height > 0) {
                container.layoutParams.width = width
                container.layoutParams.height = height
                container.requestLayout()
            }

            // Captured before setAdListener below replaces the controller's listener.
            inAListenerAdapter = adController?.params?.callback
            // Replaces the detached FrameLayout that create put in params.
            adController?.params?.container = container

            adController?.setAdListener(object : AdListener() {
                override fun onFailed(reason: String?) {
                    super.onFailed(reason)
                    inAListenerAdapter?.onFailed(reason)
                    finish()
                }

                override fun onError(error: AdError?) {
                    super.onError(error)
                    inAListenerAdapter?.onError(error)
                    finish()
                }

                override fun onClose() {
                    super.onClose()

                    if (callOnVideoFinish) { // 视频播放完成后的第一次关闭回调直接忽略
                        callOnVideoFinish = false
                        return
                    }
                    callOnVideoFinish = false
                    inAListenerAdapter?.onClose()
                    if (!callCloseTrack) {
                        // This path uses trackAutoClose, while the tap and auto-close-after-video
                        // paths use trackClose.
                        ComponentManager.instance.tracker.trackAutoClose(adController)
                        callCloseTrack = true
                    }
                    finish()
                }

                override fun onShow() {
                    super.onShow()

                    // After the ad shows, a tap anywhere in the content view closes the page.
                    findViewById<View>(android.R.id.content).setOnClickListener {
                        inAListenerAdapter?.onClose()
                        if (!callCloseTrack) {
                            ComponentManager.instance.tracker.trackClose(adController)
                            callCloseTrack = true
                        }
                        finish()
                    }
                    inAListenerAdapter?.onShow()
                }

                override fun onVideoComplete() {
                    super.onVideoComplete()

                    callOnVideoFinish = true
                    ivClose.visibility = View.VISIBLE
                    inAListenerAdapter?.onVideoComplete()

                    // When autoClose is set, the page closes right after the video completes
                    // instead of showing the close icon.
                    if (autoClose) {
                        inAListenerAdapter?.onClose()
                        if (!callCloseTrack) {
                            ComponentManager.instance.tracker.trackClose(adController)
                            callCloseTrack = true
                        }
                        finish()
                    }

                }
            })

            // If adController is null, no ad is shown and no callback will finish the page.
            adController?.params?.let {
                adController?.showAd(this, it)
            }
        }


    }

    /**
     * Empty body blocks the back button, so only ad callbacks or a tap can close the page.
     */
    override fun onBackPressed() {
    }

    companion object {

        private val IN_WIDTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val IN_HEIGHT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val AUTO_CLOSE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Single static slot: start overwrites it and finish clears it, so only one page can use
         * it at a time.
         */
        private var adController: AdController? = null

        fun start(context: Context, width: Int, height: Int, autoClose: Boolean, controller: AdController) {
            adController = controller
            val intent = Intent(context, CPOnSPage::class.java).apply {
                putExtra(IN_WIDTH, width)
                putExtra(IN_HEIGHT, height)
                putExtra(AUTO_CLOSE, autoClose)
            }
            context.startActivity(intent)
            // Suppresses the opening transition when the context resolves to an activity.
            ActivityUtils.getActivityByContext(context)?.overridePendingTransition(0, 0)
        }


        fun create(context: Context, unitId: String, width: Int, height: Int, stateListener: AdListener?): AdController {

            val params = SyhParams()
            params.context = context
            params.unitId = unitId

            // Bounds are set directly because the view is never laid out, which gives it a width
            // by height frame.
            val container = FrameLayout(context).apply {
                left = 0
                right = width
                top = 0
                bottom = height
            }

            params.container = container

            return AdSlotController(params).apply {
                setAdListener(stateListener)
                loadAd()
            }
        }

    }
}
