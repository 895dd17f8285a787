/*
 * Tests AdLoader against a local config server. The cases cover loading and showing a ToBid
 * position, the eCPM sent in the report, failures for an unknown position and for an unregistered
 * loader, the hourly config refresh in AdConfigRepository, release of an AdLoaderChain, and
 * handing a preloaded loader to the next load of the same position. Results are observed through
 * one shared listener that appends a word per callback to events, and tests wait on that list with
 * GzTestEnv.waitFor. Each test gets a new server and app config in setUp, and tearDown closes the
 * server.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.ad.cascade.AdLoaderChain;
import com.syvetor.gzsyhsdk.ad.config.cache.AdConfigBean;
import com.syvetor.gzsyhsdk.ad.config.cache.AdConfigRepository;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.manager.AdManager;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.main.MainTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** Loading a position through its configured source (the config refreshed hourly), and reporting its eCPM. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /**
     * A copy-on-write list, because callbacks append to it while waitFor reads it, possibly from
     * different threads.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private MainTestEnv.Server server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG);
        GzTestEnv.appConfig();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private final AdListener listener = new AdLoadStateCallback() {
        @Override
        public void onSuccess() {
            events.add("loaded");
        }

        @Override
        public void onFailure(NetResult result) {
            // Failures are recorded with their result code, so tests can assert which code a
            // failure carried.
            events.add("failed " + result.getCode());
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }
    };

    /**
     * With listen false, params.listener stays unset; the preload test uses this for a loader
     * whose own load reports nowhere.
     */
    private AdLoader loader(String position, boolean listen) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = activity;
        params.key = position;
        if (listen) {
            params.listener = listener;
        }
        return new AdLoader(params);
    }

    /** A reward chain of ToBid loaders, one for each code id, reporting to the listener. */
    private AdLoaderChain chain(String... codeIds) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = activity;
        params.key = "p28";
        params.adType = AType.REWARD;
        params.placements = new ArrayList<>();
        for (String codeId : codeIds) {
            AdLoader.AdPlacement placement = new AdLoader.AdPlacement();
            placement.setSourceType(GZSourceType.TO_BID);
            placement.setPlacementId(codeId);
            params.placements.add(placement);
        }
        // a holder that reports no outcome of its own: the chain's session is not one it loaded
        AdLoader holder = new AdLoader(params) {
            @Override
            public void reportLoadFailure(String sessionId, NetResult error) {
            }
        };
        return new AdLoaderFactory().createAdWorker(holder, listener, "s1", params);
    }

    @Test
    public void aToBidPositionIsLoadedAndShown() {
        AdLoader loader = loader("p28", true);

        loader.load();
        GzTestEnv.waitFor(() -> events.contains("loaded"));
        // After a successful load, the current loader is an adapter instance.
        assertTrue(loader.getCurrentLoader() instanceof AbstractAdAdapter);
        loader.show(activity);
        GzTestEnv.waitFor(() -> events.contains("showed"));

        assertEquals(List.of("loaded", "showed"), events);
    }

    @Test
    public void theLoadedEcpmIsReportedInYuan() {
        // Sets 250 under this property for code c-p32 and expects the report to carry 2.5, which
        // is the value divided by 100.
        System.setProperty("adstandin.ecpm.c-p32", "250");
        loader("p32", true).load();

        // Passes only when the listener has seen the load succeed and some request sent to the
        // server contains the reported value.
        GzTestEnv.waitFor(() -> events.contains("loaded") && server.requests.stream().anyMatch(b -> b.contains("\"\":\"2.5\"")));
    }

    @Test
    public void aPositionMissingFromTheConfigFails() {
        loader("nowhere", true).load();

        GzTestEnv.waitFor(() -> !events.isEmpty());
        // A position absent from the config fails with code 505 and produces no other event.
        assertEquals(List.of("failed 505"), events);
    }

    @Test
    public void anHourLaterAPositionIsTakenFromTheRefreshedConfig() throws Exception {
        AdConfigRepository configs = new AdConfigRepository();
        List<String> codes = new CopyOnWriteArrayList<>();
        // Collects the csjPosId of each position found, in order, so that the two lookups can be
        // compared.
        UnaryCallback<AdConfigBean.AdPosition> found = new UnaryCallback<AdConfigBean.AdPosition>() {
            @Override
            public void invoke(AdConfigBean.AdPosition position) {
                codes.add(position.csjPosId);
            }
        };
        configs.getPosition("p26", found);
        GzTestEnv.waitFor(() -> codes.size() == 1);

        // The second server serves the same config with the code renamed, and it is closed when
        // the block ends.
        try (MainTestEnv.Server changed = new MainTestEnv.Server(GzTestEnv.AD_CONFIG.replace("c-p26", "c-p26b"))) {
            // Advancing the main looper by an hour lets the hourly refresh run before the second
            // lookup.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.HOURS);
            configs.getPosition("p26", found);
            GzTestEnv.waitFor(() -> codes.size() == 2);
        }

        assertEquals(List.of("c-p26", "c-p26b"), codes);
    }

    @Test
    public void anUnregisteredLoaderLoadsNoMore() {
        AdLoader loader = loader("p28", true);
        // Because the loader is unregistered first, the later load() must fail with code 504
        // instead of loading.
        loader.unregisterAsync();

        loader.load();
        GzTestEnv.waitFor(() -> !events.isEmpty());

        assertEquals(List.of("failed 504"), events);
    }

    @Test
    public void releasingAChainDestroysEachOfItsLoaders() {
        AdLoaderChain chain = chain("c-p28", "c-p28b");
        // createLoader hands out a loader belonging to the chain, and release must destroy that
        // loader as well.
        AbstractAdLoader second = chain.createLoader();

        chain.release();

        assertTrue(second.isReleased());
    }

    @Test
    public void aChainReleasedWhileLoadingReportsNoTimeout() {
        AdLoaderChain chain = chain("c-p28");
        // The chain is reset and released right away. Two minutes of looper time then pass, and no
        // event, timeout included, may reach the listener.
        chain.reset();
        chain.release();

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);

        assertEquals(List.of(), events);
    }

    @Test
    public void aPreloadedPositionIsHandedToTheNextLoad() {
        AdLoader preload = loader("p28b", false);
        // The preload has no listener and only has to reach AdManager's store under its key.
        preload.requestLoad();
        GzTestEnv.waitFor(() -> AdManager.getInstance().containsLoader("p28b"));

        AdLoader next = loader("p28b", true);
        next.load();
        GzTestEnv.waitFor(() -> events.contains("loaded"));

        assertNotNull(next.getCurrentLoader());
        // The next load takes over the very loader the preload created, and AdManager no longer
        // holds it afterwards, so the loader is handed over only once.
        assertSame(preload.getCurrentLoader(), next.getCurrentLoader());
        assertFalse(AdManager.getInstance().containsLoader("p28b"));
    }
}
