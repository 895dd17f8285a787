/*
 * Wraps one SDK interstitial ad for a placement and routes its callbacks. Load results go to every
 * listener queued through loadAd, each posted to the main thread, after which the queue is
 * emptied. Playback, click and close events go only to the listener passed to the latest showAd.
 * When playback starts, the wrapper starts a new load on the main thread. showAdFromPool asks the
 * inherited cache to pick a wrapper and shows that one, which may not be this instance.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InterstitialAdWrapper2 extends PlacementAdCache {

    /**
     * Created once in the constructor; loading, showing, readiness checks, cache queries and
     * destroy all go through this object.
     */
    private final TBSyveTorInterstitial ad;
    /**
     * Null until the first showAd, so play, click and close events that arrive before then are
     * dropped. Each showAd replaces it.
     */
    private TBSyveTorInterstitialListener adListener;

    /**
     * Callers waiting for the current load. A copy-on-write list lets a callback iterate over a
     * snapshot while loadAd adds entries.
     */
    private final List<TBSyveTorInterstitialListener> pendingListeners = new CopyOnWriteArrayList<>();

    public InterstitialAdWrapper2(AType aType, Activity activity, TBSyveTorInterstitialRequest adRequest) {
        super.adType = aType;
        placementId = adRequest.getPlacementId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The listener is attached right after the ad is built, so the ad never runs without a
        // listener.
        ad = new TBSyveTorInterstitial(activity, adRequest);
        ad.setInterstitialAdListener(new TBSyveTorInterstitialListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Hands the ad's currently valid caches to the inherited recordEcpms before any
                // waiting listener is told the load succeeded.
                recordEcpms(ad.checkValidAdCaches());
                for (TBSyveTorInterstitialListener listener : pendingListeners) {
                    // Each listener gets its own main-thread post, so listeners are called after
                    // this callback returns, not inside it.
                    ThreadUtils2.postMainForced(() -> listener.onInterstitialAdLoadSuccess(placementId));
                }
                // Emptying the queue means a later load only notifies callers that registered for
                // that load.
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onInterstitialAdLoadError(TBSyveTorError error, String placementId) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                for (TBSyveTorInterstitialListener listener : pendingListeners) {
                    ThreadUtils2.postMainForced(() -> listener.onInterstitialAdLoadError(error, placementId));
                }
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + InterstitialAdWrapper2.this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Unlike the load callbacks, play events reach only the single listener from
                // showAd, and they are called on the thread that delivered the event.
                if (adListener != null) {
                    adListener.onInterstitialAdPlayStart(adInfo);
                }
                resetAfterLoad();
                // A shown interstitial is used up, so the reload is posted to the main thread once
                // playback starts.
                ThreadUtils2.postMainForced(() -> releaseAd());
            }

            private void releaseAd() {
                // This calls a loadAd overload that takes the ad object. The listener overload
                // defined below is not the one used here.
                loadAd(ad);
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + InterstitialAdWrapper2.this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onInterstitialAdPlayEnd(adInfo);
                }
            }

            @Override
            public void onInterstitialAdPlayError(TBSyveTorError error, String placementId) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onInterstitialAdPlayError(error, placementId);
                }
                // A play error resets the load state, as play start does, but it does not post a
                // reload.
                resetAfterLoad();
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + InterstitialAdWrapper2.this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onInterstitialAdClicked(adInfo);
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + InterstitialAdWrapper2.this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onInterstitialAdClosed(adInfo);
                }
            }
        });
    }

    public void destroy() {
        ad.destroy();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return ad.checkValidAdCaches();
    }

    public TBSyveTorInterstitial getAd() {
        return ad;
    }

    /**
     * The listener is stored before show so that callbacks fired during show already find it.
     */
    public void showAd(Activity activity, HashMap<String, String> optionMap, TBSyveTorInterstitialListener wmInterstitialAdListener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String className = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adListener = wmInterstitialAdListener;
        ad.show(activity, optionMap);
    }

    @Override
    public boolean isAdReady() {
        return ad.isReady();
    }

    public InterstitialAdWrapper2 showAdFromPool(Activity activity,
                                                 HashMap<String, String> optionMap,
                                                 TBSyveTorInterstitialListener wmInterstitialAdListener,
                                                 boolean useSharedPool,
                                                 AdInfo2 eventDataBean) {
        // The cast assumes pickCachedAd returns an InterstitialAdWrapper2.
        startWaiting();
        InterstitialAdWrapper2 wrapper = (InterstitialAdWrapper2) pickCachedAd(useSharedPool, eventDataBean);
        // The show is queued to run on the main thread, so the wrapper may be returned before
        // showAd has run.
        ThreadUtils2.runOnMain(() -> wrapper.showAd(activity, optionMap, wmInterstitialAdListener), true);
        return wrapper;
    }

    /**
     * Queues the listener for one load outcome, success or error. After that outcome it is removed
     * from the queue.
     */
    public void loadAd(TBSyveTorInterstitialListener wmInterstitialAdListener) {
        loadWithListener(ad, pendingListeners, wmInterstitialAdListener);
    }
}
