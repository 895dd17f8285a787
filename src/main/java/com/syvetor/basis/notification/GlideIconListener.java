/*
 * Finishes a custom notification after Glide has tried to load the icon for an IconLoadTask. On
 * success the bitmap goes into the task's RemoteViews image slot before posting. On failure the
 * notification is posted without it. Either way the task's id and notification go to its
 * NotificationManager and then to PushAutoTrackHelper.onNotify, and nothing is posted when the
 * manager is null.
 */
package com.syvetor.basis.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

class GlideIconListener implements RequestListener<Bitmap> {
    final IconLoadTask iconLoadTask;


    GlideIconListener(IconLoadTask iconLoadTask) {
        this.iconLoadTask = iconLoadTask;
    }

    /**
     * Returning true tells Glide the result was handled here, so the request target is not handed
     * the bitmap.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // This RemoteViews was passed to the builder's setContent before the notification was
        // built, so only the image is filled in here.
        iconLoadTask.remoteViews.setImageViewBitmap(iconLoadTask.imageViewId, resource);
        if (iconLoadTask.notificationManager != null) {
            iconLoadTask.notificationManager.notify(iconLoadTask.notifyId, iconLoadTask.notification);
            PushAutoTrackHelper.onNotify(iconLoadTask.notificationManager, iconLoadTask.notifyId, iconLoadTask.notification);
        }
        return true;
    }

    /**
     * Returning false lets Glide go on to report the failure to the target; the notification still
     * appears, just without the loaded icon.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (iconLoadTask.notificationManager != null) {
            iconLoadTask.notificationManager.notify(iconLoadTask.notifyId, iconLoadTask.notification);
            PushAutoTrackHelper.onNotify(iconLoadTask.notificationManager, iconLoadTask.notifyId, iconLoadTask.notification);
        }
        return false;
    }
}
