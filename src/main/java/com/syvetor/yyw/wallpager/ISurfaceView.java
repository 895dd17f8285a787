package com.syvetor.yyw.wallpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public abstract class ISurfaceView extends SurfaceView {

    public ISurfaceView(Context context) {
        super(context);
    }

    public ISurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ISurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ISurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void release();

    public abstract void start2();

    public abstract void stop();

    public abstract void resume();

    public abstract void surfaceDestroyed(SurfaceHolder holder);

    public abstract void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

    public abstract void surfaceCreated(SurfaceHolder holder);

    public abstract void setRendering(boolean rendering);

    public interface ReadyCallback {
        boolean isReady();
    }

    public abstract void setRenderCallback(SurfaceHolder holder, ReadyCallback callback);
}
