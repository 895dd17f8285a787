// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a ToastUtils twin); not the real library: it hands on to ToastUtils.
package com.blankj.utilcode.util;

public final class iLl11iiL1Ii {

    private iLl11iiL1Ii() {
    }

    /** Shows a short toast. */
    public static void ilL11LiL1(String text) {
        ToastUtils.showShort(text);
    }
}
