/*
 * Tracks which activity is current and how many activities are started, using the Android
 * lifecycle callbacks. The created, started and resumed callbacks all store the latest activity in
 * a weak reference, so the tracker never keeps a finished activity alive. The destroyed callback
 * clears that reference only when it still points at the destroyed activity. Each start also
 * passes the activity to every load task from AdSourceManager. When the started count rises to
 * one, the daily check in ActivateManager is scheduled. The count is only correct if each start is
 * matched by a stop.
 */
package com.syvetor.gzsyhsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.adsource.AdSourceManager;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak so that a destroyed activity can be garbage collected; stays null until the first
     * tracked callback.
     */
    private WeakReference<Activity> currentActivityRef = null;
    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; zero means
     * none is started.
     */
    private int startedCount;
    private boolean firstLaunch = true;

    /**
     * A different activity clears the old reference, and the second check then installs a new one.
     * That second check also covers an old target that has already been collected. Passing the
     * same live activity keeps the existing reference unchanged.
     */
    private void updateCurrentActivity(Activity activity) {
        if (currentActivityRef != null && currentActivityRef.get() != activity) {
            currentActivityRef.clear();
        }
        if (currentActivityRef == null || currentActivityRef.get() == null) {
            currentActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * Returns null before any tracked callback, after the held activity was destroyed, or after it
     * was collected.
     */
    Activity getCurrentActivity() {
        return currentActivityRef == null ? null : currentActivityRef.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        updateCurrentActivity(activity);
        if (firstLaunch) {
            firstLaunch = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one being held, so destroying a
        // background activity leaves the current one in place.
        if (currentActivityRef != null && currentActivityRef.get() == activity) {
            currentActivityRef.clear();
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + activity.getLocalClassName();
        updateCurrentActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + activity.getLocalClassName();
        updateCurrentActivity(activity);

        // Every load task is notified on each activity start, not only on the first one.
        for (LoadTask task : AdSourceManager.getInstance().getAllSources()) {
            task.onActivityReady(activity);
        }

        startedCount++;
        // first started activity
        if (startedCount == 1) {
            ActivateManager.getInstance().scheduleDailyCheck();
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented on every stop, so the next start that follows from zero counts as a first
        // start again.
        startedCount--;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + activity.getClass().getSimpleName() + " "
                + startedCount;
    }

}
