/*
 * Holds one splash placement as a PlacementAdCache entry around a single TBSyveTorSplash, whose
 * listener sends load results to queued listeners and display events to the listener set at show
 * time. addListener queues a caller through loadWithListener. When a load succeeds or fails, each
 * queued listener is notified on the main thread, the queue is cleared and resetAfterLoad runs.
 * show picks a cached instance with pickCachedAd and displays on it. Once an ad is presented, that
 * instance resets and posts a reload, so a fresh ad is loading for the next show.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashAdWrapper extends PlacementAdCache {
    private final TBSyveTorSplash splashAd;
    /**
     * A CopyOnWriteArrayList lets the callbacks loop over waiting listeners while addListener adds
     * to the list, without a ConcurrentModificationException.
     */
    private final List<TBSyveTorSplashListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * Set only in showSplash; click, present and close events are dropped while it is null.
     */
    private TBSyveTorSplashListener splashListener;

    public SplashAdWrapper(Activity activity, TBSyveTorSplashRequest adRequest) {
        adType = AType.SPLASH;
        placementId = adRequest.getPlacementId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SplashAdWrapper wrapper = this;
        String msg = wrapper + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        splashAd = new TBSyveTorSplash(activity, adRequest, new TBSyveTorSplashListener() {
            private void reloadAd() {
                // Reloads through the inherited loadAd on this instance's own splash.
                loadAd(splashAd);
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashListener != null) {
                    splashListener.onSplashAdClicked(adInfo);
                }
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError wmAdError, String placementId) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Each listener is posted to the main thread separately; placementId here is the
                // callback parameter, not the field.
                for (TBSyveTorSplashListener l : pendingListeners) {
                    ThreadUtils2.postMainForced(() -> l.onSplashAdFailToLoad(wmAdError, placementId));
                }
                // Cleared after posting, so each queued listener hears once per load, and
                // listeners added later wait for the next load.
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The prices of the now-valid caches are recorded before any listener is told of
                // success.
                recordEcpms(splashAd.checkValidAdCaches());
                for (TBSyveTorSplashListener l : pendingListeners) {
                    ThreadUtils2.postMainForced(() -> l.onSplashAdSuccessLoad(placementId));
                }
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashListener != null) {
                    splashListener.onSplashAdSuccessPresent(adInfo);
                }
                // 重置状态
                resetAfterLoad();
                ThreadUtils2.postMainForced(this::reloadAd);
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, TBSyveTorSplashEye splashEye) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashListener != null) {
                    splashListener.onSplashClosed(adInfo, splashEye);
                }
            }
        });
    }

    /**
     * Runs on the wrapper chosen by show; the listener is stored before showAd so events raised by
     * the display reach it.
     */
    private void showSplash(ViewGroup container, TBSyveTorSplashListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String event = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        splashListener = listener;
        splashAd.showAd(container);
    }

    public void destroy() {
        splashAd.destroy();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return splashAd.checkValidAdCaches();
    }

    public TBSyveTorSplash getSplash() {
        return splashAd;
    }

    @Override
    public boolean isAdReady() {
        return splashAd.isReady();
    }

    public SplashAdWrapper show(ViewGroup adContainer, TBSyveTorSplashListener listener,
                         boolean preferCache, AdInfo2 eventInfo) {
        // startWaiting runs on this instance, but the display happens on the wrapper that
        // pickCachedAd returns, which the cast takes to be a SplashAdWrapper.
        startWaiting();
        SplashAdWrapper wrapper = (SplashAdWrapper) pickCachedAd(preferCache, eventInfo);
        ThreadUtils2.runOnMain(() -> wrapper.showSplash(adContainer, listener), true);
        // Callers should keep the returned wrapper, since it may differ from this one.
        return wrapper;
    }

    public void addListener(TBSyveTorSplashListener wmSplashAdListener) {
        // Passes the shared pendingListeners list, which the load callbacks empty after notifying.
        loadWithListener(splashAd, pendingListeners, wmSplashAdListener);
    }
}
