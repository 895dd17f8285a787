/*
 * Singleton registry of Runnables. runAllTasks posts each task to the main thread without removing
 * it, so a task runs again on every call until removeTask drops it.
 */
package com.syvetor.yyw.manger;

import com.syvetor.basis.utils.threading.ThreadUtils2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskDispatcher {

    /**
     * The copy-on-write list lets tasks be added or removed while runAllTasks is iterating. The
     * loop works on the snapshot taken when it started.
     */
    private final List<Runnable> tasks = new CopyOnWriteArrayList<>();

    public static TaskDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    }

    private TaskDispatcher() {

    }

    public void removeTask(Runnable task) {
        tasks.remove(task);
    }

    public void runAllTasks() {
        for (Runnable task : tasks) {
            ThreadUtils2.postMainForced(task);
        }
    }

    public void addTask(Runnable task) {
        tasks.add(task);
    }
}
