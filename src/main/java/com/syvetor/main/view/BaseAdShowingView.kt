package com.syvetor.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 抽象对象, 支持广告展示的视图
 */
abstract class BaseAdShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 开始动画
     */
    abstract fun startAnimation()

    /**
     * 停止动画
     */
    abstract fun stopAnimation()
}
