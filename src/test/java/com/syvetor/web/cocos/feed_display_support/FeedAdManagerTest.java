package com.syvetor.web.cocos.feed_display_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IAdSettingsService;
import com.syvetor.hongbao.HbTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 41: a game page's feed ad is loaded, shown and closed, each step reported back to the page. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdManagerTest {

    @Test
    public void theAdsStepsAreReportedToThePage() throws Exception {
        HbTestEnv.start("http://127.0.0.1:1/");
        HbTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) -> null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> page = new ArrayList<>();
        FeedAdManager feedAds = new FeedAdManager(activity);
        JSONObject ad = new JSONObject().put("", "k41");

        feedAds.loadAd(ad, page::add);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("{\"\":1}"), page);

        feedAds.dispatchAdAction(ad);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("{\"\":1}", "{}", "{\"\":6}"), page);
        assertTrue(FeedAdManager.getLastShowTime() > 0);
    }
}
