/*
 * Draws its children into an offscreen layer and then erases a bitmap-shaped notch at the top
 * right edge, so whatever is behind the view shows through where the bitmap is opaque. The bitmap,
 * paint and bounds are created on the first draw and reused, and the bounds follow size changes.
 */
package com.syvetor.basis.crjl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DimenUtil;

public class CRJLViewProgressBg extends FrameLayout {

    //constants
    private final int bitmapHeight = DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_24);
    private final int bitmapWidth = DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_10);

    //variables
    private Paint paint ;
    private Bitmap background ;
    private RectF bounds ;

    //constructor
    public CRJLViewProgressBg(@NonNull Context context) {
        this(context, null);
    }

    public CRJLViewProgressBg(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CRJLViewProgressBg(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Decoded once and scaled to the two dimension fields. The mask sits flush with the right
        // edge: for a 300 px wide view and a 30 px wide bitmap it is drawn at x = 270.
        if(background == null){
            background = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.gz_basic_crjl_progress_bg2),
                    bitmapWidth,bitmapHeight, false);
        }
        if(paint == null){
            paint = new Paint();
            paint.setAntiAlias(true);
        }

        if(bounds == null){
            bounds = new RectF(0,0, getWidth(), getHeight());
        }else if(bounds.width() != getWidth() || bounds.height() != getHeight()){
            bounds.set(0,0, getWidth(), getHeight());
        }

        // The layer confines DST_OUT to the children's pixels; without it the mode would also
        // erase whatever lies beneath this view.
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(background, getWidth() - bitmapWidth,0, paint);
        // Cleared so that later draws, including the next saveLayer, use the paint without the
        // erase mode.
        paint.setXfermode(null);

        canvas.restore();

    }
}
