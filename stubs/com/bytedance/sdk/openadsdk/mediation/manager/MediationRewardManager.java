// Stand-in for the CSJ/GroMore SDK's rewarded video mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager), not the SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    private final Runnable release;

    public MediationRewardManager(MediationAdEcpmInfo ecpmInfo, Runnable release) {
        super(ecpmInfo);
        this.release = release;
    }

    // Releases the ad: pending callbacks are dropped and its view leaves the screen
    public void destroy() {
        release.run();
    }
}
