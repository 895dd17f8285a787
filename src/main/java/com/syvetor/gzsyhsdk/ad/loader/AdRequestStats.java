/*
 * Holds the mutable state of an ad load: whether its ad unit request event was uploaded, the event
 * data, the count of loaded ads, and two start times.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import android.os.SystemClock;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

/**
 * Ad加载相关状态。
 */
public class AdRequestStats {
    private boolean adUnitRequestUploaded;
    private AdInfo2 eventData;
    private long startRequestTime;
    /**
     * Set as a whole by callers; this class never increments it.
     */
    private int adLoadedSuccessCount;
    private long adSourceRequestTime;

    /**
     * 开始请求的时间
     */
    public long getStartRequestTime() {
        return startRequestTime;
    }

    /**
     * 开始请求广告SDK的时间
     */
    public long getAdSourceRequestTime() {
        return adSourceRequestTime;
    }

    public void markAdSourceRequestTime() {
        // Uses SystemClock.uptimeMillis, the milliseconds since boot not counting deep sleep, so
        // durations measured against it must use the same clock.
        this.adSourceRequestTime = SystemClock.uptimeMillis();
    }

    public AdInfo2 getEventData() {
        return eventData;
    }

    public void setAdLoadedSuccessCount(int adLoadedSuccessCount) {
        this.adLoadedSuccessCount = adLoadedSuccessCount;
    }

    public void setEventData(AdInfo2 eventDataBean) {
        this.eventData = eventDataBean;
    }

    public boolean isAdUnitRequestUploaded() {
        return adUnitRequestUploaded;
    }

    public void setAdUnitRequestUploaded(boolean hasUploadAdUnitRequestEvent) {
        this.adUnitRequestUploaded = hasUploadAdUnitRequestEvent;
    }

    public int getAdLoadedSuccessCount() {
        return adLoadedSuccessCount;
    }

    public void setStartRequestTime(long startRequestTimeMillis) {
        this.startRequestTime = startRequestTimeMillis;
    }

    /**
     * Overwrites the value from markAdSourceRequestTime; elapsed times are correct only if the
     * caller passes a value from the clock that later readings use.
     */
    public void setAdSourceRequestTime(long startRequestAdSourceElapsedRealtime) {
        this.adSourceRequestTime = startRequestAdSourceElapsedRealtime;
    }
}
