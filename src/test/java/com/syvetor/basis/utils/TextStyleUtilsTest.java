/*
 * Checks that applyStrikeThrough adds the strike-through flag to a text view's paint flags without
 * clearing a bold flag set before it.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text styles set on a text view's paint. */
@RunWith(RobolectricTestRunner.class)
public class TextStyleUtilsTest {

    @Test
    public void strikeThroughKeepsBold() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // Bold is OR-ed in first, so the test fails if applyStrikeThrough overwrites the flags
        // instead of adding to them.
        text.setPaintFlags(text.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

        TextStyleUtils.applyStrikeThrough(text);

        assertTrue((text.getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG) != 0);
        assertTrue((text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
