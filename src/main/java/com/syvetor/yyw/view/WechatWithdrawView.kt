/*
 * Draws a withdrawal image that slides left from near the bottom-right corner of the screen, or a
 * static icon at the same spot, and reports whether a touch lands on that icon. The bitmaps and
 * positions are loaded on an IO thread during construction, so until that task finishes onDraw
 * draws nothing and hit-testing uses an empty rect. startAnimation runs a one-second 0→1 animation
 * that shifts the image and asks WallpaperController to redraw unless it already refreshes on its
 * own.
 */
package com.syvetor.yyw.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.syvetor.basis.utils.DimenUtil
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.wallpager.WallpaperController

class WechatWithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    val screenWidth: Int,
    val screenHeight: Int
) : View(context, attrs, defStyleAttr) {

    private var bigSize = DimenUtil.getPixelSize(R.dimen.gz_dp_130).toFloat()

    private var margin = DimenUtil.getPixelSize(R.dimen.gz_dp_60)

    private var iconX = 0f
    private var iconY = 0f

    private var slideDistance = 0f
    private var slideOffset = 0f

    private var initialWidth = bigSize
    private var initialY = iconY

    private var isAnimating = false
    private var showIcon = false

    private var animator: ValueAnimator? = null

    private var iconBitmap: Bitmap? = null
    private var withdrawImage: Bitmap? = null

    private val bounds = RectF()

    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null

    // 动画帧时间监测
    private var lastDrawTime: Long = 0
    private var frameInterval: Long = 0

    private var arrowWidth = DimenUtil.getPixelSize(R.dimen.gz_dp_151)

    private var initialX = iconX


    init {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        ThreadUtils2.executeIo {
            iconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.hh_yyw_wechat_withdraw_icon)

            withdrawImage = BitmapFactory.decodeResource(context.resources, R.drawable.hh_yyw_wechat_withdraw_img)

            computePositions()
            updateBounds()
        }
    }

    /**
     * Places the art a margin in from the right and bottom edges. For example, with a 1080×1920
     * screen, bigSize 130 and margin 60 at density 1, iconY = 1920-130-60 = 1730 and iconX = 1020,
     * and the slide covers arrowWidth - margin = 91.
     */
    private fun computePositions() {

        // ===== Y轴 =====
        iconY = screenHeight - bigSize - margin

        // ===== X轴 =====
        iconX = (screenWidth - margin).toFloat()

        // 动画路径
        slideDistance = (arrowWidth - margin).toFloat()
    }

    /**
     * The hit rect is margin pixels square from the icon's top-left corner, so computePositions
     * must run before this.
     */
    private fun updateBounds() {
        bounds.set(
            iconX,
            iconY,
            iconX + margin,
            iconY + margin
        )
    }

    // 点击检测
    fun containsPoint(x: Float, y: Float): Boolean {
        // A hidden icon is never clickable, even inside the rect.
        if (!showIcon) return false
        return bounds.contains(x, y)
    }

    fun startAnimation(onFinished: (() -> Unit)?) {
        // The animator is created once and reused, and each call replaces only the listener, so
        // only the newest onFinished is invoked.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
            }
        }

        animator?.removeUpdateListener(updateListener)

        updateListener = ValueAnimator.AnimatorUpdateListener { anim ->
            val value = anim?.animatedValue as? Float ?: return@AnimatorUpdateListener
            // The offset runs from 0 to -slideDistance. At value 0.5 with a distance of 91, the
            // image is drawn 45.5 px left of iconX.
            slideOffset = -slideDistance * value
            when {
                value > 0f && value < 1f -> {
                    if (!WallpaperController.getInstance().isWallpaperNeedAutoRefresh()) {
                        WallpaperController.getInstance().invalidate()
                    }
                }
                // The final frame clears isAnimating before the callback, so a redraw triggered
                // from onFinished no longer draws the image.
                value == 1f -> {
                    isAnimating = false
                    if (!WallpaperController.getInstance().isWallpaperNeedAutoRefresh()) {
                        WallpaperController.getInstance().invalidate()
                    }
                    onFinished?.invoke()
                }
            }
        }


        animator?.addUpdateListener(updateListener)
        // ==== 重置状态 ====
        slideOffset = 0f
        // Starting the animation hides the icon so that onDraw falls through to the sliding image.
        showIcon = false
        isAnimating = true

        animator?.start()
    }

    fun cancelAnimation() {
        // Cancelling does not jump to the end value, so the value==1 branch never runs.
        // isAnimating stays true and onFinished is not called.
        animator?.cancel()
    }

    fun setShowIcon(show: Boolean) {
        showIcon = show
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 帧间隔计算
        frameInterval = if (lastDrawTime == 0L) 0 else System.currentTimeMillis() - lastDrawTime

        // The icon takes priority over the animation when both flags are set.
        when {
            showIcon -> iconBitmap?.let {
                canvas.drawBitmap(it, iconX, iconY, null)
            }

            isAnimating -> withdrawImage?.let {
                canvas.drawBitmap(it, iconX + slideOffset, iconY, null)
            }
        }

        lastDrawTime = System.currentTimeMillis()
    }
}
