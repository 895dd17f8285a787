/*
 * Writes debug-level log lines under a decoded tag; logIfEnabled drops the message when its flag
 * is false.
 */
package com.syvetor.web.webviewcache;

import android.util.Log;

import com.syvetor.vipgift.StringDecoder;

class WebViewLogger {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logIfEnabled(String s, boolean b) {
        if (b) {
            log(s);
        }
    }


    public static void log(String s) {
        Log.d(TAG,s);
    }
}
