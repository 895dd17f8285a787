/*
 * Draws a looping Lottie animation in a fixed rectangle near the right edge of the screen, just
 * below its vertical middle, with a small badge drawable and a text string on top. Construction
 * loads the animation synchronously from assets and the badge from resources, then computes the
 * rectangle from the screen size passed in. Each onDraw measures the time since the previous draw
 * and passes it to the FrameAnimator to get a progress value for the Lottie drawable. It then
 * draws everything shifted to the rectangle's corner. containsPoint hit-tests against that same
 * rectangle, and text set through setText appears on the next draw.
 */
package com.syvetor.yyw.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.utils.DimenUtil
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.wallpager.FrameAnimator
import com.blankj.utilcode.util.SizeUtils

class CaiMiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val screenWidth: Int,
    val screenHeight: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * Zero means nothing has been drawn yet, so onDraw treats the first frame as zero elapsed
     * time.
     */
    private var lastDrawTime: Long = 0

    companion object {
        /**
         * Shared by every instance; in pixels, used both as the Lottie drawable's bounds and as
         * the size of the hit rectangle.
         */
        private var defaultHeight = DimenUtil.getDimenPx(R.dimen.gz_dp_80)
        private var defaultWidth = DimenUtil.getDimenPx(R.dimen.gz_dp_100)
    }

    /**
     * Offset from the rectangle's top-left corner to the badge, applied after the animation has
     * been drawn.
     */
    private var offsetX: Float = DimenUtil.getDimenPx(R.dimen.gz_dp_70).toFloat()
    private var offsetY: Float = DimenUtil.getDimenPx(R.dimen.gz_dp_50).toFloat()
    /**
     * Must stay declared above the init block, because initializers run in order and initResources
     * reads it.
     */
    private var iconSize: Int = DimenUtil.getDimenPx(R.dimen.gz_dp_17)

    // 文本坐标
    private var textX: Float = 0f
    private var textY: Float = 0f
    /**
     * Centered alignment makes textX the horizontal middle of the text.
     */
    private val redPocketTextPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(12f).toFloat()
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL_AND_STROKE
        }
    }
    private var lottieDrawable: LottieDrawable? = null
    private var elapsedTime: Long = 0 // 距上次绘制的时间
    /**
     * In screen coordinates; used by containsPoint and as the canvas translation in onDraw.
     */
    private val bounds = RectF()
    private var animationCurve: FrameAnimator? = null
    private var numDrawable: Drawable? = null

    init {
        val src = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        initResources()
        updateBounds()
    }

    private fun initResources() {
        // 红包动画
        val lottieDrawable = LottieDrawable().apply {
            enableMergePathsForKitKatAndAbove(true)
        }
        // Parses on the constructing thread, so the view is not ready until the asset has loaded.
        val compositionTask = LottieCompositionFactory.fromAssetSync(
            context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        lottieDrawable.setComposition(compositionTask.value)
        lottieDrawable.repeatCount = -1
        lottieDrawable.setBounds(0, 0, defaultWidth, defaultHeight)
        // Duration of one loop in milliseconds, which is what the FrameAnimator is built from.
        val frameStep = lottieDrawable.composition.duration
        animationCurve = FrameAnimator(frameStep.toLong())
        this.lottieDrawable = lottieDrawable
        // 数字背景
        numDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.hh_yyw_bg_caimi_redpack_num
        )
        numDrawable?.let {
            it.setBounds(0, 0, iconSize, iconSize)
        }
        // Centers the text on the badge; textY is the baseline, placed 4.5dp above the badge's
        // bottom.
        textX = (iconSize / 2).toFloat()
        textY = (iconSize - DimenUtil.getDimenPx(R.dimen.gz_dp_4_5)).toFloat()
    }

    private fun updateBounds() {
        // For example, at 3x density on a 1080x1920 screen, left is 1080-300-24=756 and right is
        // 1056, while top is 960+120+15=1095 and bottom is 1335.
        val left = screenWidth - defaultWidth - DimenUtil.getDimenPx(R.dimen.gz_dp_8)
        val top =
            screenHeight / 2 + defaultHeight / 2 + DimenUtil.getDimenPx(R.dimen.gz_dp_5)
        val right = left + defaultWidth
        val bottom = top + defaultHeight
        bounds.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    fun containsPoint(x: Float, y: Float): Boolean = bounds.contains(x, y)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Wall-clock milliseconds since the end of the previous onDraw.
        elapsedTime = if (lastDrawTime == 0L) 0L else System.currentTimeMillis() - lastDrawTime
        lottieDrawable?.let { drawable ->
            animationCurve?.let {
                val frame = it.advanceFraction(elapsedTime)
                drawable.progress = frame.toFloat()
                canvas.save()
                canvas.translate(bounds.left, bounds.top)
                drawable.draw(canvas)
                // Adds to the first translation, so the badge lands at bounds.left+offsetX,
                // bounds.top+offsetY.
                canvas.translate(offsetX, offsetY)
                numDrawable?.draw(canvas)
                canvas.drawText(text, textX, textY, redPocketTextPaint)
                // Undoes both translations so later drawing on this canvas is unaffected.
                canvas.restore()
            }
        }
        lastDrawTime = System.currentTimeMillis()
    }

    private var text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getText(): String = text

    fun setText(text: String) {
        this.text = text
    }

    fun reset() {
    }
}
