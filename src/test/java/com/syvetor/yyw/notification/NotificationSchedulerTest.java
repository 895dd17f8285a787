/*
 * Sets RemoteConfigManager's flag and cached value by reflection, then starts the scheduler. It
 * advances the main looper to just before and just after the computed first delivery time, then a
 * full day later. untilNext computes that delay from the current clock. A second test turns the
 * flag off and lets 25 hours pass with nothing posted.
 */
package com.syvetor.yyw.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.manger.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Calendar;

/** The daily reminder is posted at the remote time of day, then every 24 hours. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {

    /**
     * Milliseconds from now to the next hour:minute; if that time today is now or already past, it
     * moves to tomorrow. Example: at 23:30, 01:00 today is earlier, so a day is added and the
     * result is about 90 minutes.
     */
    private static long untilNext(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        if (!at.after(now)) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis() - now.getTimeInMillis();
    }

    @Test
    public void reminderIsPostedAtTheRemoteTimeAndAgainADayLater() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        // the experiment is on and its time is 01:00 (hour and minute apart by the hidden separator)
        RemoteConfigManager remote = RemoteConfigManager.Companion.getInstance();
        YywTestSupport.setField(remote, "flag", Boolean.TRUE);
        YywTestSupport.setField(remote, "cachedValue", "10");
        long delay = untilNext(1, 0);

        NotificationSettings.getInstance().applySecondaryStyle();
        // One second before the computed time, nothing has been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1000));
        assertEquals(0, notifications.size());
        // Two more seconds carry the clock past the time, so the reminder is out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, notifications.size());

        // Cleared so the next count shows only the repeat.
        NotificationTestEnv.clear(app);
        // The repeat comes 24 hours after the first post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        assertEquals(1, notifications.size());
    }

    @Test
    public void nothingIsScheduledWhenTheExperimentIsOff() {
        Application app = NotificationTestEnv.app();
        ShadowNotificationManager notifications = NotificationTestEnv.notifications(app);
        RemoteConfigManager remote = RemoteConfigManager.Companion.getInstance();
        YywTestSupport.setField(remote, "flag", Boolean.FALSE);
        YywTestSupport.setField(remote, "cachedValue", "10");

        new NotificationScheduler().scheduleAlarm();
        // 25 hours cover more than a full day, so a daily post would have shown up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25));

        assertEquals(0, notifications.size());
    }
}
