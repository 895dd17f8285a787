/*
 * Base FrameLayout for game loading bars: subclasses add their progress views and take the
 * animation length from getLoadingDuration, which is 3000 ms unless overridden.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 游戏加载进度条基类：子类把进度布局放进本容器，并按 {@link #getLoadingDuration()} 播放进度动画
 */
public abstract class BaseGameLoadingProgressBar extends FrameLayout {

    private static final long DEFAULT_LOADING_DURATION = 3000L;

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载动画时长（毫秒）
     */
    public long getLoadingDuration() {
        return DEFAULT_LOADING_DURATION;
    }

    public String getLogTag() {
        // Uses the runtime class, so each subclass logs under its own name.
        return getClass().getSimpleName();
    }

    /**
     * 停止进度动画
     */
    public void stopAnimation() {
        // Clears only a view Animation started on this container, not property animators.
        clearAnimation();
    }
}
