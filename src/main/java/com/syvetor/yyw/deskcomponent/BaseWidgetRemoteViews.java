/*
 * RemoteViews base whose subclasses fill themselves in, then report readiness through prepare's
 * callback before any provider pushes them.
 */
package com.syvetor.yyw.deskcomponent;

import android.widget.RemoteViews;

import com.syvetor.basis.callbacks.UnaryCallback;

abstract class BaseWidgetRemoteViews extends RemoteViews {
    public BaseWidgetRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /**
     * Providers call updateAppWidget only when the callback receives true.
     */
    abstract void prepare(UnaryCallback<Boolean> callback);
}
