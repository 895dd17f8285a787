// Stand-in for the ToBid-style mediation SDK's banner request (com.syvetor.hhbt.sdk.banner.TBSyveTorBannerRequest), not the SDK.
package com.syvetor.hhbt.sdk.banner;

import java.util.Map;

public class TBSyveTorBannerRequest {
    final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public TBSyveTorBannerRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
