/*
 * Checks that one rectangle spanning two quarter-height rows of its half is drawn into both rows.
 * The review frame is laid out at a fixed size, then the test shows the points and counts the
 * children of each row container.
 */
package com.syvetor.basis.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.basis.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rectangles (dp) drawn over the page, each into every quarter-height row of its half that it overlaps. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFrameLayoutTest {

    @Test
    public void aRectangleFromTheThirdIntoTheFourthRowIsDrawnInBoth() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewFrameLayout review = new ReviewFrameLayout(page);
        // Split into quarters, a height of 800 gives rows of 200. A rectangle from y 500 to 700
        // therefore starts in the third row (400–600) and ends in the fourth (600–800).
        page.setContentView(review, new ViewGroup.LayoutParams(400, 800));
        // Idling the main looper runs any work posted while the view is attached, before the
        // points are shown.
        shadowOf(Looper.getMainLooper()).idle();

        review.showPoints(new JSONArray("[[10,500,50,700]]"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_lb1)).getChildCount());
        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_lb2)).getChildCount());
    }
}
