/*
 * Tests NotificationHelper posting through a NotificationManager found by a hidden name on a
 * wrapped context. setUp clears the singleton field "sInstance", so each test builds a helper on
 * that wrapped context. Three paths are covered: notifyWithTag followed by cancelNotification,
 * createChannelIfAbsent followed by notifyWithoutTag on the same channel id, and showNotification.
 * The second path checks that a channel keeps the settings it was created with.
 */
package com.syvetor.basis.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Notifications posted in their channel, made once. The notification service is looked up by a
 * hidden name (""), so the context answers that name with the notification service.
 */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private Context context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = BasisTestEnv.withService(BasisTestEnv.app(), Context.NOTIFICATION_SERVICE);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        BasisTestEnv.reset(NotificationHelper.class, "sInstance");
    }

    /**
     * Gives the builder the least it needs to post: a small icon and a title.
     */
    private Notification.Builder builder() {
        return new Notification.Builder(context).setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("t");
    }

    @Test
    public void taggedNotificationIsPostedInItsChannel() {
        // With the two flags true, false, a newly made channel has a sound; with true, true, as in
        // the next test, it has neither sound nor vibration.
        NotificationHelper.getInstance(context).notifyWithTag("t65", 1, new NotificationChannelBean("c65", "n"),
                builder(), true, false);

        assertNotNull(shadowOf(manager).getNotification("t65", 1));
        assertEquals("c65", shadowOf(manager).getNotification("t65", 1).getChannelId());
        assertNotNull(manager.getNotificationChannel("c65").getSound());

        // Cancelling with the same tag and id removes exactly the notification posted above.
        NotificationHelper.getInstance(context).cancelNotification("t65", 1);
        assertNull(shadowOf(manager).getNotification("t65", 1));
    }

    @Test
    public void channelIsMadeOnceWithTheFirstMuteSetting() {
        NotificationHelper helper = NotificationHelper.getInstance(context);

        helper.createChannelIfAbsent(new NotificationChannelBean("m65", "n"), true, true);
        // Channel m65 already exists, so posting with the flags true, false leaves its silent,
        // non-vibrating settings as they were.
        helper.notifyWithoutTag(2, new NotificationChannelBean("m65", "n"), builder(), true, false);

        NotificationChannel channel = manager.getNotificationChannel("m65");
        assertNull(channel.getSound());
        assertFalse(channel.shouldVibrate());
        assertNotNull(shadowOf(manager).getNotification(2));
    }

    @Test
    public void plainStyleNotificationIsPostedInItsChannel() {
        // Posts id 3 in channel s65; the title argument becomes the notification's content title.
        NotificationHelper.getInstance(context).showNotification(context, new NotificationChannelBean("s65", "n"), 3,
                null, "title", "content", "", "", 3, null, "x");

        Notification posted = shadowOf(manager).getNotification(3);
        assertEquals("s65", posted.getChannelId());
        assertEquals("title", shadowOf(posted).getContentTitle().toString());
    }
}
