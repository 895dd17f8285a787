package com.syvetor.yyw.wallpager;

import android.view.animation.Interpolator;

//参数补间器
public class ValueInterpolator {

    private long duration;

    // 当前进度
    protected float progress;

    public boolean enabled;

    private float minValue;

    private float maxValue;

    private float maxFrame = 1f;

    public Interpolator interpolator;

    public ValueInterpolator(long duration, float maxValue) {
        super();
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public ValueInterpolator(long duration, float minValue, float maxValue) {
        super();
        this.duration = duration;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public ValueInterpolator(long duration) {
        super();
        this.duration = duration;
    }

    public boolean willFinishAfter(long interval) {
        if (duration == 0)
            return false;
        float delta = (float) (interval % duration) / (float) duration;
        return (progress + delta > 1f);
    }

    public void advance(long interval) {
        if (interval > duration)
            progress = 0;
        if (duration == 0)
            return;
        float delta = (float) (interval % duration) / (float) duration;
        progress += delta;
        while (progress > 1f)
            progress -= 1f;
    }

    public float advanceValue(long interval) {
        if (interval > duration)
            progress = 0;
        if (duration == 0)
            return getValue();
        float delta = (float) (interval % duration) / (float) duration;
        progress += delta;
        while (progress > 1f)
            progress -= 1f;

        return interpolator != null ? (minValue + interpolator.getInterpolation(progress) * (maxValue - minValue)) : (minValue + progress * (maxValue - minValue));
    }

    public Float advanceInterpolated(long interval) {
        if (interval > duration)
            progress = 0;
        if (duration == 0)
            return 0f;
        float delta = (float) (interval % duration) / (float) duration;
        progress += delta;
        while (progress > 1f)
            progress -= 1f;

        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(int value) {
        this.minValue = value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void reset() {
        this.progress = 0f;
    }

    public float getValue() {
        return interpolator != null ? (minValue + interpolator.getInterpolation(progress) * (maxValue - minValue)) : (minValue + progress
                * (maxValue - minValue));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
