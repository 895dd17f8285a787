/*
 * One no-argument hook signalling that a task has finished.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface OnTaskFinishedListener {

    /**
     * 回调完成任务
     */
    void onFinished();

}
