/*
 * A titleless dialog whose only content is a centered text view, white on translucent black.
 * show(Config) sets the text, shows the dialog and, for a positive duration, posts a dismiss to
 * the main thread.
 */
package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 广告展示时的提示弹窗：显示提示文字，duration 毫秒后自动关闭（不大于 0 时不自动关闭）
 */
public class Dialog2 extends Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView tipView;

    public Dialog2(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipView = new TextView(activity);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xCC000000);
        // 16 dp turned into pixels, for example 48 px at density 3.0.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        setContentView(tipView);
        setCanceledOnTouchOutside(true);
        // Any dismissal, including a touch outside, drops the pending timed dismiss.
        setOnDismissListener(dialog -> handler.removeCallbacksAndMessages(null));
    }

    public void show(Config config) {
        tipView.setText(config.tip);
        show();
        if (config.duration > 0) {
            // The duration is in milliseconds: 3000 dismisses the dialog after three seconds.
            handler.postDelayed(this::dismiss, config.duration);
        }
    }

    public static class Config {
        public long duration;
        public String tip;
    }
}
