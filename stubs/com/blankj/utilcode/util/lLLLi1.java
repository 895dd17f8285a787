// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a TimeUtils twin); not the real library: each member hands on to TimeUtils.
package com.blankj.utilcode.util;

import java.util.Date;

public final class lLLLi1 {

    private lLLLi1() {
    }

    public static String ILlLli(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String Il11l1ll(Date date) {
        return TimeUtils.date2String(date);
    }

    public static String LIlILl11(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
