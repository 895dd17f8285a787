/*
 * Wraps an AdLoader from the component provider so callers can load and show one ad unit, with
 * optional timeouts and a remote switch that skips the real ad. Every loader callback passes
 * through the inner AdEventListener first. It cancels timers, swallows callbacks after a timeout,
 * shows a tip view, and sets status-bar styling. From extras it schedules a float view and a
 * forced finish of the top non-BaseActivity screen, then forwards to the caller's AdListener. The
 * controller's timeoutHandler and suppressCallback are shared with the wrapper, so each load or
 * show clears pending timers before starting.
 */
package com.syvetor.basis.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.syh.AdLoader;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.config.AutoExitController;
import com.syvetor.basis.config.SplashConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.BarUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

public class AdController {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AdLoader adLoader;
    /**
     * Wrapper that timeout and switch paths call into. It may be null only with the SyhParams-only
     * constructor when the params carry no callback.
     */
    private AdEventListener listener;
    private String tip;
    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the
     * constructing thread. Each constructor must run on a Looper thread, normally the main thread.
     */
    private final Handler timeoutHandler;
    /**
     * Set true when a timeout fires, so the next onAdLoaded or onAdFailed arriving from the loader
     * is swallowed once and the flag cleared.
     */
    private boolean suppressCallback;

    /**
     * Switch path of showAdWithTip: routes through the wrapper as if the ad appeared and closed.
     * The caller still gets onAdShowed and, via releaseHandlers, onAdClosed without a real ad.
     */
    private void cleanupAd() {
        if (null != this.listener) {
            this.listener.onAdShowed();
            this.listener.onAdClosed();
        }
    }

    /**
     * Switch path of loadWithTimeout: goes through the wrapper's onAdLoaded, so the caller sees a
     * normal load. It is still swallowed if suppressCallback is set.
     */
    private void dispatchLoadTimeout() {
        if (null != this.listener) {
            this.listener.onAdLoaded();
        }
    }

    /**
     * Switch path of showWithTimeout; like the load path, it reports onAdLoaded rather than any
     * show event.
     */
    private void dispatchShowTimeout() {
        if (null != this.listener) {
            this.listener.onAdLoaded();
        }
    }

