/*
 * Tests how ready ToBid reward ads are shared between placements, how VIP users are excluded from
 * sharing, and which losing eCPMs a PlacementAdCache keeps across loads. setUp starts a local
 * config server, applies the app config and waits until the ToBid source reports success, so
 * wrappers built later can load. tearDown closes the server and clears the VIP flag cached in
 * RemoteFlags by reflection. The eCPM test bypasses all of that: it subclasses the network and the
 * cache and fires their listener callbacks by hand.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.adsource.AdSourceManager;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardListener;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.main.MainTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A placement borrows a ready ToBid ad of the same type from another placement, except for VIP users; a placement's
 * load reports the prices of its own losing ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    private Activity activity;
    private MainTestEnv.Server server;

    @Before
    public void setUp() throws Exception {
        server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG);
        GzTestEnv.appConfig();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean started = new AtomicBoolean();
        AdSourceManager.getInstance().initSource(GZSourceType.TO_BID, new LoadTask.LoadListener() {
            @Override
            public void success() {
                started.set(true);
            }

            @Override
            public void fail(int status, String msg) {
            }
        });
        // The fail callback records nothing, so a failed start leaves the flag false and waitFor
        // never sees it set.
        GzTestEnv.waitFor(started::get);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        vip(null);
    }

    /**
     * Writes the private static cachedVipFlag directly. tearDown writes null back so that no later
     * test inherits a forced VIP state.
     */
    private static void vip(Boolean value) throws Exception {
        Field flag = RemoteFlags.class.getDeclaredField("cachedVipFlag");
        flag.setAccessible(true);
        flag.set(null, value);
    }

    /**
     * Builds a reward wrapper for one placement with a listener whose callbacks all do nothing,
     * since the tests only poll isReady.
     */
    private RewardAdWrapper reward(String placement, String requestId) {
        RewardAdWrapper wrapper = new RewardAdWrapper(activity, new TBSyveTorRewardRequest(placement, "u", new HashMap<>()),
                requestId, false, true, new AdInfo2());
        wrapper.setListener(new TBSyveTorRewardListener() {
            public void onVideoAdClicked(AdInfo a) { }
            public void onVideoAdClosed(AdInfo a) { }
            public void onVideoAdLoadError(TBSyveTorError e, String s) { }
            public void onVideoAdLoadSuccess(String s) { }
            public void onVideoAdPlayEnd(AdInfo a) { }
            public void onVideoAdPlayError(TBSyveTorError e, String s) { }
            public void onVideoAdPlayStart(AdInfo a) { }
            public void onVideoRewarded(AdInfo a, TBSyveTorRewardInfo i) { }
        });
        return wrapper;
    }

    @Test
    public void aPlacementBorrowsTheReadyAdOfAnother() {
        AdInfo2 event = new AdInfo2();
        RewardAdWrapper loaded = reward("c-30a", "r30a");
        // Calls play() on the first placement and waits until its wrapper reports ready.
        loaded.play();
        GzTestEnv.waitFor(loaded::isReady);

        // The second placement never loads. It is built with the event object so that the source
        // of the borrowed ad can be read back from it.
        RewardAdWrapper empty = new RewardAdWrapper(activity, new TBSyveTorRewardRequest("c-30b", "u", new HashMap<>()),
                "r30b", false, true, event);

        assertTrue(empty.isReady());
        // adSourceResultKey2 names c-30a, the placement that lent the ad.
        assertEquals("c-30a", event.adSourceResultKey2);
    }

    /** The network reports each ad it loaded; the second load loads only its winner, so it has no losing prices. */
    @Test
    public void aNewLoadKeepsNoPricesOfTheLoadBefore() {
        List<TBSyveTorAdSourceStatusListener> sources = new ArrayList<>();
        // loadAd does nothing, so no real request goes out. Each load's status listener is
        // collected so that the test can fire callbacks into the first and second load separately.
        TBSyveTorReward network = new TBSyveTorReward(activity, new TBSyveTorRewardRequest("c-30e", "u", new HashMap<>())) {
            @Override
            public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {
                sources.add(listener);
            }

            @Override
            public void loadAd() {
            }
        };
        // The cache never reports a ready ad and has no valid caches, so only the callbacks fired
        // below feed its eCPM bookkeeping.
        PlacementAdCache cache = new PlacementAdCache() {
            @Override
            protected boolean isAdReady() {
                return false;
            }

            @Override
            public List<AdInfo> getValidAdCaches() {
                return new ArrayList<>();
            }
        };
        cache.loadWithListener(network, null, null);
        sources.get(0).onAdSourceLoadSuccess(new AdInfo("net-a", "300", "1"));
        // resetAfterLoad ends the first load. The ad net-a recorded before it must not survive
        // into the next load's prices.
        cache.resetAfterLoad();

        cache.loadWithListener(network, null, null);
        AdInfo winner = new AdInfo("net-b", "200", "2");
        sources.get(1).onAdSourceLoadSuccess(winner);
        // The second load's only ad is the winner, so after recordEcpms no losing price is left
        // and the map must be empty.
        cache.recordEcpms(List.of(winner));

        assertEquals(new HashMap<>(), cache.getLoadedEcpms());
    }

    @Test
    public void vipUsersDoNotShareAds() throws Exception {
        RewardAdWrapper loaded = reward("c-30c", "r30c");
        loaded.play();
        GzTestEnv.waitFor(loaded::isReady);
        // The flag is set only after the first ad is ready, so the second placement's refusal
        // comes from the VIP check rather than from a missing ad.
        vip(true);

        assertFalse(reward("c-30d", "r30d").isReady());
    }
}
