// Stand-in for the CSJ/GroMore SDK's native mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager), not the SDK: the stand-in's native ads are express (SDK-rendered).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(MediationAdEcpmInfo ecpmInfo) {
        super(ecpmInfo);
    }

    public boolean isExpress() {
        return true;
    }
}
