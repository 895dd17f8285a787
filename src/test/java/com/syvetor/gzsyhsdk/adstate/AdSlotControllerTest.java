/*
 * Tests AdSlotController through a rewarded video at position p27, the logout block, and the popup
 * page CPOnSPage that hosts a container ad. The video tests load through the slot controller and
 * show on a fresh activity. They finish by clicking the close view of the ad overlay and check the
 * order of callbacks collected by one shared listener. Each test starts with a new local config
 * server and app config. ObserverRegistry and LogoutChecker are also reset, so the logout state
 * set by one test does not reach the others.
 */
package com.syvetor.gzsyhsdk.adstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.a.style.CPOnSPage;
import com.syvetor.gzsyhsdk.view.RewardExitDialog;
import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The per-slot ad controller, and the popup page that shows a container ad. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotControllerTest {

    /**
     * Shared by every test. Each listener callback appends a single word so that the full callback
     * order can be asserted.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onVideoFinish() {
            events.add("videoFinish");
        }

        @Override
        public void onStimulateSuccess() {
            events.add("reward");
        }

        @Override
        public void onRewardFinish() {
            events.add("rewardFinish");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };
    private MainTestEnv.Server server;

    @Before
    public void setUp() throws Exception {
        server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG);
        GzTestEnv.appConfig();
        GzTestEnv.reset(ObserverRegistry.class, LogoutChecker.class);
    }

    @org.junit.After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aRewardVideoIsLoadedShownCountedAndReportedToTheApp() {
        Activity activity = showTheRewardVideo();

        // The show is counted once in today's total for p27, and the exit dialog is the latest
        // dialog right after the show.
        assertEquals(1, PositionShowCounter.getInstance().getTodayShowCount("p27"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardExitDialog);
        // Six seconds of looper time pass before the close is clicked, enough for the video end
        // and reward events that the list below requires.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        clickTheAdsClose(activity);

        assertEquals(List.of("loaded", "showed", "videoFinish", "reward", "rewardFinish", "closed"), events);
    }

    @Test
    public void backInTheExitDialogThenTheAdsOwnCloseReportOneClose() {
        Activity activity = showTheRewardVideo();

        // Back on the exit dialog is followed by the ad's own close. Together they must yield a
        // single closed event, not one each.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        clickTheAdsClose(activity);

        assertEquals(1, events.stream().filter("closed"::equals).count());
    }

    /** The app's ad settings: while the account is being deleted no position loads. */
    @Test
    public void aBlockedAppGetsNoAd() {
        // With this logout state set, loading p27 reports a show failure instead of loading; the
        // listener overrides only onAdShowFailed.
        ObserverRegistry.getInstance().applyLogoutState(true, true, 0);
        SyhParams params = new SyhParams();
        params.setUnitId("p27");
        params.setCallback(new AdListener() {
            @Override
            public void onAdShowFailed(String msg) {
                events.add("showFailed");
            }
        });

        new AdSlotController(params).loadAd();
        GzTestEnv.waitFor(() -> !events.isEmpty());

        assertEquals(List.of("showFailed"), events);
    }

    @Test
    public void aSlotNotYetLoadedHasNoReportToGive() {
        SyhParams params = new SyhParams();
        params.setUnitId("p27");

        // requestConfig on a slot that never loaded must not call back at all, even after the
        // looper has run.
        new AdSlotController(params).requestConfig(new UnaryCallback<JSONObject>() {
            @Override
            public void invoke(JSONObject report) {
                events.add("report");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.isEmpty());
    }

    @Test
    public void thePopupPageShowsTheLoadedContainerAdAndIgnoresBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Loads the container ad for p42 at 300 by 200 before the page exists; the page is then
        // started with the same controller.
        AdController controller = CPOnSPage.Companion.create(activity, "p42", 300, 200, listener);
        GzTestEnv.waitFor(() -> events.contains("loaded"));

        CPOnSPage.Companion.start(activity, 300, 200, false, controller);
        // Robolectric only records the started activity, so the test takes the recorded intent and
        // builds the page from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CPOnSPage.class, started).setup().get();
        GzTestEnv.waitFor(() -> events.contains("show"));

        assertTrue(((ViewGroup) page.findViewById(R.id.fl_container)).getChildCount() > 0);
        // Back is ignored: the page must not start finishing.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    /** Loads the reward video of position p27 and shows it on a new activity. */
    private Activity showTheRewardVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SyhParams params = new SyhParams();
        params.setUnitId("p27");
        params.setContext(activity);
        params.setCallback(listener);
        params.setVisible(true);
        AdSlotController controller = new AdSlotController(params);

        controller.loadAd();
        GzTestEnv.waitFor(() -> events.contains("loaded"));
        // showAd is called only after the load callback, and the method returns only once the ad
        // reports it was shown.
        controller.showAd(activity, params);
        GzTestEnv.waitFor(() -> events.contains("showed"));
        return activity;
    }

    private static void clickTheAdsClose(Activity activity) {
        // Finds the close control by position: it takes the last view added to the content frame
        // as the ad overlay and clicks the overlay's second child. The looper then runs the work
        // that the click queues.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
