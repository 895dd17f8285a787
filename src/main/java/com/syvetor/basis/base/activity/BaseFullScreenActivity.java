/*
 * Abstract activity base that keeps its parent's pre-content setup, then makes the window full
 * screen through BarUtils.
 */
package com.syvetor.basis.base.activity;

import com.syvetor.basis.utils.BarUtils;

/**
 * 需要全屏显示 的页面继承此 activity
 */
public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    protected void initBeforeContentView() {
        super.initBeforeContentView();
        BarUtils.setFullScreen(this);
    }
}
