/*
 * Full-screen video ads reuse the whole interstitial load, show and callback flow and differ only
 * in the ad type they report.
 */
package com.syvetor.gzsyhsdk.ad.loader.tobid;

import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends InterstitialAdapter {

    public FullVideoAdapter(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    public AType getAdType() {
        return AType.FULL_VIDEO;
    }
}
