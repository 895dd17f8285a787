/*
 * Contract for a wallpaper layer that draws, shows or hides itself and receives touches.
 */
package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface WallpaperLayer {

    void draw(Canvas canvas);

    void setVisible(boolean visible);

    void onTouchEvent(MotionEvent event);

}
