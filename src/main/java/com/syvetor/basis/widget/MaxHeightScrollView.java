/*
 * Caps a ScrollView's height at a size read from XML attributes while letting shorter content keep
 * its own height. Constructors that take attributes load the cap once, and onMeasure measures a
 * second time with the cap as the limit.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syvetor.basis.R;

/**
 * 设置最大高度
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * Cap in pixels; zero or negative means no cap.
     */
    private int maxHeight;

    /**
     * Reads no attributes, so the cap stays 0 and never applies.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getLayoutDimension also accepts match_parent or wrap_content, which come back negative
        // and so disable the cap.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxHeight > 0) {
            // This replaces the parent's height limit: a 300px cap with 500px content measures
            // 300px and scrolls, while 200px content measures 200px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }
}
