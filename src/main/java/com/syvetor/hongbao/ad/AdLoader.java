/*
 * Wraps an ad controller from the component provider and adds a load timeout, a skip mode and
 * extras shown after the ad. A load posts a timeout on timeoutHandler. The controller's load or
 * fail callback, or the timeout, clears that handler, and the timedOut flag lets the proxy drop
 * one late result after a timeout has already reported failure. The show methods store a tip text
 * or dialog config, and the proxy displays them over the top activity once the ad reports showing.
 * When isAdSkipped is true, the controller is not called and the wrapper posts the listener
 * callbacks itself on the main thread.
 */
package com.syvetor.hongbao.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdLoader {
    /**
     * Built with the constructing thread's Looper, so an AdLoader must be created on a thread that
     * has one. The load path and each show path first call removeCallbacksAndMessages(null), so a
     * stale timeout cannot fire after a new load or a show.
     */
    private Handler timeoutHandler = new Handler();
    private final AdController adComponent;
    /**
     * Stays null with the SyhParams-only constructor until setListener runs. The simulated and
     * timeout callbacks check for null, so without a proxy they are silently dropped.
     */
    private AdListenerProxy listenerProxy;

    /**
     * Set by onTimeout after it reports failure. The proxy's next onAdLoaded or onAdFailed sees
     * it, resets it and returns without forwarding, so the caller hears one outcome per load.
     */
    private boolean timedOut = false;
    /**
     * Read and then set to null by the proxy's onAdShowed, after it is shown as an AdTipView.
     */
    private String pendingTip;
    /**
     * Dialog to show over the top activity when the ad reports showing. showAdWithDialog passes it
     * in and showTipDialog builds one; the proxy clears it after use.
     */
    private Dialog2.Config pendingDialogConfig = null;

    /**
     * Attaches no listener, so the timeout and skip-mode callbacks have no target until
     * setListener is called.
     */
    public AdLoader(SyhParams syhParams) {
        this.adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams);
    }

    /**
     * Builds the params from a context and unit id, then registers a proxy that wraps the given
     * listener on the controller.
     */
    public AdLoader(Context context, String positionID, AdListener listener) {
        SyhParams syhParams = new SyhParams();
        syhParams.setContext(context);
        syhParams.setUnitId(positionID);
        this.adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams);
        listenerProxy = new AdListenerProxy(adComponent, listener);
        adComponent.setAdListener(listenerProxy);
    }

    /**
     * Same as the previous constructor, but also hands a container view to the params.
     */
    public AdLoader(Context context, String positionID, ViewGroup adContainer, AdListener listener) {
        SyhParams syhParams = new SyhParams();
        syhParams.setContext(context);
        syhParams.setUnitId(positionID);
        syhParams.setContainer(adContainer);
        this.adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams);
        listenerProxy = new AdListenerProxy(adComponent, listener);
        adComponent.setAdListener(listenerProxy);
    }

    public AdLoader(SyhParams syhParams, AdListener listener) {
        this.adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams);
        listenerProxy = new AdListenerProxy(adComponent, listener);
        adComponent.setAdListener(listenerProxy);
    }

    public AdInfo2 getAdInfo() {
        return adComponent.getAdInfo();
    }
    /**
     * Registers the new proxy through the params' callback, not through setAdListener as the
     * constructors do. The earlier proxy is just replaced in the field.
     */
    public void setListener(AdListener listener) {
        listenerProxy = new AdListenerProxy(adComponent, listener);
        adComponent.getParams().setCallback(listenerProxy);
    }

    /**
     * Uses a 5000 ms timeout.
     */
    public void loadAd() {
        loadAdWithTimeout(5000);
    }

    /**
     * A null tip leaves pendingTip null, so onAdShowed shows no tip view.
     */
    public void showAd(Activity activity) {
        showAdWithTip(activity,null);
    }

    public void release() {
        adComponent.destroy();
    }

    /** Whether the flag and the remote switch say the real ad is to be skipped and its callbacks simulated. */
    private static boolean isAdSkipped() {
        // The tracking flag is checked first, and && short-circuits, so the preference is read
        // only when the flag is on. The stored value, read with a decoded default, is then
        // compared to a decoded value.
        return FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears any earlier timeout on both paths. In skip mode the controller never loads, no
     * timeout is posted, and the listener gets onAdLoaded after 2000 ms. Otherwise loading starts
     * and onTimeout is scheduled. For example, loadAd passes 5000, so if the controller gives no
     * result within 5 s the caller gets onAdFailed.
     */
    public void loadAdWithTimeout(long timeoutMs) {
        timeoutHandler.removeCallbacksAndMessages(null);
        if(isAdSkipped()){
            ThreadUtils2.postMainDelayed(() -> {
                notifyLoadTimeout();
            },2000L);
            return;
        }
        adComponent.load();
        // Clears a flag left by an earlier timeout whose late result never came, so that flag
        // cannot swallow this load's result.
        timedOut = false;
        timeoutHandler.postDelayed(()->{
            onTimeout();
        },timeoutMs);
    }

    public void pauseAd() {
        adComponent.pause();
    }
    /**
     * Stores the tip and dialog config for the proxy's onAdShowed. In skip mode nothing is stored,
     * and onAdShowed then onAdClosed are posted after 1 ms.
     */
    public void showAdWithDialog(Activity activity, String tipText, Dialog2.Config config) {
        // Cancels a pending load timeout, so it cannot report a failure once a show has started.
        timeoutHandler.removeCallbacksAndMessages(null);
        if(isAdSkipped()){
            ThreadUtils2.postMainDelayed(() -> {
                finishDialogAd();
            },1L);
            return;
        }
        this.pendingTip = tipText;
        this.pendingDialogConfig = config;
        adComponent.show(activity);
    }

    /**
     * Like showAdWithDialog, but stores only the tip. pendingDialogConfig keeps whatever value it
     * already had.
     */
    public void showAdWithTip(Activity activity, String tipText) {
        timeoutHandler.removeCallbacksAndMessages(null);

        if(isAdSkipped()){
            ThreadUtils2.postMainDelayed(() -> {
                finishTipAd();
            },1L);
            return;
        }

        this.pendingTip = tipText;
        adComponent.show(activity);
    }
    /**
     * Builds its own dialog config with the tip text and a duration of -1, and leaves pendingTip
     * unchanged.
     */
    public void showTipDialog(Activity activity, String tipText) {
        timeoutHandler.removeCallbacksAndMessages(null);
        if(isAdSkipped()){
            ThreadUtils2.postMainDelayed(() -> {
                finishAd();
            },1L);
            return;
        }

        Dialog2.Config config = new Dialog2.Config();
        this.pendingDialogConfig = config;
        config.duration = -1L;
        config.tip = tipText;
        adComponent.show(activity);
    }
    public SyhParams getAdConfig() {
        return adComponent.getParams();
    }

    /**
     * Reports a successful load through the proxy, so the timedOut check and the handler clearing
     * still apply. Only the skip path of loadAdWithTimeout calls it.
     */
    private void notifyLoadTimeout() {
        if(listenerProxy!=null){
            listenerProxy.onAdLoaded();
        }
    }
    /**
     * This and the next two methods each simulate a show and then a close through the proxy, so
     * the proxy's onAdShowed logic still runs.
     */
    private void finishDialogAd() {
        if(listenerProxy!=null){
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }
    private void finishTipAd() {
        if(listenerProxy!=null){
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }
    private void finishAd() {
        if(listenerProxy!=null){
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }

    /**
     * Reports the failure while timedOut is still false, so the proxy forwards it to the caller.
     */
    private void onTimeout() {
        if (listenerProxy != null) {
            listenerProxy.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // A late result after the timeout is swallowed by the proxy
        timedOut = true;
    }
    /**
     * Creates a separate controller that is preloaded and not kept. A positive delay defers
     * creation to the main thread; zero or a negative delay runs it at once on the calling thread.
     */
    public static void preloadAd(SyhParams syhParams, int delayMillis) {
        if (delayMillis > 0) {
            ThreadUtils2.postMainDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams).preload();
            }, delayMillis);
        }else{
            ComponentManager.Companion.getInstance().getAdProvider().createAd(syhParams).preload();

        }
    }

    /**
     * Only preloads this loader's controller, and only when the config manager enables preload. It
     * never shows anything.
     */
    public void showAdIfAllowed() {
        ConfigManager configManager = ConfigManager.getInstance();
        if (configManager.isPreloadEnabled()) {
            adComponent.preload();
        }
    }

    public boolean isAdReady() {
        return adComponent.isReady();
    }

    public void resumeAd() {
        adComponent.resume();
    }

    public void loadAdContent() {
        adComponent.loadContent();
    }


    /**
     * An inner class, so it can clear the outer handler and read and reset the outer timedOut flag
     * and the pending show extras.
     */
    private class AdListenerProxy extends AdListener {
        private final AdController adComponent;
        private final AdListener delegateListener;

        public AdListenerProxy(AdController adComponent, AdListener delegateListener) {
            this.adComponent = adComponent;
            this.delegateListener = delegateListener;
        }

        /**
         * Clears the timeout, then drops this failure if it follows a timeout that already
         * reported one.
         */
        @Override
        public void onAdFailed(String message) {
            super.onAdFailed(message);
            timeoutHandler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegateListener.onAdFailed(message);
        }

        /**
         * This and the remaining plain callbacks run the base implementation, then forward
         * unchanged.
         */
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegateListener.onAdClicked();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegateListener.onRewardFinish();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegateListener.onAdClosed();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegateListener.onSkippedVideo();
        }

        @Override
        public void onAdShowFailed(AdError adError) {
            super.onAdShowFailed(adError);
            delegateListener.onAdShowFailed(adError);
        }

        /**
         * Mirrors onAdFailed: a load that arrives after the timeout is dropped once, because the
         * caller was already told it failed.
         */
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            timeoutHandler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegateListener.onAdLoaded();
        }

        /**
         * Before forwarding, shows any pending tip as an AdTipView keyed by the unit id, then any
         * pending dialog, each over the current top activity. Each pending value is cleared even
         * when there is no top activity, so it is shown at most once.
         */
        @Override
        public void onAdShowed() {
            super.onAdShowed();
            if (!TextUtils.isEmpty(pendingTip)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView tipView = new AdTipView(activity);
                    tipView.setData(getAdConfig().getUnitId(), pendingTip, null);
                    tipView.show(getAdConfig().getUnitId());
                }
                pendingTip = null;
            }
            if (pendingDialogConfig != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    Dialog2 dialog = new Dialog2(activity);
                    dialog.show(pendingDialogConfig);
                }
                pendingDialogConfig = null;
            }
            delegateListener.onAdShowed();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegateListener.onVideoFinish();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegateListener.onStimulateSuccess();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            delegateListener.onAdExposed();
        }

        @Override
        public void onVideoCached() {
            super.onVideoCached();
            delegateListener.onVideoCached();
        }
    }
}
