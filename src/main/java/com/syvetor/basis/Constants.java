/*
 * Holds a compile-time debug switch and nine string fields, each set once when the class is first
 * initialized by a StringDecoder.decode call on two byte arrays.
 */
package com.syvetor.basis;

import com.syvetor.vipgift.StringDecoder;

public final class Constants {
    /**
     * 调试模式开关
     */
    public static final boolean DEBUG = false;
    /**
     * These are not compile-time constants, so the decode calls run during class initialization,
     * and any exception they throw surfaces as an initialization error on the first access to
     * Constants.
     */
    public static final String SECRET_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
