/*
 * Wraps one interstitial or full-screen video placement behind a loader that is either created
 * fresh or taken from AdCacheManager, depending on RemoteFlags.isVip(). Callers set a listener
 * with setAdListener and then hand it to the loader with attachListener. loadAd, isReady and the
 * load-error callback can each swap adLoader for the instance the loader returns, so every later
 * call acts on the loader returned last. Load errors go through tryLoadAd first, and the caller
 * hears success or failure through the two callbacks passed to it.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterstitialAdWrapper {
    private InterstitialAdWrapper2 adLoader;
    private boolean preloadMode;
    private boolean useSharedPool;
    private AdInfo2 eventData;
    private TBSyveTorInterstitialListener adListener;

    /**
     * When isVip is true the wrapper owns a new loader; otherwise the loader comes from
     * AdCacheManager by adposId, as an interstitial for AType.INTERSTITIAL and as a full video for
     * any other type.
     */
    public InterstitialAdWrapper(AType aType, Activity activity, TBSyveTorInterstitialRequest wmInterstitialAdRequest, String adposId, boolean isPreloadMode, boolean useSharedPool, AdInfo2 eventDataBean) {
        preloadMode = isPreloadMode;
        this.useSharedPool = useSharedPool;
        eventData = eventDataBean;
        if (RemoteFlags.isVip()) {
            adLoader = new InterstitialAdWrapper2(aType, activity, wmInterstitialAdRequest);
        } else {
            if (aType == AType.INTERSTITIAL) {
                adLoader = AdCacheManager.getInstance().getInterstitialAd(activity, adposId, wmInterstitialAdRequest);
            } else {
                adLoader = AdCacheManager.getInstance().getFullVideoAd(activity, adposId, wmInterstitialAdRequest);
            }
        }
        // Set after either branch, so a cached loader takes this wrapper's pool flag and id,
        // overwriting earlier values.
        adLoader.useSharedPool = useSharedPool;
        adLoader.requestId = adposId;
    }

    public TBSyveTorInterstitial getInterstitial() {
        return adLoader.getAd();
    }

    public void loadAd(Activity activity, HashMap<String, String> options) {
        // showAdFromPool may return a different loader, and keeping it makes later getters act on
        // that one; adListener is still null if setAdListener has not run yet.
        adLoader = adLoader.showAdFromPool(activity, options, adListener, useSharedPool, eventData);
    }

    public List<AdInfo> getAdInfos() {
        return adLoader.getValidAdCaches();
    }

    public void destroy() {
        // Only a loader created by this wrapper is destroyed; one obtained from AdCacheManager is
        // left alive.
        if (RemoteFlags.isVip()) {
            adLoader.destroy();
        }
    }

    public Map<String, Double> getEcpmMap() {
        return adLoader.getBiddingEcpms();
    }

    public void setAdListener(final TBSyveTorInterstitialListener listener) {
        // Every callback except the load error is forwarded unchanged to the captured listener.
        adListener = new TBSyveTorInterstitialListener() {
            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                listener.onInterstitialAdClicked(adInfo);
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                listener.onInterstitialAdClosed(adInfo);
            }

            @Override
            public void onInterstitialAdLoadError(TBSyveTorError wmAdError, String placementId) {
                // tryLoadAd gets the preload and pool flags; its first runnable reports success
                // under the original placementId, its second passes the original error on, and the
                // loader it returns replaces adLoader.
                adLoader = (InterstitialAdWrapper2) adLoader.tryLoadAd(preloadMode, useSharedPool, eventData, () -> listener.onInterstitialAdLoadSuccess(placementId), () -> listener.onInterstitialAdLoadError(wmAdError, placementId));
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                listener.onInterstitialAdLoadSuccess(s);
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                listener.onInterstitialAdPlayEnd(adInfo);
            }

            @Override
            public void onInterstitialAdPlayError(TBSyveTorError wmAdError, String s) {
                listener.onInterstitialAdPlayError(wmAdError, s);
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                listener.onInterstitialAdPlayStart(adInfo);
            }
        };
    }

    public boolean isReady() {
        // Not a pure query: obtainAd may swap in another loader, changing which ad later calls
        // use.
        adLoader = (InterstitialAdWrapper2) adLoader.obtainAd(useSharedPool, eventData);
        return adLoader.isAdReady();
    }

    public void attachListener() {
        // Must follow setAdListener, or the loader receives a null listener.
        adLoader.loadAd(adListener);
    }

    public Map<String, Double> getPriceMap() {
        return adLoader.getLoadedEcpms();
    }
}
