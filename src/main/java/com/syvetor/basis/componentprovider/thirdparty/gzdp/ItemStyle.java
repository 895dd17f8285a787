/*
 * Mutable bundle of resource ids, an EventCallback and a click listener for one item.
 */
package com.syvetor.basis.componentprovider.thirdparty.gzdp;

import android.view.View;

public class ItemStyle {
    public int layoutRes;
    public int iconRes;
    public int titleRes;
    public EventCallback callback;
    public View.OnClickListener clickListener;
    public int styleRes;
}
