package com.syvetor.gzsyhsdk.adsource;

import static org.junit.Assert.assertTrue;

import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** The ad networks start once privacy consent is given. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceManagerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void bothNetworksStartAfterConsent() throws Exception {
        // an earlier test in this JVM may have started the app's ToBid source: a fresh one, as at a start
        Field sources = AdSourceManager.class.getDeclaredField("sources");
        sources.setAccessible(true);
        ((Map<GZSourceType, LoadTask>) sources.get(null)).put(GZSourceType.TO_BID, new TbSyveTorAdSource());
        try (MainTestEnv.Server server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG)) {
            GzTestEnv.appConfig();

            AdSourceManager.getInstance().checkConsentAndInit();
            GzTestEnv.waitFor(() -> AdSourceManager.getInstance().getSource(GZSourceType.TO_BID).isRunning());

            assertTrue(AdSourceManager.getInstance().getSource(GZSourceType.GRO_MORE).isRunning());
            assertTrue(TBSyveTorAd.sharedAds().isStarted());
        }
    }
}
