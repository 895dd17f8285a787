/*
 * Checks that RedPocketRewardLoadingView's progress bar, scaled 0 to 1000, ends at 989 rather than
 * 1000 once the main looper has run past its animation.
 */
package com.syvetor.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import com.syvetor.main.MainTestEnv;
import com.syvetor.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash loading view's 12-second progress, which stops short of full. */
@RunWith(RobolectricTestRunner.class)
public class RedPocketRewardLoadingViewTest {

    @Test
    public void progressStopsShortOfFull() {
        RedPocketRewardLoadingView view = new RedPocketRewardLoadingView(MainTestEnv.app());
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        view.startAnimation();
        assertEquals(1000, bar.getMax());
        // Thirteen seconds outlasts the animation, so the progress read next is the final value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(989, bar.getProgress());
    }
}
