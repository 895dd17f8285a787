// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a ScreenUtils twin); not the real library: each member hands on to ScreenUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ilI1Ll1III {

    private ilI1Ll1III() {
    }

    /** Screen width in px. */
    public static int L1liliiL11L() {
        return ScreenUtils.getScreenWidth();
    }

    /** Screen height in px. */
    public static int LLi111IL() {
        return ScreenUtils.getScreenHeight();
    }

    /** The app's usable width in px. */
    public static int Il11l1ll() {
        return ScreenUtils.getAppScreenWidth();
    }

    /** The app's usable height in px. */
    public static int ii1liL1() {
        return ScreenUtils.getAppScreenHeight();
    }

    /** Whether the screen is locked. */
    public static boolean lIiLl1Li() {
        return ScreenUtils.isScreenLock();
    }

    /** Makes the activity full screen (used as a PermissionUtils.ThemeCallback). */
    public static void L1LIi1i(Activity activity) {
        ScreenUtils.setFullScreen(activity);
    }
}
