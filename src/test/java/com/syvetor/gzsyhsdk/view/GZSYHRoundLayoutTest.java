/*
 * Measures a GZSYHRoundLayout built from attribute sets to check its aspect-ratio sizing. With the
 * default ratio on, the side left unspecified is derived as 16:9 from the exact side. The ratio
 * direction attribute decides whether width or height is the fixed side.
 */
package com.syvetor.gzsyhsdk.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.syvetor.gzsyhsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GZSYHRoundLayoutTest {

    /**
     * Builds the layout on the application context and runs a single measure pass; there is no
     * parent, so the specs given are exactly what the layout sees.
     */
    private static GZSYHRoundLayout measure(AttributeSet attrs, int widthSpec, int heightSpec) {
        GZSYHRoundLayout layout = new GZSYHRoundLayout(RuntimeEnvironment.getApplication(), attrs);
        layout.measure(widthSpec, heightSpec);
        return layout;
    }

    @Test
    public void defaultRatioGivesSixteenByNineFromTheWidth() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.SYH_frame_default_ratio, "true").build();
        // Width is exactly 1600 and height is unspecified, so the layout derives the height: 1600
        // × 9 / 16 = 900.
        GZSYHRoundLayout layout = measure(attrs, MeasureSpec.makeMeasureSpec(1600, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(900, layout.getMeasuredHeight());
    }

    @Test
    public void widthFollowsTheHeightWhenTheDirectionIsSet() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.SYH_frame_default_ratio, "true")
                .addAttribute(R.attr.SYH_frame_ratio_direction, "1").build();
        GZSYHRoundLayout layout = measure(attrs, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY));
        assertEquals(1600, layout.getMeasuredWidth());
    }
}
