// Stand-in for the CSJ/GroMore SDK's full-screen video ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd), not the SDK: a plain full-screen view over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** Show: onAdShow, onAdVideoBarClick on a tap, onVideoComplete when the video ends (the close mark appears then), onAdClose on close. Shows once. */
public class TTFullScreenVideoAd extends StandInAd {
    private final MediationFullScreenManager mediationManager = new MediationFullScreenManager(ecpmInfo, this::release);
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = showFullScreen(activity, () -> listener.onAdShow(), () -> listener.onAdVideoBarClick(),
                () -> listener.onVideoComplete(), () -> listener.onAdClose());
    }
}
