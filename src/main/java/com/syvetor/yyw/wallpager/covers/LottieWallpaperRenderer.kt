/*
 * Renders a Lottie animation as a wallpaper layer, picking the composition once in init and then
 * driving it frame by frame. init reads a URL from the remote wallpaper setting and first tries a
 * bundled asset when the URL's file name matches a known key. Otherwise it fetches the URL, and if
 * nothing results and the app component is not restricted, it falls back to a bundled default.
 * Flags set while loading shape the animator and the vertical offset, so init must run before
 * onTick or draw.
 */
package com.syvetor.yyw.wallpager.covers

import android.graphics.Canvas
import android.text.TextUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DimenUtil
import com.syvetor.basis.utils.UrlUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.config.RemoteConfigManager
import com.syvetor.yyw.wallpager.FrameAnimator

class LottieWallpaperRenderer(val screenHeight: Int, val screenWidth: Int) : WallpaperLayer {

    private var lottieDrawable: LottieDrawable? = null
    private var animationController: FrameAnimator? = null
    private var alignBottom = false
    private var loaded = false
    /**
     * Vertical shift applied in draw; stays 0 unless the composition is bottom-aligned.
     */
    private var offsetY: Float = 0f
    private var loop = true


    /**
     * Maps known keys to bundled asset animations. The second one plays once
     * and is aligned to the bottom of the screen. Returns null for any other key.
     */
    private fun loadComposition(lottiePath: String?): LottieComposition? {
        if (lottiePath == null) return null
        val path: String = UrlUtils.getFileName(lottiePath)
        if (TextUtils.isEmpty(path)) return null
        return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(path, ignoreCase = true)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            LottieCompositionFactory.fromAssetSync(
                AppContextHolder.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null
            ).value
        } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(path, ignoreCase = true)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Only this branch sets these flags, and init reads them right after: loaded feeds
            // isAnimated, loop feeds the animator's repeat and alignBottom feeds offsetY.
            loaded = true
            alignBottom = true
            loop = false
            LottieCompositionFactory.fromAssetSync(
                AppContextHolder.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null
            ).value
        } else null
    }


    override fun init() {
        val lottieDrawable = LottieDrawable()
        lottieDrawable.enableMergePathsForKitKatAndAbove(true)

        val configItem = RemoteConfigManager.getInstance().getWallpaperSettingPage()
        val param = configItem?.params
        val filePath = configItem?.let {
            if (param != null) param.jsonUrl else null
        }
        var composition: LottieComposition? = null
        if (!filePath.isNullOrEmpty()) {
            composition = loadComposition(filePath)
            if (composition == null) {
                // A blocking load on the calling thread, reached for any URL whose file name is
                // not a bundled key.
                composition = LottieCompositionFactory.fromUrlSync(
                    AppContextHolder.getContext(),
                    filePath,
                    null
                ).value
            }
        }
        if (composition == null) {
            // When the component is restricted, composition stays null, and onTick and the
            // animator stay idle.
            if (!ComponentManager.Companion.getInstance().getAppComponent().isRestricted()) {
                composition = LottieCompositionFactory.fromAssetSync(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    null
                ).value
            }
        }

        if (composition != null) {
            lottieDrawable.setComposition(composition)
            // Bounds are a fixed 360x720 dp, not the screenWidth and screenHeight passed in.
            lottieDrawable.setBounds(
                0,
                0,
                DimenUtil.getPixelSize(R.dimen.gz_dp_360),
                DimenUtil.getPixelSize(R.dimen.gz_dp_720)
            )
            // The composition's duration is in milliseconds, truncated to whole milliseconds here.
            animationController =
                FrameAnimator(lottieDrawable.composition.duration.toLong())
            animationController?.setRepeat(loop)

            if (alignBottom) {
                // Places the drawable's bottom edge at the screen bottom, e.g. screenHeight 2400
                // with a 2160 px bounds height gives offsetY 240.
                offsetY = (screenHeight - lottieDrawable.bounds.height()).toFloat()
            }

        }

        // Kept even with no composition; animationController is then null, so onTick does nothing.
        this.lottieDrawable = lottieDrawable
    }

    override fun isAnimated(): Boolean = loaded

    /**
     * False when no animator was created, e.g. when no composition loaded.
     */
    override fun hasBitmap(): Boolean = animationController?.isFinished ?: false

    override fun onTick(now: Long) {
        val drawable: LottieDrawable? = lottieDrawable
        val controller: FrameAnimator? = animationController
        if (drawable != null && controller != null) {
            // The animator maps the time to a fraction, which becomes the drawable's progress.
            val fraction = controller.advanceFraction(now)
            drawable.progress = fraction
        }
    }

    override fun release() {
        lottieDrawable?.stop()
    }

    override fun draw(canvas: Canvas?) {
        if (canvas == null || lottieDrawable == null) return
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(0f, offsetY)
        lottieDrawable?.draw(canvas)
        canvas.restore()
    }
}
