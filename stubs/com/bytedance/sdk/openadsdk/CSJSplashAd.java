// Stand-in for the CSJ/GroMore SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd), not the SDK: a plain view that counts down.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Show: onSplashAdShow, onSplashAdClick on a tap, then onSplashAdClose with {@link #CLOSE_TYPE_SKIP} on skip or
 * {@link #CLOSE_TYPE_COUNT_DOWN_OVER} when the countdown ends. The view stays in its container; the app removes it. Shows once.
 */
public class CSJSplashAd extends StandInAd {
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 1;
    public static final int CLOSE_TYPE_SKIP = 2;

    private final MediationSplashManager mediationManager = new MediationSplashManager(ecpmInfo, this::release);
    private final Runnable countdown = () -> close(CLOSE_TYPE_COUNT_DOWN_OVER);
    private SplashAdListener listener;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (view != null || container == null) {
            return;
        }
        view = frame(container.getContext(), () -> listener.onSplashAdClick(this), "Skip", () -> close(CLOSE_TYPE_SKIP));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> listener.onSplashAdShow(this));
        handler.postDelayed(countdown, SHOW_MILLIS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(countdown);
        listener.onSplashAdClose(this, closeType);
    }
}
