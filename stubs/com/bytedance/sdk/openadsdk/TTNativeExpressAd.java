// Stand-in for the CSJ/GroMore SDK's express (SDK-rendered) ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd), not the SDK: a plain view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** Once its view is in a window: onAdShow, onAdClicked on a tap; the close mark goes to the dislike callback (onShow, onSelected). */
public class TTNativeExpressAd extends StandInAd {
    // Interaction type reported with show and click: the stand-in ad leads nowhere
    private static final int INTERACTION_TYPE = 0;

    private final MediationNativeManager mediationManager = new MediationNativeManager(ecpmInfo);
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdDismiss();

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
        view = frame(context, () -> {
            if (listener != null) {
                listener.onAdClicked(view, INTERACTION_TYPE);
            }
        }, "X", () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "", false);
            }
        });
        reportShowOnAttach(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_TYPE);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        release();
    }
}
