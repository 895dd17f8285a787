package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the invisible page takes its type from the route (extra key hidden: "") and closes; another type records nothing. */
@RunWith(RobolectricTestRunner.class)
public class YYWTransparentActivityTest {

    @Test
    public void otherTypeClosesWithoutRecording() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        YYWTransparentActivity activity = Robolectric.buildActivity(YYWTransparentActivity.class,
                new Intent().putExtra("", "x")).setup().get();

        assertEquals("x", activity.type);
        assertTrue(activity.isFinishing());
        assertNull(AppCacheStore.getInterfereUninstallValue35());
    }
}
