/*
 * Scrolls its image content sideways in an endless loop. On the first layout it builds an animator
 * that moves a value from 0 to a 12dp dimension every 300 ms, and onDraw shifts the canvas left by
 * that value. The animator stops on detach and restarts on reattach.
 */
package com.syvetor.basis.crjl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DimenUtil;

public class CRJLViewProgressView extends AppCompatImageView {

    //variables
    private float animatedValue;
    private ValueAnimator valueAnimator;

    //constructor
    public CRJLViewProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CRJLViewProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CRJLViewProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the animator is still null because onLayout creates it, so this only
        // restarts it after a detach.
        if (valueAnimator != null && !valueAnimator.isRunning()) {
            valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Translating before super.onDraw shifts the image left. For example, halfway through a
        // cycle with a 24 px end value the content is drawn 12 px to the left, then it snaps back
        // to 0 when the cycle repeats.
        canvas.translate(-animatedValue, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(valueAnimator == null){
            valueAnimator = ValueAnimator
                    .ofFloat(0, DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_12));
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setDuration(300)
                    .addUpdateListener(animation -> {
                        animatedValue = (float) animation.getAnimatedValue();
                        // A redraw is requested on every animation frame so that onDraw picks up
                        // the new offset.
                        postInvalidate();
                    });
            valueAnimator.start();
        }
    }
}
