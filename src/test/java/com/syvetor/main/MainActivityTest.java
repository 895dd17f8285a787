/*
 * Checks the main page against the launch service: a task queued with runWhenLoaded runs once the
 * page is set up, and a cold start opens the start-flow splash page for a result. A LaunchConfig
 * of true, true opens the flow again with the addWidget extra, while false, false opens nothing.
 * The server answers only app/main-config, so its count shows the config was fetched once.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainComponent;
import com.syvetor.basis.message.LaunchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launch messages reaching the main page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainPageRunsTasksAndOpensTheSplashFlowAsTold() throws Exception {
        // with the SDK on, the home page is a fragment under a hidden (empty) route, which ARouter refuses
        MainTestEnv.configStore().encode("sdk_enabled", false);
        IMainComponent launch = ComponentManager.Companion.getInstance().getLaunchService();
        // A one-element array, since the lambda may only capture effectively final locals; it
        // counts runs of the queued task.
        int[] ran = new int[1];
        // Made before the activity so the server's constructor points the app's settings at it; it
        // is closed after the inner finally has run.
        try (MainTestEnv.Server server = new MainTestEnv.Server("{}", "app/main-config")) {
            launch.runWhenLoaded(() -> ran[0]++);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                // Exactly one run, so setup alone brought the page to the point where queued tasks
                // run.
                assertEquals(1, ran[0]);
                ShadowActivity page = shadowOf(main.get());
                // a cold start opens the start-flow splash page
                assertEquals(StartFlowAdPageActivity.class.getName(),
                        page.getNextStartedActivityForResult().intent.getComponent().getClassName());

                launch.startLaunch(new LaunchConfig(true, true));
                // Each call takes the next intent off the shadow's queue, so this sees only what
                // startLaunch opened after the splash above.
                ShadowActivity.IntentForResult flow = page.getNextStartedActivityForResult();
                assertEquals(MainActivity.REQUEST_START_FLOW, flow.requestCode);
                assertTrue(flow.intent.getBooleanExtra("addWidget", false));

                launch.startLaunch(new LaunchConfig(false, false));
                assertNull(page.getNextStartedActivityForResult());
                // The config answer posts back to the main looper, so waitFor idles it until the
                // server has counted one request.
                MainTestEnv.waitFor(() -> server.count("app/main-config") == 1);
            } finally {
                // The page and the switch are removed so later tests in this JVM see neither; the
                // config store is made once and shared.
                main.destroy();
                MainTestEnv.configStore().remove("sdk_enabled");
            }
        }
    }
}
