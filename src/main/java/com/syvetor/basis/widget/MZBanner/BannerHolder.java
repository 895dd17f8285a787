/*
 * Contract for banner pages: create a page view, then bind data per position.
 */
package com.syvetor.basis.widget.MZBanner;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
