// Stand-in for the ToBid-style mediation SDK's banner view (com.syvetor.hhbt.sdk.banner.TBSyveTorBannerView), not the SDK: shows a plain view; it does not auto-refresh.
package com.syvetor.hhbt.sdk.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.StandInLoader;
import com.syvetor.hhbt.sdk.base.StandInView;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Load: onAdLoadSuccess (or onAdLoadError). Once the view is in a window: onAdShown, onAdClicked on a tap,
 * onAdClosed on the close mark (the banner then leaves its parent).
 */
public class TBSyveTorBannerView extends FrameLayout {
    private TBSyveTorBannerListener listener;
    private StandInLoader loader;
    private AdInfo adInfo;
    private boolean shown;

    public TBSyveTorBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(TBSyveTorBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(TBSyveTorBannerRequest request) {
        if (loader != null) {
            loader.destroy();
        }
        StandInLoader current = new StandInLoader(request.placementId);
        loader = current;
        current.load(new StandInLoader.Callback() {
            @Override
            public void onLoaded(AdInfo loaded) {
                adInfo = current.take();
                shown = false;
                removeAllViews();
                addView(StandInView.frame(getContext(), current.getPlacementId(), v -> listener.onAdClicked(loaded),
                                StandInView.mark(getContext(), "X", v -> close(loaded))),
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                listener.onAdLoadSuccess(current.getPlacementId());
                reportShown();
            }

            @Override
            public void onFailed(TBSyveTorError error) {
                listener.onAdLoadError(error, current.getPlacementId());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (adInfo == null || shown || !isAttachedToWindow()) {
            return;
        }
        shown = true;
        AdInfo current = adInfo;
        loader.handler.post(() -> listener.onAdShown(current));
    }

    private void close(AdInfo closed) {
        adInfo = null;
        removeAllViews();
        StandInView.removeFromParent(this);
        listener.onAdClosed(closed);
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        List<AdInfo> list = new ArrayList<>();
        if (adInfo != null) {
            list.add(adInfo);
        }
        return list;
    }

    public void destroy() {
        if (loader != null) {
            loader.destroy();
        }
        adInfo = null;
        removeAllViews();
    }
}
