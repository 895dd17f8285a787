/*
 * Draws a run of text in its own colour and size, vertically centred in the line box rather than
 * sitting on the shared baseline. getSize and draw both use the same derived paint, so the
 * reserved width matches what is drawn.
 */
package com.syvetor.basis.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenteredTextSpan extends ReplacementSpan {
    private float fontSize;
    private int color;

    public CenteredTextSpan(int color, float fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /**
     * Copies the incoming paint so the line's own paint keeps its size and colour.
     */
    private TextPaint createPaint(Paint paint) {
        TextPaint tp = new TextPaint(paint);
        tp.setTextSize(fontSize);
        tp.setColor(color);
        return tp;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint tp = createPaint(paint);
        Paint.FontMetricsInt fm = tp.getFontMetricsInt();
        int centerT = (y + fm.descent + y + fm.ascent) / 2;
        int centerMe = (bottom + top) / 2;
        // E.g. baseline y=40, ascent -30 and descent 8 give a glyph centre of 29, while top 0 and
        // bottom 50 give 25, so the text is drawn 4px higher at baseline 36.
        int offset = centerMe - centerT;
        canvas.drawText(subSequence.toString(), x, y + offset, tp);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint tp = createPaint(paint);
        return (int) tp.measureText(subSequence.toString());
    }
}
