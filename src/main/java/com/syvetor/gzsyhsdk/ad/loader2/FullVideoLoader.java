/*
 * Reuses the interstitial provider's load and show flow unchanged and only reports itself as a
 * full-screen video type.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;

public class FullVideoLoader extends InterstitialAdProvider {

    public FullVideoLoader(AdLoader.LoadParams holderParams) {
        super(holderParams);
    }

    @Override
    public AType getAdType() {
        return AType.FULL_VIDEO;
    }
}
