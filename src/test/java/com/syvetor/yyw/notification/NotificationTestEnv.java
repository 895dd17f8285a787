/*
 * Shared setup for the notification tests. app() gives an Application whose notification service
 * answers and resets the two singletons. notifications() and clear() read and empty that same
 * NotificationManager.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.yyw.YywTestSupport;

import org.robolectric.shadows.ShadowNotificationManager;

import static org.robolectric.Shadows.shadowOf;

/** The app as the notification code sees it: its hidden service name answers the notification manager. */
final class NotificationTestEnv {

    private NotificationTestEnv() {
    }

    static Application app() {
        Application app = YywTestSupport.appAnswering(Context.NOTIFICATION_SERVICE);
        // The singletons are cleared, so each test builds new ones against its own app instead of
        // reusing one from an earlier test.
        YywTestSupport.resetStatic(NotificationHelper.class, "sInstance");
        YywTestSupport.resetStatic(NotificationSettings.class, "instance");
        return app;
    }

    /**
     * Cancels every notification, so a later count holds only what is posted after this.
     */
    static void clear(Application app) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    static ShadowNotificationManager notifications(Application app) {
        // Gives the shadow whose size and lists the tests assert on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
