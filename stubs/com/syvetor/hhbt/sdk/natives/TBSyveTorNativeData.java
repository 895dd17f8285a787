// Stand-in for the ToBid-style mediation SDK's native ad data (com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData), not the SDK: one loaded native ad.
package com.syvetor.hhbt.sdk.natives;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.base.StandInView;
import com.syvetor.hhbt.sdk.models.AdInfo;

public class TBSyveTorNativeData {
    final AdInfo adInfo;
    boolean released;
    private InteractionListener interactionListener;

    /** Show: onADExposed once the view is in a window, onADClicked on a tap, onADClosed on the close mark. */
    public interface InteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADClosed(AdInfo adInfo);
    }

    TBSyveTorNativeData(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public boolean isReady() {
        return !released;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    // The ad as a plain view; once shown the ad is used up
    public View getExpressAdView(Context context) {
        FrameLayout[] view = new FrameLayout[1];
        view[0] = StandInView.frame(context, adInfo.getNetworkPlacementId(), v -> interactionListener.onADClicked(adInfo),
                StandInView.mark(context, "X", v -> {
                    StandInView.removeFromParent(view[0]);
                    interactionListener.onADClosed(adInfo);
                }));
        view[0].addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                released = true;
                interactionListener.onADExposed(adInfo);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view[0];
    }
}