    /**
     * Runs when the show timeout elapses. The failure goes through the wrapper while
     * suppressCallback is still false, so the caller receives it. Setting the flag afterwards
     * makes the wrapper drop the loader's next late loaded or failed callback.
     */
    private void reportShowTimeout() {
        if (null != this.listener) {
            this.listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.suppressCallback = true;
    }

    /**
     * Deferred target of showAdWithTip. It repeats the same null check, so null params use the
     * loader's default show.
     */
    private void loadAdWithActivity(SyhParams param, Activity activity) {
        if (null == param) {
            this.adLoader.showDefault(activity);
        } else {
            this.adLoader.showWithParams(activity, param);
        }

    }

    public AdInfo2 getAdConfig() {
        return this.adLoader.getConfig();
    }

    /**
     * Builds a separate loader that is never kept, just to start loading for the given params.
     * With delay <= 0 the load runs on the calling thread; otherwise it is posted to the main
     * thread.
     */
    public static void preload(final SyhParams params, int delay) {
        if (delay > 0) {
            ThreadUtils2.postMainDelayed(() -> {
                ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(params).load();
            }, delay);
        } else {
            ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(params).load();
        }

    }

    /**
     * Load-timeout counterpart of reportShowTimeout. For example, loadWithTimeout(3000) with no
     * callback within 3000 ms delivers one failure, and the loader's eventual callback is then
     * swallowed.
     */
    private void reportLoadTimeout() {
        if (null != this.listener) {
            this.listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.suppressCallback = true;
    }

    public void showWithTip(Activity activity, String tip) {
        this.showAdWithTip(activity, null, tip);
    }

    /**
     * A value <= 0 means no timeout; show() passes -1 and showWithDefaultTimeout passes 5000.
     */
    public void showWithTimeout(long showTimeout) {
        // Drops any earlier load or show timeout so a stale one cannot fire against this show.
        this.timeoutHandler.removeCallbacksAndMessages(null);
        // When the remote switch matches, the real ad is skipped and a loaded callback follows later
        if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Posted on the main thread after 2000 ms. The timeout handler is not armed on this
            // path.
            ThreadUtils2.postMainDelayed(this::dispatchShowTimeout, 2000L);
            return;
        }
        this.adLoader.show();
        // Cleared after show() is called, so a flag left by an earlier timeout cannot hide this
        // show's first callback. Callbacks the loader delivers synchronously inside show() still
        // see the old flag.
        this.suppressCallback = false;
        if (showTimeout > 0L) {
            this.timeoutHandler.postDelayed(this::reportShowTimeout, showTimeout);
        }

    }

    public void pause() {
        this.adLoader.pause();
    }

    public void showAdWithParam(Activity activity, SyhParams param) {
        this.showAdWithTip(activity, param, null);
    }

    /**
     * Both params and tipText may be null. A null params uses the loader's default show; a null or
     * empty tip shows no tip view in onAdShowed.
     */
    public void showAdWithTip(Activity activity, SyhParams params, String tipText) {
        this.timeoutHandler.removeCallbacksAndMessages(null);
        // When the remote switch matches, the real ad is skipped and reported as shown and closed
        if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Posted with a 1 ms delay so cleanupAd runs after this method returns, never inside
            // it.
            ThreadUtils2.postMainDelayed(this::cleanupAd, 1L);
            return;
        }
        // Stored before showing and read once in onAdShowed, then cleared there.
        this.tip = tipText;
        // Resets the wrapper for a new show. It cancels the float and forced-close timers from a
        // previous show and clears finished, so this show's close reaches the delegate again.
        if (null != this.listener) {
            if (null != this.listener.showHandler) {
                this.listener.showHandler.removeCallbacksAndMessages(null);
            }

            if (null != this.listener.finishHandler) {
                this.listener.finishHandler.removeCallbacksAndMessages(null);
            }

            this.listener.finished = false;
            this.listener.skipNextCallback = false;
        }
        // Deferral applies only on supported devices for non-VIP users whose extras set the
        // boolean flag. Otherwise the ad is shown immediately below.
        if (DeviceCapability.isSupported() && !ComponentManager.INSTANCE.getProvider().getSettings().isVip()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            JSONObject extras = this.adLoader.getParams().getExtras();
            if (null != extras && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The show waits until DeviceUtils reports ready. The timers and wrapper state
                // were already reset above, before the wait.
                DeviceUtils.runWhenReady(() -> {
                    this.loadAdWithActivity(params, activity);
                });
                return;
            }
        }

        if (null == params) {
            this.adLoader.showDefault(activity);
        } else {
            this.adLoader.showWithParams(activity, params);
        }

    }

    public void resume() {
        this.adLoader.resume();
    }

    public void load() {
        this.loadWithTimeout(-1L);
    }

    /**
     * A null argument only detaches the callback from the loader's params; this.listener keeps the
     * previous wrapper. A non-null listener is wrapped and installed as the params callback, not
     * through setAdListener.
     */
    public void setListener(AdListener listener) {
        if (listener == null) {
            this.adLoader.getParams().setCallback(null);
        } else {
            AdEventListener it = new AdEventListener(this.adLoader, listener);
            this.listener = it;
            this.adLoader.getParams().setCallback(it);
        }

    }

    public void destroy() {
        this.adLoader.destroy();
    }

    public void show() {
        this.showWithTimeout(-1L);
    }

