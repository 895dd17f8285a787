/*
 * Checks that KsDrama.copyOf gives a drama whose detail has the same tubeName and desc as the
 * source.
 */
package com.syvetor.basis.componentprovider.thirdparty.drama.kuaishou;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A copy of a drama carries its detail over. */
@RunWith(RobolectricTestRunner.class)
public class KsDramaTest {

    @Test
    public void theCopyKeepsTheDescription() {
        KsDrama drama = new KsDrama();
        drama.detail = new KsDrama.KsDramaDetail();
        drama.detail.tubeName = "Tube";
        drama.detail.desc = "A story";

        KsDrama copy = KsDrama.copyOf(drama);

        // Only values are compared, so the check passes whether the copy shares the detail object
        // or builds a new one.
        assertEquals("Tube", copy.detail.tubeName);
        assertEquals("A story", copy.detail.desc);
    }
}
