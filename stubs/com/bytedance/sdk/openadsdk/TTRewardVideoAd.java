// Stand-in for the CSJ/GroMore SDK's rewarded video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd), not the SDK: a plain full-screen view over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * Show: onAdShow, onAdVideoBarClick on a tap, then when the video ends onVideoComplete, onRewardVerify and onRewardArrived
 * (the close mark appears then), onAdClose on close; onVideoError when the activity has no content view. Shows once.
 */
public class TTRewardVideoAd extends StandInAd {
    private static final int REWARD_TYPE_DEFAULT = 0;

    private final MediationRewardManager mediationManager = new MediationRewardManager(ecpmInfo, this::release);
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = showFullScreen(activity, () -> listener.onAdShow(), () -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 0, "", 0, "");
            listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
        }, () -> listener.onAdClose());
        if (!shown) {
            handler.post(() -> listener.onVideoError());
        }
    }
}
