/*
 * Loads a rewarded video through the mediation ad SDK and plays it on an Activity. onAdLoadDone
 * checks the context and position id, then builds the slot with the base buildAdSlot. The ad is
 * stored, and its ecpm reported, only when the cached callback that carries the ad arrives.
 * showInternal attaches a listener that maps show, click, close, error, completion, skip and
 * reward events onto the base callbacks, then starts playback. clearListeners destroys the ad's
 * mediation manager.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;

public class RewardVideoLoader extends MediationAdBase {

    /**
     * Set only by onRewardVideoCached(TTRewardVideoAd); null before caching completes.
     */
    private TTRewardVideoAd rewardVideoAd;

    public RewardVideoLoader(AdLoader.LoadParams holderParams) {
        super(holderParams);
    }

    @Override
    protected void showInternal(Activity activity) {
        // Skipped silently when nothing has been cached yet or no activity is given.
        if (rewardVideoAd != null && activity != null) {
            // The listener is attached before showRewardVideoAd so that playback events reach it.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {//广告的展示
                    handleShowSuccess(rewardVideoAd, rewardVideoAd.getMediationManager());
                }

                @Override
                public void onAdVideoBarClick() {//广告的点击
                    onLoadRequest();
                }

                @Override
                public void onAdClose() {
                    // Closing reports onClose first and then onShow2.
                    onClose();
                    onShow2();
                }

                @Override
                public void onVideoError() {//视频异常
                    // A playback error goes through handleLoadError with code 503 and the ad's
                    // mediation manager.
                    handleLoadError(rewardVideoAd.getMediationManager(), new NetResult(503,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                }

                @Override
                public void onVideoComplete() {
                    // Video completion is forwarded to onAdClicked2.
                    onAdClicked2();
                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }

                @Override
                public void onSkippedVideo() {
                    RewardVideoLoader.this.onSkippedVideo();
                }

                @Override
                public void onRewardArrived(boolean b, int i, Bundle bundle) {
                    // Only a granted reward triggers onLoadStart, and both branches call it, so
                    // the reward type in i does not change the outcome.
                    if (b) {//奖励达到
                        if (i == 0) {
                            onLoadStart();
                        } else {
                            onLoadStart();
                        }
                    }
                }
            });
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void clearListeners() {
        if (rewardVideoAd != null) {
            // The mediation manager may be null, in which case nothing is destroyed; the ad field
            // itself is kept.
            MediationRewardManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    @Override
    protected void onAdLoadDone() {
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})));
            return;
        }
        AdSlot adSlot = buildAdSlot();
        TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                onLoadFailed(new NetResult(i, s));
            }

            // The ad delivered here is ignored; the ad is taken only from the cached callback
            // below.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // Storing the ad here means showInternal can play it only after its video is
                // cached.
                rewardVideoAd = ttRewardVideoAd;
                handleEcpmResult(rewardVideoAd, rewardVideoAd.getMediationManager());
            }
        };
        final TTAdNative adNative = createAdNative2();
        adNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
    }

    @Override
    public AType getAdType() {
        return AType.REWARD;
    }
}
