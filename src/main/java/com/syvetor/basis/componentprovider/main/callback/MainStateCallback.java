/*
 * Four lifecycle-style hooks (start, stop, pause, resume) that a MainStateListener receives as one
 * object.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface MainStateCallback {

    /**
     * 开始
     */
    void onStart();

    /**
     * 停止
     */
    void onStop();

    /**
     * 停顿
     */
    void onPause();

    /**
     * 恢复
     */
    void onResume();
}
