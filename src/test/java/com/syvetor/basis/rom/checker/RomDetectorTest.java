/*
 * Checks how RomDetector picks a ROM. The result is cached in a static field, which each test
 * clears by reflection, so a changed manufacturer is ignored once a ROM is cached. With the
 * manufacturer check off, or with an unknown manufacturer, the result is Rom.Other.
 */
package com.syvetor.basis.rom.checker;

import static org.junit.Assert.assertSame;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.rom.checker.vendor.HarmonyChecker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;

/**
 * The ROM from the checkers, else from the manufacturer, detected once. The system properties have
 * no values here (their names are hidden), so the manufacturer decides.
 */
@RunWith(RobolectricTestRunner.class)
public class RomDetectorTest {

    @After
    public void forgetTheRom() {
        // getRom returns the cached value once it is set. Clearing it after each test keeps one
        // test's ROM from leaking into the next.
        BasisTestEnv.reset(RomDetector.class, "cachedRom");
    }

    @Test
    public void romOfTheManufacturerIsDetectedOnce() {
        BasisTestEnv.reset(RomDetector.class, "cachedRom");
        ShadowBuild.setManufacturer("Xiaomi");

        assertSame(Rom.MIUI, RomDetector.getRom());
        // The manufacturer changes here, but the second call still returns the first result
        // because it comes from the cache.
        ShadowBuild.setManufacturer("OPPO");
        assertSame(Rom.MIUI, RomDetector.getRom());
    }

    @Test
    public void manufacturerCheckOffOrUnknownGivesOther() {
        BasisTestEnv.reset(RomDetector.class, "cachedRom");
        ShadowBuild.setManufacturer("Meizu");
        RomDetector.setMaCheck(false);
        try {
            assertSame(Rom.Other, RomDetector.getRom());
        } finally {
            // Restored in finally so that a failed assertion cannot leave the check off for later
            // tests in the same process.
            RomDetector.setMaCheck(true);
        }
        // Cleared again so the next call detects afresh instead of returning the Other cached just
        // above.
        BasisTestEnv.reset(RomDetector.class, "cachedRom");
        ShadowBuild.setManufacturer("Acme");

        // Only a HarmonyChecker is passed and the manufacturer is unknown, so neither the checker
        // nor the manufacturer yields a ROM.
        assertSame(Rom.Other, RomDetector.getRom(Collections.singletonList(new HarmonyChecker())));
    }
}
