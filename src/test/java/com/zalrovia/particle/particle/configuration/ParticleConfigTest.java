/*
 * Checks colour packing, its range check, and the values of the default particle configuration.
 */
package com.zalrovia.particle.particle.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zalrovia.particle.color.ColorUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Particle colours pack ARGB within range; a configuration starts from the particle defaults. */
@RunWith(RobolectricTestRunner.class)
public class ParticleConfigTest {

    @Test
    public void coloursPackWithinRangeAndTheDefaultsApply() {
        // The alpha goes last: argb(255, 0, 0, 255) packs red 255 and alpha 255 into 0xFFFF0000,
        // and an alpha of 128 gives the 0x80 top byte on the next line.
        assertEquals(0xFFFF0000, ColorUtilsKt.argb(255, 0, 0, 255));
        assertEquals(0x8000FF00, ColorUtilsKt.argb(0, 255, 0, 128));
        // 256 is past the 0–255 channel range, so the call must throw.
        assertThrows(Exception.class, () -> ColorUtilsKt.argb(256, 0, 0, 255));

        Configuration config = ParticleConfigKt.getDefaultConfig();
        assertEquals(10, config.getMaxParticles());
        assertEquals(ColorUtilsKt.argb(0, 255, 0, 255), config.getColor());
        assertEquals(Shape.CIRCLE, config.getShape());
    }
}
