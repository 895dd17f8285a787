/*
 * Base for a task that loads from one source type: execute receives a key, context and listener,
 * and a volatile running flag tracks whether work is in progress.
 */
package com.syvetor.gzsyhsdk.adsource.base;

import android.app.Activity;
import android.content.Context;

import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;

public abstract class LoadTask {

    private volatile boolean running;

    public void markRunning() {
        running = true;
    }

    /**
     * Protected, so only subclasses and the package can clear the flag that markRunning sets
     * publicly.
     */
    protected void markStopped() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public abstract void execute(LoadParams params);

    public void onActivityReady(Activity container) {
    }

    public abstract GZSourceType getSourceType();

    public static class LoadParams {
        public String key;
        public Context context;
        public LoadListener listener;
    }

    public interface LoadListener {
        int STATUS_SUCCESS = 0;
        int STATUS_ERROR = -1;

        void success();

        void fail(int status, String msg);
    }
}
