/*
 * Value interpolator that adds a sine wave on top of the progress tracked by ValueInterpolator:
 * getWaveValue maps progress to offset plus a scaled sine, and the first constructor can start
 * progress partway through the cycle.
 */
package com.syvetor.yyw.wallpager;

public class SineWaveAnimator extends ValueInterpolator {
    private float offset, amplitude;

    public SineWaveAnimator(float startFrame, float offset, float amplitude,
                            long duration, float minValue, float maxValue) {
        super(duration, minValue, maxValue);
        this.offset = offset;
        this.amplitude = amplitude;
        // startFrame is written straight into the inherited progress, so several animators can run
        // the same wave out of phase.
        progress = startFrame;
    }

    public float getWaveValue() {
        // One full period as progress goes from 0 to 1: at 0 and 0.5 the sine is 0, at 0.25 it is
        // -1, and at 0.75 it is 1. With offset 10 and amplitude 5 the results are 10, 5, 10 and
        // 15.
        float weight =
                (float) Math.sin((progress * Math.PI - Math.PI / 2) * 2);
        return offset + weight * amplitude;
    }

    public float getValue2() {
        return this.getValue();
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public SineWaveAnimator(long duration) {
        super(duration);
    }

    public SineWaveAnimator(long duration, float maxValue) {
        super(duration, maxValue);
    }

    public SineWaveAnimator(long duration, float minValue, float maxValue) {
        super(duration, minValue, maxValue);
    }
}
