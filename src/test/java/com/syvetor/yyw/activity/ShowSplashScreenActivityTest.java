package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Job 20: the invisible page runs the stored callback once it is resumed, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ShowSplashScreenActivityTest {

    @Test
    public void callbackRunsOnceWhenThePageResumes() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();

        ShowSplashScreenActivity.start(host, runs::incrementAndGet);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(0, runs.get());
        ShowSplashScreenActivity page = Robolectric.buildActivity(ShowSplashScreenActivity.class, started).setup().get();
        page.onResume();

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

        assertEquals(1, first.get());
        assertEquals(0, second.get());
    }
}
