/*
 * Declares SDK-wide constants; the three strings are computed by StringDecoder.decode once, when
 * this class is initialized.
 */
package com.syvetor.gzsyhsdk;

import com.syvetor.vipgift.StringDecoder;

public final class SdkConstants {

    /**
     * Literal constants here are inlined into callers at compile time, unlike the decoded strings
     * below.
     */
    public static final boolean debugEnabled = false;

    public static final int versionCode = 1110000;

    public static final String vipGiftKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String prefsNameKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String tokenKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

}
