package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.syvetor.basis.componentprovider.callback.StatusListener;
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService;
import com.syvetor.basis.componentprovider.settings.bean.SceneAdParams;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.main.launch2.AppInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start and the set-up of the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Later starts in this JVM begin before the consent again. */
    @After
    public void tearDown() {
        MainTestEnv.configStore().encode("privacy_agreed", false);
    }

    /** The launcher waits for the privacy consent; once the SDK reports it, it opens the main page and closes. */
    @Test
    public void launcherOpensMainPageOnConsent() throws Exception {
        assertTrue(MainTestEnv.app() instanceof App);
        StatusListener[] consent = new StatusListener[1];
        Object sdk = MainTestEnv.replaceService("syhService", MainTestEnv.proxy(IGZSyhService.class, (proxy, m, args) -> {
            if (m.getName().equals("observeStatus")) {
                consent[0] = (StatusListener) args[1];
            }
            return null;
        }));
        // the usage alarm's hidden name finds no alarm helper before Android 12; the timer of 12+ is taken
        MainTestEnv.app().getApplicationInfo().targetSdkVersion = 31;
        try (MainTestEnv.Server server = new MainTestEnv.Server("{}", "app/open", "app/config")) {
            ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
            assertNull(shadowOf(launch.get()).getNextStartedActivity());

            consent[0].onReset();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(launch.get().isFinishing());
        } finally {
            MainTestEnv.replaceService("syhService", sdk);
        }
    }

    /** The ad-scene set-up reports the app's opening and loads the remote config from the server. */
    @Test
    public void startReportsOpeningAndLoadsRemoteConfig() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server("{\"data\":{\"customArgs\":\"{\\\"k\\\":1}\"}}",
                "app/open", "app/config")) {
            AppInitializer.getInstance().setSceneAdParamsConfig(new SceneAdParams());
            MainTestEnv.waitFor(() -> "{\"k\":1}".equals(ConfigCache.getInstance().getCustomArgs()));
            assertTrue(server.count("app/open") >= 1);
            assertTrue(server.count("app/config") >= 1); // the app's own start may ask too
        }
    }
}
