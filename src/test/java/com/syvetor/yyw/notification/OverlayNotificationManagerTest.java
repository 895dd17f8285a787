/*
 * Sets the remote overlay setting, starts the primary style through NotificationSettings, and
 * advances the main looper to see when the overlay notification is posted. The privacy route's
 * handler decides the isMinor answer; when it answers true, nothing is posted. Clearing all
 * notifications and refreshing the state must also stop any further overlays.
 */
package com.syvetor.yyw.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IPrivacyService;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** The heads-up overlay notification comes after the remote delay and stops when cleared. */
@RunWith(RobolectricTestRunner.class)
public class OverlayNotificationManagerTest {

    /** Remote overlay setting "start delay, interval, max count" (parts apart by the hidden separator). */
    private static void remoteOverlaySetting(String parts) {
        // Wraps the parts in an overlayNotification entry whose userGroups lists every digit,
        // under overlayNotificationInterval in its params.
        YywTestSupport.remoteConfig("{\"overlayNotification\":[{\"userGroups\":\"0123456789\","
                + "\"params\":{\"overlayNotificationInterval\":\"" + parts + "\"}}]}");
    }

    @Test
    public void overlayIsPostedAfterTheStartDelayWithAFullScreenIntent() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        // Every call on the privacy service answers null.
        StandIns.provide(ComponentManager.ROUTE_PRIVACY, IPrivacyService.class, (p, m, a) -> null);
        remoteOverlaySetting("263");

        NotificationSettings.getInstance().restorePrimaryStyle();
        // With this setting, nothing is out 1.5 s after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, notifications.size());
        // One more second, 2.5 s in all, by which time the overlay must be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(1, notifications.size());
        Notification overlay = notifications.getAllNotifications().get(0);
        // The overlay carries a full-screen intent and cancels itself when tapped.
        assertNotNull(overlay.fullScreenIntent);
        assertTrue((overlay.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        NotificationSettings.getInstance().dismissAll();
        // After dismissAll and refreshState, the posted overlay is gone.
        NotificationSettings.getInstance().refreshState();
        assertEquals(0, notifications.size());
        // Ten more seconds with no new post show that the repeats have stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, notifications.size());
    }

    @Test
    public void teenagerModeBlocksTheOverlay() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        StandIns.provide(ComponentManager.ROUTE_PRIVACY, IPrivacyService.class,
                (p, m, a) -> m.getName().equals("isMinor") ? Boolean.TRUE : null);
        remoteOverlaySetting("163");

        NotificationSettings.getInstance().restorePrimaryStyle();
        // Nothing is posted within 2 s of the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(0, notifications.size());
    }
}
