/*
 * Tracks whether a video is showing and clears that flag once it has lasted longer than
 * timeoutMillis, thirty minutes by default, measured on the elapsedRealtime clock.
 */
package com.syvetor.gzsyhsdk.adstate;

import android.os.SystemClock;

public class ShowStateTimer {


    /**
     * 默认超时时间（毫秒）
     */
    public long timeoutMillis = 30 * 60 * 1000L;

    private long startTime;

    public boolean showing;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 判断是否超时
     */
    public boolean isExpired() {
        // Zero means start has not run or reset was called, so an unstarted timer never expires.
        if (startTime <= 0) {
            return false;
        }

        return SystemClock.elapsedRealtime() - startTime > timeoutMillis;
    }

    public long getStartTime() {
        return startTime;
    }

    public void reset() {
        startTime = 0L;
    }

    public void expireIfTimedOut() {
        if (showing && isExpired()) {
            showing = false;
            reset();
        }
    }
}
