// Stand-in for the RangersAppLog SDK's logger (com.bytedance.applog.log.LoggerImpl), not the SDK: writes to android.util.Log, "{}" placeholders filled in order.
package com.bytedance.applog.log;

import android.util.Log;

public class LoggerImpl {
    private static final String TAG = "AppLog";
    private static final LoggerImpl GLOBAL = new LoggerImpl();

    public static LoggerImpl global() {
        return GLOBAL;
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public void error(int category, String message, Object... args) {
        Log.e(TAG, "[" + category + "] " + format(message, args));
    }

    private static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(message, from, at).append(arg);
            from = at + 2;
        }
        return out.append(message.substring(from)).toString();
    }
}
