/*
 * Holds everything needed to post a custom notification once its icon has loaded. When run, it
 * starts a Glide bitmap request for iconUrl, and the GlideIconListener reads these fields back to
 * set the image and call notify. The notification is fully built before the task is created, so
 * only the image and the posting remain.
 */
package com.syvetor.basis.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

class IconLoadTask implements Runnable {
    final NotificationHelper notificationHelper;
    final Context context;
    final String iconUrl;
    final NotificationManager notificationManager;
    final int notifyId;
    final Notification notification;
    final RemoteViews remoteViews;
    final int imageViewId;

    IconLoadTask(final NotificationHelper notificationHelper, final Context context, final String iconUrl, final NotificationManager notificationManager, final int notifyId, final Notification notification, final RemoteViews remoteViews, final int imageViewId) {
        this.notificationHelper = notificationHelper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.notifyId = notifyId;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {


        // The application context binds the request to the app's lifecycle rather than to a
        // screen's, and submit() starts the load without a view target.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(iconUrl)
                .listener(new GlideIconListener(this))
                .submit();
    }
}
