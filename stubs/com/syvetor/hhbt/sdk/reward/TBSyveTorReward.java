// Stand-in for the ToBid-style mediation SDK's rewarded video (com.syvetor.hhbt.sdk.reward.TBSyveTorReward), not the SDK: a plain full-screen view over the activity.
package com.syvetor.hhbt.sdk.reward;

import android.app.Activity;
import android.view.View;

import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.StandInLoader;
import com.syvetor.hhbt.sdk.base.StandInView;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Load: onVideoAdLoadSuccess (or onVideoAdLoadError). Show: onVideoAdPlayStart, onVideoAdClicked on a tap, then when the
 * video ends onVideoAdPlayEnd and onVideoRewarded (the close mark appears then), onVideoAdClosed on close;
 * onVideoAdPlayError when nothing is ready or the activity has no content view.
 */
public class TBSyveTorReward {
    private final StandInLoader loader;
    private TBSyveTorRewardListener listener;
    private View overlay;

    public TBSyveTorReward(Activity activity, TBSyveTorRewardRequest request) {
        this.loader = new StandInLoader(request.getPlacementId());
    }

    public void setRewardedAdListener(TBSyveTorRewardListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {
        loader.setSourceListener(listener);
    }

    public void loadAd() {
        loader.load(new StandInLoader.Callback() {
            @Override
            public void onLoaded(AdInfo adInfo) {
                if (listener != null) {
                    listener.onVideoAdLoadSuccess(loader.getPlacementId());
                }
            }

            @Override
            public void onFailed(TBSyveTorError error) {
                if (listener != null) {
                    listener.onVideoAdLoadError(error, loader.getPlacementId());
                }
            }
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo adInfo = loader.take();
        View shown = adInfo == null ? null : StandInView.fullScreen(activity, loader.handler, loader.getPlacementId(), new StandInView.FullScreenEvents() {
            @Override
            public void onStart() {
                listener.onVideoAdPlayStart(adInfo);
            }

            @Override
            public void onClick() {
                listener.onVideoAdClicked(adInfo);
            }

            @Override
            public void onEnd() {
                listener.onVideoAdPlayEnd(adInfo);
                listener.onVideoRewarded(adInfo, new TBSyveTorRewardInfo());
            }

            @Override
            public void onClose() {
                overlay = null;
                listener.onVideoAdClosed(adInfo);
            }
        });
        if (shown == null) {
            loader.handler.post(() -> listener.onVideoAdPlayError(TBSyveTorError.ERROR_AD_NOT_READY, loader.getPlacementId()));
            return;
        }
        overlay = shown;
    }

    public boolean isReady() {
        return loader.isReady();
    }

    public List<AdInfo> checkValidAdCaches() {
        return loader.validAdCaches();
    }

    public void destroy() {
        loader.destroy();
        StandInView.removeFromParent(overlay);
        overlay = null;
    }
}
