/*
 * Tests the app-level AdController of this package wrapped around the SDK's AdController of the
 * same simple name, whose test instance never calls back by itself. Each outcome is produced by
 * the test calling the SDK params' callback by hand, and the wrapper's listener records what
 * reaches it, in order. Timeouts and delays are checked by advancing the main looper's clock with
 * ShadowLooper.idleMainLooper. Every test except the first turns the debug skip off first, so the
 * wrapper goes to the SDK controller; tests that show ads also provide an ad settings service
 * whose methods all return null.
 */
package com.syvetor.basis.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.syh.IAdSettingsService;
import com.syvetor.basis.utils.SharedPrefsHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The app-level ad wrapper (debug skip, load and show timeouts, tip and auto-close after the show). */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * event list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Records each listener call under a short name; the assertions compare whole lists, so
     * duplicates show up.
     */
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    /** The SDK's controller of a position that never answers by itself. */
    private static com.syvetor.basis.componentprovider.syh.AdController silentSdkAd(JSONObject extras) {
        SyhParams params = new SyhParams();
        params.setUnitId("p33");
        params.setExtras(extras);
        // Nothing in this subclass calls the callback, so load, show and close happen only when a
        // test calls getParams().getCallback() itself.
        return new com.syvetor.basis.componentprovider.syh.AdController(params) {
        };
    }

    /** The debug switch that skips the real ad is on while its value (key and value hidden) is "". */
    private static void debugSkipOff() {
        SharedPrefsHelper.getInstance().putString("", "off");
    }

    /**
     * With the debug skip on, the 1000 ms timeout does not apply: nothing is reported at 1900 ms,
     * and "loaded" appears once the clock passes 2000 ms (1900 + 200 = 2100 ms), with no "failed"
     * at all.
     */
    @Test
    public void loadWithTheDebugSkipOnReportsLoadedAfterTwoSeconds() {
        Application app = BasisTestEnv.app();

        new AdController(app, "p33", listener).loadWithTimeout(1000);

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void loadTimeoutFailsOnceAndSwallowsTheLateLoad() {
        BasisTestEnv.app();
        debugSkipOff();
        com.syvetor.basis.componentprovider.syh.AdController sdkAd = silentSdkAd(null);
        AdController ad = new AdController(sdkAd, listener);

        // The looper is advanced by exactly the 1000 ms timeout, which is enough for "failed";
        // then two late loads arrive, and the expected list shows exactly one of them reaching the
        // listener, after the failure.
        ad.loadWithTimeout(1000);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        sdkAd.getParams().getCallback().onAdLoaded();
        sdkAd.getParams().getCallback().onAdLoaded();

        assertEquals(List.of("failed", "loaded"), events);
    }

    @Test
    public void loadedInTimeCancelsTheTimeout() {
        BasisTestEnv.app();
        debugSkipOff();
        com.syvetor.basis.componentprovider.syh.AdController sdkAd = silentSdkAd(null);
        new AdController(sdkAd, listener).loadWithTimeout(1000);

        // The load comes before any time passes; idling 2 s, well past the 1000 ms timeout, must
        // add no "failed".
        sdkAd.getParams().getCallback().onAdLoaded();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void shownInTimeCancelsTheShowTimeout() {
        // A handler that returns null for every method leaves each ad setting at its empty answer
        // (false, 0 or null).
        BasisTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) -> null);
        debugSkipOff();
        com.syvetor.basis.componentprovider.syh.AdController sdkAd = silentSdkAd(null);
        new AdController(sdkAd, listener).showWithDefaultTimeout();

        sdkAd.getParams().getCallback().onAdShowed();
        // After a show reported in time, six seconds of looper time must add nothing, so the show
        // timeout was removed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals(List.of("showed"), events);
    }

    @Test
    public void shownAdPageClosesAfterTheConfiguredSecondsAndReportsCloseOnce() throws Exception {
        BasisTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) -> null);
        debugSkipOff();
        Activity adPage = Robolectric.buildActivity(Activity.class).setup().get();
        // The extras carry 2 under the "" key; the test shows that as the seconds before the ad
        // page is closed.
        com.syvetor.basis.componentprovider.syh.AdController sdkAd = silentSdkAd(new JSONObject().put("", 2));
        AdController ad = new AdController(sdkAd, listener);

        ad.showInActivity(adPage);
        sdkAd.getParams().getCallback().onAdShowed();
        // At 1900 ms the page must still be open; at 2100 ms, past the 2 s from the extras, it is
        // finishing.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertTrue(!adPage.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The SDK's own close arrives after the automatic close, yet the expected list holds a
        // single "closed".
        sdkAd.getParams().getCallback().onAdClosed();

        assertTrue(adPage.isFinishing());
        assertEquals(List.of("showed", "closed"), events);
    }

    @Test
    public void tipIsShownOverTheAdPageForThreeSeconds() {
        BasisTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) -> null);
        debugSkipOff();
        Activity adPage = Robolectric.buildActivity(Activity.class).setup().get();
        com.syvetor.basis.componentprovider.syh.AdController sdkAd = silentSdkAd(null);
        ViewGroup content = adPage.findViewById(android.R.id.content);

        new AdController(sdkAd, listener).showWithTip(adPage, "tip33");
        sdkAd.getParams().getCallback().onAdShowed();
        // The tip is the last child added to the page's content view.
        TextView tip = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("tip33", tip.getText().toString());
        // After three seconds the tip must have been taken off the page, leaving it with no
        // parent.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertNull(tip.getParent());
    }
}
