/*
 * A FrameLayout subclass with the code and XML inflation constructors and no behaviour beyond
 * FrameLayout's.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新容器
 */
public class VipgiftRefreshLayout extends FrameLayout {

    public VipgiftRefreshLayout(Context context) {
        super(context);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
