// Stand-in for the ToBid-style mediation SDK's banner listener (com.syvetor.hhbt.sdk.banner.TBSyveTorBannerListener), not the SDK.
package com.syvetor.hhbt.sdk.banner;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

public interface TBSyveTorBannerListener {
    void onAdAutoRefreshed(AdInfo adInfo);

    void onAdAutoRefreshFail(TBSyveTorError error, String placementId);

    void onAdLoadSuccess(String placementId);

    void onAdLoadError(TBSyveTorError error, String placementId);

    void onAdShown(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);
}
