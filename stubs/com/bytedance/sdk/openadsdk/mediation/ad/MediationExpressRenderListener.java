// Stand-in for the CSJ/GroMore SDK's express render listener (com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener), not the SDK.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdShow();

    void onAdClick();
}
