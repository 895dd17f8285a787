/*
 * Counts PolytechnicEvent posts on the default EventBus while the pinned answer arrives two ways.
 * First the broadcast receiver is called directly, then the invisible activity is built and set
 * up. The count must rise by one for each, and the activity must already be finishing after setup.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.events.PolytechnicEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The launcher's "widget pinned" answer, by broadcast or by the invisible page, is posted once. */
@RunWith(RobolectricTestRunner.class)
public class WidgetClickTest {

    /**
     * Raised by onPinned once for each event this instance receives while it is registered.
     */
    private final AtomicInteger pinned = new AtomicInteger();

    @Subscribe
    public void onPinned(PolytechnicEvent event) {
        pinned.incrementAndGet();
    }

    @After
    public void tearDown() {
        // The default bus is shared by the whole process, so leaving this instance registered
        // would let events from later tests reach it.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pinnedAnswerIsPostedByTheReceiverAndByThePage() {
        Application app = YywTestEnv.setUp("http://127.0.0.1:9/");
        EventBus.getDefault().register(this);

        new WidgetPolytechnicBroadcast().onReceive(app, new Intent(app.getPackageName()));
        // The receiver's post is counted before any looper idling, so it is delivered
        // synchronously.
        assertEquals(1, pinned.get());

        WidgetPolytechnicActivity page = Robolectric.buildActivity(WidgetPolytechnicActivity.class,
                new Intent(app.getPackageName())).setup().get();
        assertTrue(page.isFinishing());
        YywTestEnv.idle();
        // The activity's post is checked only after the looper runs; a count of 2 shows it posted
        // exactly once more.
        assertEquals(2, pinned.get());
    }
}
