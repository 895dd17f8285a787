// Stand-in for the ToBid-style mediation SDK's splash listener (com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener), not the SDK.
package com.syvetor.hhbt.sdk.splash;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

public interface TBSyveTorSplashListener {
    void onSplashAdClicked(AdInfo adInfo);

    void onSplashAdFailToLoad(TBSyveTorError error, String placementId);

    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashClosed(AdInfo adInfo, TBSyveTorSplashEye splashEye);
}
