package com.syvetor.gzsyhsdk.adsource;

import static org.junit.Assert.assertTrue;

import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: the ad networks start once privacy consent is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GzTestEnv.TestApp.class)
public class AdSourceManagerTest {

    @Test
    public void bothNetworksStartAfterConsent() {
        GzTestEnv.settings("http://127.0.0.1:9/");
        GzTestEnv.routes();

        AdSourceManager.getInstance().checkConsentAndInit();
        GzTestEnv.waitFor(() -> AdSourceManager.getInstance().getSource(GZSourceType.TO_BID).isRunning());

        assertTrue(AdSourceManager.getInstance().getSource(GZSourceType.GRO_MORE).isRunning());
        assertTrue(TBSyveTorAd.sharedAds().isStarted());
    }
}
