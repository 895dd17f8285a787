/*
 * Gives a caller one rewarded ad bound to a request id. The RewardAd comes from AdCacheManager, or
 * is built privately and left out of the manager when the VIP flag is on. The rewardCache field is
 * not fixed: show, obtainAd and tryLoadAd each return the RewardAd to use next, and it is stored
 * back. setListener must run before show or play, because both pass the listener it builds.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardListener;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardAdWrapper {

    /**
     * Only passed on to tryLoadAd when a load error triggers another attempt.
     */
    private boolean preloadMode;

    /**
     * Passed to show, obtainAd and tryLoadAd, and copied onto the RewardAd itself.
     */
    private boolean useSharedPool;

    private RewardAd rewardCache;
    private AdInfo2 eventDataBean;
    private TBSyveTorRewardListener listener;

    public RewardAdWrapper(Activity ac, TBSyveTorRewardRequest mAdRequest, String requestId, boolean preloadMode, boolean userSharedPool, AdInfo2 eventDataBean) {
        this.preloadMode = preloadMode;
        this.useSharedPool = userSharedPool;
        this.eventDataBean = eventDataBean;
        if (RemoteFlags.isVip()) {
            rewardCache = new RewardAd(ac, mAdRequest);
        } else {
            rewardCache = AdCacheManager.getInstance().getRewardAd(ac, requestId, mAdRequest);
        }
        // A RewardAd shared through the manager under the same request id gets these values
        // overwritten by whichever wrapper was built last.
        rewardCache.useSharedPool = userSharedPool;
        rewardCache.requestId = requestId;
    }


    public TBSyveTorReward getReward() {
        return rewardCache.getRewardAd();
    }

    public void show(Activity ac, HashMap<String, String> optionMap) {
        // The listener is null until setListener is called.
        rewardCache = rewardCache.show(ac, useSharedPool, eventDataBean, optionMap, listener);
    }

    public List<AdInfo> getAdInfoList() {
        return rewardCache.getValidAdCaches();
    }

    /**
     * Only a VIP RewardAd is destroyed here, since that instance belongs to this wrapper alone;
     * otherwise the call does nothing.
     */
    public void refresh() {
        if (RemoteFlags.isVip()) {
            rewardCache.destroy();
        }
    }

    public Map<String, Double> getEcpmMap() {
        return rewardCache.getBiddingEcpms();
    }


    public void setListener(TBSyveTorRewardListener userListener) {
        // The wrapper forwards every callback unchanged except load errors; userListener must be
        // non-null when any callback fires.
        listener = new TBSyveTorRewardListener() {
            @Override
            public void onVideoRewarded(AdInfo adInfo, TBSyveTorRewardInfo rewardInfo) {
                userListener.onVideoRewarded(adInfo, rewardInfo);
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                userListener.onVideoAdLoadSuccess(placementId);
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                userListener.onVideoAdPlayEnd(adInfo);
            }

            @Override
            public void onVideoAdPlayError(TBSyveTorError error, String placementId) {
                userListener.onVideoAdPlayError(error, placementId);
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                userListener.onVideoAdPlayStart(adInfo);
            }

            @Override
            public void onVideoAdLoadError(final TBSyveTorError error, final String placementId) {
                // Instead of reporting the error at once, another load is tried through tryLoadAd.
                // Success is reported as a load success for the original placement, and failure
                // reports the original error. The returned cache replaces the current one.
                rewardCache = (RewardAd) rewardCache.tryLoadAd(preloadMode, useSharedPool, eventDataBean,
                        () -> userListener.onVideoAdLoadSuccess(placementId),
                        () -> userListener.onVideoAdLoadError(error, placementId));
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                userListener.onVideoAdClicked(adInfo);
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                userListener.onVideoAdClosed(adInfo);
            }
        };
    }

    public boolean isReady() {
        // Has a side effect: obtainAd may swap in a different RewardAd, and later calls then use
        // it.
        rewardCache = (RewardAd) rewardCache.obtainAd(useSharedPool, eventDataBean);
        return rewardCache.isAdReady();
    }

    public void play() {
        // Only attaches the listener to the current RewardAd and starts nothing itself.
        rewardCache.setRewardListener(listener);
    }

    public Map<String, Double> getPriceMap() {
        // Reads loaded eCPMs, unlike getEcpmMap, which reads bidding eCPMs from the same cache.
        return rewardCache.getLoadedEcpms();
    }
}
