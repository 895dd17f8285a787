/*
 * Widget remote views for the red pocket C layout. The constructor binds a broadcast with a
 * decoded action to taps on content_rl. prepare passes this view set and the callback to
 * RechargeRemoteContentViewRedPocketC.updateVisibility.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;

public class WidgetRedPocketCRemoteViews extends BaseWidgetRemoteViews {

    public WidgetRedPocketCRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_c);
        Intent odIntent = new Intent();
        odIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PendingIntent odPendingIntent =
                WidgetPendingIntents.createPendingIntent(context, 0, odIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.setOnClickPendingIntent(R.id.content_rl, odPendingIntent);
        // Passing null clears any click handler on limit_click_fl, so taps there trigger nothing.
        this.setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void prepare(UnaryCallback<Boolean> commonRunnable) {
        RechargeRemoteContentViewRedPocketC.updateVisibility(this, commonRunnable);
    }

}
