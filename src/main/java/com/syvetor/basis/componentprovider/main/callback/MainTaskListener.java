/*
 * One no-argument hook to run once a task has completed.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface MainTaskListener {

    /**
     * 完成之后的动作
     */
    void onTaskDone();
}
