// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a SizeUtils twin); not the real library: each member hands on to SizeUtils.
package com.blankj.utilcode.util;

public final class LL11Ll {

    private LL11Ll() {
    }

    /** dp to px. Kotlin callers that want a Float convert with toFloat(). */
    public static int Il11l1ll(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** px to dp. */
    public static int L1liliiL11L(float pxValue) {
        return SizeUtils.px2dp(pxValue);
    }
}
