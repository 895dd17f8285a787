// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a BarUtils twin); not the real library: each member hands on to BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class LLi111IL_2 {

    private LLi111IL_2() {
    }

    /** Navigation bar height in px. */
    public static int liILi() {
        return BarUtils.getNavBarHeight();
    }

    /** Whether the activity shows a navigation bar. */
    public static boolean IiLilII1L(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    /** Dark status bar text (true) or light (false). */
    public static void LLLIIL11lll(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void ll1iIIlIi1iI(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void I1LIl1LL1IL(Activity activity, int color) {
        BarUtils.setNavBarColor(activity, color);
    }
}
