/*
 * Runs the SDK's start against a local server to check activation. The first page triggers an
 * activation request carrying the device's android id, and ActivateManager keeps the channel the
 * server returns. Before each test the SDK singletons are dropped and the account and main
 * components are stood in for, so the start sees a logged-in user and no app info. A privacy
 * switch that is off skips the consent dialog. A failing server is asked eleven times, then given
 * up until the next launch, while later activation asks still get an answer.
 */
package com.syvetor.gzsyhsdk.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.syvetor.basis.callback.ResultCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.main.IMainComponent;
import com.syvetor.basis.componentprovider.main.callback.MainResultCallback;
import com.syvetor.basis.componentprovider.settings.bean.SyhConfig;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.policy.StatusListener;
import com.syvetor.main.MainTestEnv;
import com.syvetor.main.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.TimeUnit;

/** Device activation and channel attribution against the app's server. */
@RunWith(RobolectricTestRunner.class)
public class ActivateFlowTest {

    /**
     * A successful activation answer: channel ch15, attributed, and not natural.
     */
    private static final String ACTIVATED = "{\"\":{\"activityChannel\":\"ch15\",\"isNatureChannel\":false,\"isAttributionSuccess\":true}}";

    @Before
    public void setUp() {
        GzTestEnv.androidId();
        // Each listed class keeps a static instance, and dropping them makes every test start
        // without state left by a previous one.
        GzTestEnv.reset(PrivacyManager.class, ActivateManager.class, ObserverRegistry.class, LogoutChecker.class);
        // checkLogin reports a logged-in user through its callback; any other account call returns
        // null.
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class, (p, m, a) -> {
            if (m.getName().equals("checkLogin")) {
                ((ResultCallback<Boolean>) a[0]).onResult(true);
            }
            return null;
        });
        // requestAppInfo always fails, so the start goes on without app info from the main
        // component.
        StandIns.provide(ComponentManager.ROUTE_MAIN_COMPONENT, IMainComponent.class, (p, m, a) -> {
            if (m.getName().equals("requestAppInfo")) {
                ((MainResultCallback) a[0]).onFailure("offline");
            }
            return null;
        });
    }

    @Test
    public void theFirstPageActivatesTheDeviceAndKeepsItsChannel() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server(ACTIVATED)) {
            // The first activity started after initSdk is the page that sets off activation.
            GZSyhManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), new SyhConfig());
            Robolectric.buildActivity(Activity.class).setup();

            // Activation runs in the background; waitFor steps the main looper until the channel
            // from the answer is kept.
            GzTestEnv.waitFor(() -> "ch15".equals(ActivateManager.getInstance().getActivityChannel()));

            // The android id set by GzTestEnv.androidId must appear in at least one request body
            // sent to the server.
            assertTrue(server.requests.stream().anyMatch(body -> body.contains("a1b2c3d4e5f60001")));
        }
    }

    @Test
    public void anAttributedUserIsNotAskedForConsent() throws Exception {
        // "" is the hidden key of the server's privacy switch: off for this user
        try (MainTestEnv.Server server = new MainTestEnv.Server("{\"\":{\"\":false,\"activityChannel\":\"ad7\",\"isNatureChannel\":false}}")) {
            GZSyhManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), new SyhConfig());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Consent is checked only after activation has answered, so the server's switch is
            // known by then.
            GzTestEnv.waitFor(() -> "ad7".equals(ActivateManager.getInstance().getActivityChannel()));

            AtomicBoolean loaded = new AtomicBoolean();
            PrivacyManager.getInstance().checkPrivacy(activity, new StatusListener() {
                @Override
                public void onLoaded() {
                    loaded.set(true);
                }

                @Override
                public void onProgress(int progress) {
                }
            });

            // Checked right after the call, so onLoaded must have fired synchronously, and the
            // privacy agreement must be recorded as given.
            assertTrue(loaded.get());
            assertTrue(ConfigManager.getInstance().isPrivacyAgreed());
            // No dialog was shown at any point in this test.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void aFailingServerIsRetriedTenTimesThenGivenUpUntilTheNextLaunch() throws Exception {
        try (GzTestEnv.Server server = new GzTestEnv.Server(500, "down")) {
            // Points the app's settings at this failing server so the activation requests reach
            // it.
            MainTestEnv.settings(server.url());
            GZSyhManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), new SyhConfig());
            Robolectric.buildActivity(Activity.class).setup();

            // Eleven requests are expected: the first try plus ten retries.
            GzTestEnv.waitFor(() -> server.requests.size() == 11);
            // Thirty more seconds of looper time must bring no twelfth request on its own.
            shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);

            assertEquals(11, server.requests.size());
            // With every try failed, no channel is kept and the channel reads as empty.
            assertEquals("", ActivateManager.getInstance().getActivityChannel());

            // given up (once the last failure has come back), the activation is asked for again at the next launch
            GzTestEnv.waitFor(() -> {
                // Repeated within waitFor because a launch asks again only once the give-up is in
                // effect.
                GZSyhManager.getInstance().launch(RuntimeEnvironment.getApplication());
                return server.requests.size() > 11;
            });
        }
    }

    @Test
    public void eachAskForTheActivationAfterAGivenUpOneIsAnswered() throws Exception {
        try (GzTestEnv.Server server = new GzTestEnv.Server(500, "down")) {
            MainTestEnv.settings(server.url());
            Application app = RuntimeEnvironment.getApplication();
            // the connectivity service name is a hidden string: ""
            shadowOf(app).setSystemService("", app.getSystemService(ConnectivityManager.class));
            // No page is started in this test; the eleven tries follow initSdk itself.
            GZSyhManager.getInstance().initSdk(app, new SyhConfig());
            GzTestEnv.waitFor(() -> server.requests.size() == 11);
            shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);

            List<Integer> answers = new CopyOnWriteArrayList<>();
            // Two asks after the give-up; each must reach its own callback, both carrying the
            // server's 500 as result code.
            ActivateManager.getInstance().getActivateInfo(1, bean -> answers.add(bean.resultCode));
            ActivateManager.getInstance().getActivateInfo(1, bean -> answers.add(bean.resultCode));
            GzTestEnv.waitFor(() -> answers.size() == 2);

            assertEquals(List.of(500, 500), answers);
        }
    }
}
