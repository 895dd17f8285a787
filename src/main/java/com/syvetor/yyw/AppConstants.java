/*
 * Holds app-wide constants: three strings decoded when the class initializes, a numeric app id, a
 * minimum SDK level, and a debug switch set to false at compile time.
 */
package com.syvetor.yyw;

import com.syvetor.vipgift.StringDecoder;

public final class AppConstants {
    public final static String APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String APP_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static int APP_ID = 22000107;
    public final static Integer MIN_SDK_VERSION = 22;
    public static final boolean DEBUG = false;

}
