// Stand-in for the CSJ/GroMore SDK's mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager), not the SDK: the stand-in loads one ad, so the best and the shown eCPM are the same.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpmInfo;

    public MediationBaseManager(MediationAdEcpmInfo ecpmInfo) {
        this.ecpmInfo = ecpmInfo;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }
}
