package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The experiment flag is unknown until stored; the remote number falls back on 0 and keeps on junk. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentFlagTest {

    @Test
    public void flagAndNumberFollowTheStoredValue() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        RemoteConfigManager manager = YywTestEnv.fresh(RemoteConfigManager.class);
        assertNull(manager.getFlag());
        assertEquals("", manager.fetchRemoteValue());

        // the store and key names are hidden strings: ""
        MmkvCacheManager.getInstance().getMMKV("").encode("", "7");
        assertEquals("7", manager.fetchRemoteValue());
        assertEquals(Boolean.FALSE, manager.getFlag());
        MmkvCacheManager.getInstance().getMMKV("").encode("", "x");
        assertEquals("7", manager.fetchRemoteValue());
        MmkvCacheManager.getInstance().getMMKV("").encode("", "0");
        assertEquals("", manager.fetchRemoteValue());
    }
}
