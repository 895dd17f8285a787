/*
 * Inflates its layout into itself and, once inflation finishes, animates the inner ProgressBar
 * from 20 to 1000 over getLoadingDuration milliseconds, slowing toward the end. The animator is
 * kept in a field so stopAnimation can cancel it after the base class's own stop logic runs.
 */
package com.syvetor.yyw.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R

class StepAppStartProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true adds the layout as children, so findViewById in init can find
     * progress_bar.
     */
    private var contentView: View = LayoutInflater.from(context).inflate(R.layout.hh_yyw_app_start_progress_bar, this, true)
    private var progressBar:ProgressBar? = null
    private var animator: Animator? = null

    init {
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun startProgressAnimation() {
        val duration = getLoadingDuration()
        val durationText =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duration
        // With no progress_bar in the layout, nothing animates.
        val bar = this.progressBar ?: return
            // With a max of 1000 and a start value of 20, the bar opens at 2%.
            bar.max = 1000
            val animator = ValueAnimator.ofInt(20, 1000)
            animator.duration = duration
            animator.addUpdateListener {
                val progress: Int = (it.animatedValue as Int).toInt()
                // Consecutive frames can yield the same int, so the bar is only written when the
                // value changes.
                if (progress != bar.progress) {
                    bar.progress = progress
                    val tagName = logTag
                    val progressText =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.animatedValue as Int
                }
            }

            this.animator = animator

            this.animator?.interpolator = DecelerateInterpolator()
            this.animator?.start()
    }

    override fun stopAnimation() {
        super.stopAnimation()
        // Does nothing if the animation never started.
        animator?.cancel()
        val src = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Runs only when this view is inflated from XML, so a view built in code never starts
     * animating.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startProgressAnimation()
    }
}
