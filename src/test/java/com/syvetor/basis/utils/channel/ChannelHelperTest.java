/*
 * Checks ChannelHelper's fallbacks when the test APK carries no channel. The default comes from
 * StorageConfig.indexVersion, and a value stored through the shared preferences helper wins over
 * it. The cached channelName field is cleared around each test.
 */
package com.syvetor.basis.utils.channel;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel from the APK, else the debug value, else the default channel of the settings. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHelperTest {

    @After
    public void forgetTheChannel() {
        // getChannel keeps its result in this static field, so it is reset before the next test.
        ChannelHelper.channelName = null;
    }

    @Test
    public void apkWithoutChannelGivesTheDefaultChannel() {
        BasisTestEnv.app();
        ChannelHelper.channelName = null;

        // There is no channel in the APK and no stored value, so getChannel falls back to
        // indexVersion as text.
        assertEquals(String.valueOf(StorageConfig.indexVersion), ChannelHelper.getChannel(BasisTestEnv.app()));
    }

    @Test
    public void debugChannelIsTakenWhenTheApkHasNone() {
        BasisTestEnv.app();
        ChannelHelper.channelName = null;
        // A value is stored before asking, so 77 must come back instead of the default.
        SharedPrefsHelper.getInstance().putString("", "77");

        assertEquals("77", ChannelHelper.getChannel(BasisTestEnv.app()));
    }
}
