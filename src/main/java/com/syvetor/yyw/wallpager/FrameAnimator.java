package com.syvetor.yyw.wallpager;

import android.view.animation.Interpolator;

/**
 * Generate discrete ticking values of a continuous animation.
 */
public class FrameAnimator {
	/** Progress in the current animation, 0 (start) to 1 (end). May be > 1. */
	private float progress;

	/** Maximum frame value; only stored, not used in the calculations. */
	private float maxFrame = 1.0f;

	/** Length of one animation cycle. */
	private long duration;

	private int minValue;
	private int maxValue;
	private boolean repeat = true;

	public boolean finished;
	public boolean reverse;
	public boolean running;

	/** Holds the old minimum value while the bounds are swapped. */
	private int previousValue;
	public Interpolator interpolator;

	public FrameAnimator(long paramLong, int paramInt) {
		duration = paramLong;
		maxValue = paramInt;
	}

	public FrameAnimator(long paramLong) {
		duration = paramLong;
	}

	public float getMaxFrame() {
		return maxFrame;
	}

	public long getDuration() {
		return duration;
	}

	public boolean isRepeat() {
		return repeat;
	}

	public void setMaxFrame(float maxFrame) {
		this.maxFrame = maxFrame;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	public FrameAnimator(long paramLong, int paramInt1, int paramInt2) {
		duration = paramLong;
		maxValue = paramInt2;
		minValue = paramInt1;
	}

	/**
	 * Resets the progress to the start of the animation.
	 */
	public void reset() {
		progress = 0f;
	}

	public FrameAnimator() {
	}

	public int getValue() {
		float value;
		if (this.interpolator != null) {
			value = this.minValue
					+ this.interpolator.getInterpolation(this.progress)
					* (this.maxValue - this.minValue);
		} else {
			value = this.minValue + this.progress * (this.maxValue - this.minValue);
		}
		return (int) value;
	}

	public int getMinValue() {
		return minValue;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public boolean isReverse() {
		return reverse;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public boolean isFinished() {

		if (repeat) {
			return false;
		}

		return progress >= 1f;
	}

	/**
	 * Advances the progress by the elapsed time and returns the current value.
	 * When the progress passes 1 it wraps around and the min and max values
	 * are swapped.
	 * 
	 * @param elapsedTimeMillis
	 *            the amount of time elapsed since the last call
	 * @return the value at the new progress
	 */
	public int advanceValue(long elapsedTimeMillis) {

		if (elapsedTimeMillis > duration) {
			progress = 0f;
		}

		// Check how far into this animation we are
		float delta;

		delta = ((float) (elapsedTimeMillis % duration)) / duration;
		progress += delta;
		if (progress > 1f) {
			progress -= 1f;
			previousValue = minValue;
			minValue = maxValue;
			maxValue = previousValue;
		}
		float value;
		if (this.interpolator != null) {
			value = this.minValue
					+ this.interpolator.getInterpolation(this.progress)
					* (this.maxValue - this.minValue);
		} else {
			value = this.minValue + this.progress * (this.maxValue - this.minValue);
		}
		return (int) value;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public float getProgress() {
		return progress;
	}

	public Float advanceFraction(long elapsedTimeMillis) {

		if (elapsedTimeMillis > duration) {
			progress = 0f;
		}

		if (duration == 0.0f) {
			return 0f;
		}

		// Check how far into this animation we are
		float delta;
		delta = ((float) (elapsedTimeMillis % duration)) / duration;
		progress += delta;

		if (isRepeat() == false && progress >= 1f) {
			return 1f;
		}

		while (progress > 1f) {
			progress -= 1f;

		}

		if (this.interpolator != null) {
			return this.interpolator.getInterpolation(this.progress);
		}

		return this.progress;
	}

	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}

	public int advanceAndGetValue(long elapsedTimeMillis) {

		if (elapsedTimeMillis > duration) {
			progress = 0f;
		}

		// Check how far into this animation we are

		float delta;

		delta = ((float) (elapsedTimeMillis % duration)) / duration;

		progress += delta;

		while (progress > 1f) {
			progress -= 1f;
		}
		float min;
		float range;

		if (this.interpolator != null) {
			min = this.minValue;
			delta = this.interpolator.getInterpolation(this.progress);
			range = this.maxValue - this.minValue;
		} else {
			min = this.minValue;
			delta = this.progress;
			range = this.maxValue - this.minValue;
		}
		return (int) (min + delta * range);
	}

	/**
	 * Whether advancing by the given time would move the progress past 1.
	 */
	public boolean willWrap(long elapsedTimeMillis) {

		boolean result = false;

		if (duration == 0.0f) {
			return false;
		}

		// Check how far into this animation we are

		float delta;

		delta = ((float) (elapsedTimeMillis % duration)) / duration;

		if (progress + delta > 1f) {
			result = true;
		}
		return result;
	}

}
