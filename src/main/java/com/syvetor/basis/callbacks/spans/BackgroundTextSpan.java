/*
 * A text span that draws its characters inside a rounded background box, which can be filled,
 * stroked or gradient-filled, using its own text size and colour. Instances are made only through
 * the nested Builder, which changes a single span and hands it back from build(). The solid,
 * stroke and gradient setters each overwrite drawMode, so the last one called decides the look.
 * getSize and draw measure the text at the same textSize, so the reserved width equals the box
 * width plus intervalWidth.
 */
package com.syvetor.basis.callbacks.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * 带背景的文本 Span
 */
public class BackgroundTextSpan extends ReplacementSpan {
    /**
     * 文字与背景内边距
     */
    private int textPadding;
    /**
     * Extra blank width reported after the box; the background rectangle never covers it.
     */
    private int intervalWidth;

    private final int MODE_FILL = 1;
    private final int MODE_STROKE = 2;
    private final int MODE_GRADIENT = 3;
    private int drawMode = MODE_FILL;
    private int textColor = Color.WHITE;
    private int textSize;
    private int bgColor = Color.WHITE;
    private int bgRadius;
    /**
     * Box height in pixels, set only by the Builder constructor and independent of the line
     * height.
     */
    private int bgHeight;
    private int bgMarginTop;
    private float strokeWidth;
    private int gradientStartColor = Color.WHITE;
    private int gradientEndColor = Color.WHITE;
    /**
     * Reused on every draw call instead of allocating a new rectangle each time.
     */
    private RectF bgRect = new RectF();

    private BackgroundTextSpan() {
    }

    private void setGradient(int gradientStartColor, int gradientEndColor) {
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        drawMode = MODE_GRADIENT;
    }

    private void setStrokeBackground(@ColorInt int bgColor, float strokeWidth) {
        this.bgColor = bgColor;
        this.strokeWidth = strokeWidth;
        drawMode = MODE_STROKE;
    }

    private void setSolidBackground(@ColorInt int bgColor) {
        this.bgColor = bgColor;
        drawMode = MODE_FILL;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Keep the caller's colour so it can be put back once the text is drawn.
        int initColor = paint.getColor();
        switch (drawMode) {
            case MODE_FILL:
            // An unknown mode falls through to the filled style, since default shares this branch.
            default:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.FILL);
                break;
            case MODE_STROKE:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                break;
            case MODE_GRADIENT:
                // The horizontal gradient ends at the box's right edge: getSize minus
                // intervalWidth is the text width plus twice the padding, e.g. text 40, padding 6,
                // interval 10 gives 62 - 10 = 52, the same as the bgRect width.
                paint.setShader(new LinearGradient(x, top, x + getSize(paint, text, start, end, null) - intervalWidth, bottom, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
                paint.setStyle(Paint.Style.FILL);
                break;
        }
        // 指定文字的背景矩形
        paint.setTextSize(textSize);
        // The box starts bgMarginTop below the line top, is bgHeight tall, and its width is the
        // text width (cut to an int) plus padding on both sides.
        bgRect.set(x, top + bgMarginTop, x + (int) paint.measureText(text, start, end) + textPadding * 2, top + bgMarginTop + bgHeight);
        // 绘制文字背景
        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, paint);

        // Clear the shader so the gradient does not also paint the glyphs.
        paint.setShader(null);
        // 重新设置文本颜色
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Filling and lightly stroking the glyphs makes them slightly bolder than a plain fill.
        paint.setStrokeWidth(.1f);
        // This centres the text in the box, because ascent is negative. For example, top 0, margin
        // 4 and height 20 give a centre of 14; with ascent -15 and descent 5 it subtracts -5, so
        // the baseline is 19. bgHeight / 2 is integer division.
        float baseline = top + bgMarginTop + bgHeight / 2 - (paint.descent() + paint.ascent()) / 2;
        // 指定填充文字起始的 x 坐标及基线的 y 坐标
        canvas.drawText(text, start, end, x + textPadding, baseline, paint);
        // 恢复画笔的颜色值
        paint.setColor(initColor);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Switch the paint to the span's text size for the measurement, then restore it. The font
        // metrics are not touched, so the line height still comes from the surrounding text.
        float originTextSize = paint.getTextSize();
        paint.setTextSize(textSize);
        int width = (int) paint.measureText(text, start, end) + textPadding * 2 + intervalWidth;
        paint.setTextSize(originTextSize);
        return width;
    }

    public static class Builder {
        private BackgroundTextSpan span;

        /**
         * Only the height is required. textSize stays 0 and the mode stays a white fill unless the
         * setters change them.
         */
        public Builder(@IntRange(from = 0L) int height) {
            this(new BackgroundTextSpan());
            span.bgHeight = height;
        }

        private Builder(BackgroundTextSpan span) {
            this.span = span;
        }

        public Builder setBgMarginTop(@IntRange(from = 0L) int bgMarginTop) {
            span.bgMarginTop = bgMarginTop;
            return this;
        }

        public Builder setGradient(@ColorInt int startColor, @ColorInt int endColor) {
            span.setGradient(startColor, endColor);
            return this;
        }

        public Builder setTextSize(@IntRange(from = 0L) int textSize) {
            span.textSize = textSize;
            return this;
        }

        public Builder setSolidBackground(@ColorInt int bgColor) {
            span.setSolidBackground(bgColor);
            return this;
        }

        public Builder setStrokeBackground(@ColorInt int bgColor, @FloatRange(from = 0.0) float strokeWidth) {
            span.setStrokeBackground(bgColor, strokeWidth);
            return this;
        }

        public Builder setIntervalWidth(@IntRange(from = 0L) int width) {
            span.intervalWidth = width;
            return this;
        }

        public Builder setBgRadius(@IntRange(from = 0L) int radius) {
            span.bgRadius = radius;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            span.textColor = textColor;
            return this;
        }

        /**
         * Returns the same instance the builder holds, so setter calls made after build still
         * change this span.
         */
        public BackgroundTextSpan build() {
            return span;
        }

        public Builder setTextPadding(@IntRange(from = 0L) int textPadding) {
            span.textPadding = textPadding;
            return this;
        }
    }
}
