package com.syvetor.basis.callbacks.spans;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A text run drawn on a background box; a gradient background runs across the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTextSpanTest {

    @Test
    public void gradientRunsAcrossTheBox() {
        BackgroundTextSpan span = new BackgroundTextSpan.Builder(40).setTextPadding(90)
                .setGradient(Color.RED, Color.BLUE).build();
        Bitmap line = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);

        // an empty run on a line from 0 to 40 (baseline 30): the box is 180 wide, 40 high
        span.draw(new Canvas(line), "t", 0, 0, 0, 0, 30, 40, new Paint());

        int middle = line.getPixel(90, 20);
        assertTrue(Color.red(middle) > 64 && Color.blue(middle) > 64);
    }
}
