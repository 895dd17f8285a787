/*
 * Activity base whose onCreate colors the window, inflates the subclass's layout and then calls
 * initView, after BaseActivity's status bar setup has run.
 */
package com.syvetor.basis.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.R;

/**
 * 透明背景的页面：由子类给出布局与背景色，设置内容后调用 {@link #initView()}
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, activityBackgroundColor())));
        int layoutId = layoutResID();
        // A layout id of 0 skips both setContentView and the content color, but initView still
        // runs with no layout set.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Colors the content frame separately from the window background set above.
            findViewById(android.R.id.content).setBackgroundColor(ContextCompat.getColor(this, backgroundColor()));
        }
        initView();
    }

    protected abstract int layoutResID();

    protected abstract void initView();

    /**
     * 内容区背景色（颜色资源 id）
     */
    protected int backgroundColor() {
        return R.color.color_00000000;
    }

    /**
     * 窗口背景色（颜色资源 id）
     */
    protected int activityBackgroundColor() {
        return R.color.color_00000000;
    }
}
