/*
 * A FrameLayout that clips its children to rounded corners and can derive one dimension from the
 * other with a fixed ratio. The constructor reads the corner radii and ratio settings from XML
 * attributes, installs a ViewOutlineProvider and turns on outline clipping. onMeasure then
 * replaces a non-exact height (direction 0) or width (any other direction) with one computed from
 * the opposite dimension when the ratio is positive.
 */
package com.syvetor.gzsyhsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.gzsyhsdk.R;

public class GZSYHRoundLayout extends FrameLayout {

    private final Paint paint = new Paint();
    private float[] radii;
    private float radius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    private float topLeftRadius;
    private float topRightRadius;

    private Path clipPath;
    private RectF rectF;

    static public float UNSET_RATIO = -1f;

    private float ratio = UNSET_RATIO;

    private int measuredWidth;

    private int ratioDirection;

    private int measuredHeight;
    static public final float RATIO_16_9 = (16f / 9f);

    public GZSYHRoundLayout(@NonNull Context context) {
        this(context, null);
    }

    public GZSYHRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GZSYHRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GZSYHRoundLayout);
        radius = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_radius, 0);
        // Each corner falls back to the shared radius, so setting only SYH_radius rounds all four
        // corners equally.
        topLeftRadius = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_topLeftRadius, radius);
        topRightRadius = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_topRightRadius, radius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_bottomLeftRadius, radius);
        bottomRightRadius = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_bottomRightRadius, radius);

        ratioDirection = typedArray.getInt(R.styleable.GZSYHRoundLayout_SYH_frame_ratio_direction, 0);
        // The absent-attribute default is UNSET_RATIO, which onMeasure ignores because it requires
        // ratio > 0.
        ratio = typedArray.getDimension(R.styleable.GZSYHRoundLayout_SYH_frame_ratio, UNSET_RATIO);
        boolean defaultRatio = typedArray.getBoolean(R.styleable.GZSYHRoundLayout_SYH_frame_default_ratio, false);
        // The 16:9 default applies only when no explicit ratio was given.
        if (ratio == UNSET_RATIO && defaultRatio) {
            ratio = RATIO_16_9;
        }
        typedArray.recycle();

        clipPath = new Path();
        rectF = new RectF();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Eight values in the usual Android corner order: top-left, top-right, bottom-right,
        // bottom-left, each as an x and y radius.
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        try {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // An outline takes a single radius, so these checks pick one rounded pair, and
                    // a uniform radius wins over the per-corner values. The rectangle is extended
                    // past the view on the opposite side so the other two corners fall outside it
                    // and clip square. For example, top corners of 8 on a 100x50 view give a
                    // 100x58 outline that is rounded only at the top.
                    if (radius > 0) {
                        outline.setRoundRect(0, 0, getWidth(), getHeight(), radius);
                    } else if (topLeftRadius > 0 && topRightRadius > 0) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) Math.ceil(topLeftRadius), topLeftRadius);
                    } else if (bottomLeftRadius > 0 && bottomRightRadius > 0) {
                        outline.setRoundRect(0, -(int) Math.ceil(bottomLeftRadius), view.getWidth(), view.getHeight(), bottomLeftRadius);
                    } else if (topLeftRadius > 0 && bottomLeftRadius > 0) {
                        outline.setRoundRect(0, 0, view.getWidth() + (int) Math.ceil(topLeftRadius), view.getHeight(), topLeftRadius);
                    } else if (topRightRadius > 0 && bottomRightRadius > 0) {
                        outline.setRoundRect(-(int) Math.ceil(topRightRadius), 0, view.getWidth(), view.getHeight(), topRightRadius);
                    }
                }
            });
            setClipToOutline(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Direction 0 derives height from width, and the int cast truncates the result. Any other
        // direction derives width from height: height 90 with 16:9 gives width 160.
        if (ratioDirection == 0) {
            int measureMode = MeasureSpec.getMode(heightMeasureSpec);
            // An EXACTLY spec is kept as it is; only AT_MOST or UNSPECIFIED specs are replaced
            // with an exact computed size.
            if (measureMode != MeasureSpec.EXACTLY && ratio > 0) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
            // These record the specs passed to super, not the children's measured sizes.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int measureMode = MeasureSpec.getMode(widthMeasureSpec);
            if (measureMode != MeasureSpec.EXACTLY && ratio > 0) {
                int height = MeasureSpec.getSize(heightMeasureSpec);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * ratio), MeasureSpec.EXACTLY);
            }
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }



}
