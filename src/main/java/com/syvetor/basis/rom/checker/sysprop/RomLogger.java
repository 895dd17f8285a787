/*
 * Static wrappers over android.util.Log that send error and debug messages under one shared
 * decoded tag.
 */
package com.syvetor.basis.rom.checker.sysprop;

import android.util.Log;

import com.syvetor.vipgift.StringDecoder;

public class RomLogger {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
