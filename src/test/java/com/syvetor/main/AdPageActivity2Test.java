/*
 * Checks that the hot-start splash page, when there is no splash position, finishes at once with
 * RESULT_OK. It must also call the navigator bound through the launch service exactly once.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The hot-start splash page. */
@RunWith(RobolectricTestRunner.class)
public class AdPageActivity2Test {

    /** Without a splash position the page closes at once, with OK, and releases the main page's listener. */
    @Test
    public void hotStartPageReleasesListenerWhenDone() {
        // A one-element array lets the lambda below count calls, since a captured local must be
        // effectively final.
        int[] ready = new int[1];
        ComponentManager.Companion.getInstance().getLaunchService().bindNavigator(() -> ready[0]++);

        // The system clock is moved on one second before the page is created.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity page = Robolectric.buildActivity(AdPageActivity2.class).setup().get();
        assertTrue(page.isFinishing());
        // The navigator bound above runs exactly once when the page finishes.
        assertEquals(1, ready[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
