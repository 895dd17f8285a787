/*
 * Contract for an item drawn onto a canvas at a given size, refreshed through update, hit-tested
 * by point for clicks, and reporting visibility and finish state.
 */
package com.syvetor.basis.componentprovider.view;

import android.graphics.Canvas;

import com.syvetor.basis.callbacks.UnaryCallback;

public interface OverlayComponent {

    boolean isFinished();

    void draw(Canvas canvas);

    void addStateListener(UnaryCallback<Boolean> showCallBack);

    void setSize(int width, int height);

    void update();

    void onClick();

    boolean containsPoint(float x, float y);

    boolean isVisibleNow();

    boolean isClickable();

    void post(Runnable run);
}
