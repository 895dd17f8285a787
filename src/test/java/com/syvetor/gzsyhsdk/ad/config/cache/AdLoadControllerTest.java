package com.syvetor.gzsyhsdk.ad.config.cache;

import static org.junit.Assert.assertEquals;


import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ad.loader2.RewardVideoLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.kwad.sdk.core.response.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advertiser of a shown ad is dug out of the network's ad object for the reports. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadControllerTest {

    /** A network ad object that keeps its ad model two levels down. */
    static class NetworkAd {
        final Object[] slots = {new Object(), new Wrapper()};
    }

    static class Wrapper {
        String name = "w";
        AdInfo model;
    }

    @Test
    public void theShownAdsAdvertiserFillsTheReport() {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = RuntimeEnvironment.getApplication();
        params.adType = AType.REWARD;
        params.adSourceType = AInfoAdSourceType.REWARD_VIDEO;
        RewardVideoLoader loader = new RewardVideoLoader(params);
        // the network whose ad objects carry this model; its hidden name is ""
        loader.getReporter().adPlatformKey = "";
        NetworkAd ad = new NetworkAd();
        AdInfo model = new AdInfo();
        model.adBaseInfo = new AdInfo.AdBaseInfo();
        model.adBaseInfo.appName = "Shop";
        model.adBaseInfo.corporationName = "Shop Ltd";
        model.adBaseInfo.appPackageName = "com.shop";
        model.adBaseInfo.productName = "Shop app";
        ((Wrapper) ad.slots[1]).model = model;

        new AdLoadController().loadTemplateAsync(ad, loader);
        GzTestEnv.waitFor(() -> loader.getReporter().adMediationKey != null);

        assertEquals("Shop", loader.getReporter().adMediationKey);
        assertEquals("Shop Ltd", loader.getReporter().sourceKey);
        assertEquals("com.shop", loader.getReporter().adSceneKey);
        assertEquals("Shop app", loader.getReporter().adTypeKey2);
    }
}
