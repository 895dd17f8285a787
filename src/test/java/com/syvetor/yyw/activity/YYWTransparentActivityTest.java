/*
 * Checks that YYWTransparentActivity, opened through its router path, finishes during setup and
 * leaves AppCacheStore's interfere-uninstall value null.
 */
package com.syvetor.yyw.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.basis.utils.RouterUtils;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invisible page opened by its route closes; a link has no type (hidden key), so it records nothing. */
@RunWith(RobolectricTestRunner.class)
public class YYWTransparentActivityTest {

    @Test
    public void pageOpenedByItsRouteClosesWithoutRecording() {
        // setUp clears the yyw store, so a null value afterwards means the page wrote nothing.
        YywTestEnv.setUp("http://127.0.0.1:9/");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.navigateToAction("/gz_yyw/activity/YYWTransparentActivity", host);
        Intent routed = shadowOf(host).getNextStartedActivity();

        // The intent the router started is used, so the page gets the same extras a route link
        // would give it.
        YYWTransparentActivity activity = Robolectric.buildActivity(YYWTransparentActivity.class, routed).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(AppCacheStore.getInterfereUninstallValue35());
    }
}
