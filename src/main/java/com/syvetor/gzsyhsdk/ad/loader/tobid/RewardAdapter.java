/*
 * Runs one rewarded video ad through the mediation SDK for AbstractAdAdapter, in the same shape as
 * the interstitial adapter. loadInternal creates a request and a RewardAdWrapper, sets a listener
 * that forwards each SDK event to a base-class hook, and then calls play() on the wrapper.
 * showInternal calls show() once the wrapper is ready. Unlike the interstitial listener, this one
 * also receives a reward-granted event, and its close event fires two hooks in turn.
 */
package com.syvetor.gzsyhsdk.ad.loader.tobid;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.cache.RewardAdWrapper;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardListener;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

/**
 * 激励视频广告适配器
 */
public class RewardAdapter extends AbstractAdAdapter {

    /**
     * Null until the first loadInternal. Each load replaces it, and show, isShownOk and
     * clearListeners all use the current one.
     */
    private RewardAdWrapper rewardAd;

    public RewardAdapter(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void loadInternal(Activity activity) {
        TBSyveTorRewardRequest request = new TBSyveTorRewardRequest(adPosId, getUserId(), buildExtraParams());
        // Unlike the interstitial wrapper, this one is built without an ad type.
        rewardAd = new RewardAdWrapper(activity, request, holder.getPlacementId(), holder.isRequested(), holder.isBiddingEnabled(), reporter);
        rewardAd.setListener(new TBSyveTorRewardListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                // The wrapper's ad info list and its eCPM and price maps are read only after
                // success is reported, so they belong to this load.
                onAdLoaded(rewardAd.getAdInfoList(), rewardAd.getEcpmMap(), rewardAd.getPriceMap());
                onLoadSuccess();
            }

            @Override
            public void onVideoAdLoadError(TBSyveTorError error, String placementId) {
                onAdLoadError(error);
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                onAdPresented(adInfo);
                // The shown reward object is attached before startLoad() runs.
                attachShownAd(rewardAd.getReward());
                startLoad();
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                onAdClicked2();
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, TBSyveTorRewardInfo rewardInfo) {
                // The reward-granted event is reported to the base class through onLoadStart().
                onLoadStart();
            }

            @Override
            public void onVideoAdPlayError(TBSyveTorError error, String placementId) {
                onLoadError(error);
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                onLoadRequest();
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                // On close, onClose() runs before onShow2().
                onClose();
                onShow2();
            }
        });
        // play() comes after setListener, so events raised from then on reach the callbacks above.
        rewardAd.play();
    }

    @Override
    protected void showInternal(Activity activity) {
        // A wrapper from an earlier load, a non-null activity and a ready ad are all needed.
        // Otherwise the base class gets a failure with code 503.
        if (rewardAd != null && activity != null && rewardAd.isReady()) {
            rewardAd.show(activity, new HashMap<>());
            return;
        }
        onLoadFailed(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void clearListeners() {
        // Teardown here calls refresh() on the wrapper, not destroy(). It does nothing before the
        // first load.
        if (rewardAd != null) rewardAd.refresh();
    }

    @Override
    public AType getAdType() {
        return AType.REWARD;
    }

    @Override
    public boolean isShownOk() {
        // Needs both the base condition and a ready reward wrapper.
        return super.isShownOk() && rewardAd.isReady();
    }
}
