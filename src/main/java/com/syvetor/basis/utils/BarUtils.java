/*
 * Static helpers that change an activity's window so the status bar is hidden, laid transparently
 * over the content, or given a color.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar helpers. */
public class BarUtils {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Lays the page out behind a transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag set, the system draws its own tint over the bar, so it is
        // cleared for the transparent color below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(window, Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Window window, int color) {
        // setStatusBarColor takes effect only while the window draws its system bar backgrounds,
        // hence the flag first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
