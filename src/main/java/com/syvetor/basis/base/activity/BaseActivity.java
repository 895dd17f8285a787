/*
 * Base activity that lets content draw under a see-through status bar, unless a subclass turns
 * this off through isNeedTranslateBar; the setup runs before the activity's own onCreate work.
 */
package com.syvetor.basis.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 基础 activity：内容视图设置前的准备，按需透明状态栏
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window flags are already set when a subclass calls
        // setContentView.
        initBeforeContentView();
        super.onCreate(savedInstanceState);
    }

    /**
     * 在 setContentView 之前调用
     */
    protected void initBeforeContentView() {
        if (isNeedTranslateBar()) {
            translateStatusBar();
        }
    }

    /**
     * 是否需要透明状态栏
     */
    protected boolean isNeedTranslateBar() {
        return true;
    }

    private void translateStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, and it also
            // needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lays the content out behind the status bar on API 21 and up; older versions only get
            // the translucent flag in the else branch.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
