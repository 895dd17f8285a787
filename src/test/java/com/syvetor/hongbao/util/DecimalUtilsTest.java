/*
 * Checks DecimalUtils' string and double arithmetic. Sums and quotients are rounded half up at the
 * requested scale, and comparisons go by value. Counts of ten thousand or more are shown in tens
 * of thousands.
 */
package com.syvetor.hongbao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Money sums and quotients round half up at the scale asked; counts of ten thousand and more in tens of thousands. */
@RunWith(RobolectricTestRunner.class)
public class DecimalUtilsTest {

    @Test
    public void sumsAndQuotientsRoundHalfUp() throws Exception {
        // 1.10 + 2.205 = 3.305, which rounds half up to 3.31 at scale 2.
        assertEquals("3.31", DecimalUtils.addScaled("1.10", "2.205", 2));
        // 2 / 3 = 0.666…, which rounds up to 0.67.
        assertEquals("0.67", DecimalUtils.divideScaled("2", "3", 2));
        assertEquals(0.33, DecimalUtils.divideScaled(1, 3, 2), 0);
        // A negative scale is rejected with IllegalAccessException rather than producing a result.
        assertThrows(IllegalAccessException.class, () -> DecimalUtils.addScaled("1", "1", -1));
        assertTrue(DecimalUtils.isGreaterThan("2", "1.99"));
        // 1.0 and 1 are equal in value, so neither is greater despite their different scales.
        assertFalse(DecimalUtils.isGreaterThan("1.0", "1"));
    }

    @Test
    public void countsFromTenThousandOnAreShownInTensOfThousands() {
        assertEquals("9999", DecimalUtils.formatCount(9999));
        // 12345 is 1.2345 tens of thousands, which is shown with one decimal as 1.2; 9999 stays
        // below the threshold and is printed as is.
        assertEquals("1.2", DecimalUtils.formatCount(12345));
        assertEquals("", DecimalUtils.formatCount(0));
    }
}
