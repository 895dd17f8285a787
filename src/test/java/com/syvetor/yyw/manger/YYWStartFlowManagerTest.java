/*
 * Builds a WallPagerPermissionListener around a manager whose wallpaper request is marked as
 * running, then calls onAllow. The result callback gets true at once. The end callback fires only
 * after the main looper has run for 500 ms, and after that the cached flag reads true.
 */
package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** An allowed wallpaper permission ends the start flow once the wallpaper request has reset. */
@RunWith(RobolectricTestRunner.class)
public class YYWStartFlowManagerTest {

    @Test
    public void allowedPermissionEndsTheFlowAfterTheWallpaperRequestResets() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        YYWStartFlowManager manager = new YYWStartFlowManager();
        manager.setWallpaperRequesting(true);
        List<Boolean> results = new ArrayList<>();
        List<Boolean> ends = new ArrayList<>();

        // Arguments in order: a false flag, a no-op action, the result callback, the manager and
        // the end callback.
        new YYWStartFlowManager.WallPagerPermissionListener(false, () -> { }, allowed -> {
            results.add(allowed);
            return null;
        }, manager, new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean allowed) {
                ends.add(allowed);
            }
        }).onAllow();

        assertEquals("[true]", results.toString());
        // The flow has not ended yet right after onAllow.
        assertEquals("[]", ends.toString());
        // 500 ms of looper time is enough for the delayed end to run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("[true]", ends.toString());
        assertEquals(Boolean.TRUE, AppCacheStore.getCachedFlag());
    }
}
