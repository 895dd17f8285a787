/*
 * Keeps an ordered list of activities in one lazily created instance. Adding or resuming moves an
 * activity to the end, so the end holds the most recent one.
 */
package com.syvetor.basis.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's live activities, the last resumed one on top. */
public class ActivityTracker {
    private final List<Activity> activities = new ArrayList<>();

    private static class Holder {
        private static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public static ActivityTracker getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void add(Activity activity) {
        // Removing first keeps each activity in the list at most once, e.g. [A, B] then add(A)
        // gives [B, A].
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void onResume(Activity activity) {
        add(activity);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
