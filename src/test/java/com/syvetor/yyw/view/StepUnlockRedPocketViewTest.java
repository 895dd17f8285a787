package com.syvetor.yyw.view;

import static org.junit.Assert.assertEquals;

import com.syvetor.yyw.R;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The step-unlock red pocket's close button closes it. FloatingBallOverlay.showUnlockView, which adds it
 * over other apps, can't be built here (BallView's colours are hidden: Color.parseColor("")), so the view is made
 * as showUnlockView makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StepUnlockRedPocketViewTest {

    @Test
    public void closeButtonRunsTheCloseListener() {
        StepUnlockRedPocketView view = new StepUnlockRedPocketView(YywTestSupport.app());
        AtomicInteger closed = new AtomicInteger();
        view.setCloseListener(closed::incrementAndGet);

        view.findViewById(R.id.close_iv).performClick();
        assertEquals(1, closed.get());
    }
}
