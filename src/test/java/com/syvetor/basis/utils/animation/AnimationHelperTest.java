/*
 * Checks the slide-in-from-top animation set. It samples the set's transformation matrix at the
 * start and at a later time, and reads the vertical translation.
 */
package com.syvetor.basis.utils.animation;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The view animations, measured on a view 100 px square. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationHelperTest {

    /**
     * Lets the set compute its transformation at the given time, then takes the translate-Y entry
     * of the resulting matrix.
     */
    private static float translationY(AnimationSet set, long time) {
        Transformation t = new Transformation();
        set.getTransformation(time, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    @Test
    public void slideInFromTopStartsAboveAndEndsInPlace() {
        AnimationSet set = AnimationHelper.createSlideInFromTop(BasisTestEnv.app());
        // With both view and parent sized 100 by 100, a move of one full height resolves to 100 px
        // whichever size it is relative to. The start is therefore -100.
        set.initialize(100, 100, 100, 100);
        set.setStartTime(0);

        assertEquals(-100f, translationY(set, 0), 0.01f);
        // By 250 ms the set is expected to have finished, leaving the view at translation 0.
        assertEquals(0f, translationY(set, 250), 0.01f);
    }
}
