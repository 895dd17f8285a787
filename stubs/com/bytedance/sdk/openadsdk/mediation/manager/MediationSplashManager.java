// Stand-in for the CSJ/GroMore SDK's splash mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager), not the SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {
    private final Runnable release;

    public MediationSplashManager(MediationAdEcpmInfo ecpmInfo, Runnable release) {
        super(ecpmInfo);
        this.release = release;
    }

    // Releases the ad: pending callbacks are dropped and its view leaves the screen
    public void destroy() {
        release.run();
    }
}
