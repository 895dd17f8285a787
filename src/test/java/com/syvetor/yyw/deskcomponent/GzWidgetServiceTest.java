/*
 * Starts the widget service with the refresh action and lets the main looper run. It then checks
 * three results: a foreground notification was posted, the service stopped itself, and the app's
 * launch activity was started. Before the start, the app's NotificationManager is registered under
 * the service name the code looks up.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The short foreground service runs its action (here: show the app) and stops itself. */
@RunWith(RobolectricTestRunner.class)
public class GzWidgetServiceTest {

    @Test
    public void refreshActionShowsTheAppAndStops() {
        Application app = YywTestEnv.setUp("http://127.0.0.1:9/");
        // the notification service name is a hidden string: ""
        shadowOf(app).setSystemService("", app.getSystemService(NotificationManager.class));
        Intent intent = new Intent(app, GzWidgetService.class).putExtra("", GzWidgetService.ACTION_REFRESH);

        // Flags 0 and start id 1; the action travels as an extra on the intent, not as the
        // intent's action.
        GzWidgetService service = Robolectric.buildService(GzWidgetService.class, intent).create().startCommand(0, 1).get();
        // Runs queued main-looper work before the checks, so steps the service posts rather than
        // runs at once are counted too.
        YywTestEnv.idle();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("com.syvetor.main.LaunchActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
