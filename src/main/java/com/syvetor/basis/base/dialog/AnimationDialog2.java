/*
 * Dialog base that builds its content from getLayoutId during creation, on a transparent window,
 * and then lets the subclass bind views in initViews.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 以布局为内容的动画对话框：设置 {@link #getLayoutId()} 后调用 {@link #initViews()}
 */
public abstract class AnimationDialog2 extends AnimationDialog {

    public AnimationDialog2(Context context) {
        super(context, 0);
    }

    @Override
    protected void init() {
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
