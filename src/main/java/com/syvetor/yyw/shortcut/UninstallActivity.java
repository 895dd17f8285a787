package com.syvetor.yyw.shortcut;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTransparentActivity;

/**
 * Entry of the uninstall-retention screen from a launcher shortcut: opens the uninstall ad page with the
 * shortcut that led here.
 */
public class UninstallActivity extends BaseTransparentActivity {

    public static final String UNINSTALL_ENTER_TYPE = "uninstall_enter_type";

    private static final String UNINSTALL_PAGE = "/main/main/UninstallAdPageActivity";

    @Override
    protected int layoutResID() {
        return 0;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().build(UNINSTALL_PAGE)
                .withString(UNINSTALL_ENTER_TYPE, getIntent().getStringExtra(UNINSTALL_ENTER_TYPE))
                .withTransition(0, 0)
                .navigation(this);
        finish();
    }
}
