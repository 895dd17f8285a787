/*
 * Spreads Runnables over two background HandlerThreads, sending each post to the handler with the
 * fewest queued messages. LoadCountingHandler raises its counter in sendMessageAtTime, which each
 * post and postDelayed passes through, and lowers it after dispatching a message on its looper
 * thread. startThreads must run before any post or remove, because until then the handler slots
 * are null.
 */
package com.syvetor.basis.utils.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;

public class HandlerThreadPool {
    private final static int POOL_SIZE = 2;

    private final static String threadNamePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final LoadCountingHandler[] handlers = new LoadCountingHandler[POOL_SIZE];

    /**
     * Linear scan in which the strict < keeps the earliest handler on ties, so equal counts pick
     * slot 0.
     */
    private LoadCountingHandler leastBusyHandler() {
        if (handlers.length > 0) {
            LoadCountingHandler lowestLoad = handlers[0];
            for (LoadCountingHandler h : handlers) {
                if (h.pendingCount < lowestLoad.pendingCount) {
                    lowestLoad = h;
                }
            }

            return lowestLoad;
        }

        return null;
    }

    public void postLeastBusy(Runnable runnable, boolean forcePost) {
        if (runnable == null) return;

        Handler handler = leastBusyHandler();
        if (handler != null) {
            // Runs inline only when the caller is already on the chosen handler's thread and
            // forcePost is false; a caller on the other pool thread still posts.
            if (Looper.myLooper() == handler.getLooper() && !forcePost) {
                runnable.run();
            } else
                handler.post(runnable);
        }
    }

    public void postLeastBusy(Runnable r) {
        postLeastBusy(r, false);
    }

    public void removeFromAll(Runnable r) {
        if (r == null) return;

        for (LoadCountingHandler h : handlers) {
            h.removeCallbacks(r);
        }
    }

    public void startThreads() {
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread t = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            t.start();

            handlers[i] = new LoadCountingHandler(t.getLooper());
        }
    }

    public void postLeastBusyDelayed(Runnable r, long delay) {
        if (r == null) return;

        Handler handler = leastBusyHandler();
        if (handler != null) {
            handler.postDelayed(r, delay);
        }
    }

    private static class LoadCountingHandler extends Handler {
        private int pendingCount = 0;

        LoadCountingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