    /**
     * Never finishes a BaseActivity subclass, so only screens outside the app's base class, such
     * as the ad's own activity, are closed. The loader is told through notifyFinished.
     */
    public void finishTopActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !(activity instanceof BaseActivity)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            activity.finish();
            this.adLoader.notifyFinished();
        }
    }

    public boolean isReady() {
        return this.adLoader.isReady();
    }

    /**
     * A value <= 0 means no timeout; load() passes -1.
     */
    public void loadWithTimeout(long loadTimeout) {
        this.timeoutHandler.removeCallbacksAndMessages(null);
        // When the remote switch matches, the real load is skipped and a loaded callback follows later
        if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ThreadUtils2.postMainDelayed(this::dispatchLoadTimeout, 2000L);
            return;
        }
        this.adLoader.load();
        // Cleared after load(), so a suppression left by an earlier timeout does not hide this
        // load's result.
        this.suppressCallback = false;
        if (loadTimeout > 0L) {
            this.timeoutHandler.postDelayed(this::reportLoadTimeout, loadTimeout);
        }
    }

    public void showWithDefaultTimeout() {
        this.showWithTimeout(5000L);
    }

    public AdListener getListener() {
        return this.listener;
    }

    public SyhParams getAdInfo() {
        return this.adLoader.getParams();
    }

    public void showInActivity(Activity activity) {
        this.showAdWithTip(activity, null, null);
    }

    public AdLoader getAdLoader() {
        return this.adLoader;
    }

    public void stop() {
        this.adLoader.stop();
    }

    /**
     * Each constructor except the SyhParams-only one wraps the given listener in an
     * AdEventListener and registers it with setAdListener. This controller is the wrapper's outer
     * instance.
     */
    public AdController(Context context, String unitId, AdListener listener) {
        this.timeoutHandler = new Handler();
        this.suppressCallback = false;
        SyhParams it = new SyhParams();
        it.setContext(context);
        it.setUnitId(unitId);
        this.adLoader = ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(it);
        AdEventListener adEventListener = new AdEventListener(this.adLoader, listener);
        this.listener = adEventListener;
        this.adLoader.setAdListener(adEventListener);
    }

    public AdController(Context context, String unitId, ViewGroup container, AdListener listener) {
        this.timeoutHandler = new Handler();
        this.suppressCallback = false;
        SyhParams it = new SyhParams();
        it.setContext(context);
        it.setUnitId(unitId);
        it.setContainer(container);
        this.adLoader = ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(it);
        AdEventListener adEventListener = new AdEventListener(this.adLoader, listener);
        this.listener = adEventListener;
        this.adLoader.setAdListener(adEventListener);
    }

    public AdController(SyhParams info, AdListener listener) {
        this.timeoutHandler = new Handler();
        this.suppressCallback = false;
        this.adLoader = ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(info);
        AdEventListener adEventListener = new AdEventListener(this.adLoader, listener);
        this.listener = adEventListener;
        this.adLoader.setAdListener(adEventListener);
    }

    public AdController(AdLoader loader, AdListener listener) {
        this.timeoutHandler = new Handler();
        this.suppressCallback = false;
        this.adLoader = loader;
        AdEventListener adEventListener = new AdEventListener(loader, listener);
        this.listener = adEventListener;
        loader.setAdListener(adEventListener);
    }

    /**
     * Unlike the other constructors, registers no AdListener on the loader. If info has a callback
     * it is wrapped and put back into the same params, so later getAdInfo().getCallback() returns
     * the wrapper.
     */
    public AdController(SyhParams info) {
        this.timeoutHandler = new Handler();
        this.suppressCallback = false;
        this.adLoader = ComponentManager.INSTANCE.getProvider().getAdFactory().createAdLoader(info);
        if (null != info.getCallback()) {
            AdEventListener it = new AdEventListener(this.adLoader, info.getCallback());
            this.listener = it;
            info.setCallback(it);
        }

    }

    /**
     * Inner class, so it reads and changes the controller's timeoutHandler, suppressCallback and
     * tip. Most callbacks call super first, then forward to delegate.
     */
    public class AdEventListener extends AdListener {
        private final AdListener delegate;
        private final AdLoader loader;
        /**
         * Holds the forced-close timer (closeTopActivity) scheduled in onAdShowed; onRewardFinish
         * and releaseHandlers cancel it.
         */
        private Handler showHandler;
        /**
         * Holds the float-view timer (showFloatView) scheduled in onAdShowed.
         */
        private Handler finishHandler;
        /**
         * True once onAdClosed has been sent to the delegate for the current show; reset by
         * showAdWithTip.
         */
        private boolean finished;
        /**
         * Set true in onRewardFinish; cleared by a new show and by the float view's focus
         * callback.
         */
        private boolean skipNextCallback;
        private ACView floatView;

        /**
         * Finishes the activity the float view was attached to, then reports the close and stops
         * timers.
         */
        private void finishAndRelease(Activity activity) {
            activity.finish();
            this.releaseHandlers();
            this.loader.notifyFinished();
        }

        /**
         * Fired by showHandler when the close delay from extras elapses. Does nothing if the top
         * activity is null or a BaseActivity.
         */
        private void closeTopActivity() {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                if (!(activity instanceof BaseActivity)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    activity.finish();
                    this.releaseHandlers();
                    this.loader.notifyFinished();
                }
            }

        }

        @SensorsDataInstrumented
        private void onFloatClicked(final Activity activity, View v) {
            // Finishing waits 100 ms after the click.
            this.floatView.postDelayed(() -> {
                this.finishAndRelease(activity);
            }, 100L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Fired by finishHandler after the float delay. Any float view from an earlier run is
         * hidden first, so at most one stays visible.
         */
        private void showFloatView() {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                if (!(activity instanceof BaseActivity)) {
                    if (null != this.floatView) {
                        this.floatView.hide();
                    }

                    this.floatView = new ACView(activity);
                    this.floatView.showWithDelay();
                    this.floatView.setFocusListener(new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean arg) {
                            skipNextCallback = false;
                        }
                    });
                    this.floatView.setOnClickListener(midView -> {
                        onFloatClicked(activity, midView);
                    });
                }
            }

        }

        /**
         * A failure after a timeout is swallowed once. A timeout's own report comes through here
         * with the flag still false, so it does reach the delegate, wrapped as AdError with code
         * 0.
         */
        @Override
        public void onAdFailed(String errorCode) {
            super.onAdFailed(errorCode);
            AdController.this.timeoutHandler.removeCallbacksAndMessages(null);
            if (AdController.this.suppressCallback) {
                AdController.this.suppressCallback = false;
            } else {
                this.delegate.onAdFailed(new AdError(0, errorCode));
            }
        }

        @Override
        public void onVideoFinished() {
            super.onVideoFinished();
            this.delegate.onVideoFinish();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            this.delegate.onSkippedVideo();
        }

        // Reports the close to the delegate only once and stops the pending float and close timers
        public void releaseHandlers() {
            if (!this.finished) {
                this.delegate.onAdClosed();
                this.finished = true;
            }

            if (null != this.showHandler) {
                this.showHandler.removeCallbacksAndMessages(null);
            }

            if (null != this.finishHandler) {
                this.finishHandler.removeCallbacksAndMessages(null);
            }

        }

        /**
         * Also cancels any auto-exit scheduled by onRewardFinish, since the ad is already closed.
         */
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            this.releaseHandlers();
            AutoExitController.Companion.getInstance().cancel();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            this.delegate.onStimulateSuccess();
        }

        /**
         * Only the error's message string reaches the delegate; this path ignores
         * suppressCallback.
         */
        @Override
        public void onAdShowFailed(AdError error) {
            super.onAdShowFailed(error);
            AdController.this.timeoutHandler.removeCallbacksAndMessages(null);
            this.delegate.onAdShowFailed(error.getMessage());
        }

        /**
         * Cancels the pending timeout first, so a load that beats the timer is delivered normally.
         */
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            AdController.this.timeoutHandler.removeCallbacksAndMessages(null);
            if (AdController.this.suppressCallback) {
                AdController.this.suppressCallback = false;
            } else {
                this.delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            AdController.this.timeoutHandler.removeCallbacksAndMessages(null);
            if (null != this.loader.getParams()) {
                this.loader.getParams().getUnitId();
            }

            // The tip is shown at most once per showAdWithTip: it is cleared even when no top
            // activity was found.
            if (!TextUtils.isEmpty(AdController.this.tip)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (null != activity) {
                    AdTipView tipView = new AdTipView(activity);
                    tipView.setData(AdController.this.getAdInfo().getUnitId(), AdController.this.tip, null);
                    tipView.show(AdController.this.getAdInfo().getUnitId());
                }

                AdController.this.tip = null;
            }

            this.delegate.onAdShowed();
            JSONObject extras = AdController.this.getAdInfo().getExtras();
            // Both delays come from extras in seconds and default to -1, which leaves that timer
            // off. For example, 5 posts showFloatView after 5000 ms, and 0 posts it immediately on
            // the main looper.
            if (null != extras) {
                int floatDelaySeconds = extras.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                int closeDelaySeconds = extras.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                if (floatDelaySeconds >= 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = floatDelaySeconds + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Removes any earlier float timer before replacing the handler, so a repeated
                    // onAdShowed cannot leave two pending.
                    if (null != this.finishHandler) {
                        this.finishHandler.removeCallbacksAndMessages(null);
                    }

                    this.finishHandler = new Handler(Looper.getMainLooper());
                    this.finishHandler.postDelayed(this::showFloatView, floatDelaySeconds * 1000L);
                }

                if (closeDelaySeconds >= 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = closeDelaySeconds + StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (null != this.showHandler) {
                        this.showHandler.removeCallbacksAndMessages(null);
                    }

                    this.showHandler = new Handler(Looper.getMainLooper());
                    this.showHandler.postDelayed(this::closeTopActivity, closeDelaySeconds * 1000L);
                }
            }

            // After 400 ms the top activity is restyled unless settings block it. When splash is
            // allowed the configured status-bar color is used; otherwise it gets a transparent,
            // dark-content bar and a black navigation bar when one is visible.
            ThreadUtils2.postMainDelayed(() -> {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null && !ComponentManager.INSTANCE.getProvider().getSettings().isActivityBlocked(activity)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                    if (SplashConfig.getInstance().isSplashAllowed()) {
                        int color = ConfigManager.getInstance().getStatusBarColor();
                        BarUtils.setStatusBarColor(activity.getWindow(), color);
                    } else {
                        BarUtils.setTransparent(activity);
                        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, false);
                        if (com.blankj.utilcode.util.BarUtils.isNavBarVisible(activity)) {
                            com.blankj.utilcode.util.BarUtils.setNavBarColor(activity, ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_000000));
                        }
                    }
                }

            }, 400L);
        }

        /**
         * After the reward the forced-close timer is cancelled, but the float timer stays. Extras
         * go to AutoExitController, which onAdClosed later cancels.
         */
        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            this.delegate.onRewardFinish();
            this.skipNextCallback = true;
            if (null != this.showHandler) {
                this.showHandler.removeCallbacksAndMessages(null);
            }

            JSONObject extras = AdController.this.getAdInfo().getExtras();
            if (null != extras) {
                AutoExitController.Companion.getInstance().schedule(extras, AdController.this);
            }

        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            this.delegate.onAdExposed();
        }

        /**
         * When the extras flag is set, a click also finishes the top non-BaseActivity screen and
         * reports the close, like closeTopActivity.
         */
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            this.delegate.onAdClicked();
            JSONObject extras = AdController.this.getAdInfo().getExtras();
            if (extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    if (!(activity instanceof BaseActivity)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        activity.finish();
                        this.releaseHandlers();
                        this.loader.notifyFinished();
                    }
                }
            }

        }

        @Override
        public void onRenderSuccess() {
            super.onRenderSuccess();
            this.delegate.onAdRendered();
        }

        /**
         * Timers and the float view start null and are created only in onAdShowed and
         * showFloatView.
         */
        public AdEventListener(AdLoader loader, AdListener listener) {
            this.finished = false;
            this.skipNextCallback = false;
            this.loader = loader;
            this.delegate = listener;
        }
    }
}
