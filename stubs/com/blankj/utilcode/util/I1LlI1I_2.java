// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (an AppUtils twin); not the real library: each member hands on to AppUtils.
package com.blankj.utilcode.util;

public final class I1LlI1I_2 {

    private I1LlI1I_2() {
    }

    /** The app's package name. */
    public static String lIiLl1Li() {
        return AppUtils.getAppPackageName();
    }

    /** The app's label. */
    public static String I1i1l1Ii1I() {
        return AppUtils.getAppName();
    }

    /** Whether the named package is installed. */
    public static boolean lliLLI1lLi1(String pkgName) {
        return AppUtils.isAppInstalled(pkgName);
    }

    /** Whether the app is in the foreground. */
    public static boolean II1LiIllIi() {
        return AppUtils.isAppForeground();
    }
}
