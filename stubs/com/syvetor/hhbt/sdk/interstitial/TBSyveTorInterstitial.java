// Stand-in for the ToBid-style mediation SDK's interstitial ad (com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial), not the SDK: a plain full-screen view over the activity.
package com.syvetor.hhbt.sdk.interstitial;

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
 * Load: onInterstitialAdLoadSuccess (or onInterstitialAdLoadError). Show: onInterstitialAdPlayStart, onInterstitialAdClicked
 * on a tap, onInterstitialAdPlayEnd when the video ends (the close mark appears then), onInterstitialAdClosed on close;
 * onInterstitialAdPlayError when nothing is ready or the activity has no content view.
 */
public class TBSyveTorInterstitial {
    private final StandInLoader loader;
    private TBSyveTorInterstitialListener listener;
    private View overlay;

    public TBSyveTorInterstitial(Activity activity, TBSyveTorInterstitialRequest request) {
        this.loader = new StandInLoader(request.getPlacementId());
    }

    public void setInterstitialAdListener(TBSyveTorInterstitialListener listener) {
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
                    listener.onInterstitialAdLoadSuccess(loader.getPlacementId());
                }
            }

            @Override
            public void onFailed(TBSyveTorError error) {
                if (listener != null) {
                    listener.onInterstitialAdLoadError(error, loader.getPlacementId());
                }
            }
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo adInfo = loader.take();
        View shown = adInfo == null ? null : StandInView.fullScreen(activity, loader.handler, loader.getPlacementId(), new StandInView.FullScreenEvents() {
            @Override
            public void onStart() {
                listener.onInterstitialAdPlayStart(adInfo);
            }

            @Override
            public void onClick() {
                listener.onInterstitialAdClicked(adInfo);
            }

            @Override
            public void onEnd() {
                listener.onInterstitialAdPlayEnd(adInfo);
            }

            @Override
            public void onClose() {
                overlay = null;
                listener.onInterstitialAdClosed(adInfo);
            }
        });
        if (shown == null) {
            loader.handler.post(() -> listener.onInterstitialAdPlayError(TBSyveTorError.ERROR_AD_NOT_READY, loader.getPlacementId()));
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
