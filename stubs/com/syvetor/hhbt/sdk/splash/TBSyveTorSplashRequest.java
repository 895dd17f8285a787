// Stand-in for the ToBid-style mediation SDK's splash request (com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest), not the SDK.
package com.syvetor.hhbt.sdk.splash;

import java.util.Map;

public class TBSyveTorSplashRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    boolean disableAutoHideAd;

    public TBSyveTorSplashRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    // When set, the ad view stays in its container after close and the app removes it
    public void setDisableAutoHideAd(boolean disable) {
        this.disableAutoHideAd = disable;
    }

    public String getPlacementId() {
        return placementId;
    }
}
