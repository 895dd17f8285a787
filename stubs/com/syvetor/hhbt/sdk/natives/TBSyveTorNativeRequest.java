// Stand-in for the ToBid-style mediation SDK's native ad request (com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest), not the SDK.
package com.syvetor.hhbt.sdk.natives;

import java.util.Map;

public class TBSyveTorNativeRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public TBSyveTorNativeRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
