/*
 * Wraps a native ad placement with a NativeAd that is created fresh when RemoteFlags.isVip() is
 * true and otherwise taken from AdCacheManager by requestId. loadAsync queues the load onto the
 * main thread, and setLoadListener registers a listener that routes load errors through tryLoadAd
 * before the caller sees them. The error path and isReady can each replace nativeCache with the
 * instance returned, so later getters read that instance.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;

import java.util.List;
import java.util.Map;

public class NativeAdWrapper {

    private boolean preloadMode;

    private boolean useSharedPool;

    private AdInfo2 eventDataBean;

    private NativeAd nativeCache;

    public NativeAdWrapper(Activity ac, TBSyveTorNativeRequest mAdRequest, String requestId, boolean preloadMode, boolean userSharedPool, AdInfo2 eventDataBean) {
        this.preloadMode = preloadMode;
        this.useSharedPool = userSharedPool;
        this.eventDataBean = eventDataBean;
        if (RemoteFlags.isVip()) {
            nativeCache = new NativeAd(ac, mAdRequest);
        } else {
            nativeCache = AdCacheManager.getInstance().getNativeAd(ac, requestId, mAdRequest);
        }
        // Applied after either branch, so a cached NativeAd takes this wrapper's pool flag and id.
        nativeCache.useSharedPool = userSharedPool;
        nativeCache.requestId = requestId;
    }

    private void refreshAd() {
        nativeCache.load();
    }

    public Map<String, Double> getPriceMap() {
        return nativeCache.getLoadedEcpms();
    }

    public void loadAsync() {
        // postMainForced moves the load onto the main thread whatever thread calls loadAsync.
        ThreadUtils2.postMainForced(this::refreshAd);
    }

    public void setLoadListener(final TBSyveTorNative.NativeAdLoadListener userListener) {
        nativeCache.addNativeAdListener(new TBSyveTorNative.NativeAdLoadListener() {
            @Override
            public void onError(final TBSyveTorError adError, final String placementId) {
                // On error, tryLoadAd may recover from another source: success is reported under
                // the original placementId, otherwise the original error is passed on, and the
                // returned NativeAd replaces nativeCache.
                nativeCache = (NativeAd) nativeCache.tryLoadAd(preloadMode, useSharedPool, eventDataBean, () -> userListener.onFeedAdLoad(placementId), () -> userListener.onError(adError, placementId));
            }

            @Override
            public void onFeedAdLoad(String placementId) {
                userListener.onFeedAdLoad(placementId);
            }
        });
    }

    public List<AdInfo> getAdInfoList() {
        return nativeCache.getValidAdCaches();
    }

    public void refresh() {
        // Destroys only a NativeAd this wrapper created and starts no new load; a cached one is
        // kept.
        if (RemoteFlags.isVip()) {
            nativeCache.destroy();
        }
    }

    public TBSyveTorNativeData getNativeData(boolean allowShared, AdInfo2 eventBean) {
        // Uses the flags passed in, not the ones stored at construction.
        return nativeCache.getReadyAd(allowShared, eventBean);
    }

    public boolean isReady() {
        // obtainAd may return another NativeAd, which replaces nativeCache before readiness is
        // checked.
        nativeCache = (NativeAd) nativeCache.obtainAd(useSharedPool, eventDataBean);
        return nativeCache.isAdReady();
    }

    public Map<String, Double> getEcpmMap() {
        return nativeCache.getBiddingEcpms();
    }
}
