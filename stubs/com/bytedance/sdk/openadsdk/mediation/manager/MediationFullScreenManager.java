// Stand-in for the CSJ/GroMore SDK's full-screen video mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager), not the SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {
    private final Runnable release;

    public MediationFullScreenManager(MediationAdEcpmInfo ecpmInfo, Runnable release) {
        super(ecpmInfo);
        this.release = release;
    }

    // Releases the ad: pending callbacks are dropped and its view leaves the screen
    public void destroy() {
        release.run();
    }
}
