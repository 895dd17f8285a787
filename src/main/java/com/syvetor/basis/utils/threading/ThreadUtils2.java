/*
 * Static entry points for running work on the main thread, on a lazily started HandlerThreadPool,
 * or on the shared CachedExecutor. The pool and the main Handler are created on first use by
 * synchronized init methods, so concurrent first calls still create only one of each.
 */
package com.syvetor.basis.utils.threading;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils2 {
    private static HandlerThreadPool pool;
    private static Handler mainHandler;

    // Removes the runnable from every background handler
    public static synchronized void postBackground(Runnable runnable) {
        if (runnable == null) return;

        initBackgroundPool();

        pool.removeFromAll(runnable);
    }

    private static synchronized void initBackgroundPool() {
        if (pool == null) {
            pool = new HandlerThreadPool();
            pool.startThreads();
        }
    }

    /**
     * Runs inline when already on the main thread and forcepost is false; otherwise queues to the
     * main looper. postMainForced always queues.
     */
    public static void runOnMain(final Runnable runnable, boolean forcepost) {
        if (runnable == null) return;

        initMainHandler();

        if (Looper.myLooper() == Looper.getMainLooper() && !forcepost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void postBackgroundForced(Runnable runnable) {
        postBackground(runnable, true);
    }

    /**
     * The pool's least busy handler decides whether to run inline or to post; postBackgroundForced
     * always queues.
     */
    public static void postBackground(Runnable runnable, boolean forcepost) {
        if (runnable == null) return;

        initBackgroundPool();

        pool.postLeastBusy(runnable, forcepost);
    }

    public static void cancelMain(Runnable runnable) {
        if (runnable == null) return;

        initMainHandler();

        mainHandler.removeCallbacks(runnable);
    }

    public static void postBackgroundDelayed(Runnable runnable, long delay) {
        if (runnable == null) return;

        initBackgroundPool();

        pool.postLeastBusyDelayed(runnable, delay);
    }

    public static void executeIo(Runnable runnable) {
        CachedExecutor.getInstance().execute(runnable);
    }

    public static void postMainDelayed(Runnable runnable, long delay) {
        if (runnable == null) return;

        initMainHandler();

        mainHandler.postDelayed(runnable, delay);
    }

    public static void postMainForced(Runnable runnable) {
        runOnMain(runnable, true);
    }
}
