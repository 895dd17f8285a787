/*
 * Shows a progress bar and a message for a red pocket reward wait, filling the bar over twelve
 * seconds with a decelerating animator. startAnimation builds and starts the animator and keeps it
 * so stopAnimation can cancel it.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import com.syvetor.main.R
import com.syvetor.vipgift.StringDecoder

/**
 * 红包奖励的加载View, 带进度条和提示文字
 */
class RedPocketRewardLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout to this view and returns this view, so the
     * lookups below search the inflated children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.red_pocket_reward_loading_view,this,true)
    private val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    private val messageView: TextView = rootView.findViewById(R.id.text1_tv)

    private val durationMillis = 12000L

    private var animator : Animator ?= null

    init {
        // The message is decoded, passed through String.format, and parsed as HTML so any markup
        // in it is styled.
        messageView.text = Html.fromHtml(String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null))
    }

    override fun stopAnimation() {
        animator?.cancel()
    }

    override fun startAnimation() {
        progressBar?.let { progressBar ->
            progressBar.max = 1000
            ValueAnimator.ofInt(0,1000).apply {
                duration = durationMillis
                addUpdateListener {
                    updateProgress(progressBar,it)
                }
            }.also {
                // Only the latest animator is kept, so stopAnimation cancels the one started last.
                animator = it
                animator?.let {
                    it.interpolator = DecelerateInterpolator()
                }
                animator?.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    companion object {
        private fun updateProgress(progressBar: ProgressBar, it: ValueAnimator) {
            val newValue = it.animatedValue as Int
            // Values of 990 and up are not applied, so out of max 1000 the bar stops at its last
            // value below 990, about 99 percent, rather than reaching full.
            if (newValue < 990) {
                progressBar.progress = newValue
            }
        }
    }
}
