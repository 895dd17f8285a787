/*
 * Tests SplashConfig's splash, ad and attribution switches, and its first-splash timeout, against
 * the device's bucket. freshStart writes a phone id into secure settings, saves the custom args
 * through ConfigCache, and then calls the private constructor by reflection so that a new instance
 * reads both. noCustomArgsTurnsTheSwitchesOff checks the config returned by getInstance, not the
 * one freshStart returns. The other tests check the returned instance.
 */
package com.syvetor.basis.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

/**
 * Splash and ad switches from the custom args, matched to the device bucket (hidden keys and
 * separators are "": {"":"13"} turns a switch on for buckets 1 and 3).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    /** The switches as a fresh start of the app reads them (they are kept for the process). */
    private static SplashConfig freshStart(String phoneId, String customArgs) throws Exception {
        // The phone id goes under the secure-settings key that PhoneIdCodec reads. Its last
        // character picks the bucket: "a0" ends in '0', which PhoneIdCodecTest maps to bucket 1.
        Settings.Secure.putString(BasisTestEnv.app().getContentResolver(), "", phoneId);
        ConfigCache.getInstance().saveCustomArgs(customArgs);
        // Reflection bypasses getInstance, so each call builds a config from the values just
        // written rather than reusing an earlier one.
        Constructor<SplashConfig> c = SplashConfig.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    @Test
    public void noCustomArgsTurnsTheSwitchesOff() throws Exception {
        freshStart("a0", "{}");

        assertFalse(SplashConfig.getInstance().isSplashAllowed());
        assertFalse(SplashConfig.getInstance().isSplashSceneEnabled());
        assertFalse(SplashConfig.getInstance().isAdEnabled());
    }

    @Test
    public void switchesAreOnForTheListedBuckets() throws Exception {
        // "13" lists buckets 1 and 3, and "a0" falls in bucket 1, so its switches are on. "a1" is
        // outside the listed buckets, so its switches stay off.
        SplashConfig inGroup = freshStart("a0", "{\"\":\"13\"}");
        assertTrue(inGroup.isSplashAllowed());
        assertTrue(inGroup.isAdEnabled());

        SplashConfig outOfGroup = freshStart("a1", "{\"\":\"13\"}");
        assertFalse(outOfGroup.isSplashAllowed());
        assertFalse(outOfGroup.isFirstSplashAllowed());
    }

    @Test
    public void firstSplashTimeoutIsTheOneOfTheDeviceGroup() throws Exception {
        SplashConfig config = freshStart("a0", "{}");

        // The saved value is a list of group and timeout pairs. The device in group 1 takes 4 from
        // the second entry, not 9 from the first, so the pick goes by userGroup and not by order.
        config.saveFirstSplashTimeout("[{\"userGroup\":2,\"timeout\":9},{\"userGroup\":1,\"timeout\":4}]");

        assertEquals(4, config.getFirstSplashTimeout());
        assertTrue(config.hasFirstSplashTimeout());
        // The "a7" device belongs to neither group 1 nor group 2, so it has no first-splash
        // timeout.
        assertFalse(freshStart("a7", "{}").hasFirstSplashTimeout());
    }

    @Test
    public void csjAttributionIsAllowedUntilAGroupListIsSaved() throws Exception {
        SplashConfig config = freshStart("a0", "{}");
        assertTrue(config.isCsjAttributionAllowed());

        // Saving the group list "2" turns attribution off for this "a0" device, which is not in
        // that list.
        config.saveCsjAttribution("2");

        assertFalse(config.isCsjAttributionAllowed());
    }
}
