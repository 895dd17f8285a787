/*
 * Wraps an AdController so callers can load, show, pause and release an ad, while a timeout and a
 * one-shot suppression flag keep late engine results from reaching the caller. Each
 * listener-taking constructor, and setAdListener, wraps the caller's AdListener in ListenerProxy.
 * The proxy forwards every callback and adds its own handling for load results and for the
 * optional tip shown with the ad. loadWithTimeout starts the engine load and arms a handler timer;
 * whichever comes first, the timer or the engine result, cancels it. When the tracking flag is on
 * and a stored preference matches, load and show skip the engine and replay callbacks after a
 * delay.
 */
package com.syvetor.yyw.hosts;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.ad.AdController;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecoder;

public class AdLoader {
    /**
     * Built with the no-argument constructor, so posted work runs on the Looper of the thread that
     * creates this AdLoader; load and show clear all of its pending messages before starting.
     */
    private Handler handler = new Handler();
    /**
     * Set after a timeout has been reported, so that the next onAdLoaded or onAdFailed from the
     * engine is swallowed once; each real load resets it.
     */
    private boolean suppressCallback = false;
    private final AdController adEngine;
    /**
     * Stays null when the object is built from SyhParams alone; timeouts and debug replays then
     * notify nobody.
     */
    private ListenerProxy listener;
    /**
     * Consumed by the first onAdShowed after showWithTip, then cleared.
     */
    private String tipText;

    // 预加载
    public static void preloadFromCache() {
        // No preload happens when the host lookup gives a null or empty value.
        String unitId = ServerHosts.instance.getValidHost();
        if (!TextUtils.isEmpty(unitId)) {
            SyhParams syhParams = new SyhParams();
            syhParams.setUnitId(unitId);
            // A delay of 0 takes the immediate branch of loadWithDelay.
            loadWithDelay(syhParams, 0);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;
        }
    }
    private void dispatchLoaded() {
        if (listener != null) {
            listener.onAdShowed();
            listener.onAdClosed();
        }
    }
    public static void loadWithDelay(final SyhParams params, int delayedPreLoadTime) {
        // A zero or negative delay preloads synchronously on the calling thread; a positive one is
        // posted to the main thread after that many milliseconds.
        if (delayedPreLoadTime > 0) {
            ThreadUtils2.postMainDelayed(() -> ComponentManager.Companion.getInstance()
                    .getSyhProvider()
                    .createLoader(params)
                    .preload(), delayedPreLoadTime);
        } else {
            ComponentManager.Companion.getInstance()
                    .getSyhProvider()
                    .createLoader(params)
                    .preload();
        }
    }
    private void dispatchTimeout() {
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Set only after the failure is forwarded, because the proxy checks this flag in
        // onAdFailed and setting it first would swallow this timeout itself. Example: with
        // loadWithTimeout(5000) and an engine that answers at 6000 ms, the caller gets a failure
        // at 5000 ms and nothing at 6000 ms.
        suppressCallback = true;
    }
    /**
     * Goes through the proxy's onAdLoaded, so the suppression flag still applies to this simulated
     * result.
     */
    private void dispatchExpired() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * 创建广告对象
     */
    public AdLoader(Context context, String unitId, AdListener listener) {
        SyhParams ngAdConfig = new SyhParams();
        ngAdConfig.setContext(context);
        ngAdConfig.setUnitId(unitId);

        adEngine = new AdController(ngAdConfig);
        // The engine reports to the proxy rather than to the caller, so timeout and tip handling
        // run before the caller is told.
        this.listener = new ListenerProxy(adEngine, listener);
        adEngine.setListener(this.listener);
    }

    /**
     * 创建 banner 广告对象
     */
    public AdLoader(Context context, String unitId, ViewGroup container, AdListener listener) {
        SyhParams ngAdConfig = new SyhParams();
        ngAdConfig.setContext(context);
        ngAdConfig.setUnitId(unitId);
        ngAdConfig.setContainer(container);
        adEngine = new AdController(ngAdConfig);
        this.listener = new ListenerProxy(adEngine, listener);
        adEngine.setListener(this.listener);
    }

    /**
     * No listener is installed here; setAdListener can add one later.
     */
    public AdLoader(SyhParams ngAdConfig) {
        adEngine = new AdController(ngAdConfig);
    }

