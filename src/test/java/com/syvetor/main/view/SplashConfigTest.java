package com.syvetor.main.view;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash timeout of this device's user group and the auto-close time. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    @Test
    public void timeoutOfTheDevicesGroupAndAutoCloseTime() {
        SplashConfig config = SplashConfig.getInstance();
        assertEquals(12000, config.getSplashTimeout());
        // the device id (read under a hidden name) ends in '3': group 4 of 1..8
        Settings.Secure.putString(MainTestEnv.app().getContentResolver(), "", "a3");
        config.saveSplashTimeoutJson("[{\"ids\":[\"1235\"],\"timeout\":3}]");
        assertEquals(12000, config.getSplashTimeout());
        config.saveSplashTimeoutJson("[{\"ids\":[\"1235\"],\"timeout\":3},{\"ids\":[\"48\"],\"timeout\":5}]");
        assertEquals(5000, config.getSplashTimeout());

        assertEquals(-1, config.getAutoCloseTime());
        config.setAutoCloseTime(4);
        assertEquals(4, config.getAutoCloseTime());
        config.setAutoCloseTime(-1);
    }
}
