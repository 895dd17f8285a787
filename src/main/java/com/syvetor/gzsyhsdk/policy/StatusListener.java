/*
 * Callback contract for a load-completion event and a progress event, plus idle, success and error
 * state constants that neither method takes.
 */
package com.syvetor.gzsyhsdk.policy;

/**
 * 状态回调接口
 */
public interface StatusListener {
    public static final int STATE_SUCCESS = 0x01;

    public static final int STATE_ERROR   = 0x02;

    public static final int STATE_IDLE     = 0x00;

    /**
     * 加载完成事件
     */
    void onLoaded();

    /**
     * 进度变更事件
     * @param progress 进度值
     */
    void onProgress(int progress);
}
