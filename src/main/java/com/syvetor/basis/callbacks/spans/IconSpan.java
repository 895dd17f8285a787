/*
 * Draws a bitmap scaled to a fixed height in place of its text range; the characters themselves
 * are never drawn. The Builder works out the scaled width once from the bitmap's aspect ratio.
 * getSize reserves that width plus intervalWidth, and draw stretches the whole bitmap into a box
 * placed marginTop below the line top.
 */
package com.syvetor.basis.callbacks.spans;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * 图标 Span
 */
public class IconSpan extends ReplacementSpan {

    private int iconHeight;
    private int scaledWidth;
    private int intervalWidth;
    private int marginTop;
    private Bitmap bitmap;
    private RectF bounds = new RectF();
    private Rect srcRect = new Rect();

    private IconSpan() {
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 将整张图片缩放绘制到从行顶偏移 marginTop 处的区域
        bounds.set(x, top + marginTop, x + scaledWidth, top + marginTop + iconHeight);
        // The source rectangle is the whole bitmap, so the image is scaled rather than cropped.
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 开启位图过滤
        paint.setFilterBitmap(true);
        // 设置抖动
        paint.setDither(true);
        // The destination is only scaledWidth wide, so intervalWidth stays as blank space to the
        // right of the icon.
        canvas.drawBitmap(bitmap, srcRect, bounds, paint);
    }

    /**
     * The font metrics are left unchanged, so the line height comes from the surrounding text
     * rather than from iconHeight.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // 宽度为缩放后的图片宽度加上间隔宽度
        return scaledWidth + intervalWidth;
    }

    public static class Builder {

        private IconSpan span;

        public Builder(Bitmap bitmap, @IntRange(from = 0L) int iconHeight) {
            this(new IconSpan());
            span.bitmap = bitmap;
            span.iconHeight = iconHeight;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            //把按图片的长宽比去计算出 按给定 图片高度iconHeight, 绘制的span图片的宽
            int scaledSize = iconHeight * width / height;
            // Integer arithmetic truncates the width: a 48x32 bitmap at height 20 gives 20*48/32 =
            // 30, while a width of 50 gives 31.25, cut to 31. A zero-height bitmap would divide by
            // zero.
            span.scaledWidth = scaledSize;
        }

        public Builder(Context context, int bitmapRes, @IntRange(from = 0L) int iconHeight) {
            this(new IconSpan());
            Resources res = context.getResources();
            // BitmapFactory returns null when the resource cannot be decoded, and the getWidth
            // call below then throws.
            Bitmap bitmap = BitmapFactory.decodeResource(res, bitmapRes);
            span.bitmap = bitmap;
            span.iconHeight = iconHeight;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            //把按图片的长宽比去计算出 按给定 图片高度iconHeight, 绘制的span图片的宽
            int scaledSize = iconHeight * width / height;
            span.scaledWidth = scaledSize;
        }

        private Builder(IconSpan span) {
            this.span = span;
        }

        public Builder setIntervalWidth(@IntRange(from = 0L) int width) {
            span.intervalWidth = width;
            return this;
        }

        public Builder setMarginTop(@IntRange(from = 0L) int margin) {
            span.marginTop = margin;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy.
         */
        public IconSpan build() {
            return span;
        }
    }

}
