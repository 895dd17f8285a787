// Stand-in for the ToBid-style mediation SDK's splash ad (com.syvetor.hhbt.sdk.splash.TBSyveTorSplash), not the SDK: a plain view that counts down.
package com.syvetor.hhbt.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.StandInLoader;
import com.syvetor.hhbt.sdk.base.StandInView;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.List;

/**
 * Load: onSplashAdSuccessLoad (or onSplashAdFailToLoad). Show: onSplashAdSuccessPresent, onSplashAdClicked on a tap,
 * then onSplashClosed with closeType 2 on skip or 1 when the countdown ends.
 */
public class TBSyveTorSplash {
    private final TBSyveTorSplashRequest request;
    private final TBSyveTorSplashListener listener;
    private final StandInLoader loader;

    public TBSyveTorSplash(Activity activity, TBSyveTorSplashRequest request, TBSyveTorSplashListener listener) {
        this.request = request;
        this.listener = listener;
        this.loader = new StandInLoader(request.getPlacementId());
    }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {
        loader.setSourceListener(listener);
    }

    public void loadAdOnly() {
        loader.load(new StandInLoader.Callback() {
            @Override
            public void onLoaded(AdInfo adInfo) {
                listener.onSplashAdSuccessLoad(loader.getPlacementId());
            }

            @Override
            public void onFailed(TBSyveTorError error) {
                listener.onSplashAdFailToLoad(error, loader.getPlacementId());
            }
        });
    }

    public void showAd(ViewGroup container) {
        AdInfo adInfo = container == null ? null : loader.take();
        if (adInfo == null) {
            loader.handler.post(() -> listener.onSplashAdFailToLoad(TBSyveTorError.ERROR_AD_NOT_READY, loader.getPlacementId()));
            return;
        }
        new Shown(container, adInfo);
    }

    private final class Shown {
        private final AdInfo adInfo;
        private final FrameLayout view;
        private final Runnable countdown = () -> close(1);

        Shown(ViewGroup container, AdInfo adInfo) {
            this.adInfo = adInfo;
            view = StandInView.frame(container.getContext(), loader.getPlacementId(),
                    v -> listener.onSplashAdClicked(adInfo),
                    StandInView.mark(container.getContext(), "Skip", v -> close(2)));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.handler.post(() -> listener.onSplashAdSuccessPresent(adInfo));
            loader.handler.postDelayed(countdown, StandInView.SHOW_MILLIS);
        }

        private void close(int closeType) {
            if (adInfo.closeType != 0) {
                return;
            }
            adInfo.closeType = closeType;
            loader.handler.removeCallbacks(countdown);
            if (!request.disableAutoHideAd) {
                StandInView.removeFromParent(view);
            }
            listener.onSplashClosed(adInfo, null);
        }
    }

    public boolean isReady() {
        return loader.isReady();
    }

    public List<AdInfo> checkValidAdCaches() {
        return loader.validAdCaches();
    }

    public void destroy() {
        loader.destroy();
    }
}
