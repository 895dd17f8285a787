package com.syvetor.yyw.config;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.config.ConfigCache;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An experiment flag holds for this device when its group (2) is listed; an unmatched number is -1. */
@RunWith(RobolectricTestRunner.class)
public class YYWUserGroupTestManagerTest {

    @Test
    public void flagFollowsTheDevicesGroup() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        // the experiment names are hidden strings: ""
        ConfigCache.getInstance().saveCustomArgs("{\"\":\"246\"}");
        YYWUserGroupTestManager listed = YywTestEnv.fresh(YYWUserGroupTestManager.class);
        assertEquals(Boolean.TRUE, listed.getCachedFlag());
        assertEquals(-1, listed.getCachedIntValue());

        ConfigCache.getInstance().saveCustomArgs("{\"\":\"135\"}");
        assertEquals(Boolean.FALSE, YywTestEnv.fresh(YYWUserGroupTestManager.class).getCachedFlag());
    }
}
