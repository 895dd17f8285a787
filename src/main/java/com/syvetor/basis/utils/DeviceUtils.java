package com.syvetor.basis.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.RomDetector;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;

public class DeviceUtils {

    /** Runs the task on the main thread once it has nothing else to do. */
    public static void runWhenReady(Runnable task) {
        ThreadUtils2.postMainForced(() -> Looper.myQueue().addIdleHandler(() -> {
            task.run();
            return false;
        }));
    }

    public static void postTask(Runnable task) {
        runWhenReady(task);
    }

    public static void runTask(Runnable task) {
        runWhenReady(task);
    }

    public static void runInBackground(Runnable task) {
        ThreadUtils2.executeIo(task);
    }

    public static void postToMain(Runnable task) {
        ThreadUtils2.postMainForced(task);
    }

    /** Dialog window: transparent background, full width; {@code fullScreen} also takes the full height. */
    public static void applyWindowStyle(Window window, boolean fullScreen) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** A device whose ROM none of the known checkers recognises. */
    public static boolean isSpecialDevice() {
        return RomDetector.getRom() == Rom.Other;
    }

    /** The debug switch: click locks are lifted while it is on. */
    public static boolean isFeatureEnabled() {
        return FeatureFlags.isTrackingEnabled();
    }

    public static boolean isWeChatInstalled() {
        return AppContextHolder.isWeixinInstalled(AppContextHolder.getContext());
    }

    /** Whether a WeChat response is to be handled a moment later (business-view results). */
    public static boolean handleResponse(BaseResp resp) {
        return resp instanceof WXOpenBusinessView.Resp;
    }

    /** OAID is only offered by the vendors from Android 10 on. */
    public static boolean isOaidLimited(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
