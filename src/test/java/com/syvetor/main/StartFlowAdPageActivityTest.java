package com.syvetor.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syvetor.main.listeners.ListenerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The cold-start flow splash page. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowAdPageActivityTest {

    /** No splash position: the page reports each step to its listeners and closes with OK. */
    @Test
    public void startFlowPageReportsStepsAndCloses() {
        int[] calls = new int[3];
        ListenerRegistry.INSTANCE.registerThird(() -> calls[0]++);
        ListenerRegistry.INSTANCE.registerFifth(() -> calls[1]++);
        ListenerRegistry.INSTANCE.registerSecond(() -> calls[2]++);

        // the page ignores a launch within 1 s of the last one (the clock starts at 0 here)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity page = Robolectric.buildActivity(StartFlowAdPageActivity.class).setup().get();
        assertArrayEquals(new int[]{1, 1, 1}, calls);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
