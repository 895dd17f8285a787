/*
 * Tests ShowSplashScreenActivity's static start, which launches the page and stores the given
 * callback. The page runs that callback once it is set up through resume, then finishes. Opening
 * the page by its router path reaches the same stored callback. A second start while a callback is
 * pending runs the earlier callback at once and keeps the new one waiting.
 */
package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.basis.utils.RouterUtils;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The invisible page (also opened by its route) runs the stored callback once it is resumed, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ShowSplashScreenActivityTest {

    @Test
    public void pageOpenedByItsRouteRunsTheStoredCallbackOnceItResumes() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();

        ShowSplashScreenActivity.start(host, runs::incrementAndGet);
        assertEquals(ShowSplashScreenActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // the same page by its route, as a page link from the server opens it
        RouterUtils.navigateToAction("/gz_yyw/main/ShowSplashScreenActivity", host);
        // The page is built from the routed intent, not the one from start, so the route alone
        // must lead to the stored callback.
        Intent routed = shadowOf(host).getNextStartedActivity();
        // Starting only stores the callback; nothing runs before the page is built.
        assertEquals(0, runs.get());
        // setup() drives create, start and resume, and the callback runs during these steps.
        ShowSplashScreenActivity page = Robolectric.buildActivity(ShowSplashScreenActivity.class, routed).setup().get();

        assertEquals(1, runs.get());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewStartRunsThePendingCallbackFirst() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();

        ShowSplashScreenActivity.start(host, first::incrementAndGet);
        ShowSplashScreenActivity.start(host, second::incrementAndGet);

        // The first callback runs when the second start replaces it; the second waits for a page
        // this test never builds.
        assertEquals(1, first.get());
        assertEquals(0, second.get());
    }
}
