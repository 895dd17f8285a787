// Stand-in for the ToBid-style mediation SDK's native ad data (com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData), not the SDK: one loaded native ad.
package com.syvetor.hhbt.sdk.natives;

import com.syvetor.hhbt.sdk.models.AdInfo;

public class TBSyveTorNativeData {
    final AdInfo adInfo;
    boolean released;

    TBSyveTorNativeData(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public boolean isReady() {
        return !released;
    }
}
