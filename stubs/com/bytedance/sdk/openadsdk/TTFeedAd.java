// Stand-in for the CSJ/GroMore SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), not the SDK: an express (SDK-rendered) plain view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** render(): onRenderSuccess. Once its view is in a window: onAdShow, onAdClick on a tap; the close mark goes to the dislike callback (onShow, onSelected). */
public class TTFeedAd extends StandInAd {
    private final MediationNativeManager mediationManager = new MediationNativeManager(ecpmInfo);
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
        view = frame(context, () -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        }, "X", () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "", false);
            }
        });
        reportShowOnAttach(view, () -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public View getAdView() {
        return view;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight, true);
            }
        });
    }

    public void destroy() {
        release();
    }
}
