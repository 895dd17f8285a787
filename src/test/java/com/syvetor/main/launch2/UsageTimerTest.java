/*
 * Checks that the usage heartbeat started by the sync service sends nothing within 30 s of looper
 * time and sends one report to app/usage by 60 s. That report's JSON duration must be at least 60.
 * The server keeps each request as path, a space and the body, so the JSON is cut out after the
 * first space.
 */
package com.syvetor.main.launch2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The usage-duration heartbeat, started by the sync service. */
@RunWith(RobolectricTestRunner.class)
public class UsageTimerTest {

    @Test
    public void aMinuteOfUseIsReported() throws Exception {
        // onPause before and after the test keeps the timer singleton's state from carrying over
        // between tests.
        UsageTimer.getInstance().onPause();
        try (MainTestEnv.Server server = new MainTestEnv.Server("{}", "app/usage")) {
            ComponentManager.Companion.getInstance().getSyncService().start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(server.requests.isEmpty());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            // The report is sent over the network, so waitFor idles the looper until the server
            // has counted it.
            MainTestEnv.waitFor(() -> server.count("app/usage") == 1);
            String body = server.requests.get(0);
            assertTrue(new JSONObject(body.substring(body.indexOf(' ') + 1)).getInt("duration") >= 60);
        } finally {
            UsageTimer.getInstance().onPause();
        }
    }
}
