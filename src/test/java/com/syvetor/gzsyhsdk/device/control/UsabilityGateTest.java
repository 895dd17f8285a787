/*
 * Tests the gate that ObserverRegistry.checkAllowed applies before the app may be used. A stopped
 * activation result blocks use and opens AppUnusableNoticeActivity, which ignores Back. A pending
 * account deletion blocks use and opens LogoutTipActivity, whose cancel path then reports skipped
 * to the same waiting listener. Confirming deletion through the web interface sets both
 * LogoutChecker and the registry's blocked flag. Every listener callback lands in results in
 * arrival order, so each test checks both what was reported and in what sequence.
 */
package com.syvetor.gzsyhsdk.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.activate.PrivacyAuthBean;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.module.operation.AppUnusableNoticeActivity;
import com.syvetor.gzsyhsdk.web.GzSyhWebInterface;
import com.syvetor.main.StandIns;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

/** The operator's shutdown notice, the account-deletion notice and its cancel, confirming deletion on the web page. */
@RunWith(RobolectricTestRunner.class)
public class UsabilityGateTest {

    /**
     * Records listener callbacks as strings in arrival order; tests compare it with List.of, so
     * both the count and the order of callbacks matter.
     */
    private final List<String> results = new ArrayList<>();
    private final AppUsableListener listener = new AppUsableListener() {
        @Override
        public void onResult(boolean blocked) {
            results.add("blocked=" + blocked);
        }

        @Override
        public void onSkipped() {
            results.add("skipped");
        }
    };

    @Before
    public void setUp() {
        // The singletons are reset before every test so that a stopped result or an applied
        // deletion from one test cannot leak into the next.
        GzTestEnv.reset(PrivacyManager.class, ActivateManager.class, ObserverRegistry.class, LogoutChecker.class);
    }

    @Test
    public void aShutDownAppShowsTheBackProofNotice() throws Exception {
        PrivacyAuthBean stopped = PrivacyAuthBean.fromJson(new JSONObject().putOpt("stopped", true));
        // The result code is set after fromJson because the JSON built here carries only the
        // stopped flag.
        stopped.resultCode = 200;
        ObserverRegistry.getInstance().handleActivateResult(stopped);

        ObserverRegistry.getInstance().checkAllowed(listener);
        // The listener callback and the activity start reach the test through the main looper, so
        // it is idled before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("blocked=true"), results);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), started.getComponent().getClassName());
        // The notice is started from the application rather than from an activity, which is why
        // the test checks for the new-task flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity notice = Robolectric.buildActivity(AppUnusableNoticeActivity.class, started).setup().get();
        notice.onBackPressed();
        // Back must leave the notice open, so the user cannot get past a shut-down app.
        assertFalse(notice.isFinishing());
    }

    @Test
    public void cancellingTheDeletionLetsTheWaitingFlowGoOn() {
        // The account service proxy answers cancelLogout at once by passing an empty JSON object
        // to its first argument, a Volley success listener; every other method returns null.
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class, (p, m, a) -> {
            if (m.getName().equals("cancelLogout")) {
                ((Response.Listener<JSONObject>) a[0]).onResponse(new JSONObject());
            }
            return null;
        });
        // Puts a pending deletion in place with the current time as the cancel time, the third
        // argument as the later read-back test shows.
        ObserverRegistry.getInstance().applyLogoutState(true, true, System.currentTimeMillis());

        ObserverRegistry.getInstance().checkAllowed(listener);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogoutTipActivity.class.getName(), started.getComponent().getClassName());
        Activity tip = Robolectric.buildActivity(LogoutTipActivity.class, started).setup().get();
        // The in-progress deletion view must be visible, showing the tip opened in the deleting
        // state.
        assertEquals(View.VISIBLE, tip.findViewById(R.id.view_logouting).getVisibility());

        tip.findViewById(R.id.btn_logouting_cancel).performClick();
        // The first click asks to cancel and the second confirms; the confirmation reaches
        // cancelLogout, which the proxy answers with success.
        tip.findViewById(R.id.btn_cancel_ok).performClick();

        assertTrue(tip.isFinishing());
        assertFalse(LogoutChecker.getInstance().isLogoutApplied());
        // blocked=true comes from checkAllowed while the deletion is pending; skipped follows the
        // successful cancel, so the waiting flow is released instead of staying blocked.
        assertEquals(List.of("blocked=true", "skipped"), results);
    }

    @Test
    public void theSavedDeletionTimeIsReadBack() {
        ObserverRegistry.getInstance().applyLogoutState(true, true, 1234L);

        // The time passed as the third argument must come back unchanged from LogoutChecker.
        assertEquals(1234L, LogoutChecker.getInstance().getCancelTime());
    }

    @Test
    public void theWebPageConfirmsTheDeletion() {
        GzSyhWebInterface web = (GzSyhWebInterface) GZSyhManager.getInstance().getWebLifecycle();
        // The web interface is given a DWebView in onCreate before its page-facing method is
        // called; the bare activity only serves as the view's context.
        web.onCreate(new DWebView(Robolectric.buildActivity(Activity.class).setup().get()), null);

        web.sureLogoutAccount(new JSONObject());

        assertTrue(LogoutChecker.getInstance().isLogoutApplied());
        assertTrue(LogoutChecker.getInstance().isCancelAllowed());
        // Confirming deletion must also set the registry's blocked flag, not just LogoutChecker's
        // state.
        assertTrue(ObserverRegistry.getInstance().isBlocked());
    }
}
