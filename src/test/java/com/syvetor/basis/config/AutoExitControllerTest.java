/*
 * Tests the AutoExitController singleton, reached through its Companion, which finishes an ad page
 * a configured number of seconds after schedule is called. Each test provides an ad settings
 * service answering isFinishImmediately and canDelayExit from the given flags, then builds and
 * sets up an activity; schedule is given no page, and the test only checks whether that activity
 * is finishing. The delay comes in the JSON under the "" key, and time is advanced with
 * ShadowLooper.idleMainLooper. tearDown cancels after each test so an exit still pending cannot
 * finish a page in the next one.
 */
package com.syvetor.basis.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IAdSettingsService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Ad pages of other SDKs are finished a configured time after the ad showed. */
@RunWith(RobolectricTestRunner.class)
public class AutoExitControllerTest {

    private Activity adPage(boolean finishImmediately, boolean canDelayExit) {
        // The two flags answer their methods; every other settings method returns null.
        BasisTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) ->
                m.getName().equals("isFinishImmediately") ? finishImmediately
                        : m.getName().equals("canDelayExit") ? canDelayExit : null);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AutoExitController.Companion.getInstance().cancel();
    }

    @Test
    public void scheduledExitFinishesTheAdPageAfterTheDelay() throws Exception {
        Activity page = adPage(true, false);

        AutoExitController.Companion.getInstance().schedule(new JSONObject().put("", 3), null);
        // With a delay of 3, the page is still open at 2900 ms and finishing at 3100 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelledExitLeavesThePage() throws Exception {
        Activity page = adPage(true, false);

        AutoExitController.Companion.getInstance().schedule(new JSONObject().put("", 3), null);
        AutoExitController.Companion.getInstance().cancel();
        // Four seconds, past the 3-second delay, pass after cancel, and the page must stay open.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertFalse(page.isFinishing());
    }

    @Test
    public void delayedExitWaitsForFlush() throws Exception {
        Activity page = adPage(false, true);

        AutoExitController.Companion.getInstance().schedule(new JSONObject().put("", 1), null);
        // When exits may be delayed and the page is not finished at once, the 1-second delay alone
        // does not finish the page, even after 3 s.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(page.isFinishing());
        // flush finishes the page during the call; no looper time passes before the check.
        AutoExitController.Companion.getInstance().flush();

        assertTrue(page.isFinishing());
    }

    @Test
    public void noDelayConfiguredSchedulesNothing() {
        Activity page = adPage(true, false);

        // JSON with no delay under the "" key: ten seconds pass and the page stays open.
        AutoExitController.Companion.getInstance().schedule(new JSONObject(), null);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertFalse(page.isFinishing());
    }
}
