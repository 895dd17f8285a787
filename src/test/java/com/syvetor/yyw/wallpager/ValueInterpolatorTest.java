/*
 * Sets a 10-to-20 ValueInterpolator at progress 0.5, then sets its duration to 0. A 16 ms advance
 * must then return exactly the start value 10, not the halfway value 15.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tween of a value over its duration. */
@RunWith(RobolectricTestRunner.class)
public class ValueInterpolatorTest {

    @Test
    public void zeroDurationAdvancesToTheStartValue() {
        ValueInterpolator value = new ValueInterpolator(800L, 10f, 20f);
        value.setProgress(0.5f);
        value.setDuration(0);

        assertEquals(10f, value.advanceValue(16), 0f);
    }
}
