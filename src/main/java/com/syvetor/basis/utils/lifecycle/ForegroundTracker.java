package com.syvetor.basis.utils.lifecycle;

/** Whether the app is in the foreground, as the activity lifecycle reports it. */
public class ForegroundTracker {
    private volatile boolean foreground;

    private static class Holder {
        private static final ForegroundTracker INSTANCE = new ForegroundTracker();
    }

    public static ForegroundTracker getInstance() {
        return Holder.INSTANCE;
    }

    public void onForeground() {
        foreground = true;
    }

    public void onBackground() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }
}
