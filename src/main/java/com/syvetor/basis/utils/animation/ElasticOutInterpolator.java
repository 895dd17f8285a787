/*
 * Elastic ease-out curve: rises from 0, then swings around 1 with a decay of 2^(-10·input) and a
 * cycle length of period.
 */
package com.syvetor.basis.utils.animation;

import android.view.animation.Interpolator;

/**
 * Elastic ease-out interpolator; {@code factor} is the oscillation period.
 */
public class ElasticOutInterpolator implements Interpolator {

    private float period;
    public ElasticOutInterpolator(float factor){
        this.period = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine is sin(-π/2) = -1, so the result is 0; at input 1 the decay is 2^-10
        // ≈ 0.001, so the result lies near 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - period/4)*(2*Math.PI)/period) + 1);
    }
}
