/*
 * Reports whether a notification channel can show anything. It checks the app-level notification
 * setting first, then the channel itself on Android 8 and later.
 */
package com.syvetor.basis.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class ChannelUtils {

    /** Whether notifications are on and, from Android 8 on, the channel exists and is not blocked. */
    public static boolean isChannelEnabled(Context context, String channelId) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        // A channel that was never created counts as disabled, as does one the user set to
        // importance none.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
