/*
 * Shows a progress bar for the uninstall flow that fills over twelve seconds with a decelerating
 * animator; startAnimation starts it and stores it so stopAnimation can cancel it.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.main.R

/**
 * 卸载流程的加载View, 带进度条
 */
class UninstallLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {

    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.uninstall_loading_view,this,true)
    /**
     * Nullable lookup: if the layout has no progress_bar, startAnimation does nothing.
     */
    private var progressBar: ProgressBar? = findViewById(R.id.progress_bar)

    private val durationMillis = 12000L

    private var animator : Animator ?= null


    override fun stopAnimation() {
        animator?.cancel()
    }

    override fun startAnimation() {
        progressBar?.let { progressBar ->
            progressBar.max = 1000
            // The animator runs 0 to 1000 to match max 1000, so each animated value is used
            // directly as the progress.
            ValueAnimator.ofInt(0,1000).apply {
                duration = durationMillis
                addUpdateListener {
                    updateProgress(progressBar,it)
                }
            }.also {
                animator = it
                animator?.let {
                    it.interpolator = DecelerateInterpolator()
                }
                animator?.start()
            }
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    companion object {
        private fun updateProgress(progressBar: ProgressBar, it: ValueAnimator) {
            val newValue = it.animatedValue as Int
            // Values from 990 upward are skipped, so the bar holds its last value below 990 and
            // never shows full.
            if (newValue < 990) {
                progressBar.progress = newValue
            }
        }
    }
}
