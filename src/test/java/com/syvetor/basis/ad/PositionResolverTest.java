package com.syvetor.basis.ad;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad position is remapped only by the user-group table of the remote custom args. */
@RunWith(RobolectricTestRunner.class)
public class PositionResolverTest {

    @Test
    public void positionWithoutRemapStaysAsItIs() {
        BasisTestEnv.app();

        assertEquals("p39", PositionResolver.getInstance().resolvePosition("p39"));
    }
}
