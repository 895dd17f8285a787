/*
 * Base class for notification RemoteViews whose subclasses fill themselves in loadData and signal
 * completion through the callback.
 */
package com.syvetor.yyw.notification;

import android.widget.RemoteViews;

import com.syvetor.basis.callbacks.UnaryCallback;

public abstract class IYYWNotificationRemoteViews extends RemoteViews {
    public IYYWNotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public abstract void loadData(UnaryCallback<String> cb);
}