    public AdLoader(SyhParams ngAdConfig, AdListener listener) {
        adEngine = new AdController(ngAdConfig);
        this.listener = new ListenerProxy(adEngine, listener);
        adEngine.setListener(this.listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = new ListenerProxy(adEngine, listener);
        // Installs the proxy through the engine's ad info callback rather than through
        // setListener.
        adEngine.getAdInfo().setCallback(this.listener);
    }


    public boolean isReady() {
        return adEngine.isReady();
    }

    /**
     * 加载广告，默认超时时间是5s
     */
    public void load() {
        loadWithTimeout(5 * 1000);
    }

    /**
     * 展示广告
     */
    public void show(Activity activity) {
        showWithTip(activity, null);
    }

    public void onPause() {
        adEngine.pause();
    }

    public void onResume() {
        adEngine.resume();
    }

    /**
     * 暂停
     */
    public void stop() {
        adEngine.stop();
    }

    /**
     * 加载广告，并设置加载超时时间
     *
     * @param timeOutMiss 加载超时时间
     */
    public void loadWithTimeout(long timeOutMiss) {
        // Cancels any timeout or replay still pending from an earlier load or show.
        handler.removeCallbacksAndMessages(null);
        // 调试开关打开时直接模拟回调
        if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Replays a loaded result after 2000 ms without contacting the engine; no timeout is
            // armed and the suppression flag is left unchanged.
            ThreadUtils2.postMainDelayed(() -> {
                dispatchExpired();
            }, 2000);
            return;
        }
        adEngine.load();
        // Cleared so that a flag left over from an earlier timed-out load does not swallow this
        // load's result.
        suppressCallback = false;
        // If neither onAdLoaded nor onAdFailed arrives within timeOutMiss milliseconds, the caller
        // receives a failure instead.
        handler.postDelayed(() -> {
            //延迟时间到了后，就代表加载超时
            dispatchTimeout();
        }, timeOutMiss);
    }

    /**
     * 展示广告，并设置提示内容
     *
     * @param tipText 显示的提示内容
     */
    public void showWithTip(Activity activity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        // 调试开关打开时直接模拟回调
        if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Replays shown and then closed, skipping the engine and leaving tipText unchanged.
            ThreadUtils2.postMainDelayed(() -> {
                dispatchLoaded();
            }, 1);
            return;
        }
        // Stored before showing so that onAdShowed can read it.
        this.tipText = tipText;
        adEngine.showInActivity(activity);
    }

    /**
     * 获取广告信息
     */
    public AdInfo2 getAdInfo() {
        return adEngine.getAdConfig();
    }

    /**
     * 开关打开时重新请求广告
     */
    public void reloadIfNeeded() {
        // Reloads without arming a timeout or resetting the suppression flag.
        if(ConfigManager.getInstance().isAutoReloadEnabled()) {
            adEngine.load();
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        adEngine.destroy();
    }

    public SyhParams getAdConfig() {
        return adEngine.getAdInfo();
    }

    /**
     * An inner class, so it can read and change the outer handler, suppression flag and tip text.
     */
    private class ListenerProxy extends AdListener {
        private final AdController adEngine;
        private final AdListener delegate;

        public ListenerProxy(AdController adEngine, AdListener listener) {
            this.adEngine = adEngine;
            this.delegate = listener;
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdRendered() {
            super.onAdRendered();
            delegate.onAdRendered();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            // Shows the tip over whichever activity is on top, once per showWithTip; the tip is
            // cleared even when no activity is found.
            if (!TextUtils.isEmpty(tipText)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView adTipView = new AdTipView(activity);
                    adTipView.setData(getAdConfig().getUnitId(), tipText, null);
                    adTipView.show(getAdConfig().getUnitId());
                }
                tipText = null;
            }
            delegate.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegate.onSkippedVideo();
        }

        @Override
        public void onAdExposure() {
            super.onAdExposure();
            delegate.onAdExposure();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegate.onRewardFinish();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegate.onVideoFinish();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegate.onStimulateSuccess();
        }

        @Override
        public void onAdShowFailed(AdError adError) {
            super.onAdShowFailed(adError);
            delegate.onAdShowFailed(adError);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Cancels the pending timeout, so a result that arrives in time stops the timer.
            handler.removeCallbacksAndMessages(null);
            // Swallows a result that arrives after the timeout was already reported, then restores
            // normal delivery.
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }
            delegate.onAdLoaded();
        }

        @Override
        public void onAdFailed(String reason) {
            super.onAdFailed(reason);
            handler.removeCallbacksAndMessages(null);
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }
            delegate.onAdFailed(reason);
        }
    }
}
