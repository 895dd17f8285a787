/*
 * Dialog base that animates its content frame in on every start and out before dismissal, each
 * over 200 ms, between scale 0.8 with alpha 0 and full scale with alpha 1.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 带进出场动画的对话框：内容缩放淡入，{@link #dismissWithAnimation()} 缩放淡出后关闭
 */
public abstract class AnimationDialog extends Dialog {

    private static final long ANIMATION_DURATION = 200L;
    private static final float SCALE_FROM = 0.8f;

    public AnimationDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 创建时调用，子类在此设置内容与窗口
     */
    protected void init() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start state is reset on each onStart, so a dialog shown again after
        // dismissWithAnimation starts small and invisible again.
        View content = findViewById(android.R.id.content);
        content.setScaleX(SCALE_FROM);
        content.setScaleY(SCALE_FROM);
        content.setAlpha(0f);
        content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIMATION_DURATION).start();
    }

    public void dismissWithAnimation() {
        View content = findViewById(android.R.id.content);
        // dismiss runs only in the end action, after the 200 ms shrink; a plain dismiss closes the
        // dialog without the shrink.
        content.animate().scaleX(SCALE_FROM).scaleY(SCALE_FROM).alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction(this::dismiss).start();
    }
}
