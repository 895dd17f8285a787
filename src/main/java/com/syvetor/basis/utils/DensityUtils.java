/*
 * Converts between dp and pixels with a static density, first taken from system resources and
 * replaced by the application's on init.
 */
package com.syvetor.basis.utils;

import android.app.Application;
import android.content.res.Resources;

/**
 * dp/px conversion with the display density; {@link #init(Application)} takes the application's.
 */
public class DensityUtils {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void init(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(int px) {
        return (int) (px / density + 0.5f);
    }

    public static int pxToDp(int px) {
        return px2dp(px);
    }
}
