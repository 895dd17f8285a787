package com.syvetor.gzsyhsdk.adsource;

import static org.junit.Assert.assertTrue;

import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the ad networks start once privacy consent is given. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceManagerTest {

    @Test
    public void bothNetworksStartAfterConsent() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG)) {
            GzTestEnv.appConfig();

            AdSourceManager.getInstance().checkConsentAndInit();
            GzTestEnv.waitFor(() -> AdSourceManager.getInstance().getSource(GZSourceType.TO_BID).isRunning());

            assertTrue(AdSourceManager.getInstance().getSource(GZSourceType.GRO_MORE).isRunning());
            assertTrue(TBSyveTorAd.sharedAds().isStarted());
        }
    }
}
