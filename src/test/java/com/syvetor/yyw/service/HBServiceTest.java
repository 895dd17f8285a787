/*
 * Starts HBService through its static starter and creates the service from the captured intent,
 * then runs onStartCommand. Through Robolectric's shadow it checks that the service went
 * foreground with an ongoing notification. The notification's id must equal NotificationSettings'
 * active count.
 */
package com.syvetor.yyw.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.notification.NotificationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keep-alive service runs in the foreground with the resident notification. */
@RunWith(RobolectricTestRunner.class)
public class HBServiceTest {

    @Test
    public void startedServiceGoesForegroundWithTheOngoingNotification() {
        YywTestSupport.appAnswering(Context.NOTIFICATION_SERVICE);
        // Both static singletons are cleared so they are rebuilt for the app set up above, not
        // reused from an earlier test.
        YywTestSupport.resetStatic(NotificationHelper.class, "sInstance");
        YywTestSupport.resetStatic(NotificationSettings.class, "instance");

        HBService.startHbService();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HBService.class.getName(), started.getComponent().getClassName());

        HBService service = Robolectric.buildService(HBService.class, started).create().get();
        // START_STICKY asks the system to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1));

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // FLAG_ONGOING_EVENT marks the notification as ongoing, so the user cannot swipe it away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The active count is read after the start, from the same singleton the service used.
        assertEquals(NotificationSettings.getInstance().getActiveCount(),
                shadowOf(service).getLastForegroundNotificationId());
    }
}
