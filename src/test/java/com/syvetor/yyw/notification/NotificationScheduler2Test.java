/*
 * Calls startMonitoring on the NotificationSettings singleton and scheduleAlarm on a
 * NotificationScheduler2 directly, counting posted notifications through the shadow manager.
 * Checks less than 3 s apart post nothing new. Each check that runs posts a reminder with a new
 * id. After the day's five reminders, the cycle begins again.
 */
package com.syvetor.yyw.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import org.robolectric.shadows.ShadowSystemClock;

/** The rotating reminders post a reminder not yet shown today on each check. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScheduler2Test {

    @Test
    public void eachCheckPostsAnotherReminderAndChecksAreThrottled() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        // Moves the clock 4 s ahead, past the 3 s throttle window, before the first check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));

        NotificationSettings.getInstance().startMonitoring();
        assertEquals(1, notifications.size());
        NotificationSettings.getInstance().startMonitoring();
        assertEquals(1, notifications.size()); // within 3 s of the last check

        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        // Another 4 s pass, so this check runs and posts a second reminder.
        NotificationSettings.getInstance().startMonitoring();
        assertEquals(2, notifications.size());
        StatusBarNotification[] posted = notifications.getActiveNotifications();
        // Two different ids show a different reminder, not a repost of the first.
        assertNotEquals(posted[0].getId(), posted[1].getId());
    }

    @Test
    public void afterAllRemindersOfTheDayTheCycleStartsAgain() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        NotificationScheduler2 scheduler = new NotificationScheduler2();
        for (int i = 0; i < 5; i++) {
            scheduler.scheduleAlarm();
        }
        // Five calls give five reminders, one per call.
        assertEquals(5, notifications.size());

        NotificationTestEnv.clear(app);
        // Once the five are cleared, a sixth call still posts one, so the cycle starts over
        // instead of stopping after five.
        scheduler.scheduleAlarm();
        assertEquals(1, notifications.size());
    }
}
