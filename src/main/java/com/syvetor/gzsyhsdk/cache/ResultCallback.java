/*
 * Callback reporting a success flag together with a message string.
 */
package com.syvetor.gzsyhsdk.cache;

/**
 * 回调函数
 */
public interface ResultCallback {
    void onResult(boolean success, String message);
}
