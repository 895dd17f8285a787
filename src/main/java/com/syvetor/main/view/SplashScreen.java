/*
 * A FrameLayout that runs one splash ad the first time it is attached to a window. It marks itself
 * as showing and reads the splash position. With no position it closes at once; otherwise it loads
 * the ad into itself within the splash timeout. Ad loader callbacks drive it through show, shown
 * and close, while the started, visible and finished flags keep each step to a single run however
 * often callbacks fire. Detaching clears the shared flag, cancels the auto-close timer and
 * destroys the loader. The listener must be set before attach to hear onStart.
 */
package com.syvetor.main.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.syh.AdListenerAdapter;
import com.syvetor.main.ad.AdLoader;

/**
 * The splash ad of the splash pages: loads the splash position of {@link com.syvetor.basis.config.SplashConfig}
 * into itself within the timeout of {@link SplashConfig}, shows it, and closes when the ad closes, fails or
 * times out (or after the auto-close time, if one is set). The page hears of each step through its listener.
 */
public class SplashScreen extends FrameLayout {

    /**
     * Calls arrive in this order: onStart on attach, onVisible when the ad first shows, then
     * onFinish and onEnd back to back when the screen closes.
     */
    public interface SplashListener {
        void onStart();

        /** Before the splash closes; true when the page takes over and runs the runnable itself later. */
        boolean interceptInVisible(Runnable onSplashScreenInVisible);

        void onVisible();

        void onFinish();

        void onEnd();
    }

    /**
     * Static, so it is shared by every instance, and whichever instance last starts, closes or
     * detaches sets it.
     */
    private static boolean showing;

    /**
     * Main-thread handler that carries only the auto-close timer, cleared on detach.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashListener listener;
    private AdLoader adLoader;
    private boolean started;
    private boolean visible;
    private boolean finished;

    public SplashScreen(Context context) {
        super(context);
    }

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isShowing() {
        return showing;
    }

    public void setListener(SplashListener listener) {
        this.listener = listener;
    }

    /** Back is held while the splash runs. */
    public boolean interceptBackPress() {
        // finished becomes true only in close, so back presses are held from creation until the
        // splash closes.
        return !finished;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The started flag stops a view that is removed and attached again from starting a second
        // ad.
        if (!started) {
            started = true;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showing = false;
        // Drops a pending auto-close so close cannot fire after the view has left the window.
        handler.removeCallbacksAndMessages(null);
        if (adLoader != null) {
            adLoader.destroy();
            // Cleared so that a late show call finds no loader and does nothing.
            adLoader = null;
        }
    }

    private void start() {
        showing = true;
        if (listener != null) {
            listener.onStart();
        }
        // The position comes from the basis SplashConfig, while the timeouts come from this
        // package's SplashConfig.
        String position = com.syvetor.basis.config.SplashConfig.getInstance().getSplashId();
        if (TextUtils.isEmpty(position)) {
            // Closing here still reports onFinish and onEnd, but onVisible never fires.
            close();
            return;
        }
        adLoader = new AdLoader(getContext(), position, this, new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded and onAdSuccess both call show, whose guards make a second call
                // harmless.
                super.onAdLoaded();
                show();
            }

            @Override
            public void onAdSuccess() {
                show();
            }

            @Override
            public void onAdShown() {
                // onAdShown and onAdExposed both lead to onShown, which runs only once.
                onShown();
            }

            @Override
            public void onAdExposed() {
                super.onAdExposed();
                onShown();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                close();
            }

            @Override
            public void onAdSkipped() {
                close();
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                // A failure after the ad is visible does not close the screen; the ad's own close,
                // skip or the auto-close timer ends it instead.
                if (!visible) {
                    close();
                }
            }
        });
        adLoader.loadWithTimeout(SplashConfig.getInstance().getSplashTimeout());
    }

    private void show() {
        // Nothing is shown unless the context is an Activity, and then the screen ends only
        // through a callback that calls close.
        if (adLoader != null && !visible && !finished && getContext() instanceof Activity) {
            adLoader.show((Activity) getContext());
        }
    }

    private void onShown() {
        if (visible || finished) {
            return;
        }
        visible = true;
        if (listener != null) {
            listener.onVisible();
        }
        // Auto-close is in seconds, so 5 schedules close after 5000 ms; zero or less sets no
        // timer.
        int autoClose = SplashConfig.getInstance().getAutoCloseTime();
        if (autoClose > 0) {
            handler.postDelayed(this::close, autoClose * 1000L);
        }
    }

    private void close() {
        // finished makes close run once, for example when the ad's close callback follows an
        // auto-close.
        if (finished) {
            return;
        }
        finished = true;
        showing = false;
        Runnable end = () -> {
            if (listener != null) {
                listener.onFinish();
                listener.onEnd();
            }
        };
        // A listener that intercepts must run end itself, or onFinish and onEnd never happen.
        if (listener == null || !listener.interceptInVisible(end)) {
            end.run();
        }
    }
}
