/*
 * Detaches a view from its parent layout.
 */
package com.syvetor.basis.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {

    /**
     * 把 view 从其父布局中移除
     */
    public static void removeFromParent(View view) {
        // Null views and views without a ViewGroup parent are left alone, so a second call does
        // nothing.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
