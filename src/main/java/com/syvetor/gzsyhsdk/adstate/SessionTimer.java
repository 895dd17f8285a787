package com.syvetor.gzsyhsdk.adstate;

import android.os.SystemClock;

/**
 * 通用 SessionTimer
 * <p>
 * 以 start 调用时刻为起点计时，超过 timeoutMillis 视为过期。
 */
public class SessionTimer {
    // 超过 timeoutMillis 后 session 被视为过期
    public long timeoutMillis = 30 * 60 * 1000;
    private long startTime;
    public boolean active;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /** session 是否已过期 */
    public boolean isExpired() {
        return startTime > 0 && (SystemClock.elapsedRealtime() - startTime) > timeoutMillis;
    }

    /** 获取 session 起始的 elapsedRealtime，未开始时为 0 */
    public long getStartTime() { return startTime; }

    /** 立即重置 */
    public void reset() {
        startTime = 0;
    }

    /**
     * 若处于激活状态且已过期，则取消激活并重置起始时间。
     */
    public void expireIfTimedOut() {
        if (active && isExpired()) {
            active = false;
            reset();
        }
    }
}
