// Stand-in for the CSJ/GroMore SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk), not the SDK: starts without reaching any network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    public static final int ERROR_NOT_READY = 4000;

    private static Context context;
    private static TTAdConfig config;
    private static volatile boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context;
        TTAdSdk.config = config;
    }

    // Answers on the main looper: success once init() had a context and an app id
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || config == null || TextUtils.isEmpty(config.appId)) {
                callback.fail(ERROR_NOT_READY, "init not called with an app id");
                return;
            }
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
