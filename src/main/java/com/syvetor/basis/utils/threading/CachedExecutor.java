/*
 * Provides a process-wide cached thread pool, built lazily by the holder class on the first
 * getInstance call. Idle threads are reused, and new ones are created when none is free.
 */
package com.syvetor.basis.utils.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CachedExecutor {
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static CachedExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    private static class InstanceHolder {
        private static final CachedExecutor INSTANCE = new CachedExecutor();
    }
}
