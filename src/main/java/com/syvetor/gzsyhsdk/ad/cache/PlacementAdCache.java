/*
 * Keeps the load state of one ad placement and decides which cached placement instance should
 * serve a request. loadWithListener runs a three-state machine (idle, loading, waiting): it queues
 * caller listeners, starts one SDK load from idle, and arms a 60-second main-thread timer that
 * puts the state back to idle if nothing else does. loadAd, tryLoadAd and obtainAd first ask
 * pickCachedAd, which looks in the AdCacheManager singleton (by placement or in the shared pool)
 * for another instance. During a load, an ad source status listener collects bidding and loaded
 * AdInfo, and recordEcpms turns them into per-network eCPM maps that leave out the winning
 * placement. Subclasses supply isAdReady and getValidAdCaches.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.util.DecimalUtils;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.TBSyveTorAdapterError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PlacementAdCache {
    /**
     * Idle is the only state in which loadWithListener starts a new SDK load. Both the reset timer
     * and resetAfterLoad return the state here.
     */
    protected static final int STATE_IDLE = -1;
    protected static final int STATE_LOADING = 0;
    /**
     * Only startWaiting sets this state. A load request that arrives while waiting sets
     * loadPending instead of loading, and the 60-second timer still brings the state back to idle.
     */
    protected static final int STATE_WAITING = 1;

    // 加载状态: STATE_IDLE / STATE_LOADING / STATE_WAITING
    protected int loadState = STATE_IDLE;
    /**
     * Used as the lookup key for fetchFromPool. It is also copied into adInfo2.adSourceResultKey2
     * when pickCachedAd returns a different instance.
     */
    protected String placementId;
    protected String requestId;
    // 是否使用共享广告池
    protected boolean useSharedPool;
    protected AType adType;
    /**
     * Bound to the main looper and used only for the reset timer. removeCallbacksAndMessages(null)
     * drops every pending message on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    // 等待状态下收到加载请求时置为true，下次加载时直接重新请求
    protected boolean loadPending;
    /**
     * Filled by onAdSourceBiddingSuccess and cleared at the start of each idle load. Only
     * recordEcpms reads it.
     */
    private final List<AdInfo> biddingAds = new ArrayList<>();
    /**
     * Maps the network name from resolveNetworkName to an eCPM converted with fenToYuan. It is
     * cleared at each new load, and callers get the live map through getBiddingEcpms.
     */
    private final Map<String, Double> biddingEcpms = new HashMap<>();

    /**
     * Holds only non-header-bidding sources that finished loading during the current load.
     */
    private final List<AdInfo> loadedAds = new ArrayList<>();
    private final Map<String, Double> loadedEcpms = new HashMap<>();


    /**
     * Attached to the SDK ad object in loadWithListener just before its load call. Only the
     * bidding-success and load-success callbacks record anything.
     */
    private TBSyveTorAdSourceStatusListener adSourceListener = new TBSyveTorAdSourceStatusListener() {
        @Override
        public void onAdSourceBiddingStart(AdInfo adInfo) {

        }

        @Override
        public void onAdSourceBiddingSuccess(AdInfo adInfo) {
            if (adInfo != null) {
                biddingAds.add(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingFailed(AdInfo adInfo, TBSyveTorAdapterError TBSyveTorAdapterError) {

        }


        @Override
        public void onAdSourceLoadStart(AdInfo adInfo) {

        }

        @Override
        public void onAdSourceLoadSuccess(AdInfo adInfo) {
            // Header-bidding sources are kept out of this list, so the first two passes of
            // recordEcpms never put them into loadedEcpms.
            if (!adInfo.isHeaderBidding()) {
                loadedAds.add(adInfo);
            }
        }

        @Override
        public void onAdSourceLoadFailed(AdInfo adInfo, TBSyveTorAdapterError adapterError) {

        }
    };

    /**
     * 从广告缓存池中按广告位查找缓存
     *
     * @param self    当前广告缓存实例
     * @param adspoid 广告位id
     * @return 找到的广告缓存实例，找不到时返回null
     */
    private PlacementAdCache findCachedAd(final PlacementAdCache self, final String adspoid) {
        // Delegates to AdCacheManager.selectCache with this instance's adType, the caller and the
        // placement id. The result is returned as is, or null when no instance matches.
        PlacementAdCache adCache = fetchFromPool(self, adspoid);
        if (adCache != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adspoid + StringDecoder.decode(new byte[]{}, new byte[]{});
            return adCache;
        }
        return null;
    }

    /**
     * Runs only from the delayed runnable posted by scheduleReset.
     */
    private void resetState() {
        this.loadState = STATE_IDLE;
    }

    /**
     * 从共享广告池中获取缓存
     *
     * @param self 当前广告对象
     * @return 共享广告池中匹配到的缓存，找不到可用缓存时返回null
     */
    private PlacementAdCache fetchFromSharedPool(final PlacementAdCache self) {
        // Unlike fetchFromPool, no placement id is passed here. The lookup uses only the ad type
        // and the calling instance.
        return AdCacheManager.getInstance().findCache(adType, self);
    }

    /**
     * 从广告缓存池中按广告位获取缓存
     *
     * @param self    当前广告缓存实例
     * @param adspoid 广告位id
     * @return 匹配到的广告缓存实例，找不到时返回null
     */
    private PlacementAdCache fetchFromPool(final PlacementAdCache self, final String adspoid) {
        return AdCacheManager.getInstance().selectCache(adType, self, adspoid);
    }

    /**
     * Clears any earlier timer before posting, so at most one reset is pending. In this class only
     * the native load callbacks call resetAfterLoad. For other ad types the state leaves loading
     * through this 60-second reset unless a subclass calls resetAfterLoad.
     */
    private void scheduleReset() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetState();
            }
        }, 60000l);
    }

    /**
     * A linear scan that starts with the first element. A later element replaces the current best
     * only if DecimalUtils.isGreaterThan says its eCPM is strictly larger, so a tie keeps the
     * earlier one. For eCPMs "12", "30", "30", the second element is returned. A null or empty
     * list returns null.
     */
    public static AdInfo selectBestAd(List<AdInfo> adInfos) {
        AdInfo bestAdInfo = null;
        if (adInfos != null) {
            for (AdInfo checkAdInfo : adInfos) {
                if (bestAdInfo == null) {
                    bestAdInfo = checkAdInfo;
                } else {
                    String bestEcpm = bestAdInfo.geteCPM();
                    String checkEcpm = checkAdInfo.geteCPM();
                    // An empty eCPM on either side is replaced by a fixed fallback string before
                    // the comparison, so the comparison always gets a non-empty value.
                    if (TextUtils.isEmpty(bestEcpm)) {
                        bestEcpm = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    if (TextUtils.isEmpty(checkEcpm)) {
                        checkEcpm = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    boolean checkBig = DecimalUtils.isGreaterThan(checkEcpm, bestEcpm);
                    if (checkBig) {
                        bestAdInfo = checkAdInfo;
                    }
                }
            }
        }
        return bestAdInfo;
    }

    /**
     * 尝试从共享广告缓存池中查找可用广告
     *
     * @param self 当前广告缓存实例
     * @return 找到的广告缓存实例，找不到时返回null
     */
    private PlacementAdCache findInSharedPool(final PlacementAdCache self) {
        // Returns whatever the shared pool lookup finds, or null.
        PlacementAdCache result = fetchFromSharedPool(self);
        if (result != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
        return null;
    }

    /**
     * With preload set, no cache lookup happens and control falls through to the error callback,
     * which returns this. Otherwise a ready instance from pickCachedAd gets the success callback
     * and is returned; if that instance is not ready, the error callback runs and this is
     * returned.
     */
    protected PlacementAdCache tryLoadAd(boolean preload, boolean useSharedPool, AdInfo2 adInfo2, Runnable onLoadSuccess, Runnable onLoadError) {
        if (preload) {
            // 预加载 去加载广告
        } else {
            PlacementAdCache adCache = pickCachedAd(useSharedPool, adInfo2);
            if (adCache.isAdReady()) {
                ThreadUtils2.runOnMain(onLoadSuccess, true);
                return adCache;
            }
        }
        ThreadUtils2.runOnMain(onLoadError, true);
        return this;
    }

    /**
     * loadPending is cleared because the pending request is now being served. The reset timer is
     * armed so a load that never reports back cannot hold the loading state forever.
     */
    protected void startLoading() {
        this.loadState = STATE_LOADING;
        this.loadPending = false;
        scheduleReset();
    }

    /**
     * Never returns null, which is why tryLoadAd, obtainAd and loadAd call isAdReady on the result
     * directly. It returns a different instance only when the lookup finds one other than this; in
     * every other case it returns this.
     */
    protected PlacementAdCache pickCachedAd(boolean useSharedPool, AdInfo2 adInfo2) {
        PlacementAdCache cachedAd;
        if (useSharedPool) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedAd = findInSharedPool(this);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String detailMessage = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedAd = findCachedAd(this, this.placementId);
        }
        if (cachedAd != null) {
            // A lookup that hands back this same instance is treated as no match, and the method
            // falls through to return this.
            if (cachedAd != this) {
                if (adInfo2 != null) {
                    // Records which placement will actually serve, so the caller's AdInfo2
                    // reflects the substitute instance.
                    adInfo2.adSourceResultKey2 = cachedAd.placementId;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAd.placementId;
                return cachedAd;
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return this;
    }

    protected abstract boolean isAdReady();

    /**
     * Does the same as startLoading but sets the waiting state. While waiting, new requests
     * through loadWithListener only set loadPending and queue their listeners.
     */
    protected void startWaiting() {
        this.loadState = STATE_WAITING;
        this.loadPending = false;
        scheduleReset();
    }

    /**
     * Returns the field itself, not a copy, so its contents change at the next idle load and the
     * next recordEcpms call.
     */
    public Map<String, Double> getLoadedEcpms() {
        return loadedEcpms;
    }

    /**
     * Prefers this instance when it is ready, then a ready instance from the pool. If neither is
     * ready it still returns this, so callers must check isAdReady on the result.
     */
    public PlacementAdCache obtainAd(boolean useSharedPool, AdInfo2 adInfo2) {
        // 当前广告
        if (isAdReady()) {
            return this;
        }
        PlacementAdCache adCache = pickCachedAd(useSharedPool, adInfo2);
        if (adCache.isAdReady()) {
            return adCache;
        }
        return this;
    }

    protected void loadAd(Object ad) {
        // When the remote VIP flag is on, the method returns before any lookup or load.
        if (RemoteFlags.isVip()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // A request came in while waiting, so the cache check is skipped. If the state has gone
        // back to idle, a load starts; if it is still waiting, loadWithListener only sets
        // loadPending again.
        if (loadPending) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadWithListener(ad, null, null);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Passing null for adInfo2 means no serving placement is recorded. A load starts only when
        // neither this instance nor a pooled one is ready.
        PlacementAdCache adCache = pickCachedAd(this.useSharedPool, null);
        if (!adCache.isAdReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String retryMessage = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadWithListener(ad, null, null);
        }
    }

    /**
     * Every branch appends the listener to callbackWrapper when both are non-null. Loading only
     * queues; waiting queues and marks loadPending. Idle queues, starts loading, resets the
     * per-load collections and starts the SDK load that matches the runtime type of ad. For a type
     * that matches none of the four checks, the state stays loading until the 60-second reset.
     */
    public <T> void loadWithListener(Object ad, List<T> callbackWrapper, T listener) {
        if (this.loadState == STATE_LOADING) {
            if (callbackWrapper != null && listener != null) {
                callbackWrapper.add(listener);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.loadState == STATE_WAITING) {
            loadPending = true;
            if (callbackWrapper != null && listener != null) {
                callbackWrapper.add(listener);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // 空闲状态，开始加载广告
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null && callbackWrapper != null) {
                callbackWrapper.add(listener);
            }
            // The state switches to loading before the SDK call. Any request made in the meantime
            // is therefore queued instead of starting a second load.
            startLoading();
            // All four collections are cleared so that sources and eCPMs from an earlier load do
            // not mix with this one.
            biddingAds.clear();
            biddingEcpms.clear();
            loadedAds.clear();
            loadedEcpms.clear();

            if (ad instanceof TBSyveTorReward) {
                TBSyveTorReward rewardAd = (TBSyveTorReward) ad;
                rewardAd.setAdSourceStatusListener(adSourceListener);
                rewardAd.loadAd();
            } else if (ad instanceof TBSyveTorInterstitial) {
                TBSyveTorInterstitial interstitialAd = (TBSyveTorInterstitial) ad;
                interstitialAd.setAdSourceStatusListener(adSourceListener);
                interstitialAd.loadAd();
            } else if (ad instanceof TBSyveTorSplash) {
                TBSyveTorSplash splashAd = (TBSyveTorSplash) ad;
                splashAd.setAdSourceStatusListener(adSourceListener);
                // Splash ads use loadAdOnly instead of loadAd.
                splashAd.loadAdOnly();
            } else if (ad instanceof TBSyveTorNative) {
                TBSyveTorNative nativeAd = (TBSyveTorNative) ad;
                nativeAd.setAdSourceStatusListener(adSourceListener);
                // Only the native branch passes a load listener here. Its callbacks cast every
                // queued listener to NativeAdLoadListener, so native callers must queue only that
                // type; any other type would throw ClassCastException inside the posted runnable.
                nativeAd.loadAd(new TBSyveTorNative.NativeAdLoadListener() {
                    @Override
                    public void onFeedAdLoad(String adspoid) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adspoid + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // eCPMs are recorded synchronously, before any listener is posted to the
                        // main thread, so the maps are already filled when listeners run.
                        PlacementAdCache.this.recordEcpms(((TBSyveTorNative) ad).checkValidAdCaches());
                        if (callbackWrapper != null) {
                            for (T listener : callbackWrapper) {
                                T finalListener = listener;
                                ThreadUtils2.postMainForced(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((TBSyveTorNative.NativeAdLoadListener) finalListener).onFeedAdLoad(adspoid);
                                    }
                                });
                            }
                            // Clearing the list makes each queued listener fire once, and the same
                            // list can then collect listeners for the next load.
                            callbackWrapper.clear();
                        }
                        // Puts the state back to idle and cancels the pending 60-second reset.
                        PlacementAdCache.this.resetAfterLoad();
                    }

                    @Override
                    public void onError(TBSyveTorError error, String adspoid) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adspoid + StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (callbackWrapper != null) {
                            for (T listener : callbackWrapper) {
                                T finalListener = listener;
                                ThreadUtils2.postMainForced(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((TBSyveTorNative.NativeAdLoadListener) finalListener).onError(error, adspoid);
                                    }
                                });
                            }
                            // As on success, queued listeners receive the error once each and the
                            // list is emptied.
                            callbackWrapper.clear();
                        }
                        // 加载失败
                        PlacementAdCache.this.resetAfterLoad();
                    }
                });
            }
        }
    }

    public Map<String, Double> getBiddingEcpms() {
        return biddingEcpms;
    }

    /**
     * Unlike the timer's resetState, this also removes the pending timer, so a late reset cannot
     * fire during a later load.
     */
    protected void resetAfterLoad() {
        this.loadState = STATE_IDLE;
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Finds the winner in adInfos and skips every entry whose network placement id equals the
     * winner's. The first two passes copy biddingAds into biddingEcpms and loadedAds into
     * loadedEcpms, where the last entry seen for a key wins. The third pass routes adInfos by
     * isHeaderBidding and keeps the larger value per key: if biddingEcpms already holds 1.5 for a
     * network and a header-bidding entry gives 1.2, 1.5 stays. A null or empty adInfos returns
     * without any change.
     */
    protected void recordEcpms(List<AdInfo> adInfos) {
        AdInfo bestAdInfo = selectBestAd(adInfos);
        if (bestAdInfo != null) {
            String adspoid = bestAdInfo.getNetworkPlacementId();
            for (AdInfo adInfo : biddingAds) {
                String adspoid2 = adInfo.getNetworkPlacementId();
                if (!adspoid.equals(adspoid2)) {
                    String ecpmStr = adInfo.geteCPM();
                    if (!TextUtils.isEmpty(ecpmStr)) {
                        double ecpm = AbstractAdAdapter.fenToYuan(ecpmStr);
                        String key = AbstractAdAdapter.resolveNetworkName(adInfo.getNetworkId(), adInfo.getNetworkName());
                        biddingEcpms.put(key, ecpm);
                    }
                }
            }

            for (AdInfo adInfo : loadedAds) {
                String adspoid2 = adInfo.getNetworkPlacementId();
                if (!adspoid.equals(adspoid2)) {
                    String ecpmStr = adInfo.geteCPM();
                    if (!TextUtils.isEmpty(ecpmStr)) {
                        double ecpm = AbstractAdAdapter.fenToYuan(ecpmStr);
                        String key = AbstractAdAdapter.resolveNetworkName(adInfo.getNetworkId(), adInfo.getNetworkName());
                        loadedEcpms.put(key, ecpm);
                    }
                }
            }

            if (adInfos != null && adspoid != null) {
                for (AdInfo adInfo1 : adInfos) {
                    String adspoid2 = adInfo1.getNetworkPlacementId();
                    if (!adspoid.equals(adspoid2)) {
                        // Any exception is caught per entry, so one bad eCPM or lookup skips only
                        // that entry and the loop goes on.
                        try {
                            // 竞胜出来之外的竞败价格
                            String ecpmStr = adInfo1.geteCPM();
                            if (!TextUtils.isEmpty(ecpmStr)) {
                                double ecpm = AbstractAdAdapter.fenToYuan(ecpmStr);
                                String key = AbstractAdAdapter.resolveNetworkName(adInfo1.getNetworkId(), adInfo1.getNetworkName());
                                if (adInfo1.isHeaderBidding()) {
                                    if (biddingEcpms.containsKey(key)) {
                                        Double existEcpm = biddingEcpms.get(key);
                                        if (existEcpm != null) {
                                            if (existEcpm > ecpm) {
                                                ecpm = existEcpm;
                                            }
                                        }
                                    }
                                    biddingEcpms.put(key, ecpm);
                                } else {
                                    if (loadedEcpms.containsKey(key)) {
                                        Double existEcpm = loadedEcpms.get(key);
                                        if (existEcpm != null) {
                                            if (existEcpm > ecpm) {
                                                ecpm = existEcpm;
                                            }
                                        }
                                    }
                                    loadedEcpms.put(key, ecpm);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the best of the subclass's valid caches with selectBestAd. It returns a fixed fallback
     * string when there is no cache or the winner's eCPM is empty.
     */
    public String getBestEcpm() {
        List<AdInfo> adInfos = getValidAdCaches();
        AdInfo bestAd = selectBestAd(adInfos);
        if (bestAd == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String ecpm = bestAd.geteCPM();
        return TextUtils.isEmpty(ecpm) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ecpm;
    }

    /**
     * The list supplied here is what getBestEcpm ranks.
     */
    public abstract List<AdInfo> getValidAdCaches();
}
